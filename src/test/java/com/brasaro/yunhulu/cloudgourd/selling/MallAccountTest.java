/*
 * Reaches the mall account through my store and the mall, and checks the counts on its trademark
 * and patent pages and the listings each state opens. Both pages use the same view ids, so their
 * views are read inside the page view that accountPage returns, through the View-based text
 * helper. A second test opens the deal records from each page and checks their names and one
 * title.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallAccountActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentTransactionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTransactionActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * My mall account, the trademark and patent pages with their counts and the lists of what
 * I sell by state; the mall's deal records, which open from the same pages.
 */
public class MallAccountTest extends SellingTestBase {

    @Test
    public void accountPagesShowCountsAndOpenMyListingsByState() throws Exception {
        logInSeller();
        // The account is reached as a user would: my store, then the mall, then the mall's account
        // button.
        MyMallActivity store = launch(MyMallActivity.class);
        click(store, R.id.tv_mall);
        MallActivity mall = (MallActivity) follow(store);
        click(mall, R.id.iv_account);
        MallAccountActivity account = (MallAccountActivity) follow(mall);

        View trademarks = accountPage(account, 0);
        // The trademark page's counts are awaited through the first one; the purchase count is
        // then read directly.
        waitUntil(() -> text(trademarks, R.id.tv_favorite).equals("收藏夹(2)"));
        assertEquals("购买中(1)", text(trademarks, R.id.tv_during_purchase));
        // The trademark page's in-review entry opens the trademark listings in that state, one
        // named 云小葫.
        trademarks.findViewById(R.id.tv_in_review).performClick();
        TMSellManageActivity inReview = (TMSellManageActivity) follow(account);
        waitUntil(() -> rows(inReview, R.id.irv_mall, R.id.tv_trade_mark_name).equals(Collections.singletonList("云小葫")));

        View patents = accountPage(account, 1);
        // The patent page has its own counts: three favorites against the trademarks' two.
        waitUntil(() -> text(patents, R.id.tv_favorite).equals("收藏夹(3)"));
        assertEquals("购买中(1)", text(patents, R.id.tv_during_purchase));
        patents.findViewById(R.id.tv_shelves).performClick();
        PatentSellManageActivity onShelves = (PatentSellManageActivity) follow(account);
        waitUntil(() -> rows(onShelves, R.id.irv_mall, R.id.tv_patent_name).equals(
                Collections.singletonList("一种可折叠的便携式太阳能充电板")));
    }

    @Test
    public void dealRecordsOfTheMall() throws Exception {
        logInSeller();
        // Launched directly here, without passing through the store and the mall.
        MallAccountActivity account = launch(MallAccountActivity.class);
        accountPage(account, 0).findViewById(R.id.tv_deal_record).performClick();
        TradeMarkTransactionActivity trademarkDeals = (TradeMarkTransactionActivity) follow(account);
        waitUntil(() -> rows(trademarkDeals, R.id.irv_transaction, R.id.tv_name).equals(Arrays.asList("葫芦小馆", "葫芦学堂", "青禾")));
        // The second deal's title shows the buyer's phone number masked.
        assertEquals("用户158****9921购买的商标，交易中", rows(trademarkDeals, R.id.irv_transaction, R.id.tv_title).get(1));

        accountPage(account, 1).findViewById(R.id.tv_deal_record).performClick();
        PatentTransactionActivity patentDeals = (PatentTransactionActivity) follow(account);
        // Four patent deals are listed; only the first name is checked.
        waitUntil(() -> rows(patentDeals, R.id.irv_transaction, R.id.tv_name).size() == 4);
        assertEquals("一种污水处理用的高效絮凝剂及其制备方法", rows(patentDeals, R.id.irv_transaction, R.id.tv_name).get(0));
    }

    /**
     * Reads text from within one account page rather than the whole screen, so an id present on
     * both pages resolves to the view of the page passed in.
     */
    private String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }
}

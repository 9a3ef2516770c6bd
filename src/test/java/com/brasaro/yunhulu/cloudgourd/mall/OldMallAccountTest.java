/*
 * Walks through the older account screens of the trade mall and checks them against the seeded
 * store. openAccount goes from tab 4 of the main screen through the store and mall screens to the
 * account screen. open taps a button on one page of that screen's ViewPager and returns the screen
 * the tap started. Each test reuses the one account activity for several open calls, so the
 * pager's pages must still be attached between taps. The assertions compare list columns, toasts
 * and row counts, and check which detail class each row opens.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyerPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentEntrustedDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMEntrustedPurchaseDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The old host's favourites, purchases and entrusted requests (on the older
 * screens), reached from 交易商城's account: 我的商标 and 我的专利.
 */
public class OldMallAccountTest extends MallTestBase {

    /**
     * Each hop follows the activity that the previous click started. settle runs after the mall
     * and account screens open, so whatever they load is done before the caller reads their lists.
     */
    private Activity openAccount() throws Exception {
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        click(myMall, R.id.tv_mall);
        Activity mall = follow(myMall);
        settle();
        click(mall, R.id.iv_account);
        Activity account = follow(mall);
        settle();
        return account;
    }

    /** Taps a view of the account's page (0 我的商标, 1 我的专利) and opens what it started. */
    private Activity open(Activity account, int page, int id) throws Exception {
        // Both pages use the same button ids, so a lookup on the whole activity could hit the
        // wrong page. Searching inside the pager child at the page index finds the button on the
        // intended tab, provided the children are in page order.
        View pageView = ((ViewPager) account.findViewById(R.id.vp_mall_account)).getChildAt(page);
        pageView.findViewById(id).performClick();
        Activity next = follow(account);
        settle();
        return next;
    }

    @Test
    public void oldTradeMarkFavouritesPurchasesAndEntrusted() throws Exception {
        Activity account = openAccount();
        Activity favourites = open(account, 0, R.id.tv_favorite);
        // The two trademark favourites of the old host, in list order.
        assertEquals(Arrays.asList("醉江南", "森度"), column(favourites, R.id.irv_collection, R.id.tv_trade_mark_name));
        // A pick dropped by leaving 管理 is not deleted on the next visit.
        click(favourites, R.id.tv_manage);
        // In manage mode a row tap ticks row 0 instead of opening it. Manage is then left and
        // entered again before delete is tapped.
        clickRow(favourites, R.id.irv_collection, 0, R.id.rl_layout);
        click(favourites, R.id.tv_manage);
        click(favourites, R.id.tv_manage);
        // The delete button is looked up inside the ll_editor bar. With the earlier pick dropped,
        // the screen answers with a toast and 醉江南 is not removed.
        favourites.findViewById(R.id.ll_editor).findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的收藏", lastToast());
        // Manage has now been toggled four times and is off, so the tap on row 1 (森度) opens its
        // detail instead of ticking it.
        click(favourites, R.id.tv_manage);
        clickRow(favourites, R.id.irv_collection, 1, R.id.rl_layout);
        Activity detail = follow(favourites);
        assertTrue(detail instanceof MallTMDetailActivity);
        settle();
        assertEquals("森度", text(detail, R.id.tv_trade_mark_name));

        // The same account activity is used again, and page 0 is still the trademark page.
        Activity buying = open(account, 0, R.id.tv_during_purchase);
        assertEquals(Arrays.asList("知行学堂", "BLUEWAVE"), column(buying, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));

        Activity entrusted = open(account, 0, R.id.tv_authority_to_purchase);
        assertEquals(Arrays.asList("金稻香", "悦己", "山海经", "禾木"), column(entrusted, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));
        // Row 3 is the last of the four entrusted requests, 禾木. Its detail lists three application
        // steps.
        clickRow(entrusted, R.id.irv_entrusted_purchase, 3, R.id.rl_layout);
        Activity request = follow(entrusted);
        assertTrue(request instanceof TMEntrustedPurchaseDetailActivity);
        settle();
        assertEquals("禾木", text(request, R.id.tv_trade_mark_name));
        assertEquals(3, rowCount(request, R.id.rv_application_procedure));
    }

    @Test
    public void oldPatentFavouritesPurchasesAndEntrusted() throws Exception {
        Activity account = openAccount();
        // Page 1 is the patent page. The same button ids as on page 0 lead to the patent lists.
        Activity favourites = open(account, 1, R.id.tv_favorite);
        assertEquals(Arrays.asList("一种台灯（竹韵）", "新能源汽车电池包散热结构"), column(favourites, R.id.irv_collection, R.id.tv_patent_name));
        // Only the class of the opened detail is checked here, not its content, so settle is not
        // called.
        clickRow(favourites, R.id.irv_collection, 0, R.id.rl_layout);
        assertTrue(follow(favourites) instanceof MallPatentDetailActivity);

        Activity buying = open(account, 1, R.id.tv_during_purchase);
        assertEquals(Arrays.asList("工业废水重金属离子吸附材料及其制备方法", "中药饮片自动称量分装机"),
                column(buying, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));
        // Row 1, the second patent being purchased, opens the buyer-side detail that shows the
        // same name.
        clickRow(buying, R.id.irv_entrusted_purchase, 1, R.id.rl_layout);
        Activity detail = follow(buying);
        assertTrue(detail instanceof BuyerPatentDetailActivity);
        settle();
        assertEquals("中药饮片自动称量分装机", text(detail, R.id.tv_patent_name));

        Activity entrusted = open(account, 1, R.id.tv_authority_to_purchase);
        // There are three entrusted patent requests, and row 0 is the folding chair.
        assertEquals(3, rowCount(entrusted, R.id.irv_entrusted_purchase));
        clickRow(entrusted, R.id.irv_entrusted_purchase, 0, R.id.rl_layout);
        Activity request = follow(entrusted);
        assertTrue(request instanceof PatentEntrustedDetailActivity);
        settle();
        assertEquals("一种可折叠儿童餐椅", text(request, R.id.tv_invention_title));
        // A utility model pays ten yearly fees; folding shows two of them, unfolding all again.
        assertEquals(10, rowCount(request, R.id.rv_annual_fee));
        // After two taps the list is back at 10 rows, so iv_open flips the folded state on each
        // tap rather than only folding.
        click(request, R.id.iv_open);
        assertEquals(2, rowCount(request, R.id.rv_annual_fee));
        click(request, R.id.iv_open);
        assertEquals(10, rowCount(request, R.id.rv_annual_fee));
    }
}

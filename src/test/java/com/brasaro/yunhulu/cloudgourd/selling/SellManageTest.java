/*
 * Browses the seller's patent and trademark sale lists: the popup filters, the transaction record,
 * the search screen, and the screen a search row leads to. The last test also opens the older sale
 * management lists, once as the demo user through the mall account and once as the seller with the
 * extras a caller passes, and reads a listing's detail. The sale list stays usable after the
 * record screen is followed, so each test goes back to it for the search.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallAccountActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallMyPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentSellDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentOnSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SellManageTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMEntrustedPurchaseDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkOnSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Manage my patents and trademarks listed for sale: list, search, by status, open one.
 */
public class SellManageTest extends SellingTestBase {

    @Test
    public void myPatentsForSaleFromMyStore() throws Exception {
        logInSeller();
        MyMallActivity store = myStore();
        // The store's patent counter is filled in from the server, and its 4 matches the rows of
        // the sale list.
        waitUntil(() -> text(store, R.id.tv_sell_patent).equals("4"));

        click(store, R.id.ll_sell_patent);
        PatentSellActivity sell = (PatentSellActivity) follow(store);
        waitUntil(() -> rows(sell, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 4);
        click(sell, R.id.rl_classify);
        // Entry 2 of the class popup is 上架中, as the label then shows, and leaves one patent.
        choose(2);
        waitUntil(() -> rows(sell, R.id.irv_sell, R.id.tv_trade_mark_name).equals(
                Collections.singletonList("一种可折叠的便携式太阳能充电板")));
        assertEquals("上架中", text(sell, R.id.tv_classify));
        click(sell, R.id.rl_type);
        // Entry 3 of the type popup together with 上架中 matches no patent, so the list empties.
        choose(3);
        waitUntil(() -> rows(sell, R.id.irv_sell, R.id.tv_trade_mark_name).isEmpty());

        click(sell, R.id.rl_transaction_record);
        // The transaction record lists the sold patents, two here.
        PatentOnSellActivity sold = (PatentOnSellActivity) follow(sell);
        waitUntil(() -> rows(sold, R.id.irv_sell, R.id.tv_trade_mark_name).equals(
                Arrays.asList("一种自动浇花装置", "一种污水处理用的高效絮凝剂及其制备方法")));

        click(sell, R.id.iv_search);
        SearchPatentSellActivity search = (SearchPatentSellActivity) follow(sell);
        // The search screen starts with all four patents, whatever filters the sale list had.
        waitUntil(() -> rows(search, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 4);
        click(search, R.id.iv_search);
        // An empty search text is refused with a toast.
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "智能");
        click(search, R.id.iv_search);
        waitUntil(() -> rows(search, R.id.irv_sell, R.id.tv_trade_mark_name).equals(
                Collections.singletonList("智能音箱（圆柱形）")));
        clickRow(search, R.id.irv_sell, 0);
        // Only the started intent is checked, not the built screen.
        assertEquals(NewMallPatentSellDetailActivity.class.getName(), started(search).getComponent().getClassName());
    }

    @Test
    public void myTrademarksForSale() throws Exception {
        logInSeller();
        // The list a trademark sale opens when it is sent.
        TradeMarkSellActivity sell = launch(TradeMarkSellActivity.class);
        // The trademark sale list, launched directly, shows three trademarks in this order.
        waitUntil(() -> rows(sell, R.id.irv_sell, R.id.tv_trade_mark_name).equals(Arrays.asList("智葫", "云小葫", "葫芦娃")));
        click(sell, R.id.rl_classify);
        // Entry 2 of the class popup keeps one trademark.
        choose(2);
        waitUntil(() -> rows(sell, R.id.irv_sell, R.id.tv_trade_mark_name).equals(Collections.singletonList("葫芦娃")));

        click(sell, R.id.rl_transaction_record);
        TradeMarkOnSellActivity sold = (TradeMarkOnSellActivity) follow(sell);
        waitUntil(() -> rows(sold, R.id.irv_sell, R.id.tv_trade_mark_name).equals(Arrays.asList("葫芦学堂", "葫芦小馆")));

        click(sell, R.id.iv_search);
        SearchTradeMarkSellActivity search = (SearchTradeMarkSellActivity) follow(sell);
        // Search starts from all three, and "云" matches one name.
        waitUntil(() -> rows(search, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 3);
        type(search, R.id.et_search, "云");
        click(search, R.id.iv_search);
        waitUntil(() -> rows(search, R.id.irv_sell, R.id.tv_trade_mark_name).equals(Collections.singletonList("云小葫")));
        clickRow(search, R.id.irv_sell, 0);
        // A trademark search row leads to TMEntrustedPurchaseDetailActivity, unlike the patent
        // search.
        assertEquals(TMEntrustedPurchaseDetailActivity.class.getName(), started(search).getComponent().getClassName());
    }

    @Test
    public void oldSellManageListsByStatusAndOpensOne() throws Exception {
        // 我的店铺 → 交易商城 → 我的账户 → 我的专利 → 出售管理 上架中: the demo user's listings of the mall.
        logInDemoUser();
        // The demo user's store leads through the mall to the mall account.
        MyMallActivity store = myStore();
        click(store, R.id.tv_mall);
        MallActivity mall = (MallActivity) follow(store);
        click(mall, R.id.iv_account);
        MallAccountActivity account = (MallAccountActivity) follow(mall);
        // tv_shelves sits on the account page at position 1.
        accountPage(account, 1).findViewById(R.id.tv_shelves).performClick();
        PatentSellManageActivity patents = (PatentSellManageActivity) follow(account);
        waitUntil(() -> rows(patents, R.id.irv_mall, R.id.tv_patent_name).equals(
                Arrays.asList("一种香薰加湿器（小鹿）", "一种高强度铝合金压铸工艺")));
        clickRow(patents, R.id.irv_mall, 1);
        MallMyPatentDetailActivity patent = (MallMyPatentDetailActivity) follow(patents);
        assertEquals("已上架", text(patent, R.id.tv_status));
        // The second listing's detail shows its state and its price with ¥ and no decimals.
        assertEquals("¥75000", text(patent, R.id.tv_patent_price));

        // Logging in the seller replaces the token, so the screens launched from here on read the
        // seller's data.
        logInSeller();
        // An empty isAll with saleStatus "3" lists one trademark, whose detail then reads 交易中.
        TMSellManageActivity trademarks = launch(TMSellManageActivity.class,
                new Intent().putExtra("isAll", "").putExtra("saleStatus", "3"));
        waitUntil(() -> rows(trademarks, R.id.irv_mall, R.id.tv_trade_mark_name).equals(Collections.singletonList("智葫")));
        clickRow(trademarks, R.id.irv_mall, 0);
        SellManageTMDetailActivity trademark = (SellManageTMDetailActivity) follow(trademarks);
        // The state name is filled in from the server, so the test waits for it before reading the
        // other fields.
        waitUntil(() -> text(trademark, R.id.tv_status_name).equals("注册完成"));
        assertEquals("交易中", text(trademark, R.id.tv_sale_status));
        assertEquals("注册日期：2017-03-28", text(trademark, R.id.tv_registration_date));
    }
}

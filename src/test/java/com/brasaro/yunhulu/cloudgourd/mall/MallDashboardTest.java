/*
 * Walks from the 我的 tab's store screen, whose sell and buy patent counts are checked, into the
 * trading mall. From there it covers the mall's pages, the flow page behind the patent page's
 * banner, the trademark search with its price and class filters, and two ways to buy. openMall is
 * the shared path and returns the mall once its first page has loaded. Purchases and favourites
 * are checked on the server through mine, which filters mall_buys and mall_collections by the demo
 * user and a kind such as oldTrademark or ipTrademark.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyMallSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallFlowActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkMallDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkMallSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的店铺 with its counts, and the trading mall with its trademark and patent pages;
 * a page's trading flow; and the trademark mall of that page (search and buy, on the old
 * listings).
 */
public class MallDashboardTest extends MallTestBase {

    private Activity openMall() throws Exception {
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        // The counts on the store screen come from replies, so they are read only after settle.
        settle();
        // Two patents of the demo user are up for sale, and two are being bought.
        assertEquals("2", text(myMall, R.id.tv_sell_patent));
        assertEquals("2", text(myMall, R.id.tv_buy_patent));
        click(myMall, R.id.tv_mall);
        Activity mall = follow(myMall);
        assertTrue(mall instanceof MallActivity);
        settle();
        return mall;
    }

    @Test
    public void dashboardCountsSwitchMallsAndTradingFlow() throws Exception {
        Activity mall = openMall();
        ViewPager pages = mall.findViewById(R.id.vp_mall);
        assertEquals(0, pages.getCurrentItem());
        // Page 0 is the trademark page with these four listings.
        assertEquals(Arrays.asList("茗香阁", "QUICKRUN", "乐享家", "鲜果派"), column(mall, R.id.irv_mall, R.id.tv_trade_mark_name));

        // The title strip's first child holds the tab views, and tab 1 switches the pager to the
        // patent page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.stl_title)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        settle();
        assertEquals(1, pages.getCurrentItem());
        // The pager's second child is taken to be the patent page.
        android.view.View patentPage = pages.getChildAt(1);
        // Subtracting 4 leaves out the IRecyclerView's header and footer rows, as rowCount does.
        // It is done here by hand because the list is found under a page view rather than an
        // activity.
        assertEquals(4, ((android.support.v7.widget.RecyclerView) patentPage.findViewById(R.id.irv_mall)).getAdapter().getItemCount() - 4);

        patentPage.findViewById(R.id.iv_banner).performClick();
        Activity flow = follow(mall);
        assertTrue(flow instanceof MallFlowActivity);
        assertEquals("专利买卖流程详情", text(flow, R.id.tv_title));
    }

    @Test
    public void searchTheTradeMarkPage_collectAndBuyAnOldListing() throws Exception {
        Activity mall = openMall();
        click(mall, R.id.rl_search);
        Activity keyword = follow(mall);
        // An empty keyword is refused with a toast, and no search screen opens.
        click(keyword, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        type(keyword, R.id.et_search, "有限公司");
        click(keyword, R.id.tv_search);
        Activity search = follow(keyword);
        assertTrue(search instanceof TradeMarkMallSearchActivity);
        settle();
        // The keyword screen passes 有限公司 on to the search screen, which lists 10 rows.
        assertEquals(10, rowCount(search, R.id.irv_mall));

        // 1-5万 in classes 30 and 32.
        click(search, R.id.cbt_2);
        // cbt_2 opens the filter panel before the class rows are tapped.
        settle();
        // Positions count from 0, so 29 and 31 are classes 30 and 32. A clickId of 0 taps the row
        // view itself.
        clickRow(search, R.id.rv_tm_classify, 29, 0);
        clickRow(search, R.id.rv_tm_classify, 31, 0);
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("云栖", "清泉谷"), column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        // Of the two filtered results, row 1 is 清泉谷.
        clickRow(search, R.id.irv_mall, 1, R.id.rl_layout);
        Activity detail = follow(search);
        assertTrue(detail instanceof MallTMDetailActivity);
        settle();
        assertEquals("清泉谷", text(detail, R.id.tv_trade_mark_name));
        click(detail, R.id.tv_add_collection);
        settle();
        // The count of 3 oldTrademark favourites includes the one just added.
        assertEquals(3, mine("mall_collections", "oldTrademark").size());

        // tv_buy opens a popup, and submitting it with an empty budget is refused.
        click(detail, R.id.tv_buy);
        clickPopup(R.id.tv_submit);
        assertEquals("预算资金不能为空", lastToast());
        ((EditText) popup().findViewById(R.id.et_budget_fund)).setText("12000");
        clickPopup(R.id.tv_submit);
        settle();
        // started gives the intent the detail launched, and it must name the confirmation screen.
        assertEquals(BuyMallSuccessActivity.class.getName(), started(detail).getComponent().getClassName());
        List<Map<String, Object>> buys = mine("mall_buys", "oldTrademark");
        // The last record in the list is taken as the one just made.
        Map<String, Object> buy = buys.get(buys.size() - 1);
        assertEquals(305L, buy.get("itemId"));
        // The budget is stored as the typed string "12000", not as a number.
        assertEquals("12000", buy.get("expectPrice"));
    }

    @Test
    public void applyForATradeMarkOfTheMallPage_once() throws Exception {
        Activity mall = openMall();
        // Row 1 of the mall's first page is QUICKRUN.
        clickRow(mall, R.id.irv_mall, 1, R.id.rl_layout);
        Activity detail = follow(mall);
        assertTrue(detail instanceof TradeMarkMallDetailActivity);
        settle();
        assertEquals("QUICKRUN", text(detail, R.id.tv_trade_mark_name_value));
        click(detail, R.id.tv_buy);
        settle();
        assertEquals("申请成功，客服将尽快与您联系", lastToast());
        // After the application, the buy button reads 购买中.
        assertEquals("购买中", text(detail, R.id.tv_buy));
        assertEquals(1, mine("mall_buys", "ipTrademark").size());

        // Opened again, the listing shows the application already made.
        detail = launch(TradeMarkMallDetailActivity.class, detail.getIntent());
        settle();
        assertEquals("购买中", text(detail, R.id.tv_buy));
        // There is still one record, so opening the listing again did not file a second
        // application.
        assertEquals(1, mine("mall_buys", "ipTrademark").size());
    }
}

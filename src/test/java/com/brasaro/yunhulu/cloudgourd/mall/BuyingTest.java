/*
 * Drives the buyer screens through their views, from the 我的 tab's store entry to the patents being
 * bought, their 发明专利 tab, one patent's detail and the patent search, and then from purchase
 * confirmations to the trademarks or patents being bought. Each step taps a view and takes the
 * activity that follow returns. Rows are read with column, and settle is called before that,
 * because lists fill only once pending replies are shown. column reads every row that rowCount
 * reports, which for an IRecyclerView leaves out its four header and footer rows.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyMallSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewBuyerPatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewBuyerTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentSellDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchBuyerPatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchBuyerTradeMarkActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The patents and trademarks being bought, and their searches; the purchase
 * confirmation and its link to them.
 */
public class BuyingTest extends MallTestBase {

    @Test
    public void followAndSearchThePatentsBeingBought() throws Exception {
        // Tab index 4 is 我的, the last of the main tabs as MallTestBase numbers them; openMain also
        // logs in the demo user.
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        click(myMall, R.id.ll_buy_patent);
        Activity buying = follow(myMall);
        assertTrue(buying instanceof NewBuyerPatentActivity);
        // The list fills from a reply, so reading it before settling would find no rows.
        settle();
        assertEquals(Arrays.asList("便携式血氧检测仪", "富硒茶饮料及其制备方法"), column(buying, R.id.irv_patent, R.id.tv_trade_mark_name));
        ((CommonTabLayout) buying.findViewById(R.id.ctl_tab_layout)).getChildAt(3).performClick();   // 发明专利
        // Picking the 发明专利 tab reloads the list, and settling again lets the narrower result
        // replace the two rows above.
        settle();
        assertEquals(Collections.singletonList("富硒茶饮料及其制备方法"), column(buying, R.id.irv_patent, R.id.tv_trade_mark_name));

        // Position 0 is the first row of the app's own; row adds 2 to skip the IRecyclerView
        // headers. After filtering, that row is 富硒茶饮料及其制备方法.
        clickRow(buying, R.id.irv_patent, 0, R.id.rl_layout);
        Activity detail = follow(buying);
        assertTrue(detail instanceof NewMallPatentSellDetailActivity);
        assertEquals("富硒茶饮料及其制备方法", text(detail, R.id.tv_patent_name));
        assertEquals("已上架", text(detail, R.id.tv_status));
        assertEquals("发明", text(detail, R.id.tv_type));

        // The buying screen is tapped again while the detail is open, since the detail was only
        // followed and never finished.
        click(buying, R.id.btn_right);
        Activity search = follow(buying);
        assertTrue(search instanceof SearchBuyerPatentActivity);
        settle();
        // The empty query's toast is asserted straight after the tap, with no settle in between.
        type(search, R.id.et_search, "");
        click(search, R.id.iv_search);
        // The patent search words its empty-query toast differently from the trademark search
        // further down, which says 搜索内容不能为空.
        assertEquals("搜索内容为空", lastToast());
        type(search, R.id.et_search, "血氧");
        click(search, R.id.iv_search);
        settle();
        assertEquals(Collections.singletonList("便携式血氧检测仪"), column(search, R.id.irv_patent, R.id.tv_trade_mark_name));
    }

    @Test
    public void confirmationLeadsToTheTradeMarksBeingBought() throws Exception {
        // The confirmation screen is launched directly rather than through openMain, so the user
        // is logged in here.
        logInDemoUser();
        // The confirmation a trademark purchase opens (see TradeMarkMallTest).
        Activity success = launch(BuyMallSuccessActivity.class, new Intent().putExtra("tag", 1));
        // With tag 1, tapping tv_view closes the confirmation and opens the trademarks being
        // bought.
        click(success, R.id.tv_view);
        assertTrue(success.isFinishing());
        Activity buying = follow(success);
        assertTrue(buying instanceof NewBuyerTradeMarkActivity);
        settle();
        assertEquals("购买中", text(buying, R.id.tv_title));
        // These two rows sit in an entrusted-purchase list id, though they are the trademarks
        // being bought.
        assertEquals(Arrays.asList("食味坊", "清泉谷"), column(buying, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));

        click(buying, R.id.iv_search);
        Activity search = follow(buying);
        assertTrue(search instanceof SearchBuyerTradeMarkActivity);
        settle();
        type(search, R.id.et_search, "");
        click(search, R.id.iv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "清泉");
        click(search, R.id.iv_search);
        settle();
        assertEquals(Collections.singletonList("清泉谷"), column(search, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));
        // The only search result is row 0, so its detail must be 清泉谷.
        clickRow(search, R.id.irv_entrusted_purchase, 0, R.id.rl_layout);
        Activity detail = follow(search);
        assertTrue(detail instanceof NewMallTMDetailActivity);
        assertEquals("清泉谷", text(detail, R.id.tv_trade_mark_name));

        // A patent purchase's confirmation leads to the patents.
        success = launch(BuyMallSuccessActivity.class, new Intent().putExtra("tag", 2));
        // For tag 2, only the class of the started intent is checked; the patent screen is not
        // followed.
        click(success, R.id.tv_view);
        assertEquals(NewBuyerPatentActivity.class.getName(), started(success).getComponent().getClassName());
    }
}

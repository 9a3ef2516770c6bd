/*
 * Tests the trademark side of the mall. The first test starts at the trademark favourites of my
 * store and opens a favourite's new-mall detail. It jumps from there to the trademark mall search
 * and narrows the results by keyword, class and price. The second launches a mall trademark detail
 * directly with the row object the search screen would pass, toggles its favourite and submits a
 * buy request. The third routes the trademark mall endpoint on the fake server to record every
 * group_type it receives.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyMallSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetail1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkMallSearchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's trademarks: from a favourite trademark to the trademark mall's
 * search (keyword, price, class), then a trademark found there is collected and asked for.
 */
public class TradeMarkMallTest extends MallTestBase {

    @Test
    public void searchTheTradeMarkMallFromAFavourite() throws Exception {
        // Tab 4 holds the my-store entry, and tv_trade_mark_collection opens the trademark
        // favourites directly.
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        click(myMall, R.id.tv_trade_mark_collection);
        Activity favourites = follow(myMall);
        settle();
        assertEquals(Arrays.asList("花间集", "小麦田", "云栖"), column(favourites, R.id.irv_collection, R.id.tv_trade_mark_name));
        // Row 2 is the third favourite, 云栖.
        clickRow(favourites, R.id.irv_collection, 2, R.id.rl_layout);
        Activity detail = follow(favourites);
        assertTrue(detail instanceof NewMallTMDetailActivity);
        settle();
        assertEquals("云栖", text(detail, R.id.tv_trade_mark_name));
        assertEquals("申请日期：2013-03-12", text(detail, R.id.tv_application_date));

        // tv_other opens the mall search already narrowed to this trademark, so only 云栖 is listed.
        click(detail, R.id.tv_other);
        Activity search = follow(detail);
        assertTrue(search instanceof NewTradeMarkMallSearchActivity);
        settle();
        assertEquals(Arrays.asList("云栖"), column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        type(search, R.id.et_search, "");
        click(search, R.id.iv_search);
        assertEquals("请输入搜索内容", lastToast());

        // This keyword fills a first page of 10 rows.
        type(search, R.id.et_search, "有限公司");
        click(search, R.id.iv_search);
        settle();
        assertEquals(10, rowCount(search, R.id.irv_mall));
        // Classes 30 and 32, from 10000 to 20000 yuan.
        click(search, R.id.tv_filter);
        // Class rows are zero-based, so rows 29 and 31 are classes 30 and 32. Ticking the second
        // class keeps the first ticked.
        clickRow(search, R.id.rv_tm_classify, 29, 0);
        clickRow(search, R.id.rv_tm_classify, 31, 0);
        type(search, R.id.et_start_price, "10000");
        type(search, R.id.et_end_price, "20000");
        click(search, R.id.tv_confirm);
        settle();
        // Only two of the keyword's trademarks fall in those classes and that price range.
        assertEquals(Arrays.asList("云栖", "清泉谷"), column(search, R.id.irv_mall, R.id.tv_trade_mark_name));
        assertEquals("已为您找到2个结果", text(search, R.id.tv_search_quantity));

        clickRow(search, R.id.irv_mall, 1, R.id.rl_layout);
        // The detail is started for a result, so the test reads the next intent started for result
        // rather than the next plain started intent.
        Intent next = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(NewMallTMDetail1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void collectUncollectAndBuyAMallTradeMark() throws Exception {
        logInDemoUser();
        // Record 305 is turned into JSON with Gson and read back as the bean the search screen
        // puts in the Bundle extra. The detail therefore gets the same fields as it would from a
        // tap in the list.
        Map<String, Object> trademark = server.store().byId("mall_trademarks", 305);
        Intent intent = new Intent().putExtra("Bundle", new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(trademark),
                com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean.DataBean.PageBean.class));
        // The search screen opens the detail with its row, as searchTheTradeMarkMallFromAFavourite does.
        Activity detail = launch(NewMallTMDetail1Activity.class, intent);
        settle();
        assertEquals("清泉谷", text(detail, R.id.tv_trade_mark_name));

        // The same button both adds and removes. The first tap brings the stored favourites to
        // four, and the second deletes it again, back to three.
        click(detail, R.id.tv_add_collection);
        settle();
        assertEquals("收藏成功", lastToast());
        assertEquals(4, mine("mall_collections", "trademark").size());
        click(detail, R.id.tv_add_collection);
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(3, mine("mall_collections", "trademark").size());

        click(detail, R.id.tv_buy);
        clickPopup(R.id.tv_submit);
        assertEquals("预算资金不能为空", lastToast());
        ((SeekBar) popup().findViewById(R.id.isb_month)).setProgress(5);
        ((EditText) popup().findViewById(R.id.et_budget_fund)).setText("11000");
        // Progress 5 is stored as month "6", one above the progress, as with the patent buy.
        clickPopup(R.id.tv_submit);
        settle();
        Intent next = started(detail);
        assertEquals(BuyMallSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen gets tag 1 for a trademark buy.
        assertEquals(1, next.getIntExtra("tag", 0));
        // get(0) expects this request to be the demo user's only stored trademark buy.
        Map<String, Object> buy = mine("mall_buys", "trademark").get(0);
        assertEquals("6", buy.get("month"));
        assertEquals("11000", buy.get("expectPrice"));
    }

    @Test
    public void aLongPriceReloadsTheCountsAndKeepsTheTickedClass() throws Exception {
        List<String> sent = new ArrayList<>();
        // The route records the group_type of every request to the trademark mall. sent keeps them
        // in order, so its last entry belongs to the final confirm.
        server.route(Constant.NewTradeMarkMall, req -> {
            sent.add(req.param("group_type"));
            return null;
        });
        Activity search = launch(NewTradeMarkMallSearchActivity.class);
        settle();
        click(search, R.id.tv_filter);
        clickRow(search, R.id.rv_tm_classify, 29, 0);   // class 30: 云栖 and the free 小麦田
        // An 11-digit end price; hiding the keyboard reloads the counts from 1 yuan up.
        type(search, R.id.et_start_price, "1");
        type(search, R.id.et_end_price, "99999999999");
        // The key-up goes through dispatchKeyEventPreIme on the end-price field that holds the
        // 11-digit value, which is the path a BACK press that hides the keyboard takes.
        search.findViewById(R.id.et_end_price).dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        View row = row(search, R.id.rv_tm_classify, 29);
        // Class 30 counts 1 in this range, because the free 小麦田 falls below the start price of 1
        // yuan.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_filter_size)).getText().toString());
        // Class 30 still shows ticked, and a tap unticks it, so no class is sent.
        assertEquals(search.getResources().getColor(R.color.blue_bg), ((TextView) row.findViewById(R.id.tv_filter_name)).getCurrentTextColor());
        clickRow(search, R.id.rv_tm_classify, 29, 0);
        click(search, R.id.tv_confirm);
        settle();
        // The server receives an empty group_type when no class is ticked.
        assertEquals("", sent.get(sent.size() - 1));
    }
}

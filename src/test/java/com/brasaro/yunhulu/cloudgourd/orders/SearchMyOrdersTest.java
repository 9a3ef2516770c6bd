/*
 * Searches my orders from the order list: an empty keyword is refused, three keywords are searched
 * in turn, and the recent-keyword list must show them newest first. Re-running the newest keyword
 * from that list opens the found orders, where cancelling the unpaid one reloads the list with it
 * voided and the other opens its detail screen. The search screen is driven through an
 * ActivityController so its lifecycle can be paused and resumed between searches.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchMyOrderActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchMyOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My orders → search: a keyword, the found orders, acting on one; the recent keywords.
 */
public class SearchMyOrdersTest extends OrdersTestBase {

    /**
     * Reads the text of a view inside a list row; row lays the list out first when that row has no
     * holder yet.
     */
    private String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    @Test
    public void searchMyOrdersAndActOnOne() throws Exception {
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity list = (MyOrderListActivity) open(main);
        click(list, R.id.btn_right);
        // The search screen is built on the intent the order list started, and the controller is
        // kept so the loop below can pause and resume it.
        ActivityController<SearchMyOrderActivity> controller =
                Robolectric.buildActivity(SearchMyOrderActivity.class, started(list)).setup();
        SearchMyOrderActivity search = controller.get();

        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());

        // Three searches, each followed by a return to this screen: newest keyword first.
        for (String keyword : new String[]{"巴黎", "PCT", "马德里"}) {
            type(search, R.id.et_search, keyword);
            click(search, R.id.tv_search);
            assertEquals(keyword, started(search).getStringExtra("searchContent"));
            // Pausing and resuming runs the screen's lifecycle again before the next keyword and
            // before the recent keywords are read.
            controller.pause().resume();
        }
        RecyclerView history = search.findViewById(R.id.rv_recent_search);
        assertEquals("马德里", rowText(history, 0, R.id.tv_text));
        assertEquals("PCT", rowText(history, 1, R.id.tv_text));
        assertEquals("巴黎", rowText(history, 2, R.id.tv_text));

        clickInRow(history, 0, R.id.tv_text);
        SearchMyOrderListActivity found = (SearchMyOrderListActivity) open(search);
        RecyclerView rows = found.findViewById(R.id.irv_order);
        waitUntil(() -> irvRows(rows) == 2);
        // Position 2 is the first found order, after the list's two header rows.
        assertEquals("订单编号：A8202612010001", rowText(rows, 2, R.id.tv_order_number));

        // 取消订单 on the unpaid one; the search reloads with it voided.
        clickInRow(rows, 2, R.id.tv_left);
        waitUntil(() -> "订单已取消".equals(lastToast()));
        // Both conditions are awaited together because the toast can come before the reloaded list
        // does.
        waitUntil(() -> irvRows(rows) == 2 && rowText(rows, 2, R.id.tv_order_status).equals("订单作废"));

        // Position 3, the second found order, opens a 马德里 order detail carrying its order number.
        clickInRow(rows, 3, R.id.rl_order_layout);
        Activity detail = open(found);
        assertTrue(detail instanceof MadridOrderDetailActivity);
        assertEquals("A8202611150001", detail.getIntent().getStringExtra("OrderNumber"));
    }
}

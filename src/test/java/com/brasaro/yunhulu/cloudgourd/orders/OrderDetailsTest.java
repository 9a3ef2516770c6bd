/*
 * Opens each of the demo user's orders from the my-orders list and checks that the detail screen
 * matches the order's code, that it loads that order and that it draws the order's progress steps.
 * SCREENS maps each order code to the detail activity expected for it. The server store supplies
 * each order's code, status and step count. The second test filters down to two international
 * orders and taps a pictured progress step. It checks the index and the image list handed to the
 * picture viewer, and that the viewer opens on that index. The fixed screen size in @Config
 * decides how many rows fit on screen, and the step-count wait depends on that.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderFlowPictureActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRegisterOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServiceOrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every kind of my order opened from the list, with its progress steps and a step's picture.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderDetailsTest extends OrdersTestBase {

    private static final Map<String, Class<?>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("A0", TMRegisterOrderDetailActivity.class);
        SCREENS.put("A2", CopyrightOrderDetailActivity.class);
        SCREENS.put("A4", TMServiceOrderDetailActivity.class);
        SCREENS.put("A6", TradeMarkDesignOrderDetailActivity.class);
        SCREENS.put("A8", MadridOrderDetailActivity.class);
        SCREENS.put("A9", SingleCountryOrderDetailActivity.class);
        SCREENS.put("B0", PatentApplicationOrderDetailActivity.class);
        SCREENS.put("B2", PatentServiceOrderDetailActivity.class);
        SCREENS.put("B4", PCTOrderDetailActivity.class);
        SCREENS.put("B5", ParisOrderDetailActivity.class);
        SCREENS.put("B9", CopyrightOrderDetailActivity.class);
        // C11 has its price; C13 is still waiting for one.
        SCREENS.put("C11", UnitServiceOrderDetailActivity.class);
        SCREENS.put("C13", GeneratingPriceDetailActivity.class);
    }

    /**
     * Taps the row's main layout rather than one of its buttons, and returns the screen that tap
     * started.
     */
    private Activity openRow(MyOrderListActivity list, RecyclerView rows, int position) throws Exception {
        clickInRow(rows, position, R.id.rl_order_layout);
        return open(list);
    }

    /** Taps the picture of a progress step and returns what that opens. */
    private Intent tapStep(Activity detail, int step) throws Exception {
        // Waits until the flow has more rows than the step index, so the row to be tapped exists.
        RecyclerView flow = detail.findViewById(R.id.rv_order_flow);
        waitUntil(() -> flow.getAdapter() != null && flow.getAdapter().getItemCount() > step);
        clickInRow(flow, step, R.id.sdv_order_flow);
        // Returns the intent the detail started rather than an activity, so the caller can read
        // its extras and launch the viewer itself.
        return started(detail);
    }

    @Test
    public void viewEveryKindOfMyOrderWithItsProgress() throws Exception {
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity list = (MyOrderListActivity) open(main);
        RecyclerView rows = list.findViewById(R.id.irv_order);
        waitUntil(() -> irvRows(rows) > 0);
        int opened = 0;
        // Walks all fifteen orders by position; positions start at 2, so order i sits at i + 2.
        for (int i = 0; i < 15; i++) {
            String orderNo = ((TextView) row(rows, i + 2).findViewById(R.id.tv_order_number)).getText().toString()
                    .replace("订单编号：", "");
            Map<String, Object> order = order(orderNo);
            // Orders with status 3 are skipped without being opened; since 13 are opened in the
            // end, exactly two of the fifteen have that status.
            if (((Number) order.get("status")).intValue() == 3) {
                continue;
            }
            Activity detail = openRow(list, rows, i + 2);
            // The expected screen class is looked up in SCREENS by the order's code, so every code
            // in the data needs an entry.
            assertEquals(orderNo, SCREENS.get(order.get("orderCode")), detail.getClass());
            // Waiting for the order number confirms the detail has loaded this order before its
            // steps are counted.
            waitUntil(() -> ownText(detail, R.id.tv_order_number).contains(orderNo));
            // Its progress steps show: the screen's own layout draws a row for each.
            RecyclerView flow = detail.findViewById(R.id.rv_order_flow);
            // The expected step count is the number of orders_process records whose orderid is
            // this order number.
            int steps = Store.where(server.store().list("orders_process"), "orderid", orderNo).size();
            // Screens without a flow list, and orders with no steps, skip the step check but still
            // count as opened.
            if (flow != null && steps > 0) {
                // The child count equals the step count only when every step row is laid out at
                // once, and the fixed screen size allows that.
                waitUntil(() -> flow.getAdapter() != null && flow.getChildCount() == steps);
            }
            opened++;
        }
        assertEquals(13, opened);
    }

    @Test
    public void progressStepsAndTheirPictures() throws Exception {
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity list = (MyOrderListActivity) open(main);
        RecyclerView rows = list.findViewById(R.id.irv_order);
        // 国际商标 / 已完成: the Madrid order, steps [订单生成, 资料已提交 (picture), 已递交WIPO (picture)].
        // Each choice reloads the list; the next waits for its rows.
        waitUntil(() -> irvRows(rows) > 0);
        click(list, R.id.rl_business_type);
        clickInRow(popup().findViewById(R.id.rv_order_type), 6, R.id.rl_order_type);
        // Type entry 6 is 国际商标 with three orders; status entry 2 is 已完成, which leaves one.
        waitUntil(() -> irvRows(rows) == 3);
        click(list, R.id.rl_order_status);
        clickInRow(popup().findViewById(R.id.rv_order_type), 2, R.id.rl_order_type);
        waitUntil(() -> irvRows(rows) == 1);
        Activity madrid = openRow(list, rows, 2);
        // Waiting on the pay channel confirms the detail has loaded before its status is read.
        waitUntil(() -> ownText(madrid, R.id.tv_pay_channel).equals("支付方式   微信支付"));
        assertEquals("订单完成", ownText(madrid, R.id.tv_status));
        // Step 2 is the third step, 已递交WIPO, and the second of the two pictured steps, so the
        // viewer gets index 1 and both pictures.
        Intent picture = tapStep(madrid, 2);
        assertEquals(1, picture.getIntExtra("Position", -1));
        assertEquals(2, picture.getStringArrayListExtra("Image").size());
        // The viewer is launched from the captured intent and must open on page 1 of 2.
        OrderFlowPictureActivity viewer = launch(OrderFlowPictureActivity.class, picture);
        ViewPager pages = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // The picture loads after the viewer opens, so the test waits until child 0 has a
        // drawable.
        waitUntil(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);

        // 国际商标 / 未完成: the single-country order, steps [订单生成, 已支付, 已递交 (picture)]: its
        // picture is the first one.
        click(list, R.id.rl_order_status);
        // Status entry 1 (未完成) keeps the type filter, which gives two international orders.
        clickInRow(popup().findViewById(R.id.rv_order_type), 1, R.id.rl_order_type);
        waitUntil(() -> irvRows(rows) == 2);
        // Position 3 holds the second of these rows, the single-country order.
        Activity single = openRow(list, rows, 3);
        assertTrue(single instanceof SingleCountryOrderDetailActivity);
        // Here step 2 is the only pictured step, so the index is 0 and there is one picture.
        picture = tapStep(single, 2);
        assertEquals(0, picture.getIntExtra("Position", -1));
        assertEquals(1, picture.getStringArrayListExtra("Image").size());
    }
}

/*
 * Exercises the my-orders list, opened from the Mine tab, against the demo user's fifteen orders
 * held by the test server. Each of the two filter headers, business type and status, opens a popup
 * list, and picking an entry reloads the list. The two filters combine, so every wait gives the
 * row count expected under both filters at once. One test walks the filters and opens a detail
 * screen. Another works the row buttons (pay, send template, cancel), including a cancel the
 * server refuses. The last scrolls through the list and checks recycled rows that show finished
 * orders.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My orders: Mine tab → 我的订单, filtered by business type and status, a row opened.
 */
public class MyOrdersTest extends OrdersTestBase {

    /**
     * Opens the list and waits until at least one order row has loaded, so callers can read rows
     * at once.
     */
    private MyOrderListActivity openMyOrders() throws Exception {
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity list = (MyOrderListActivity) open(main);
        RecyclerView rows = list.findViewById(R.id.irv_order);
        waitUntil(() -> irvRows(rows) > 0);
        return list;
    }

    /**
     * Opens the given header's popup, taps the entry at the given position, then waits for pending
     * replies before the caller waits on row counts.
     */
    private void pick(MyOrderListActivity list, int header, int position) throws Exception {
        click(list, header);
        clickInRow(popup().findViewById(R.id.rv_order_type), position, R.id.rl_order_type);
        waitForReplies();
    }

    @Test
    public void browseFilterAndOpenMyOrders() throws Exception {
        MyOrderListActivity list = openMyOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        // The demo user's 15 orders, newest first.
        assertEquals(15, irvRows(rows));
        // Order rows start at position 2 of the list, so this reads the first order, which is the
        // newest.
        assertEquals("订单编号：C13202612080001", ((TextView) row(rows, 2).findViewById(R.id.tv_order_number)).getText().toString());

        // 国际商标 (A5, A8, A9), then 已完成 (6): one Madrid order is left.
        pick(list, R.id.rl_business_type, 6);
        // Type entry 6 (国际商标) leaves three orders; status entry 2 (已完成) then narrows them to one.
        waitUntil(() -> irvRows(rows) == 3);
        assertEquals("国际商标", text(list, R.id.tv_business_type));
        pick(list, R.id.rl_order_status, 2);
        waitUntil(() -> irvRows(rows) == 1);
        assertEquals("订单完成", ((TextView) row(rows, 2).findViewById(R.id.tv_order_status)).getText().toString());

        // 版权登记 has no unfinished order: the empty view covers the list.
        pick(list, R.id.rl_business_type, 4);
        // The status filter is still 已完成 when the type changes, so 版权登记 shows its one finished
        // order, A2202611050001; status entry 1 (未完成) then leaves no rows.
        waitUntil(() -> irvRows(rows) == 1 && "订单编号：A2202611050001".equals(
                ((TextView) row(rows, 2).findViewById(R.id.tv_order_number)).getText().toString()));
        pick(list, R.id.rl_order_status, 1);
        // With no matching orders, the empty view is shown over the list.
        waitUntil(() -> list.findViewById(R.id.rl_null_layout).getVisibility() == View.VISIBLE);

        // Back to 国际商标 / 已完成 and open the order.
        pick(list, R.id.rl_business_type, 6);
        // The status filter is now 未完成, so 国际商标 shows two orders here, not the three it showed
        // with no status filter.
        waitUntil(() -> irvRows(rows) == 2);
        pick(list, R.id.rl_order_status, 2);
        // Waiting for the empty view to hide, as well as for the row count, confirms that the
        // earlier empty state has cleared.
        waitUntil(() -> irvRows(rows) == 1 && list.findViewById(R.id.rl_null_layout).getVisibility() == View.GONE);
        clickInRow(rows, 2, R.id.rl_order_layout);
        Activity detail = open(list);
        assertTrue(detail instanceof MadridOrderDetailActivity);
        // The detail fills in from the server, so the test waits for the countries picked on this
        // Madrid order.
        waitUntil(() -> text(detail, R.id.tv_selected_country).equals("美国、日本"));
    }

    @Test
    public void payCancelAndSendTemplateFromTheList() throws Exception {
        MyOrderListActivity list = openMyOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        pick(list, R.id.rl_business_type, 6);
        waitUntil(() -> irvRows(rows) == 3);
        pick(list, R.id.rl_order_status, 1);
        // Under 国际商标 and 未完成, the two rows sit at positions 2 and 3.
        waitUntil(() -> irvRows(rows) == 2);
        // Row 0: the unpaid Madrid order (去支付 / 取消订单); row 1: a paid one (上传资料 / 发送模板).
        assertEquals("去支付", ((TextView) row(rows, 2).findViewById(R.id.tv_right)).getText().toString());
        assertEquals("发送模板", ((TextView) row(rows, 3).findViewById(R.id.tv_left)).getText().toString());

        clickInRow(rows, 2, R.id.tv_right);
        Activity pay = open(list);
        assertTrue(pay instanceof MadridPayActivity);
        // The list's 去支付 button opens the pay screen for that order, priced at 10602.
        waitUntil(() -> text(pay, R.id.tv_actual_price).equals("¥10602"));

        // 发送模板: the address comes from the profile; an empty one is refused.
        clickInRow(rows, 3, R.id.tv_left);
        View mail = popup();
        // The email field is filled from the profile after the popup opens, so the test waits for
        // it before clearing it.
        waitUntil(() -> ((TextView) mail.findViewById(R.id.et_email)).getText().toString().equals("demo@example.com"));
        ((TextView) mail.findViewById(R.id.et_email)).setText("");
        mail.findViewById(R.id.tv_send).performClick();
        assertEquals("邮箱不能为空", lastToast());
        ((TextView) mail.findViewById(R.id.et_email)).setText("me@example.com");
        mail.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "模板已发送至me@example.com".equals(lastToast()));

        // An order paid meanwhile is not cancelled: the server's refusal is shown.
        clickInRow(rows, 2, R.id.tv_left);
        // The status is set after the confirmation popup opens but before confirm is tapped, so
        // the server sees a paid order when the cancel arrives; status 3 is restored right after
        // so the next cancel can go through.
        order("A8202612010001").put("status", 5);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "该订单不能取消".equals(lastToast()));
        order("A8202612010001").put("status", 3);

        // 取消订单 after the confirmation: the list reloads without it.
        clickInRow(rows, 2, R.id.tv_left);
        popup().findViewById(R.id.tv_confirm).performClick();
        // Cancelling reloads the list, which leaves only the paid order.
        waitUntil(() -> "订单已取消".equals(lastToast()) && irvRows(rows) == 1);
        // The server marks the cancelled order with status 9999.
        assertEquals(9999L, ((Number) order("A8202612010001").get("status")).longValue());
        // The template sent earlier left a record in the server's sent-mail list.
        assertNotNull(server.store().list("orders_sent_mail").get(0));
    }

    @Test
    public void finishedOrdersScrolledIntoViewOfferNoCancel() throws Exception {
        MyOrderListActivity list = openMyOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        // Scrolling down reuses the rows of paid and unpaid orders for the finished ones below.
        int finished = 0;
        // The list scrolls 400 pixels at a time and stops at its end or after 40 steps, whichever
        // comes first.
        for (int step = 0; step < 40 && rows.canScrollVertically(1); step++) {
            rows.scrollBy(0, 400);
            // Only the rows attached at each step are checked, so a finished row seen on several
            // steps is counted each time; the count just has to be above zero.
            for (int c = 0; c < rows.getChildCount(); c++) {
                View row = rows.getChildAt(c);
                TextView status = row.findViewById(R.id.tv_order_status);
                if (status != null && status.getText().toString().equals("订单完成")) {
                    finished++;
                    // A recycled row that earlier showed an unpaid order's buttons must now show
                    // 再次下单, with its left button hidden.
                    assertEquals("再次下单", ((TextView) row.findViewById(R.id.tv_right)).getText().toString());
                    assertEquals(View.GONE, row.findViewById(R.id.tv_left).getVisibility());
                }
            }
        }
        assertTrue(finished > 0);
    }
}

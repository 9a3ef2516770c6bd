/*
 * Drives the broker's customer-order screens against the fake server's store. openCustomerOrders
 * opens the list from the Mine tab. pick chooses a business type in a header popup and waits for
 * the reload. rowText reads one view of a list row. Row positions start at 2 because
 * IRecyclerView's wrapper adapter puts a refresh header and a header container before the data.
 * SCREENS maps an order's orderCode to the detail activity it must open, and it is used both to
 * check every kind of order and to accept any search result. The last test feeds a type 11 push to
 * MyReceiver and follows the started intent to the progress messages.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.receiver.MyReceiver;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerCopyrightOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerGeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerMadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPCTOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerParisOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPatentApplicationOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerPatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerSingleCountryOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerTMRegisterOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerTMServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerUnitServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCustomerOrderActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCustomerOrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The broker's side: Mine tab → 客户订单 (the orders of the users who signed up with my invite
 * code), calling and texting a customer, each kind of their orders, the search, and the progress
 * messages of push type 11.
 */
public class CustomerOrdersTest extends OrdersTestBase {

    /**
     * Keys are the orderCode values of stored orders. A code missing from the map gives null and
     * fails the class check in viewEveryKindOfCustomerOrder.
     */
    private static final Map<String, Class<?>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("A0", CustomerTMRegisterOrderDetailActivity.class);
        SCREENS.put("A2", CustomerCopyrightOrderDetailActivity.class);
        SCREENS.put("A4", CustomerTMServiceOrderDetailActivity.class);
        SCREENS.put("A8", CustomerMadridOrderDetailActivity.class);
        SCREENS.put("A9", CustomerSingleCountryOrderDetailActivity.class);
        SCREENS.put("B0", CustomerPatentApplicationOrderDetailActivity.class);
        SCREENS.put("B2", CustomerPatentServiceOrderDetailActivity.class);
        SCREENS.put("B4", CustomerPCTOrderDetailActivity.class);
        SCREENS.put("B5", CustomerParisOrderDetailActivity.class);
        SCREENS.put("C11", CustomerUnitServiceOrderDetailActivity.class);
        SCREENS.put("C13", CustomerGeneratingPriceDetailActivity.class);
    }

    private CustomerOrderListActivity openCustomerOrders() throws Exception {
        // Tab 4 is the Mine tab, which holds the customer order entry.
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_customer_order);
        return (CustomerOrderListActivity) open(main);
    }

    private String rowText(RecyclerView rows, int position, int id) {
        // position is an adapter position, so callers add 2 to skip the refresh header and the
        // header container.
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    private void pick(Activity list, int header, int position) throws Exception {
        // header is the id of the list header that opens the type popup, and position indexes that
        // popup's type list. waitForReplies lets the filtered reload arrive before the caller
        // asserts.
        click(list, header);
        clickInRow(popup().findViewById(R.id.rv_order_type), position, R.id.rl_order_type);
        waitForReplies();
    }

    @Test
    public void listCallAndTextCustomers() throws Exception {
        CustomerOrderListActivity list = openCustomerOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        // Eleven orders of 李明 and 王芳, ten a page: scrolling to the end brings the last one.
        waitUntil(() -> irvRows(rows) == 10);
        // Scrolling far past the end loads the next page. The adapter then holds 11 orders plus
        // the 4 wrapper items of IRecyclerView, 15 in all.
        rows.scrollBy(0, 100000);
        waitUntil(() -> irvRows(rows) == 11 && rows.getAdapter().getItemCount() == 15);

        // 年费代缴: none; then 国际商标: two, and the empty view goes away.
        pick(list, R.id.rl_business_type, 7);
        waitUntil(() -> list.findViewById(R.id.rl_null_layout).getVisibility() == View.VISIBLE);
        pick(list, R.id.rl_business_type, 6);
        waitUntil(() -> irvRows(rows) == 2);
        assertEquals(View.GONE, list.findViewById(R.id.rl_null_layout).getVisibility());
        // Position 2 is the first order row, and its nick name field shows the customer's number.
        assertEquals("13900000004", rowText(rows, 2, R.id.tv_nick_name));

        // Texting starts an ACTION_SENDTO intent to the customer's number straight away, with no
        // permission step.
        clickInRow(rows, 2, R.id.iv_message);
        Intent sms = started(list);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000004", sms.getDataString());

        // Calling needs CALL_PHONE: refused, then granted.
        clickInRow(rows, 2, R.id.iv_phone);
        // The permission result is delivered by hand with request code 1, and a denial shows 授权失败.
        list.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败", lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, the same tap starts ACTION_CALL to the same number.
        clickInRow(rows, 2, R.id.iv_phone);
        Intent call = started(list);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000004", call.getDataString());

        // Row 3 is the second of the two international trademark orders, a Madrid order. Its
        // country and class fill in after the screen opens, so the test waits for both.
        clickInRow(rows, 3, R.id.rl_order_layout);
        Activity madrid = open(list);
        assertTrue(madrid instanceof CustomerMadridOrderDetailActivity);
        waitUntil(() -> ownText(madrid, R.id.tv_selected_country).equals("美国"));
        waitUntil(() -> ownText(madrid, R.id.tv_international_classify).equals("全品类-第9类 科学仪器"));
    }

    @Test
    public void customerStepPictureAfterTwoStepsWithout() throws Exception {
        // 李明's Madrid order gets a second step without a picture:
        // [订单生成, 已支付, 资料已提交 (picture)]; its picture is the first and only one.
        Map<String, Object> paid = new HashMap<>();
        paid.put("orderid", "A8202611160002");
        paid.put("statusName", "已支付");
        paid.put("createAt", 1794877200000L);
        // A null imgUrl gives this added step no picture.
        paid.put("imgUrl", null);
        paid.put("readStatus", 1);
        // The step is stored before the list opens, so the detail's flow already contains it when
        // it loads.
        server.store().add("orders_process", paid);
        CustomerOrderListActivity list = openCustomerOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        waitUntil(() -> irvRows(rows) == 10);
        pick(list, R.id.rl_business_type, 6);
        waitUntil(() -> irvRows(rows) == 2);
        clickInRow(rows, 3, R.id.rl_order_layout);
        Activity madrid = open(list);
        RecyclerView flow = madrid.findViewById(R.id.rv_order_flow);
        waitUntil(() -> flow.getAdapter() != null && flow.getAdapter().getItemCount() == 3);
        // Flow row 2 is the only step with a picture. The viewer gets one image at position 0, so
        // steps without a picture are left out of both the image list and the index.
        clickInRow(flow, 2, R.id.sdv_order_flow);
        Intent picture = started(madrid);
        assertEquals(1, picture.getStringArrayListExtra("Image").size());
        assertEquals(0, picture.getIntExtra("Position", -1));
    }

    @Test
    public void viewEveryKindOfCustomerOrder() throws Exception {
        CustomerOrderListActivity list = openCustomerOrders();
        RecyclerView rows = list.findViewById(R.id.irv_order);
        waitUntil(() -> irvRows(rows) == 10);
        rows.scrollBy(0, 100000);
        waitUntil(() -> irvRows(rows) == 11);
        for (int i = 0; i < 11; i++) {
            // The order number is cut from the row's label, and the stored orderCode of that order
            // selects the expected screen. Using orderNo as the assertion message makes a failing
            // row name itself.
            String orderNo = rowText(rows, i + 2, R.id.tv_order_number).replace("订单编号：", "");
            clickInRow(rows, i + 2, R.id.rl_order_layout);
            Activity detail = open(list);
            assertEquals(orderNo, SCREENS.get(order(orderNo).get("orderCode")), detail.getClass());
            // The wait lets the detail load before it is checked to show the same order number.
            waitUntil(() -> ownText(detail, R.id.tv_order_number).contains(orderNo));
        }
    }

    @Test
    public void searchCustomerOrders() throws Exception {
        CustomerOrderListActivity list = openCustomerOrders();
        click(list, R.id.btn_right);
        SearchCustomerOrderActivity search = (SearchCustomerOrderActivity) open(list);
        // A search with no text is refused with a toast, and no result screen opens.
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        type(search, R.id.et_search, "王芳");
        click(search, R.id.tv_search);
        SearchCustomerOrderListActivity found = (SearchCustomerOrderListActivity) open(search);
        RecyclerView rows = found.findViewById(R.id.irv_order);
        // Six orders belong to the searched customer, and each of their rows shows that customer's
        // number.
        waitUntil(() -> irvRows(rows) == 6);
        for (int i = 0; i < 6; i++) {
            assertEquals("13900000004", rowText(rows, i + 2, R.id.tv_nick_name));
        }
        clickInRow(rows, 2, R.id.rl_order_layout);
        // Any class in SCREENS passes here, because the per-kind mapping is already checked in
        // viewEveryKindOfCustomerOrder.
        assertTrue(SCREENS.containsValue(open(found).getClass()));
    }

    @Test
    public void pushOfType11OpensCustomerProgressMessages() throws Exception {
        MainActivity main = mainOnTab(3);
        // The action and the EXTRA key are those of a JPush notification-opened broadcast, and
        // type 11 in the JSON selects the customer progress messages.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":11}");
        new MyReceiver().onReceive(main, push);
        // Idling the main looper for 600 ms lets the receiver's posted and delayed work run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The started intent is reused to launch the schedule screen, so its extras reach the
        // screen as they would from the push.
        CustomerOrderScheduleActivity schedule = launch(CustomerOrderScheduleActivity.class, started(main));
        RecyclerView rows = schedule.findViewById(R.id.irv_system_message);
        waitUntil(() -> irvRows(rows) == 10);
        // Each message names the customer, the order kind and number, and the step reached.
        assertEquals("客户王芳的订单PCT国际专利申请（B4202612040002）：订单生成",
                rowText(rows, 2, R.id.tv_system_message_content));
        clickInRow(rows, 2, R.id.rl_layout);
        // Row 2 is a PCT order, so tapping it opens the PCT detail screen.
        Activity detail = open(schedule);
        assertTrue(detail instanceof CustomerPCTOrderDetailActivity);
        waitUntil(() -> ownText(detail, R.id.tv_order_number).contains("B4202612040002"));
    }
}

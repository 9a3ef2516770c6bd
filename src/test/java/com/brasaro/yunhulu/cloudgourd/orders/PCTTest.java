/*
 * Drives a 国际专利 order from the product page through the order form, the country picker and the
 * payment screen, checking the toasts, stage prices and totals at each step. The picker's choice
 * only reaches the form once returnResult hands the picker's result back, so every pick ends with
 * that call. After ordering, the payment is cancelled and the order's stored status is read back.
 * A second test unfolds a country that has child countries and checks that a child's tick can be
 * taken back.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 国际专利 (PCT): countries, the stages to pay for, the order and its payment.
 */
public class PCTTest extends OrdersTestBase {

    @Test
    public void applyForAPCTPatentAndPay() throws Exception {
        MainActivity main = mainOnTab(2);
        // The 国际专利 tile of "my services" (service id 3).
        IntentUtils.intent(main, 3);
        Activity product = open(main);
        assertTrue(product instanceof PCTActivity);
        click(product, R.id.tv_immediately_order);
        PCTApplicationActivity form = (PCTApplicationActivity) open(product);
        // Before any country is chosen the total is already 15000; the same 15000 appears later as
        // the 国家阶段 fee on the payment screen.
        waitUntil(() -> ownText(form, R.id.tv_total_price).equals("合计：¥15000"));
        waitUntil(() -> ((ViewGroup) form.findViewById(R.id.ctl_tab_layout)).getChildCount() > 0);   // the patent types' own reply
        // Applying with no country picked is refused with a toast, and no order is made.
        click(form, R.id.tv_application);
        assertEquals("请选择国家或地区", lastToast());

        click(form, R.id.rl_country);
        PCTCountryActivity picker = (PCTCountryActivity) open(form);
        // The picker is opened with the id of the form's current patent type, which is why the
        // patent types' reply is awaited before opening it.
        assertEquals("2701", picker.getIntent().getStringExtra("PatentTypeId"));
        assertEquals("已选0个国家/地区", text(picker, R.id.tv_size));
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 4);
        clickInRow(countries, 0, R.id.cb_choice);
        clickInRow(countries, 1, R.id.cb_choice);
        assertEquals("已选2个国家/地区", text(picker, R.id.tv_size));
        click(picker, R.id.tv_confirm);
        returnResult(picker, form);
        // With the first two of the picker's four countries ticked, the stage prices are those of
        // that pair.
        assertEquals("申请阶段：60000元", ownText(form, R.id.tv_application_price));
        assertEquals("授权阶段：21000元", ownText(form, R.id.tv_authorization_price));

        // Authorization brings the application stage with it.
        click(form, R.id.cb_authorization_choice);
        // 96000 = 15000 + 60000 + 21000, all three stages counted.
        assertEquals("合计：¥96000", ownText(form, R.id.tv_total_price));
        click(form, R.id.cb_international_choice);
        // Unticking the 15000 stage leaves 96000 − 15000 = 81000.
        assertEquals("合计：¥81000", ownText(form, R.id.tv_total_price));
        click(form, R.id.cb_authorization_choice);
        click(form, R.id.cb_application_choice);
        assertEquals("合计：¥0", ownText(form, R.id.tv_total_price));
        click(form, R.id.tv_application);
        // With every stage unticked the form refuses to order and says so.
        assertEquals("请至少勾选一项", lastToast());

        click(form, R.id.cb_international_choice);
        // Ticking 授权 brings 申请 back with it, so the order covers all three stages, 96000, as the
        // payment screen then lists.
        click(form, R.id.cb_authorization_choice);
        click(form, R.id.tv_application);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下单成功".equals(lastToast()));
        PCTCountryPayActivity pay = (PCTCountryPayActivity) open(form);
        waitUntil(() -> text(pay, R.id.tv_actual_price).equals("¥96000"));
        assertEquals("美国,日本", text(pay, R.id.tv_selected_country));
        assertEquals("国家阶段    15000元", text(pay, R.id.tv_country_fee));
        assertEquals("申请阶段    60000元", text(pay, R.id.tv_application_fee));
        assertEquals("授权阶段    21000元", text(pay, R.id.tv_authorization_fee));

        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        // The status is read from the server's stored order, not from the screen, after the
        // payment is cancelled.
        assertEquals(3L, ((Number) order(pay.getIntent().getStringExtra("OrderNumber")).get("status")).longValue());
    }

    @Test
    public void aChildCountryTickedAfterOthersCanBeUnticked() throws Exception {
        MainActivity main = mainOnTab(2);
        IntentUtils.intent(main, 3);
        Activity product = open(main);
        click(product, R.id.tv_immediately_order);
        PCTApplicationActivity form = (PCTApplicationActivity) open(product);
        click(form, R.id.rl_country);
        PCTCountryActivity picker = (PCTCountryActivity) open(form);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 4);
        clickInRow(countries, 0, R.id.cb_choice);
        clickInRow(countries, 1, R.id.cb_choice);
        // 欧洲专利局 unfolded: its 德国 ticked, then unticked.
        clickInRow(countries, 2, R.id.ll_layout);
        // The child countries are a list nested in the unfolded row 2, so their rows are found
        // through that row's view.
        RecyclerView children = row(countries, 2).findViewById(R.id.rv_country_child);
        clickInRow(children, 0, R.id.cb_choice);
        // A child counts toward the same total as the top-level countries: 2 + 1 = 3, and
        // unticking it returns to 2.
        assertEquals("已选3个国家/地区", text(picker, R.id.tv_size));
        clickInRow(children, 0, R.id.cb_choice);
        assertEquals("已选2个国家/地区", text(picker, R.id.tv_size));
    }
}

/*
 * Reaches a 巴黎公约 patent form by filtering my orders down to a finished Paris order and ordering it
 * again, then picks countries, switches patent types, ticks stages and orders. The pickCountries
 * helper opens the country picker, ticks rows and hands the result back to the form, and it is
 * called again after a type switch because that switch clears the countries. The payment screen's
 * fees must match the form's total, and after cancelling the payment the stored order's status is
 * checked.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisCountryPayActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 巴黎公约 patent application, ordered again from a finished Paris order in my orders: countries,
 * stages, the order and its payment.
 */
public class ParisTest extends OrdersTestBase {

    /**
     * Opens the picker from the form, ticks the given rows of its three countries, checks that the
     * count shown equals how many rows were passed, and hands the picked countries back to the
     * form; the form must already be on the patent type wanted, since a type switch drops the
     * countries.
     */
    private void pickCountries(ParisApplicationActivity form, int... rows) throws Exception {
        click(form, R.id.rl_country);
        ParisCountryActivity picker = (ParisCountryActivity) open(form);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 3);
        for (int row : rows) {
            clickInRow(countries, row, R.id.cb_choice);
        }
        assertEquals("已选" + rows.length + "个国家/地区", text(picker, R.id.tv_size));
        click(picker, R.id.tv_confirm);
        returnResult(picker, form);
    }

    @Test
    public void applyForAParisPatentAndPay() throws Exception {
        MainActivity main = mainOnTab(4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity list = (MyOrderListActivity) open(main);
        RecyclerView rows = list.findViewById(R.id.irv_order);
        // 国际专利 / 已完成: the finished Paris order offers 再次下单.
        click(list, R.id.rl_business_type);
        // Row 5 of the business-type popup and then row 2 of the status popup narrow the list;
        // both popups show their choices in the same rv_order_type list.
        clickInRow(popup().findViewById(R.id.rv_order_type), 5, R.id.rl_order_type);
        click(list, R.id.rl_order_status);
        clickInRow(popup().findViewById(R.id.rv_order_type), 2, R.id.rl_order_type);
        // Adapter position 2 is the only order found, because the IRecyclerView puts two header
        // rows before it.
        waitUntil(() -> irvRows(rows) == 1);
        assertEquals("再次下单", ((TextView) row(rows, 2).findViewById(R.id.tv_right)).getText().toString());
        clickInRow(rows, 2, R.id.tv_right);
        Activity product = open(list);
        assertTrue(product instanceof ParisActivity);

        click(product, R.id.tv_immediately_order);
        ParisApplicationActivity form = (ParisApplicationActivity) open(product);
        CommonTabLayout types = form.findViewById(R.id.ctl_tab_layout);
        // All three patent-type tabs must be on the form before countries are picked.
        waitUntil(() -> types.getChildCount() == 3);
        pickCountries(form, 0, 1);
        // 56000 is the 申请 stage price for 美国 and 日本, the only stage counted so far.
        assertEquals("合计：¥56000", ownText(form, R.id.tv_total_price));
        // Another patent type drops the countries.
        types.getChildAt(1).performClick();
        assertEquals("合计：¥0", ownText(form, R.id.tv_total_price));
        click(form, R.id.tv_application);
        assertEquals("请选择国家或地区", lastToast());

        // Back on the first type, the countries dropped by the switch must be picked again.
        types.getChildAt(0).performClick();
        pickCountries(form, 0, 1);
        click(form, R.id.cb_authorization_choice);
        // 75000 = 56000 申请 + 19000 授权, the same two lines the payment screen shows.
        assertEquals("合计：¥75000", ownText(form, R.id.tv_total_price));
        click(form, R.id.tv_application);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下单成功".equals(lastToast()));
        ParisCountryPayActivity pay = (ParisCountryPayActivity) open(form);
        waitUntil(() -> text(pay, R.id.tv_actual_price).equals("¥75000"));
        assertEquals("美国,日本", text(pay, R.id.tv_selected_country));
        assertEquals("申请阶段    56000元", text(pay, R.id.tv_application_fee));
        assertEquals("授权阶段    19000元", text(pay, R.id.tv_authorization_fee));

        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        // The order's status is read from the server's stored order after the payment is
        // cancelled.
        assertEquals(3L, ((Number) order(pay.getIntent().getStringExtra("OrderNumber")).get("status")).longValue());
    }
}

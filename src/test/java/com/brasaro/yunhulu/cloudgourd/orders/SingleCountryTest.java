/*
 * Orders a single-country trademark registration, reached through 国际商标 from the Service tab, and
 * checks each refusal on the way: no country, no class, and a picker confirmed with nothing
 * ticked. Countries and classes come back to the form from their pickers through returnResult,
 * after which the form shows three fee lines and their total. The order made must carry an A9
 * number and the same amount in the server's store, the payment screen must repeat the countries
 * and price, and cancelling the payment leaves the stored status checked at the end.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSingleCountryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 国际商标 → 单一国家注册: countries, classes, the quote, the order and its payment.
 */
public class SingleCountryTest extends OrdersTestBase {

    @Test
    public void registerASingleCountryTrademarkAndPay() throws Exception {
        Activity intro = internationalTM();
        click(intro, R.id.rl_paris);
        Activity product = open(intro);
        assertTrue(product instanceof TMSingleCountryActivity);
        click(product, R.id.tv_immediately_order);
        SingleCountryRegisterActivity form = (SingleCountryRegisterActivity) open(product);
        // With nothing chosen the total is zero and applying asks for countries first.
        assertEquals("合计：¥0", ownText(form, R.id.tv_total_price));
        click(form, R.id.tv_application);
        assertEquals("请选择国家或地区", lastToast());

        click(form, R.id.rl_country);
        SingleCountryActivity picker = (SingleCountryActivity) open(form);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 5);
        clickInRow(countries, 0, R.id.cb_choice);
        // Rows 0 and 2 of the five countries are the two the payment screen later lists as 美国、德国.
        clickInRow(countries, 2, R.id.cb_choice);
        assertEquals("已选2个国家/地区", text(picker, R.id.tv_size));
        click(picker, R.id.tv_confirm);
        returnResult(picker, form);

        click(form, R.id.tv_application);
        // Countries alone are not enough; the form asks for classes next.
        assertEquals("请选择国际分类", lastToast());
        // Opened again, confirming with nothing chosen is refused, not answered with the earlier choice.
        click(form, R.id.rl_country);
        SingleCountryActivity again = (SingleCountryActivity) open(form);
        click(again, R.id.tv_confirm);
        assertEquals("请选择国家或地区", lastToast());
        assertFalse(again.isFinishing());
        click(again, R.id.iv_back);
        // Classes 25 and 35 are ticked in the class picker at rows 24 and 34, one less than each
        // number.
        pickClasses(form, R.id.rl_international_classify, 25, 35);
        // 美国 4500 + 1 extra class × 2800 + 2 × 500 search; 德国 (3 classes included) 5200 + 2 × 600.
        assertEquals("首类注册费：  9700元", ownText(form, R.id.tv_first_fee));
        assertEquals("增类注册费：  2800元", ownText(form, R.id.tv_add_fee));
        assertEquals("单国检索费：  2200元", ownText(form, R.id.tv_single_country_fee));
        // 14700 = 9700 + 2800 + 2200, the sum of the three fee lines.
        assertEquals("合计：¥14700", ownText(form, R.id.tv_total_price));

        click(form, R.id.tv_application);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下单成功".equals(lastToast()));
        SingleCountryPayActivity pay = (SingleCountryPayActivity) open(form);
        String orderNo = pay.getIntent().getStringExtra("OrderNumber");
        // A new order's number is A9 followed by twelve digits, and the amount stored with it must
        // equal the form's total.
        assertTrue(orderNo, orderNo.matches("A9\\d{12}"));
        assertEquals(14700.0, ((Number) order(orderNo).get("amount")).doubleValue(), 0);
        waitUntil(() -> text(pay, R.id.tv_actual_price).equals("¥14700"));
        assertEquals("美国、德国", ownText(pay, R.id.tv_selected_country));
        // The red-packet line fills in on its own, so it is awaited rather than read at once.
        waitUntil(() -> text(pay, R.id.tv_red_package).equals("可抵用30元"));

        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        // The status is read from the stored order after the payment is cancelled.
        assertEquals(3L, ((Number) order(orderNo).get("status")).longValue());
    }
}

/*
 * Drives the Madrid trademark flow end to end against the test server, from the international
 * trademark intro through the product page, the registration form and the country picker to the
 * payment screen. The first test checks the order in which the form refuses incomplete input and
 * how the running total changes as countries, classes and the application type are chosen. It then
 * checks the order the server stores and tries two payment channels, one after the other, on that
 * same order. The second test checks that unticking a country nested under a regional office
 * lowers the picked count and keeps the top-level pick.
 */
package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InternationalTMActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridFeeIllustrateActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 国际商标 → 马德里注册: countries, classes, the fee, the order and its payment.
 */
public class MadridTest extends OrdersTestBase {

    @Test
    public void registerAMadridTrademarkAndPay() throws Exception {
        Activity intro = internationalTM();
        assertTrue(intro instanceof InternationalTMActivity);
        // Each screen is reached by tapping on the previous one and then taking the activity that
        // tap started, so the instanceof checks confirm where each tap leads.
        click(intro, R.id.rl_madrid);
        Activity product = open(intro);
        assertTrue(product instanceof MadridTMRegisterActivity);
        click(product, R.id.tv_immediately_order);
        MadridRegisterActivity form = (MadridRegisterActivity) open(product);
        // Before any pick: 653 CHF × 7.2 + 2000 agency fee.
        waitUntil(() -> text(form, R.id.tv_total_price).equals("合计：¥6702"));

        // Submitting with nothing picked is refused, and countries are the first input the form
        // checks.
        click(form, R.id.tv_application);
        assertEquals("请选择国家或地区", lastToast());

        // The header's right-hand text opens the fee explanation, and the form stays the screen
        // that the following taps act on.
        click(form, R.id.btn_right_text);
        assertTrue(open(form) instanceof MadridFeeIllustrateActivity);

        click(form, R.id.rl_country);
        MadridCountryActivity picker = (MadridCountryActivity) open(form);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        // The country list fills in after the picker opens, so the test waits for all five rows
        // before tapping any of them.
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 5);
        // Confirming with no country ticked gives the same refusal the form gave.
        click(picker, R.id.tv_confirm);
        assertEquals("请选择国家或地区", lastToast());
        // Rows 0 and 1 are 美国 and 日本, the pair the pay screen later lists as 美国、日本.
        clickInRow(countries, 0, R.id.cb_choice);
        clickInRow(countries, 1, R.id.cb_choice);
        assertEquals("已选2个国家/地区", text(picker, R.id.tv_size));
        click(picker, R.id.tv_confirm);
        // The picker's result must reach the form before the form can price the countries.
        returnResult(picker, form);

        // Once countries are set, the next missing input the form reports is the class.
        click(form, R.id.tv_application);
        assertEquals("请选择国际分类", lastToast());
        // Classes 9 and 35 are the two the pay screen names later. Worked total: 653 + 2468 + 2468
        // + 1000 + 600 = 7189 CHF; × 7.2 = 51760.8; + 2000 + 600 = 54360.8, shown as 54361.
        pickClasses(form, R.id.rl_international_classify, 9, 35);
        // (653 + 2468 + 2468 + 1000 + 600) CHF × 7.2 + 2000 + 300 × 2 classes.
        assertEquals("合计：¥54361", text(form, R.id.tv_total_price));
        // Switching to the second application type raises the total by 1800, from 54361 to 56161.
        click(form, R.id.cbt_type2);
        assertEquals("合计：¥56161", text(form, R.id.tv_total_price));

        click(form, R.id.tv_application);
        // Submitting now opens a confirmation popup, and the order is placed only when its confirm
        // button is tapped.
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下单成功".equals(lastToast()));
        MadridPayActivity pay = (MadridPayActivity) open(form);
        String orderNo = pay.getIntent().getStringExtra("OrderNumber");
        // The order number is A8 followed by twelve digits, fourteen characters in all.
        assertTrue(orderNo, orderNo.matches("A8\\d{12}"));
        // The server's record of the order is read here, and its status and channel are checked
        // again after the payment attempts below.
        Map<String, Object> order = order(orderNo);
        assertEquals(56161.0, ((Number) order.get("amount")).doubleValue(), 0);
        // The red-packet line fills in after the pay screen opens, so the test waits for it before
        // reading any prices.
        waitUntil(() -> text(pay, R.id.tv_red_package).equals("可抵用30元"));
        assertEquals("¥56161", text(pay, R.id.tv_actual_price));
        assertEquals("美国、日本", text(pay, R.id.tv_selected_country));
        waitUntil(() -> text(pay, R.id.tv_international_classify).equals("全品类-09类 科学仪器\n35类 广告销售"));
        click(pay, R.id.cb_red_package);
        // Ticking the red packet takes its 30 off the total: 56161 − 30 = 56131.
        assertEquals("¥56131", text(pay, R.id.tv_actual_price));

        // Alipay (the default): the SDK has no way to pay here and answers that the user backed out;
        // the wrapper hands that to Pay, which brings the button back for another try.
        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        // After a cancelled payment the order is still unpaid at status 3, and the pay button can
        // be tapped again.
        assertTrue(pay.findViewById(R.id.tv_confirm_pay).isEnabled());
        assertEquals(3L, ((Number) order.get("status")).longValue());

        // Bank transfer: the bank details show and the order waits for the transfer.
        click(pay, R.id.rl_under_line_pay);
        // Choosing bank transfer shows the bank details straight away, before pay is tapped.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_bank_transfer).getVisibility());
        click(pay, R.id.tv_confirm_pay);
        // Paying by transfer closes the pay screen and opens the waiting screen, and the server
        // records the UnderLine channel.
        waitUntil(() -> pay.isFinishing());
        assertTrue(open(pay) instanceof WaitPayActivity);
        assertEquals("UnderLine", order.get("channel"));
    }

    @Test
    public void unpickAChildCountryAfterAPlainOne() throws Exception {
        // Reaches the country picker by the same taps as the first test, without the pricing
        // checks.
        Activity intro = internationalTM();
        click(intro, R.id.rl_madrid);
        Activity product = open(intro);
        click(product, R.id.tv_immediately_order);
        Activity form = open(product);
        click(form, R.id.rl_country);
        MadridCountryActivity picker = (MadridCountryActivity) open(form);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 5);
        // 美国, then 喀麦隆 under 非洲知识产权组织, then 喀麦隆 off again.
        clickInRow(countries, 0, R.id.cb_choice);
        // Tapping the regional office row at position 4 expands it; its nested list of member
        // countries sits inside that row.
        clickInRow(countries, 4, R.id.rl_layout);
        RecyclerView children = row(countries, 4).findViewById(R.id.rv_country_child);
        // Ticking the first member counts it alongside 美国, giving two picks.
        clickInRow(children, 0, R.id.cb_choice);
        assertEquals("已选2个国家/地区", text(picker, R.id.tv_size));
        // Ticking the same member again unpicks only that member, so the count drops to one and 美国
        // stays picked.
        clickInRow(children, 0, R.id.cb_choice);
        assertEquals("已选1个国家/地区", text(picker, R.id.tv_size));
    }
}

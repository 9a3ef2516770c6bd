package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisCountryPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the order screens rest on: the international price formulas (on the screen and on
 * the server alike), the labels of the detail screens and the red-packet branches of payment.
 */
public class OrderRulesTest extends OrdersTestBase {

    /** Hands the form the countries as the picker returns them (result 1, "Country"). */
    private void returnCountries(Activity form, CountryBean... countries) throws Exception {
        click(form, R.id.rl_country);
        Intent data = new Intent();
        data.putExtra("Country", (Serializable) new ArrayList<>(Arrays.asList(countries)));
        shadowOf(form).receiveResult(started(form), 1, data);
        waitForReplies();
    }

    private Activity detail(Class<? extends Activity> type, String orderNo) throws Exception {
        Activity screen = launch(type, new Intent().putExtra("OrderNumber", orderNo));
        waitUntil(() -> ownText(screen, R.id.tv_order_number).contains(orderNo));
        return screen;
    }

    @Test
    public void internationalPriceFormulas() throws Exception {
        logInDemoUser();
        // Madrid, five countries (one a member of a regional office) and four classes: each
        // country's extra classes beyond its first count, capped for 欧盟 at 2; two countries
        // beyond the three the agency fee covers; 300 a class.
        MadridRegisterActivity madrid = launch(MadridRegisterActivity.class);
        waitUntil(() -> ownText(madrid, R.id.tv_total_price).equals("合计：¥6702"));
        returnCountries(madrid, new CountryBean(1, "美国", 2468, 2468, 0, 1), new CountryBean(2, "日本", 1000, 600, 0, 1),
                new CountryBean(3, "欧盟", 897, 150, 2, 1), new CountryBean(4, "韩国", 250, 250, 0, 1),
                new CountryBean(51, "喀麦隆", 300, 50, 0, 1));
        pickClasses(madrid, R.id.rl_international_classify, 9, 25, 35, 42);
        // (653 + 9872 + 2800 + 1197 + 1000 + 450) × 7.2 + 2000 + 300 × 2 + 300 × 4
        assertEquals("合计：¥118799", ownText(madrid, R.id.tv_total_price));
        assertEquals("代理费：3800.0", ownText(madrid, R.id.tv_agency_fee));
        click(madrid, R.id.tv_application);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下单成功".equals(lastToast()));
        String orderNo = started(madrid).getStringExtra("OrderNumber");
        assertEquals(118799.0, ((Number) order(orderNo).get("amount")).doubleValue(), 0);

        // Single countries, three classes: 加拿大's extra classes are capped at 1, 德国's first
        // fee covers three classes.
        SingleCountryRegisterActivity single = launch(SingleCountryRegisterActivity.class);
        returnCountries(single, new CountryBean(4, "加拿大", 4200, 1500, 450, 1, 1), new CountryBean(3, "德国", 5200, 1000, 600, 3, 0));
        pickClasses(single, R.id.rl_international_classify, 9, 25, 35);
        assertEquals("增类注册费：  1500元", ownText(single, R.id.tv_add_fee));
        assertEquals("单国检索费：  3150元", ownText(single, R.id.tv_single_country_fee));
        assertEquals("合计：¥14050", ownText(single, R.id.tv_total_price));
        click(single, R.id.tv_application);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> shadowOf(single).peekNextStartedActivity() != null);
        orderNo = started(single).getStringExtra("OrderNumber");
        assertEquals(14050.0, ((Number) order(orderNo).get("amount")).doubleValue(), 0);
    }

    @Test
    public void detailLabels() throws Exception {
        logInDemoUser();
        // Madrid: official fee = ceil(amount − service fee) / rate in CHF; WeChat; signed.
        Activity madrid = detail(MadridOrderDetailActivity.class, "A8202611150001");
        assertEquals("官费           7189CHF", ownText(madrid, R.id.tv_office_fee));
        assertEquals("代理费       2600元", ownText(madrid, R.id.tv_service_fee));
        assertEquals("支付方式   微信支付", ownText(madrid, R.id.tv_pay_channel));
        assertEquals("已签署", ownText(madrid, R.id.tv_signed));
        // PCT with a red packet used: the list price struck through beside the paid one; no contract.
        Activity pct = detail(PCTOrderDetailActivity.class, "B4202611280001");
        assertEquals("75000", ownText(pct, R.id.tv_price));
        assertTrue((((TextView) pct.findViewById(R.id.tv_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥74970", ownText(pct, R.id.tv_total_price));
        assertEquals(View.GONE, pct.findViewById(R.id.rl_line_contract).getVisibility());
        // Single country: bank transfer; contract 0 with a PDF is being generated.
        Activity single = detail(SingleCountryOrderDetailActivity.class, "A9202611200001");
        assertEquals("支付方式         线下支付", ownText(single, R.id.tv_pay_channel));
        assertEquals("合同生成中", ownText(single, R.id.tv_signed));
        // Patent service: contract 0 without a PDF is not signed yet.
        Activity service = detail(PatentServiceOrderDetailActivity.class, "B2202611250001");
        assertEquals("未签署", ownText(service, R.id.tv_signed));
    }

    @Test
    public void redPacketBranches() throws Exception {
        logInDemoUser();
        // A packet already used on the order: locked, and the list price struck through.
        ParisCountryPayActivity paris = launch(ParisCountryPayActivity.class, new Intent().putExtra("OrderNumber", "B5202612020001"));
        waitUntil(() -> text(paris, R.id.tv_red_package).equals("已使用20元（不可修改）"));
        assertFalse(paris.findViewById(R.id.cb_red_package).isEnabled());
        assertEquals("¥42300", text(paris, R.id.tv_total_price));
        assertEquals("¥42280", text(paris, R.id.tv_actual_price));

        // None used yet: the balance (30) below the order's cap (100) can be taken off; another
        // way of paying drops it again.
        MadridPayActivity madrid = launch(MadridPayActivity.class, new Intent().putExtra("OrderNumber", "A8202612010001"));
        waitUntil(() -> text(madrid, R.id.tv_red_package).equals("可抵用30元"));
        assertEquals("本订单红包使用上限：100元，已有30元", text(madrid, R.id.tv_red_package_describe));
        click(madrid, R.id.cb_red_package);
        assertEquals("¥10572", text(madrid, R.id.tv_actual_price));
        click(madrid, R.id.rl_wx_pay);
        assertEquals("¥10602", text(madrid, R.id.tv_actual_price));

        // Bank transfer: the payee details go to the clipboard.
        click(madrid, R.id.rl_under_line_pay);
        click(madrid, R.id.tv_copy_opening_information);
        assertEquals("已复制开户信息至剪切板", lastToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("订单号：A8202612010001") && copied.contains("合计费用：10602元") && copied.contains("收款方：示例收款单位"));
    }
}

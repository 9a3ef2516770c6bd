/*
 * Checks the annual-fee calculator and the country comparison, both opened from rows of the
 * service list's tools group through the AnnualFeeTestBase helpers. The calculator tests tap rows
 * of the type, range, reduction and late-month lists, press calculate, and read the fee, late fee
 * and total. The comparison test reads the HTML last loaded into the page's WebView. It then picks
 * another country on a result-returning screen and passes that result back by hand.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeCalculator1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeContrastActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The annual-fee calculator and the per-country comparison, opened from the tools
 * group (签约、工具) of 我的服务.
 */
public class AnnualFeeCalculatorTest extends AnnualFeeTestBase {

    /**
     * Worked from the picks: fee 1200 × 0.15 = 180, late fee 1200 × 0.10 = 120, total 180 + 120 =
     * 300. Row 3 of the tools list opens the calculator.
     */
    @Test
    public void estimatesAnInventionFee() throws Exception {
        MyServiceActivity services = myServices();
        tapRow(services, R.id.rv_signed, 3, R.id.rl_my_service);
        AnnualFeeCalculator1Activity calculator = open(services, AnnualFeeCalculator1Activity.class);

        tapRow(calculator, R.id.rv_patent_type, 1, R.id.tv_key);          // 发明专利
        tapRow(calculator, R.id.rv_patent_zone, 1, R.id.tv_key);          // 第4-6年: 1200
        tapRow(calculator, R.id.rv_reduce_proportion, 2, R.id.tv_key);    // 85%减缴: pays 0.15
        tapRow(calculator, R.id.rv_late_time, 2, R.id.tv_key);            // 滞纳第2月: 0.10
        click(calculator, R.id.tv_calculate);

        assertEquals("180", text(calculator, R.id.tv_annual_fee));
        assertEquals("120", text(calculator, R.id.tv_late_price));
        assertEquals("300", text(calculator, R.id.tv_total));
    }

    @Test
    public void theLastTypeOrRangeTapSetsTheBaseFee() throws Exception {
        MyServiceActivity services = myServices();
        tapRow(services, R.id.rv_signed, 3, R.id.rl_my_service);
        AnnualFeeCalculator1Activity calculator = open(services, AnnualFeeCalculator1Activity.class);

        // Untouched: 实用/外观, 第1-3年, no reduction, no late month.
        click(calculator, R.id.tv_calculate);
        // With no reduction and no late month, the total equals the first range's base fee, 600.
        assertEquals("600", text(calculator, R.id.tv_total));

        // 第9-10年 of 实用/外观 with 70%减缴 and 滞纳第5月: 2000 × 0.3 and 2000 × 0.25.
        tapRow(calculator, R.id.rv_patent_zone, 3, R.id.tv_key);
        tapRow(calculator, R.id.rv_reduce_proportion, 1, R.id.tv_key);
        tapRow(calculator, R.id.rv_late_time, 5, R.id.tv_key);
        click(calculator, R.id.tv_calculate);
        assertEquals("600", text(calculator, R.id.tv_annual_fee));
        assertEquals("500", text(calculator, R.id.tv_late_price));
        assertEquals("1100", text(calculator, R.id.tv_total));

        // Switching to 发明专利 and back resets the base to the type's first range, which is the
        // range ticked again.
        tapRow(calculator, R.id.rv_patent_type, 1, R.id.tv_key);
        tapRow(calculator, R.id.rv_patent_type, 0, R.id.tv_key);
        click(calculator, R.id.tv_calculate);
        // The 70% reduction from the earlier taps is still selected, so the reset base of 600
        // gives 600 × 0.3 = 180.
        assertEquals("180", text(calculator, R.id.tv_annual_fee));
        RecyclerView zones = calculator.findViewById(R.id.rv_patent_zone);
        // The ticked range is drawn in white text and the others in black, so range 0 is ticked
        // again and range 3 no longer is.
        assertEquals(calculator.getResources().getColor(R.color.white), textColor(row(zones, 0)));
        assertEquals(calculator.getResources().getColor(R.color.black), textColor(row(zones, 3)));
    }

    @Test
    public void comparesAnnualFeesByCountry() throws Exception {
        MyServiceActivity services = myServices();
        tapRow(services, R.id.rv_signed, 2, R.id.rl_my_service);
        AnnualFeeContrastActivity contrast = open(services, AnnualFeeContrastActivity.class);
        waitUntil(() -> page(contrast).contains("中国专利年费标准"));
        // The comparison HTML starts with a viewport tag fixing the width at 400.
        assertTrue(page(contrast).startsWith("<meta name='viewport' content='width=400' />"));

        click(contrast, R.id.tv_country);
        // The picker is started for a result and is told the current country, 中国, in the "Country"
        // extra.
        Intent asked = shadowOf(contrast).peekNextStartedActivityForResult().intent;
        assertEquals("中国", asked.getStringExtra("Country"));
        AnnualFeeCountryActivity countries = open(contrast, AnnualFeeCountryActivity.class);
        RecyclerView list = countries.findViewById(R.id.rv_country);
        waitUntil(() -> rows(list) == 4);
        assertEquals("美国", textIn(row(list, 1), R.id.tv_country));
        tapRow(list, 1, R.id.rl_layout);

        ShadowActivity picker = shadowOf(countries);
        assertTrue(countries.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // code and intent are fed to the comparison screen by hand.
        shadowOf(contrast).receiveResult(asked, picker.getResultCode(), picker.getResultIntent());
        assertEquals("美国", text(contrast, R.id.tv_country));
        waitUntil(() -> page(contrast).contains("美国专利维持费标准"));
    }

    private static int textColor(View row) {
        return ((android.widget.TextView) row.findViewById(R.id.tv_key)).getCurrentTextColor();
    }

    /** The HTML the comparison page loaded last, or "". */
    private static String page(AnnualFeeContrastActivity contrast) {
        // Returns "" until a WebView exists under the container and has loaded data, so waitUntil
        // can poll this safely.
        WebView web = find((ViewGroup) contrast.findViewById(R.id.rl_web_view));
        if (web == null || shadowOf(web).getLastLoadData() == null) {
            return "";
        }
        return shadowOf(web).getLastLoadData().data;
    }

    private static WebView find(ViewGroup group) {
        // Children are searched from last to first, recursing into groups, and the first WebView
        // found in that order is returned.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}

/*
 * Works the patent application popup one choice at a time, checking the price it shows after each
 * choice, the fields mirrored on the screen and the pay screen's summary. It then orders a patent
 * review the same way. Each popup() call is taken as the sheet now shown, so a new one is fetched
 * after the sheet is shown again.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServicePayActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Apply for a patent (type, package, fee reduction, name and applicant) and reach its pay
 * screen; order a patent service (review) and reach its pay screen.
 */
public class PatentTest extends ServicesTestBase {

    @Test
    public void applyForPatentAndOrderReview() throws Exception {
        MainActivity main = openServiceTab();
        // Kept to show that applying with nothing chosen creates no order.
        int before = orders().size();
        Activity application = openService(main, "专利申请");
        // The choices list the fee reductions that have come in when they open.
        waitUntil(() -> !ReflectionHelpers.<List<?>>getField(application, "mOfficerReduction").isEmpty());
        click(application, R.id.tv_immediately_application);
        View sheet = popup();
        // Applying with nothing chosen only shows the choices again.
        click(sheet, R.id.tv_application_pop);
        View again = popup();
        // The choices were shown again as a new view, so the later taps go to again and not to
        // sheet.
        assertNotSame(sheet, again);
        assertEquals(before, orders().size());

        tap(again, "实用新型");
        // The package options appear only after a type is chosen.
        waitUntil(() -> withText(again, "加急代理") != null);
        tap(again, "加急代理");
        // Package 2500 and the official fee 500.
        waitUntil(() -> text(again, R.id.tv_price_pop).equals("¥3000"));
        tap(again, "个人减缓85%");
        // The 85% reduction leaves 15% of the 500 official fee, which is 75, so the total is 2500
        // + 75 = 2575.
        waitUntil(() -> text(again, R.id.tv_price_pop).equals("¥2575"));
        ((EditText) again.findViewById(R.id.et_patent_name_pop)).setText("一种折叠式电动自行车");
        ((EditText) again.findViewById(R.id.et_applier_pop)).setText("张三");
        // The choices made in the popup are mirrored onto the application screen.
        assertEquals("实用新型", text(application, R.id.tv_type_select));
        assertEquals("加急代理", text(application, R.id.tv_set_meal));
        assertEquals("一种折叠式电动自行车", text(application, R.id.et_patent_name));

        // The disclosure templates open from the choices.
        click(again, R.id.tv_jsjds);
        // The templates screen is started by the application activity, not by the popup.
        Activity templates = follow(application);
        waitForText(templates, "发明专利技术交底书模板");
        assertTrue(shownText(templates.getWindow().getDecorView()).contains("外观设计简要说明模板"));

        click(again, R.id.tv_application_pop);
        click(popup(), R.id.tv_confirm);
        PatentApplicationPayActivity pay = (PatentApplicationPayActivity) followWhenStarted(application);
        waitForText(pay, "¥2575");
        Map<String, Object> order = lastOrder();
        assertEquals("B0", order.get("orderCode"));
        // The summary repeats the choices and shows the reduced official fee of 75.
        assertEquals("专利名称   一种折叠式电动自行车", text(pay, R.id.tv_patent_name));
        assertEquals("申请人       张三", text(pay, R.id.tv_applier));
        assertEquals("已选套餐   加急代理", text(pay, R.id.tv_selected_set_meal));
        assertEquals("减缓类型   个人减缓85%", text(pay, R.id.tv_Reduction_type));
        assertEquals("官费           75元", text(pay, R.id.tv_officer_price));

        Activity review = openService(main, "专利复审");
        click(review, R.id.tv_immediately_order);
        View choice = popup();
        // The review price starts at 3000 and drops to 2000 once the utility-model and design type
        // is tapped.
        waitUntil(() -> text(choice, R.id.tv_price).equals("¥3000"));
        tap(choice, "实用新型、外观设计");
        waitUntil(() -> text(choice, R.id.tv_price).equals("¥2000"));
        click(choice, R.id.tv_application_pop);
        click(popup(), R.id.tv_confirm);
        PatentServicePayActivity servicePay = (PatentServicePayActivity) followWhenStarted(review);
        waitForText(servicePay, "¥2000");
        assertEquals("业务名称   专利复审（实用新型、外观设计）", text(servicePay, R.id.tv_business_name));
        assertEquals("B2", lastOrder().get("orderCode"));
    }
}

package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Order a copyright registration (art works, from the Service tab) and a company-registry
 * service (company registration, from "my services"); both pay on the copyright pay screen.
 */
public class CopyrightAndCompanyTest extends ServicesTestBase {

    @Test
    public void orderCopyrightAndCompanyRegistration() throws Exception {
        MainActivity main = openServiceTab();
        int before = orders().size();
        Activity art = openService(main, "美术著作权");
        click(art, R.id.tv_immediately_order);
        View sheet = popup();
        // The sheet's price loads asynchronously, so the test waits for it before applying.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥500"));
        click(sheet, R.id.tv_application_pop);
        // Applying opens a confirm popup, and the pay screen is only started after this confirm.
        click(popup(), R.id.tv_confirm);
        CopyrightPayActivity pay = (CopyrightPayActivity) followWhenStarted(art);
        waitForText(pay, "¥500");
        assertEquals("业务名称   美术著作权", text(pay, R.id.tv_business_name));
        assertEquals("A2", lastOrder().get("orderCode"));

        tap(serviceTab(main), "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        tap(myService.findViewById(R.id.rv_company_registry), "公司注册");
        Activity company = follow(myService);
        waitForText(company, "¥1000");
        click(company, R.id.tv_immediately_order);
        click(popup(), R.id.tv_confirm);
        pay = (CopyrightPayActivity) followWhenStarted(company);
        waitForText(pay, "¥1000");
        assertEquals("业务名称   公司注册", text(pay, R.id.tv_business_name));
        assertEquals("C12", lastOrder().get("orderCode"));

        // Confirming once logged out leads to the log-in screen and orders nothing.
        click(art, R.id.tv_immediately_order);
        click(popup(), R.id.tv_application_pop);
        // The token is cleared after applying and before confirming, so the log-in check happens
        // at the confirm step.
        PreferencesUtils.put("token", "");
        click(popup(), R.id.tv_confirm);
        assertEquals(LoginActivity.class.getName(), started(art).getComponent().getClassName());
        // The count is before + 2: the two confirmed orders were added, and the logged-out confirm
        // added none.
        assertEquals(before + 2, orders().size());
    }
}

/*
 * Applies for two certifications from the Service tab and for a company cancellation from my
 * services. It checks that each application adds one record to the test server's
 * services_applications list and adds no order, and that a request made while logged out goes to
 * the log-in screen.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Request a system or product certification, or a company cancellation: an application
 * for customer service to take up, no order.
 */
public class CertificationTest extends ServicesTestBase {

    @Test
    public void requestCertificationsAndCancellation() throws Exception {
        MainActivity main = openServiceTab();
        // The order count is kept so the end can check that applications create no orders.
        int orders = orders().size();
        Activity iso = openService(main, "ISO9001");
        assertEquals("立即申请", text(iso, R.id.tv_immediately_order));
        click(iso, R.id.tv_immediately_order);
        waitUntil(() -> "申请成功，客服将尽快与您联系".equals(lastToast()));
        assertEquals(1, server.store().list("services_applications").size());

        Activity ccc = openService(main, "CCC产品认证");
        click(ccc, R.id.tv_immediately_order);
        // The record count goes 1, 2, 3 across the three requests.
        waitUntil(() -> server.store().list("services_applications").size() == 2);

        tap(serviceTab(main), "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        tap(myService.findViewById(R.id.rv_company_registry), "公司注销");
        Activity cancellation = follow(myService);
        assertEquals("立即申请", text(cancellation, R.id.tv_immediately_order));
        click(cancellation, R.id.tv_immediately_order);
        waitUntil(() -> server.store().list("services_applications").size() == 3);
        assertEquals("申请成功，客服将尽快与您联系", lastToast());
        // The third record, at index 2, carries the cancellation's name.
        assertEquals("公司注销", server.store().list("services_applications").get(2).get("name"));
        assertEquals(orders, orders().size());

        // Logged out, requesting leads to the log-in screen.
        PreferencesUtils.put("token", "");
        // The certification screen from earlier is clicked again with the token emptied; it starts
        // the log-in screen, and the record count stays at 3.
        click(ccc, R.id.tv_immediately_order);
        assertEquals(LoginActivity.class.getName(), started(ccc).getComponent().getClassName());
        assertEquals(3, server.store().list("services_applications").size());
    }
}

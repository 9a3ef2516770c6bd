/*
 * Applies for three partner services from the Service tab and checks the apply button's state and
 * the records in the test server's services_partner_applications list. The applied state also
 * shows when the page is opened again. With the token cleared, applying goes to the log-in screen
 * and adds nothing.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Apply for the private-enterprise recognition or a tech loan; once applied the button
 * reads 申请中 and stays off, also when the page is opened again.
 */
public class PartnerApplyTest extends ServicesTestBase {

    @Test
    public void applyForRecognitionAndLoan() throws Exception {
        MainActivity main = openServiceTab();
        Activity recognition = openService(main, "民营企业认定");
        View apply = recognition.findViewById(R.id.tv_immediately_order);
        // Applying is only clicked once the list is empty and the button has become enabled.
        waitUntil(() -> server.store().list("services_partner_applications").isEmpty() && apply.isEnabled());
        assertEquals("立即申请", text(recognition, R.id.tv_immediately_order));
        click(recognition, R.id.tv_immediately_order);
        waitUntil(() -> "申请成功".equals(lastToast()));
        assertEquals("申请中", text(recognition, R.id.tv_immediately_order));
        assertFalse(apply.isEnabled());

        Activity again = openService(main, "民营企业认定");
        // The reopened page shows 申请中 only after it loads, so the test waits for it.
        waitUntil(() -> "申请中".equals(text(again, R.id.tv_immediately_order)));
        assertFalse(again.findViewById(R.id.tv_immediately_order).isEnabled());

        Activity loan = openService(main, "徐知贷");
        click(loan, R.id.tv_immediately_order);
        waitUntil(() -> "申请中".equals(text(loan, R.id.tv_immediately_order)));
        // There are two records, one for each successful application.
        assertEquals(2, server.store().list("services_partner_applications").size());

        // Logged out, applying leads to the log-in screen.
        PreferencesUtils.put("token", "");
        Activity sukedai = openService(main, "苏科贷");
        click(sukedai, R.id.tv_immediately_order);
        assertEquals(LoginActivity.class.getName(), started(sukedai).getComponent().getClassName());
        // While logged out, the button stays enabled and the record count stays at 2.
        assertTrue(sukedai.findViewById(R.id.tv_immediately_order).isEnabled());
        assertEquals(2, server.store().list("services_partner_applications").size());
    }
}

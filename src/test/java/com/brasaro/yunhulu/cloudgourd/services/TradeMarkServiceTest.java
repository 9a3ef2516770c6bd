/*
 * Orders two trademark services and reaches the service pay screen for each. The first is a
 * grace-period renewal from the Service tab, tried first against a failing order request. The
 * second is a cancellation opened from my services. Both orders are counted against the number
 * taken at the start, which also shows that the failed request and the logged-out attempt add
 * nothing to the server's orders.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkServicePayActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Order a domestic trademark service (here renewal in its grace period, from the Service
 * tab, and cancellation, from "my services") and reach its pay screen.
 */
public class TradeMarkServiceTest extends ServicesTestBase {

    @Test
    public void orderRenewalAndCancellation() throws Exception {
        MainActivity main = openServiceTab();
        int before = orders().size();
        Activity renewal = openService(main, "商标续展");
        click(renewal, R.id.tv_immediately_order);
        View sheet = popup();
        // The renewal sheet starts at ¥1850; the grace-period choice raises it to ¥2350.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥1850"));
        tap(sheet, "宽展期续展");
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥2350"));
        // An order request that fails (here a server error) says so, and ordering again works.
        boolean[] broken = {true};
        server.route(Constant.CreateOrder, req -> {
            if (broken[0]) {
                throw new IllegalStateException("down");
            }
            return null;
        });
        click(sheet, R.id.tv_application_pop);
        click(popup(), R.id.tv_confirm);
        waitUntil(() -> "下单失败，请重试".equals(lastToast()));
        broken[0] = false;
        // Reopening the sheet from the page keeps the grace-period choice, so the order is placed
        // at ¥2350.
        click(renewal, R.id.tv_immediately_order);
        click(sheet, R.id.tv_application_pop);
        click(popup(), R.id.tv_confirm);
        TradeMarkServicePayActivity pay = (TradeMarkServicePayActivity) followWhenStarted(renewal);
        waitForText(pay, "¥2350");
        Map<String, Object> order = lastOrder();
        assertEquals("A4", order.get("orderCode"));
        String shown = shownText(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单编号：" + order.get("orderid")));
        assertTrue(shown, shown.contains("宽展期续展"));
        assertEquals("未签署", text(pay, R.id.tv_signed));

        tap(serviceTab(main), "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        tap(myService.findViewById(R.id.rv_trade_mark), "商标注销");
        Activity cancellation = follow(myService);
        waitForText(cancellation, "¥800");
        click(cancellation, R.id.tv_immediately_order);
        click(popup(), R.id.tv_confirm);
        pay = (TradeMarkServicePayActivity) followWhenStarted(cancellation);
        waitForText(pay, "¥800");
        // The stored amount, 799.5, is checked apart from the ¥800 the screen shows.
        assertEquals(799.5, lastOrder().get("amount"));

        // Logged out meanwhile: ordering leads to the log-in screen and makes no order.
        PreferencesUtils.put("token", "");
        // With the token emptied, the order button starts LoginActivity instead of the confirm
        // popup. The count still shows only the renewal and cancellation orders.
        click(cancellation, R.id.tv_immediately_order);
        assertEquals(LoginActivity.class.getName(), started(cancellation).getComponent().getClassName());
        assertEquals(before + 2, orders().size());
    }
}

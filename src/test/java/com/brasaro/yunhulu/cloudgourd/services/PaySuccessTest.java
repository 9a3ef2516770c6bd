package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PaySuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMServiceOrderDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The payment success page, shown once the payment service has taken the money, links to
 * the paid order. Only test code can mark an order paid.
 */
public class PaySuccessTest extends ServicesTestBase {

    @Test
    public void successPageOpensThePaidOrder() throws Exception {
        String token = logInDemoUser();
        String orderNo = placeOrder(token, "ordertype", "A4", "dict_service_id", "97");
        server.store().markPaid(orderNo);
        // What the pay screens start when the payment service reports success.
        PaySuccessActivity success = launch(PaySuccessActivity.class,
                new Intent().putExtra("OrderType", "A4").putExtra("OrderNumber", orderNo));
        assertEquals("支付成功", text(success, R.id.tv_title));

        click(success, R.id.tv_go_order);
        assertTrue(success.isFinishing());
        Activity detail = follow(success);
        assertEquals(TMServiceOrderDetailActivity.class, detail.getClass());
        assertEquals(orderNo, detail.getIntent().getStringExtra("OrderNumber"));
        waitForText(detail, "已支付");
    }
}

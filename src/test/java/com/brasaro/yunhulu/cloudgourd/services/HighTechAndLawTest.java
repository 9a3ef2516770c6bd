/*
 * Submits two services that wait for a quote and checks the waiting screen. It then calls
 * OrderDetailUtils.IntentPay with an unquoted amount and with a quoted one to show which screen
 * each opens, and finally tries to pay the quoted order. The quote is made by writing amounts into
 * the order map that lastOrder returned, and the final status check reads that same map.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServicePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Apply for a high-tech project or an IP legal protection; the order waits for customer
 * service to quote its price, and the quoted price is then paid on the unit-service pay screen.
 */
public class HighTechAndLawTest extends ServicesTestBase {

    @Test
    public void applyThenPayTheQuotedPrice() throws Exception {
        MainActivity main = openServiceTab();
        Activity project = openService(main, "高企认定");
        click(project, R.id.tv_immediately_order);
        click(popup(), R.id.tv_confirm);
        WaitPayActivity waiting = (WaitPayActivity) followWhenStarted(project);
        assertEquals("提交成功，客服将尽快为您报价", lastToast());
        assertTrue(project.isFinishing());
        Map<String, Object> order = lastOrder();
        assertEquals("C11", order.get("orderCode"));
        // The order was submitted before any quote, so its amount is 0.0.
        assertEquals(0.0, order.get("amount"));
        assertEquals("订单已提交，客服报价后即可在我的订单中支付", text(waiting, R.id.tv_wait_pay_tip));
        // The waiting screen shows the same order id that the stored order holds.
        assertEquals("订单编号：" + order.get("orderid"), text(waiting, R.id.tv_order_number));

        Activity law = openService(main, "商标侵权");
        click(law, R.id.tv_immediately_order);
        click(popup(), R.id.tv_confirm);
        followWhenStarted(law);
        assertEquals("C13", lastOrder().get("orderCode"));

        // Unquoted, my orders open the waiting detail; quoted, they open the pay screen.
        String orderNo = (String) order.get("orderid");
        // With 0.0 for the C11 order, IntentPay starts GeneratingPriceDetailActivity instead of a
        // pay screen.
        OrderDetailUtils.IntentPay(main, "C11", orderNo, 0.0);
        assertEquals(GeneratingPriceDetailActivity.class.getName(), started(main).getComponent().getClassName());
        // Customer service quotes 6000.
        order.put("amount", 6000.0);
        order.put("actualAmount", 6000.0);
        order.put("maxPacketNum", 300);
        // The same call with 6000.0 starts the unit-service pay screen, which then shows ¥6000.
        OrderDetailUtils.IntentPay(main, "C11", orderNo, 6000.0);
        UnitServicePayActivity pay = (UnitServicePayActivity) follow(main);
        waitForText(pay, "¥6000");
        assertEquals("业务名称    高企认定", text(pay, R.id.tv_business_name));
        click(pay, R.id.tv_confirm_pay);
        // Confirming the payment ends in the 支付取消 toast, and the order map, read again, then holds
        // status 3.
        waitUntil(() -> "支付取消".equals(lastToast()));
        assertEquals(3, order.get("status"));
    }
}

/*
 * Drives one order through the three payment channels of the trademark-service pay screen, then
 * reopens the screen twice. The order is placed straight on the server with the demo user's token.
 * openPay launches the screen and waits for the loaded order. Each channel is then chosen and
 * confirmed in turn on that same screen, so the order's status and red packet carry from one step
 * to the next. The bank transfer finishes the screen and records one transfer. A fresh screen then
 * shows the bound packet, and a rerouted order-detail reply covers the failure path.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkServicePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;

import org.junit.Test;

import java.util.Map;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Pay an order by Alipay or WeChat with the red packet, or by bank transfer. The payment
 * services answer unpaid, which the pay screen shows; a bank transfer waits for the money.
 */
public class PayTest extends ServicesTestBase {

    @Test
    public void payByEachChannel() throws Exception {
        String token = logInDemoUser();
        // 商标转让 costs 1500; its red-packet cap is 75 and the demo user holds 30.
        String orderNo = placeOrder(token, "ordertype", "A4", "dict_service_id", "92");
        TradeMarkServicePayActivity pay = openPay(orderNo);
        assertEquals("可抵用30元", text(pay, R.id.tv_red_package));
        assertEquals("本订单红包使用上限：75元，已有30元", text(pay, R.id.tv_red_package_describe));
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_ali_pay)).isChecked());

        click(pay, R.id.cb_red_package);
        assertEquals("¥1470", text(pay, R.id.tv_actual_price));
        // Confirming with the packet ticked writes it to the order before paying. The stubbed
        // Alipay answer is a cancel, yet the order already holds packetNum 30 and actualAmount
        // 1470 (1500 - 30), and the button is enabled again for another try.
        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        assertTrue(pay.findViewById(R.id.tv_confirm_pay).isEnabled());
        Map<String, Object> order = order(orderNo);
        assertEquals(3, order.get("status"));
        assertEquals(30, order.get("packetNum"));
        assertEquals(1470.0, order.get("actualAmount"));

        // Switching to WeChat unticks the red packet, so the price goes back to the full 1500.
        click(pay, R.id.rl_wx_pay);
        assertFalse(((CheckBox) pay.findViewById(R.id.cb_red_package)).isChecked());
        assertEquals("¥1500", text(pay, R.id.tv_actual_price));
        click(pay, R.id.tv_confirm_pay);
        waitUntil(() -> "未安装微信或微信版本过低".equals(lastToast()));
        assertEquals(3, order(orderNo).get("status"));

        // Bank transfer hides the red-packet row and shows the account details. Copying them puts
        // the order number and the 1500 total on the clipboard and opens a popup that is dismissed
        // before confirming.
        click(pay, R.id.rl_under_line_pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_bank_transfer).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.rl_red_package).getVisibility());
        click(pay, R.id.tv_copy_opening_information);
        assertEquals("已复制开户信息至剪切板", lastToast());
        String copied = ((ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("订单号：" + orderNo) && copied.contains("合计费用：1500元"));
        assertEquals(orderNo, text(popup(), R.id.tv_order_number));
        click(popup(), R.id.tv_known);
        click(pay, R.id.tv_confirm_pay);
        // The waiting screen starts only after the server accepts the transfer, hence
        // followWhenStarted rather than follow.
        WaitPayActivity waiting = (WaitPayActivity) followWhenStarted(pay);
        assertEquals("提交成功，请按开户信息转账", lastToast());
        assertTrue(pay.isFinishing());
        assertEquals("订单编号：" + orderNo, text(waiting, R.id.tv_order_number));
        assertEquals(1, server.store().list("orders_transfers").size());

        // The red packet stays bound to the order: shown again, it cannot be changed.
        pay = openPay(orderNo);
        assertEquals("已使用30元（不可修改）", text(pay, R.id.tv_red_package));
        assertFalse(pay.findViewById(R.id.cb_red_package).isEnabled());
        assertEquals("¥1470", text(pay, R.id.tv_actual_price));
        assertEquals("¥1500", text(pay, R.id.tv_total_price));

        // The order detail fails: the message is shown, and paying and copying wait for it.
        server.route(Constant.OrderDetail, req -> ApiServer.fail("order0001", "订单不存在"));
        // Launched directly rather than through openPay, because the failed detail never fills the
        // red-packet label that openPay waits on.
        TradeMarkServicePayActivity failed = launch(TradeMarkServicePayActivity.class,
                new Intent().putExtra("OrderNumber", orderNo));
        waitUntil(() -> "订单不存在".equals(lastToast()));
        assertFalse(failed.findViewById(R.id.tv_confirm_pay).isEnabled());
        assertFalse(failed.findViewById(R.id.tv_copy_opening_information).isEnabled());
    }

    /**
     * The red-packet label stays empty until the screen has loaded the order, so waiting on it
     * keeps the later asserts from reading a blank screen.
     */
    private TradeMarkServicePayActivity openPay(String orderNo) throws Exception {
        TradeMarkServicePayActivity pay = launch(TradeMarkServicePayActivity.class,
                new Intent().putExtra("OrderNumber", orderNo));
        waitUntil(() -> !text(pay, R.id.tv_red_package).isEmpty());
        return pay;
    }
}

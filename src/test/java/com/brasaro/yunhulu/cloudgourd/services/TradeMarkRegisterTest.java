/*
 * Registers a domestic trademark from the Service tab, through the order sheet, the class picker
 * and the confirm popup, to the registration pay screen. It then reopens that screen with a
 * failing order-detail reply. The registration screen starts the class picker for a result, and
 * returnResult hands that result back explicitly. The order count taken before ordering marks when
 * the new order has reached the server; after that, the last stored order is compared with the pay
 * screen.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTypeActivity;

import org.junit.Test;

import java.util.Map;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Register a domestic trademark: pick a package, classes from the class picker, see the
 * price, order and reach the pay screen with the order.
 */
public class TradeMarkRegisterTest extends ServicesTestBase {

    @Test
    public void registerTrademark() throws Exception {
        MainActivity main = openServiceTab();
        int before = orders().size();
        TradeMarkRegisterActivity register = (TradeMarkRegisterActivity) openService(main, "商标注册");
        click(register, R.id.tv_register);
        View sheet = popup();
        // The first package is chosen and priced for one class at once.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥800"));
        assertEquals("专业顾问全程代理，含官费，驳回不退款", text(sheet, R.id.tv_3));

        // Registering before any class is picked is refused.
        click(sheet, R.id.tv_register);
        assertEquals("请选择国际分类", lastToast());
        click(register, R.id.tv_register);

        tap(sheet, "担保注册");
        // 担保注册 prices one class at ¥1500.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥1500"));

        click(sheet, R.id.tv_international_classify);
        TradeMarkTypeActivity picker = (TradeMarkTypeActivity) follow(register);
        // The first field is chosen at once and its classes shown.
        waitForText(picker, "01类 化学原料");
        tap(picker.getWindow().getDecorView(), "食品餐饮");
        waitForText(picker, "29类 食品");
        tap(picker.getWindow().getDecorView(), "29类 食品");
        tap(picker.getWindow().getDecorView(), "32类 啤酒饮料");
        click(picker, R.id.btn_right_text);
        // Hands the picker's result to the registration screen under its request code, which fills
        // the class label in the sheet.
        returnResult(register, picker, TradeMarkRegisterActivity.REQUEST_CODE);
        assertEquals("食品餐饮-29类, 32类", text(sheet, R.id.tv_international_classify));
        // Two classes in the 1500 package: 2 × 1500 = ¥3000.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥3000"));

        ((EditText) sheet.findViewById(R.id.et_tm_name)).setText("云葫芦");
        ((EditText) sheet.findViewById(R.id.et_applier)).setText("苏州云葫芦科技有限公司");
        click(sheet, R.id.tv_register);
        click(popup(), R.id.tv_confirm);
        // Waits for the order to reach the server store first, so that lastOrder below reads this
        // order.
        waitUntil(() -> orders().size() > before);
        TradeMarkRegisterPayActivity pay = (TradeMarkRegisterPayActivity) followWhenStarted(register);

        Map<String, Object> order = lastOrder();
        assertEquals("A0", order.get("orderCode"));
        assertEquals(3000.0, order.get("amount"));
        waitForText(pay, "¥3000");
        // The pay screen lists the chosen field and each class with its name, and the sheet's name
        // and applicant come back in their edit fields.
        String shown = shownText(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单编号：" + order.get("orderid")));
        assertTrue(shown, shown.contains("商标注册"));
        assertTrue(shown, shown.contains("担保注册"));
        assertTrue(shown, shown.contains("食品餐饮-29类 食品"));
        assertTrue(shown, shown.contains("32类 啤酒饮料"));
        assertEquals("云葫芦", text(pay, R.id.et_tm_name));
        assertEquals("苏州云葫芦科技有限公司", text(pay, R.id.et_applicant));

        // The order detail fails: the message is shown, and paying and copying wait for it.
        server.route(Constant.OrderDetail, req -> ApiServer.fail("order0001", "订单不存在"));
        // Relaunched with the first pay screen's own intent, so it asks for the same order and
        // gets the routed failure.
        TradeMarkRegisterPayActivity failed = launch(TradeMarkRegisterPayActivity.class, pay.getIntent());
        waitUntil(() -> "订单不存在".equals(lastToast()));
        assertFalse(failed.findViewById(R.id.tv_confirm_pay).isEnabled());
        assertFalse(failed.findViewById(R.id.tv_copy_opening_information).isEnabled());
    }
}

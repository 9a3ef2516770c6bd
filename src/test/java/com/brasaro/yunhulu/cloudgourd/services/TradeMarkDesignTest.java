/*
 * Orders a trademark design from the Service tab, follows it to its pay screen, then reopens that
 * screen with a failing order-detail reply. The popup sheet is checked for its two refusals (no
 * parameter, then no package), and each choice made in it is mirrored on the design page below.
 * The placed order is read back from the server's store and compared with what the pay screen
 * shows.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignPayActivity;

import org.junit.Test;

import java.util.Map;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Order a trademark design: pick parameters and a package, see the price, order, reach the
 * pay screen.
 */
public class TradeMarkDesignTest extends ServicesTestBase {

    @Test
    public void orderDesign() throws Exception {
        MainActivity main = openServiceTab();
        Activity design = openService(main, "商标设计");
        // A one-element array, because a lambda can only assign to effectively final locals. Each
        // pass clicks the apply button again and takes the newest popup, until the sheet lists
        // both its options.
        View[] sheet = new View[1];
        waitUntil(() -> {
            click(design, R.id.tv_immediately_application);
            sheet[0] = popup();
            return withText(sheet[0], "精品套餐") != null && withText(sheet[0], "中文字体") != null;
        });
        click(sheet[0], R.id.tv_application_pop);
        assertEquals("请选择参数", lastToast());

        tap(sheet[0], "中文字体");
        tap(sheet[0], "图形标志");
        click(sheet[0], R.id.tv_application_pop);
        assertEquals("请选择套餐", lastToast());
        tap(sheet[0], "精品套餐");
        // The package and each chosen parameter count: 2500 + 200 + 500.
        waitUntil(() -> text(sheet[0], R.id.tv_price_pop).equals("¥3200"));
        assertEquals("¥3200", text(design, R.id.tv_price));
        assertEquals("中文字体, 图形标志", text(design, R.id.tv_select_parameter));
        ((EditText) sheet[0].findViewById(R.id.et_tm_name_pop)).setText("云葫芦");
        // The name typed in the sheet is copied to the page's own name field at once.
        assertEquals("云葫芦", text(design, R.id.et_trade_mark_name));

        click(sheet[0], R.id.tv_application_pop);
        click(popup(), R.id.tv_confirm);
        TradeMarkDesignPayActivity pay = (TradeMarkDesignPayActivity) followWhenStarted(design);
        Map<String, Object> order = lastOrder();
        assertEquals("A6", order.get("orderCode"));
        assertEquals(3200.0, order.get("amount"));
        assertEquals("云葫芦", order.get("extendColumn1"));
        waitForText(pay, "¥3200");
        assertEquals("适用场景   中文字体, 图形标志", text(pay, R.id.tv_select_parameter));
        assertEquals("已选套餐   精品套餐", text(pay, R.id.tv_selected_set_meal));
        assertTrue(text(pay, R.id.tv_business_name).endsWith("商标设计"));

        // The order detail fails: the message is shown and the pay screen closes.
        server.route(Constant.OrderDetail, req -> ApiServer.fail("order0001", "订单不存在"));
        // Reopened on the order number taken from the stored order; here the failure finishes the
        // screen instead of just disabling its buttons.
        TradeMarkDesignPayActivity failed = launch(TradeMarkDesignPayActivity.class,
                new Intent().putExtra("OrderNumber", String.valueOf(order.get("orderid"))));
        waitUntil(() -> "订单不存在".equals(lastToast()));
        assertTrue(failed.isFinishing());
    }
}

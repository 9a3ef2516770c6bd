package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignElectronicContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMServiceElectronicContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterPayActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the service jobs rest on: classes found by goods name, the software-copyright terms,
 * and the pay screens' red-packet cap, contract row and saved registration names.
 */
public class ServiceRulesTest extends ServicesTestBase {

    @Test
    public void recommendedClassesBySearch() throws Exception {
        MainActivity main = openServiceTab();
        TradeMarkRegisterActivity register = (TradeMarkRegisterActivity) openService(main, "商标注册");
        click(register, R.id.tv_register);
        View sheet = popup();
        // Waiting for the first price means the sheet has finished loading before the search popup
        // is opened.
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥800"));
        click(sheet, R.id.tv_recommend_classify);
        View search = popup();
        ((EditText) search.findViewById(R.id.et_search)).setText("火箭");
        // A term with no matching class gives the 没有数据 toast and no rows.
        click(search, R.id.tv_search);
        waitUntil(() -> "没有数据".equals(lastToast()));

        ((EditText) search.findViewById(R.id.et_search)).setText("服装");
        click(search, R.id.tv_search);
        waitUntil(() -> row(search, "25-") != null);
        checkRow(search, "25-");
        // A second search starts the choice afresh: only what is ticked after it counts.
        ((EditText) search.findViewById(R.id.et_search)).setText("茶");
        click(search, R.id.tv_search);
        waitUntil(() -> row(search, "30-") != null);
        checkRow(search, "30-");
        click(search, R.id.tv_pop_confirm);
        // Only class 30 is kept, so the label reads 全品类-30类 and the price stays at the one-class
        // ¥800.
        assertEquals("全品类-30类", text(sheet, R.id.tv_international_classify));
        waitUntil(() -> text(sheet, R.id.tv_price).equals("¥800"));
    }

    @Test
    public void softwareCopyrightTerms() throws Exception {
        MainActivity main = openServiceTab();
        tap(serviceTab(main), "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        tap(myService.findViewById(R.id.rv_copyright_registration), "软件著作权");
        Activity software = follow(myService);
        // Only the terms of the copyright kind "05" are offered; the first is chosen at once.
        waitUntil(() -> text(software, R.id.tv_immediately_order).equals("合计：¥600    立即下单"));
        assertEquals("60个工作日", text(software, R.id.tv_time));
        click(software, R.id.tv_time);
        View terms = popup();
        assertNull(withText(terms, "文字作品"));
        tap(terms, "10个工作日");
        // Picking the 10-working-day term reprices the popup to ¥3500, and confirming copies that
        // total into the page's order button.
        waitUntil(() -> text(terms, R.id.tv_price).equals("¥3500"));
        click(terms, R.id.tv_confirm);
        assertEquals("合计：¥3500    立即下单", text(software, R.id.tv_immediately_order));
        click(software, R.id.tv_immediately_order);
        // Ordering passes through a confirm popup; the stored order's subject then names the
        // chosen term.
        click(popup(), R.id.tv_confirm);
        followWhenStarted(software);
        assertEquals("软件著作权（10个工作日）", lastOrder().get("subject"));
    }

    @Test
    public void payScreenRules() throws Exception {
        String token = logInDemoUser();
        // 美术著作权 costs 500: its red-packet cap, 25, is below the user's 30.
        String orderNo = placeOrder(token, "ordertype", "A2", "dict_copyright_id", "105");
        // The contract row does nothing when the order could not be loaded.
        CopyrightPayActivity missing = launch(CopyrightPayActivity.class, new Intent().putExtra("OrderNumber", "0000"));
        // Lets the detail request for the unknown order number be answered first, so the click
        // below meets the failed state rather than a load still in progress.
        waitForReplies();
        click(missing, R.id.rl_line_contract);
        assertNull(shadowOf(missing).getNextStartedActivity());

        CopyrightPayActivity pay = launch(CopyrightPayActivity.class, new Intent().putExtra("OrderNumber", orderNo));
        waitUntil(() -> !text(pay, R.id.tv_red_package).isEmpty());
        // The cap is 25 and the user holds 30, so only 25 is offered; ticking it gives 500 - 25 =
        // ¥475.
        assertEquals("可抵用25元", text(pay, R.id.tv_red_package));
        assertEquals("本订单红包使用上限：25元，已有30元", text(pay, R.id.tv_red_package_describe));
        click(pay, R.id.cb_red_package);
        assertEquals("¥475", text(pay, R.id.tv_actual_price));
        assertEquals("未签署", text(pay, R.id.tv_signed));
        click(pay, R.id.rl_line_contract);
        assertEquals(TMServiceElectronicContractActivity.class.getName(), started(pay).getComponent().getClassName());

        // A registration order keeps the trademark name and applicant saved on its pay screen.
        String registration = placeOrder(token, "ordertype", "A0", "dict_buz_id", "85", "trademark_type_id", "163,164",
                "name", "云葫芦", "applier", "张三");
        TradeMarkRegisterPayActivity registerPay = launch(TradeMarkRegisterPayActivity.class,
                new Intent().putExtra("OrderNumber", registration));
        // Waiting for the order's price ensures the saved name and applicant have been loaded into
        // the fields.
        waitForText(registerPay, "¥1600");
        assertEquals("云葫芦", text(registerPay, R.id.et_tm_name));
        ((EditText) registerPay.findViewById(R.id.et_tm_name)).setText("葫芦云");
        // Saving sends both fields, so the server holds the edited name in extendColumn1 and the
        // untouched applicant in extendColumn2.
        click(registerPay, R.id.tv_save_2);
        waitUntil(() -> "保存成功".equals(lastToast()));
        Map<String, Object> order = order(registration);
        assertEquals("葫芦云", order.get("extendColumn1"));
        assertEquals("张三", order.get("extendColumn2"));
        // The close icon clears the applicant, and the server then holds an empty extendColumn2;
        // this is polled because the update goes by request.
        click(registerPay, R.id.iv_close_1);
        waitUntil(() -> "".equals(order(registration).get("extendColumn2")));

        // A ticked red packet still counts after signing the contract reloads the order.
        waitUntil(() -> !text(registerPay, R.id.tv_red_package).isEmpty());
        // Ticking takes the 30 held off the 1600, giving ¥1570.
        click(registerPay, R.id.cb_red_package);
        String discounted = text(registerPay, R.id.tv_actual_price);
        click(registerPay, R.id.rl_line_contract);
        // Hands back the signing screen's result as if signing had finished. The screen reloads
        // the order, and waitForReplies lets that reload land before the price is read again.
        shadowOf(registerPay).receiveResult(started(registerPay), SignElectronicContractActivity.RESULT_CODE,
                new Intent().putExtra("OrderNumber", registration));
        waitForReplies();
        assertEquals("¥1570", discounted);
        assertEquals(discounted, text(registerPay, R.id.tv_actual_price));
        // Paying after the reload still sends the packet: the stubbed channel cancels, but the
        // order keeps packetNum 30.
        click(registerPay, R.id.tv_confirm_pay);
        waitUntil(() -> "支付取消".equals(lastToast()));
        assertEquals(30, order(registration).get("packetNum"));
    }

    /** Ticks the check box of the shown search result row whose class starts so. */
    private void checkRow(View search, String start) {
        ((View) row(search, start).getParent()).findViewById(R.id.cb_choice).performClick();
        // Runs the main looper so the tick takes effect before the next search or confirm.
        idle();
    }

    /**
     * Returns the shown class label in the recommendation list that starts with start, or null.
     * Hidden views are skipped, and the null lets waitUntil poll until the search result arrives.
     */
    private View row(View search, String start) {
        for (android.widget.TextView view : textViews(search.findViewById(R.id.rv_recommend))) {
            if (view.getId() == R.id.tv_type && view.isShown() && view.getText().toString().startsWith(start)) {
                return view;
            }
        }
        return null;
    }
}

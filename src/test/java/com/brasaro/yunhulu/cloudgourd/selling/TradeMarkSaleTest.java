/*
 * Drives the two ways a seller puts a trademark up for sale, screen by screen through the UI: it
 * checks the sale form's required-field toasts, submits, and then reads the list the app shows
 * afterwards. Each screen is reached with follow from the one before, so the steps only work in
 * this order and after the earlier screen has started the next. Both lists are expected to hold
 * four names, with the newly offered trademark first.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SaleExamineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMEntrustedPurchaseDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Put my trademark up for sale, in the new flow (the detail screen of a trademark the
 * search found) and the old one (my trademarks, where that trademark was added), and get the
 * confirmation.
 */
public class TradeMarkSaleTest extends SellingTestBase {

    @Test
    public void newFlowPutsTheTrademarkUpAndShowsItInMyList() throws Exception {
        logInSeller();
        TradeMarkDetailActivity detail = found(R.id.tv_trade, "瑞禾智能");
        click(detail, R.id.tv_sell);
        NewTMSaleExamineActivity sale = (NewTMSaleExamineActivity) follow(detail);

        // The form reports one missing field per submit, and the empty price is named before the
        // missing registration certificate.
        click(sale, R.id.tv_submit);
        assertEquals("期望价格不能为空", lastToast());
        type(sale, R.id.et_expect_price, "9800");
        click(sale, R.id.tv_submit);
        assertEquals("商标注册证不能为空", lastToast());
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        // Submitting closes the sale screen, and the list it opens is only followed once that
        // screen is finishing.
        waitUntil(sale::isFinishing);

        TradeMarkSellActivity list = (TradeMarkSellActivity) follow(sale);
        // The rows arrive asynchronously, so the test waits for the count of four before it
        // compares the names.
        waitUntil(() -> rows(list, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 4);
        assertEquals(Arrays.asList("瑞禾智能", "智葫", "云小葫", "葫芦娃"), rows(list, R.id.irv_sell, R.id.tv_trade_mark_name));
        clickRow(list, R.id.irv_sell, 0);
        TMEntrustedPurchaseDetailActivity listed = (TMEntrustedPurchaseDetailActivity) follow(list);
        assertEquals("商标分类：11-灯具空调", text(listed, R.id.tv_trade_mark_price));
        assertEquals("商标类型：普通", text(listed, R.id.tv_trade_mark_type));
        // Not registered yet: its status and its steps, made from its dates, the newest first.
        assertEquals("受理中", text(listed, R.id.tv_status_name));
        // The procedure rows load after the screen does, so the test waits for the expected pair
        // rather than asserting it at once.
        waitUntil(() -> rows(listed, R.id.rv_application_procedure, R.id.tv_application_procedure).equals(Arrays.asList(
                "商标注册申请-初审公告", "商标注册申请-申请收文")));
    }

    @Test
    public void oldFlowPutsMyTrademarkUpAndConfirms() throws Exception {
        logInSeller();
        // Added to my trademarks from its details, then offered for sale from my trademark list.
        TradeMarkDetailActivity detail = found(R.id.tv_trade, "光葫芦");
        // Adding is only clicked once the status has loaded on the detail screen.
        waitUntil(() -> !text(detail, R.id.tv_status_name).isEmpty());
        click(detail, R.id.tv_add_to_mine);
        popup().findViewById(R.id.tv_confirm).performClick();
        // Confirming starts the next screen later, so the test waits for a started activity before
        // following it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity added = follow(detail);
        click(added, R.id.tv_view);
        Activity mine = follow(added);
        // Waits for the added trademark to be the first row, because the sell button of row 0 is
        // pressed next.
        waitUntil(() -> rows(mine, R.id.irv_patent, R.id.tv_trade_mark_name).indexOf("光葫芦") == 0);
        rowViews(mine.findViewById(R.id.irv_patent)).get(0).findViewById(R.id.tv_sell).performClick();
        TMSaleExamineActivity sale = (TMSaleExamineActivity) follow(mine);

        click(sale, R.id.tv_submit);
        assertEquals("期望价格不能为空", lastToast());
        type(sale, R.id.et_expect_price, "30000");
        // Unlike the new flow, the certificate is picked without a second failing submit, so only
        // the price toast is checked.
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        waitUntil(sale::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());

        SaleExamineSuccessActivity success = (SaleExamineSuccessActivity) follow(sale);
        click(success, R.id.tv_view);
        TMSellManageActivity manage = (TMSellManageActivity) follow(success);
        waitUntil(() -> rows(manage, R.id.irv_mall, R.id.tv_trade_mark_name).size() == 4);
        assertEquals(Arrays.asList("光葫芦", "智葫", "云小葫", "葫芦娃"), rows(manage, R.id.irv_mall, R.id.tv_trade_mark_name));
    }
}

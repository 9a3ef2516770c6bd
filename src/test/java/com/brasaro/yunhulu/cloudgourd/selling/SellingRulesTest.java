/*
 * Checks rules of the sale screens by editing records of the fake server's store and opening a
 * screen on them. record returns the map the server answers from, so a change made to it shows the
 * next time SellManageTMDetailActivity is opened. Trademark states are read through stateOf, which
 * opens the detail and returns its state label; flow builds a one-step registration flow with a
 * chosen first state. Two more tests launch the patent sale form and the sale management list with
 * the extras their callers pass.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import android.content.Intent;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallAccountActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SellManageTMDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the selling jobs rest on: a listed trademark's state from its dates and flow, the
 * sale state shown, prices rounded up, a sale refused for an item already up, and the way back to
 * the mall from a list the sale confirmation opened.
 */
public class SellingRulesTest extends SellingTestBase {

    @Test
    public void trademarkStateComesFromTheRegistrationDateAndTheFirstFlowStep() throws Exception {
        logInSeller();
        Map<String, Object> trademark = record("selling_trademarks", 7202);
        // As seeded, the record shows 注册完成.
        assertEquals("注册完成", stateOf(trademark));
        ((Map<String, Object>) ((List<?>) trademark.get("flow")).get(0)).put("rqzt", "0");
        // A first flow step with rqzt "0" turns it into 商标无效, and an empty flow into 其他.
        assertEquals("商标无效", stateOf(trademark));
        trademark.put("flow", new ArrayList<>());
        assertEquals("其他", stateOf(trademark));

        trademark.put("fzcdate", "");
        trademark.put("flow", flow("1"));
        // With fzcdate emptied, a first step with rqzt "1" gives 受理中; with fsqdate emptied too it
        // gives 等待受理, and an empty rqzt then gives 已驳回.
        assertEquals("受理中", stateOf(trademark));
        trademark.put("fsqdate", "");
        assertEquals("等待受理", stateOf(trademark));
        trademark.put("flow", flow(""));
        assertEquals("已驳回", stateOf(trademark));
    }

    @Test
    public void saleStateAndRoundedPriceOfMyTrademark() throws Exception {
        logInSeller();
        Map<String, Object> trademark = record("selling_trademarks", 7203);
        trademark.put("price", 35000.2);
        SellManageTMDetailActivity detail = open(trademark);
        // 35000.2 shows as ¥35001: the price is rounded up to whole yuan.
        assertEquals("¥35001", text(detail, R.id.tv_trade_mark_price));
        assertEquals("交易中", text(detail, R.id.tv_sale_status));
        // tv_bought_detail reads 3 for this record as seeded.
        assertEquals("3", text(detail, R.id.tv_bought_detail));

        trademark.put("saleStatus", 1L);
        detail = open(trademark);
        // saleStatus 1 shows 审核中 and hides tv_views.
        assertEquals("审核中", text(detail, R.id.tv_sale_status));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_views).getVisibility());
    }

    @Test
    public void aPatentAlreadyUpCannotBePutUpAgain() throws Exception {
        logInSeller();
        // As my patent list opens the form for one of its rows.
        PatentSaleExamineActivity sale = launch(PatentSaleExamineActivity.class,
                new Intent().putExtra("Id", "7103").putExtra("tag", 2));
        // Record 7103 is already on sale, so submitting gives the toast, the form stays open and
        // the stored price keeps 6800.
        type(sale, R.id.et_expect_price, "7000");
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        waitUntil(() -> "该专利已在出售中".equals(lastToast()));
        assertFalse(sale.isFinishing());
        assertEquals(6800.0, record("selling_patents", 7103).get("expectPrice"));
    }

    @Test
    public void backToTheMallFromTheListTheSaleConfirmationOpened() throws Exception {
        logInSeller();
        // With no MallAccountActivity held in the static field, the back-to-mall tap still closes
        // the list.
        MallAccountActivity.mActivity = null;
        PatentSellManageActivity list = launch(PatentSellManageActivity.class,
                new Intent().putExtra("isAll", "1").putExtra("saleStatus", ""));
        click(list, R.id.iv_back_to_mall);
        assertTrue(list.isFinishing());
    }

    private String stateOf(Map<String, Object> trademark) throws Exception {
        // Waiting for a non-empty state label keeps an unloaded screen from being read as a state.
        SellManageTMDetailActivity detail = open(trademark);
        waitUntil(() -> !text(detail, R.id.tv_status_name).isEmpty());
        return text(detail, R.id.tv_status_name);
    }

    private SellManageTMDetailActivity open(Map<String, Object> trademark) throws Exception {
        // The record's id goes as a string extra "Id", and waiting for the name means the record
        // has loaded.
        SellManageTMDetailActivity detail = launch(SellManageTMDetailActivity.class,
                new Intent().putExtra("Id", String.valueOf(trademark.get("id"))));
        waitUntil(() -> !text(detail, R.id.tv_trade_mark_name).isEmpty());
        return detail;
    }

    /**
     * The step's date and name are fixed and only rqzt varies; each call returns a fresh mutable
     * list to place into the record.
     */
    private static List<Object> flow(String firstState) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("ztrq", "2016-03-10");
        step.put("ztdm", "商标注册申请-申请收文");
        step.put("rqzt", firstState);
        List<Object> flow = new ArrayList<>();
        flow.add(step);
        return flow;
    }
}

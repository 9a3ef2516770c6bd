/*
 * Covers the entrusted purchase list reached from 我的店铺. Trademark requests are filtered by status
 * through the rl_status popup, and the list is switched to patents and then to invention patents
 * through rl_classify and rl_type. One request of each kind is then opened. Each filter is a popup
 * row tapped with clickPopupRow, and settle runs before any rows are read. The patent test first
 * adds an annualfee_requests record to the server store, then checks the detail's annual-fee table
 * and how it folds.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentEntrustedDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMEntrustedPurchaseDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Track the entrusted purchase requests (我的店铺 → 委托购买) by kind, type and status, and
 * open one: a trademark with its flow, a patent with its annual-fee table.
 */
public class EntrustedPurchaseTest extends MallTestBase {

    /**
     * The shared path from the main screen: it asserts the screen type and settles, so the default
     * list is loaded when it returns.
     */
    private Activity openEntrusted() throws Exception {
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        click(myMall, R.id.tv_entrusted_purchase);
        Activity entrusted = follow(myMall);
        assertTrue(entrusted instanceof MallEntrustedPurchaseActivity);
        settle();
        return entrusted;
    }

    @Test
    public void trademarkRequestsByStatus_andOneWithItsFlow() throws Exception {
        Activity entrusted = openEntrusted();
        // 商标, 联系中 by default.
        assertEquals(Arrays.asList("金稻香", "悦己"), column(entrusted, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));
        // tv_size reports the same count as the two rows listed.
        assertEquals("已为您找到2个结果", text(entrusted, R.id.tv_size));
        click(entrusted, R.id.rl_status);
        // Popup rows are counted from 0, and row 2 of the status list is 交易成功.
        clickPopupRow(R.id.rv_list, 2);   // 交易成功
        settle();
        assertEquals("交易成功", text(entrusted, R.id.tv_status));
        assertEquals(Collections.singletonList("禾木"), column(entrusted, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_name));
        click(entrusted, R.id.rl_status);
        clickPopupRow(R.id.rv_list, 3);   // 交易失败
        settle();
        // Under 交易失败 no rows are left, and the empty layout is shown instead.
        assertEquals(0, rowCount(entrusted, R.id.irv_entrusted_purchase));
        assertEquals(android.view.View.VISIBLE, entrusted.findViewById(R.id.rl_null_layout).getVisibility());

        click(entrusted, R.id.rl_status);
        // Under 办理中, the first row opens the 山海经 detail.
        clickPopupRow(R.id.rv_list, 1);   // 办理中
        settle();
        clickRow(entrusted, R.id.irv_entrusted_purchase, 0, R.id.rl_layout);
        Activity detail = follow(entrusted);
        assertTrue(detail instanceof TMEntrustedPurchaseDetailActivity);
        settle();
        assertEquals("山海经", text(detail, R.id.tv_trade_mark_name));
        // The detail lists three steps of its application flow.
        assertEquals(3, rowCount(detail, R.id.rv_application_procedure));
    }

    @Test
    public void patentRequestsByType_andOneWithItsFeeTable() throws Exception {
        // A request made earlier from a searched patent's detail (委托购买).
        Map<String, Object> asked = new HashMap<>();
        // The record is added before the screen opens, so the screen's first load can already
        // include it.
        asked.put("consumerId", 1L);
        asked.put("kind", "patent");
        asked.put("itemId", 101L);
        server.store().add("annualfee_requests", asked);
        Activity entrusted = openEntrusted();
        click(entrusted, R.id.rl_classify);
        // Row 1 of the kind popup switches to 专利. The titles are then read from tv_invention_title
        // instead of tv_trade_mark_name.
        clickPopupRow(R.id.rv_list, 1);   // 专利
        settle();
        assertEquals(Arrays.asList("一种可折叠儿童餐椅", "一种锂云母提锂工艺", "一种基于深度学习的图像识别方法"),
                column(entrusted, R.id.irv_entrusted_purchase, R.id.tv_invention_title));
        click(entrusted, R.id.rl_type);
        // Row 3 of the type popup, 发明专利, narrows the three patents to two.
        clickPopupRow(R.id.rv_list, 3);   // 发明专利
        settle();
        assertEquals(Arrays.asList("一种锂云母提锂工艺", "一种基于深度学习的图像识别方法"),
                column(entrusted, R.id.irv_entrusted_purchase, R.id.tv_invention_title));

        // After the filter, row 0 is 一种锂云母提锂工艺.
        clickRow(entrusted, R.id.irv_entrusted_purchase, 0, R.id.rl_layout);
        Activity detail = follow(entrusted);
        assertTrue(detail instanceof NewPatentEntrustedDetailActivity);
        settle();
        assertEquals("一种锂云母提锂工艺", text(detail, R.id.tv_invention_title));
        assertEquals("联系中", text(detail, R.id.tv_status));
        // An invention pays twenty yearly fees, 900 yuan for each of the first three years.
        assertEquals(20, rowCount(detail, R.id.rv_annual_fee));
        // row lays the list out 20000 pixels tall, so both row 0 and row 19, the 20th year, are
        // bound and can be read.
        assertEquals("第1年", ((android.widget.TextView) row(detail, R.id.rv_annual_fee, 0).findViewById(R.id.tv_pay_year)).getText().toString());
        assertEquals("¥900", ((android.widget.TextView) row(detail, R.id.rv_annual_fee, 0).findViewById(R.id.tv_pay_value)).getText().toString());
        assertEquals("未缴", ((android.widget.TextView) row(detail, R.id.rv_annual_fee, 0).findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals("未缴", ((android.widget.TextView) row(detail, R.id.rv_annual_fee, 19).findViewById(R.id.tv_pay_status)).getText().toString());

        // Folding shows two years, unfolding all of them again.
        click(detail, R.id.iv_open);
        // Folding cuts the 20 rows to 2, and a second tap restores all 20.
        assertEquals(2, rowCount(detail, R.id.rv_annual_fee));
        click(detail, R.id.iv_open);
        assertEquals(20, rowCount(detail, R.id.rv_annual_fee));
    }
}

/*
 * Drives the annual-fee screens by launching each one directly with hand-built extras, then checks
 * them against the test base's server store. Each test builds an Intent and launches the activity.
 * It then waits on row counts, toasts or store changes and checks screen text, started activities
 * and the orders, records or patents the store holds afterwards. Fee-row extras come from a stored
 * patent round-tripped through Gson into the list bean, so the screens get a row-shaped object.
 * Helpers either return a screen in a known state or leave a popup open for the calling test to
 * pay or close.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeePatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeRecordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeVipDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeVipInfoPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeVipPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompetitorApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PayRecordDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadyPayBillActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens whose only opener was the management tab that the app no longer
 * has, opened here with the extras that tab passed: the VIP fee payment, the pending-bill payment,
 * the payment records, a watched competitor's patents and the patent-management search.
 */
public class UnjoinedScreensTest extends AnnualFeeTestBase {

    /** My patent of that id as the annual-fee list row (AnnualFeeListBean) the tab handed over. */
    private AnnualFeeListBean.DataBean.PageBean feeRow(int id) {
        // Serializing the stored map and parsing it back builds the bean from the store's own
        // field names, so no field is copied by hand.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(server.store().byId("annualfee_my_patents", id)), AnnualFeeListBean.DataBean.PageBean.class);
    }

    @Test
    public void paysAVipPatentsChosenYears() throws Exception {
        start();
        Intent intent = new Intent();
        // The detail screen reads its patent from the "Bean" extra; patent 2 is the one with three
        // fees and a 70% reduction.
        intent.putExtra("Bean", feeRow(2));
        AnnualFeeVipDetailActivity detail = launch(AnnualFeeVipDetailActivity.class, intent);
        RecyclerView fees = detail.findViewById(R.id.rv_annual_fee);
        // The fee list arrives after launch, so the reduction label is read only once all three
        // rows are bound.
        waitUntil(() -> rows(fees) == 3);
        assertEquals("70%减缴", text(detail, R.id.tv_reduction));

        click(detail, R.id.tv_pay_annual_fee);
        View choose = popup();
        // Year 2 of 实用新型 with a 70% reduction, two months late: 180 + 18; year 3: 180.
        tapRow((RecyclerView) choose.findViewById(R.id.rv_list), 2, R.id.cb_choice);
        // 198 for year 2 plus 180 for year 3 gives the popup's ¥378.
        assertEquals("¥378", textIn(choose, R.id.tv_total_price));
        clickIn(choose, R.id.tv_pay);
        AnnualFeeVipInfoPayActivity pay = open(detail, AnnualFeeVipInfoPayActivity.class);
        // The pay screen asks 60 more than the popup's 378, and 438 is also the amount the order
        // must carry.
        assertEquals("确认支付年费¥438", text(pay, R.id.tv_pay));
        // The channel is picked before paying; it is stored on the order as "wx".
        click(pay, R.id.rl_wx_pay);
        click(pay, R.id.tv_pay);
        // The order is written after the tap returns, so the list is awaited before index 0 is
        // read.
        waitUntil(() -> !server.store().list("annualfee_orders").isEmpty());
        Map<String, Object> order = server.store().list("annualfee_orders").get(0);
        // Two ids, one for each fee year summed above, joined by a comma.
        assertEquals("202,203", order.get("ids"));
        assertEquals("wx", order.get("payChannel"));
        assertEquals("bj_yunhulu", order.get("resource"));
        assertEquals(438.0, order.get("amount"));
    }

    /**
     * Opens a VIP patent's fee detail and ticks the third fee in its pay popup, which stays open.
     */
    private AnnualFeeVipDetailActivity detailWithAFeePicked() throws Exception {
        start();
        Intent intent = new Intent();
        intent.putExtra("Bean", feeRow(2));
        AnnualFeeVipDetailActivity detail = launch(AnnualFeeVipDetailActivity.class, intent);
        waitUntil(() -> rows((RecyclerView) detail.findViewById(R.id.rv_annual_fee)) == 3);
        click(detail, R.id.tv_pay_annual_fee);
        tapRow((RecyclerView) popup().findViewById(R.id.rv_list), 2, R.id.cb_choice);
        return detail;
    }

    @Test
    public void payingOfflineLeavesThePayButtonUsable() throws Exception {
        AnnualFeeVipDetailActivity detail = detailWithAFeePicked();
        clickIn(popup(), R.id.tv_pay);
        AnnualFeeVipInfoPayActivity pay = open(detail, AnnualFeeVipInfoPayActivity.class);
        click(pay, R.id.rl_under_line_pay);
        click(pay, R.id.tv_pay);                 // the bank transfer is made outside the app
        // No order is awaited on this path; the check is only that the tap did not leave the pay
        // button disabled.
        assertTrue(pay.findViewById(R.id.tv_pay).isClickable());
    }

    @Test
    public void aReopenedFeePopupForwardsNoEarlierChoice() throws Exception {
        AnnualFeeVipDetailActivity detail = detailWithAFeePicked();
        clickIn(popup(), R.id.tv_title);                                     // closed unpaid

        click(detail, R.id.tv_pay_annual_fee);
        View reopened = popup();
        // A fresh popup totals ¥0, so the tick made in detailWithAFeePicked was not carried into
        // it.
        assertEquals("¥0", textIn(reopened, R.id.tv_total_price));
        clickIn(reopened, R.id.tv_pay);
        assertEquals("请选择待缴纳年费", lastToast());
        // With nothing picked, paying only toasts, and no activity is started, so the next started
        // activity is null.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void paysSeveralPendingBills() throws Exception {
        start();
        Intent intent = new Intent();
        intent.putExtra("Type", "");
        intent.putExtra("EnterpriseId", "");
        ReadyPayBillActivity bills = launch(ReadyPayBillActivity.class, intent);
        RecyclerView list = bills.findViewById(R.id.irv_ready_pay);
        waitUntil(() -> rows(list) == 3);
        // Settling before any bill is ticked is refused with a toast.
        click(bills, R.id.tv_settlement);
        assertEquals("请选择要代缴的年费", lastToast());

        // Each bill: annual + late fee, officer fee 0, service fee 30.
        tapRow(list, 0, R.id.cb_choice);
        tapRow(list, 1, R.id.cb_choice);
        // 165 + 228 = 393.
        assertEquals("¥393", text(bills, R.id.tv_total_price));          // 135 + 30, 180 + 18 + 30
        click(bills, R.id.tv_settlement);
        Intent pay = started(bills);
        assertEquals(AnnualFeePayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the two chosen bills' ids joined by a comma.
        assertEquals("103,202", pay.getStringExtra("Id"));

        // The VIP bill payment with the same two patents' first unpaid years: 135 + 198 and 30 each.
        Gson gson = new Gson();
        List<AnnualFeeListBean.DataBean.PageBean> rows = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            // The copy keeps the fee edits below out of the store's own row.
            Map<String, Object> row = new LinkedHashMap<>(server.store().byId("annualfee_my_patents", id));
            // Patent 1's first unpaid year is 135 with no late fee; patent 2's is 180 with 18
            // late, as in the bills above.
            row.put("annualFee", id == 1 ? 135 : 180);
            row.put("lateFee", id == 1 ? 0 : 18);
            rows.add(gson.fromJson(gson.toJson(row), AnnualFeeListBean.DataBean.PageBean.class));
        }
        Intent vip = new Intent();
        // ArrayList is Serializable, and the cast picks the putExtra overload that takes it.
        vip.putExtra("List", (Serializable) rows);
        vip.putExtra("Id", "103,202");
        AnnualFeeVipPayActivity vipPay = launch(AnnualFeeVipPayActivity.class, vip);
        // (135 + 30) + (180 + 18 + 30) = 393, the same total the bill list showed.
        assertEquals("确认支付年费¥393", text(vipPay, R.id.tv_pay));
        click(vipPay, R.id.tv_pay);
        waitUntil(() -> "支付失败".equals(lastToast()) || lastToast().startsWith("支付"));
        Map<String, Object> order = server.store().list("annualfee_orders").get(0);
        assertEquals(393.0, order.get("amount"));
        assertEquals("bj_yunhulu", order.get("resource"));
    }

    @Test
    public void listsOpensAndDeletesPaymentRecords() throws Exception {
        start();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "P1");
        order.put("consumerId", demoUser().get("id"));
        order.put("kind", "annualFee");
        order.put("serialNumber", "ZLB202401010001");
        order.put("createAt", 1704067200000L);
        // 424 = 135 + 180 for the two fees + 60 agent + 19 tax + 30 delivery, the price the record
        // row shows.
        order.put("amount", 424.0);
        order.put("agentAmount", 60.0);
        order.put("taxAmount", 19.0);
        order.put("deliveryCosts", 30.0);
        order.put("payChannel", "wx");
        order.put("invoice", true);
        order.put("ids", "103,104");
        List<Map<String, Object>> payments = new ArrayList<>();
        // One payment per year, 3 and 4, which gives the detail's two patent rows.
        for (int year = 3; year <= 4; year++) {
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("patentName", "一种基于深度学习的图像识别方法");
            payment.put("patentNo", "201810123456.7");
            payment.put("typeName", "A3");
            payment.put("annualFee", year == 3 ? 135.0 : 180.0);
            payments.add(payment);
        }
        order.put("paymentList", payments);
        server.store().add("annualfee_orders", order);
        AnnualFeeRecordActivity records = launch(AnnualFeeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.irv_annual_fee_record);
        View empty = records.findViewById(R.id.rl_null_layout);
        // The record list is awaited through the empty layout because an unpaid order yields no
        // row.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_null_layout).getVisibility());   // unpaid: no record

        server.store().markPaid("ZLB202401010001");
        // A new record screen is launched after marking the serial paid, so the list loads again.
        records = launch(AnnualFeeRecordActivity.class);
        RecyclerView paid = records.findViewById(R.id.irv_annual_fee_record);
        waitUntil(() -> rows(paid) == 1);
        assertEquals("¥424", textIn(row(paid, 0), R.id.tv_price));
        // The "wx" channel and invoice true show as 微信 and 开发票.
        assertEquals("微信", textIn(row(paid, 0), R.id.tv_pay_type_value));
        assertEquals("开发票", textIn(row(paid, 0), R.id.tv_other_value));
        tapRow(paid, 0, R.id.rl_layout);
        PayRecordDetailActivity detail = open(records, PayRecordDetailActivity.class);
        // The invoice line is built from deliveryCosts 30 and taxAmount 19.
        assertEquals("¥30(快递费)+¥19(3%税)", text(detail, R.id.tv_invoice_price));
        assertEquals("共2件专利，总计：", text(detail, R.id.tv_size));
        assertEquals(2, rows(detail.findViewById(R.id.rv_pay_record)));

        click(records, R.id.btn_right_text);                                  // 编辑
        tapRow(paid, 0, R.id.rl_layout);
        click(records, R.id.tv_delete);
        // Deleting the selected record removes the order from the store itself.
        waitUntil(() -> server.store().list("annualfee_orders").isEmpty());
        assertTrue(list != null);
    }

    @Test
    public void browsesAWatchedCompetitorsPatents() throws Exception {
        start();
        Map<String, Object> watch = new LinkedHashMap<>();
        watch.put("consumerId", demoUser().get("id"));
        watch.put("kind", "competitor");
        watch.put("createAt", 1577836800000L);                           // 2020-01-01
        watch.put("name", "云智竞品");
        watch.put("applicant_name", "苏州云智科技有限公司");
        watch.put("agent", "");
        server.store().add("info_monitorings", watch);
        Intent intent = new Intent();
        // Read after add, so the extra carries whatever id the store put on the watch.
        intent.putExtra("Id", String.valueOf(watch.get("id")));
        intent.putExtra("Title", "云智竞品");
        CompetitorApplicationActivity competitor = launch(CompetitorApplicationActivity.class, intent);
        RecyclerView list = competitor.findViewById(R.id.irv_list);
        // The watched applicant has seven patents in all.
        waitUntil(() -> rows(list) == 7);
        assertEquals("总计7件", text(competitor, R.id.tv_total));
        assertEquals("云智竞品", text(competitor, R.id.tv_title));

        click(competitor, R.id.iv_search);
        assertEquals("搜索内容不能为空", lastToast());
        click(competitor, R.id.rl_type);
        // Row 3 keeps the 3 patents of that type out of 7.
        tapRow((RecyclerView) popup().findViewById(R.id.rv_list), 3, R.id.tv_name);   // 发明专利
        waitUntil(() -> rows(list) == 3);
        type(competitor, R.id.et_search, "加密");
        click(competitor, R.id.iv_search);
        // The keyword narrows the filtered list, so type filter and keyword apply together.
        waitUntil(() -> rows(list) == 1);
        assertEquals("一种云存储数据加密方法及系统", textIn(row(list, 0), R.id.tv_patent_title));

        // Opened for the patents new since the watch was set up: the count line shows them.
        intent.putExtra("IsNew", "1");
        // The same intent is reused, so Id and Title stay and only IsNew is added.
        CompetitorApplicationActivity fresh = launch(CompetitorApplicationActivity.class, intent);
        waitUntil(() -> text(fresh, R.id.tv_new).contains("5"));
        // In new-patents mode the type filter is hidden.
        assertEquals(View.GONE, fresh.findViewById(R.id.rl_type).getVisibility());
    }

    /** The results for the text, searched from the patent-management search screen. */
    private AnnualFeePatentListActivity search(String text) throws Exception {
        start();
        SearchPatentActivity search = launch(SearchPatentActivity.class);
        type(search, R.id.et_search, text);
        click(search, R.id.tv_search);
        AnnualFeePatentListActivity results = open(search, AnnualFeePatentListActivity.class);
        // Results load after the screen opens, so the helper waits for at least one row.
        waitUntil(() -> rows(results.findViewById(R.id.irv_list)) > 0);
        return results;
    }

    @Test
    public void addsFromTheResultsAndKeepsTheSearchHistory() throws Exception {
        AnnualFeePatentListActivity results = search("苏州");
        RecyclerView list = results.findViewById(R.id.irv_list);
        int before = myPatentNames().size();

        tapRow(list, 2, R.id.tv_add_to_mine);                  // 智能音箱（圆柱形）
        waitUntil(() -> myPatentNames().size() == before + 1);
        // The added patent is appended, so it is found at index before.
        assertEquals("智能音箱（圆柱形）", myPatentNames().get(before));
        // Adding finishes after the tap, so the success screen's start is awaited before opening
        // it.
        waitUntil(() -> shadowOf(results).peekNextStartedActivity() != null);
        AddToMineSuccessActivity added = open(results, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        assertEquals(MyPatentListActivity.class.getName(), started(added).getComponent().getClassName());

        // The same patent again is not added twice.
        tapRow(list, 2, R.id.tv_add_to_mine);
        // A repeat add of a patent already managed only toasts.
        waitUntil(() -> "该专利已在您的专利管理中".equals(lastToast()));
        assertEquals(before + 1, myPatentNames().size());

        // An empty search is refused; another search is kept in the patent search history, which
        // the search screen shows.
        type(results, R.id.et_search, "");
        click(results, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        type(results, R.id.et_search, "门锁");
        click(results, R.id.tv_search);
        // Right after a search the button is disabled.
        assertFalse(results.findViewById(R.id.tv_search).isClickable());
        waitUntil(() -> rows(list) == 1);
        List<String> history = new ArrayList<>();
        // The history is stored in ACache under "SearchPatent", oldest search first.
        for (RecentSearchBean entry : (List<RecentSearchBean>) ACache.get(results).getAsObject("SearchPatent")) {
            history.add(entry.getSearchContent());
        }
        assertEquals("[苏州, 门锁]", history.toString());
        // Moving the main looper two seconds on enables the search button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(results.findViewById(R.id.tv_search).isClickable());
    }
}

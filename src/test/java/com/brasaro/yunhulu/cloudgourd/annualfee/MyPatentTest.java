/*
 * Drives the my-patents screens end to end against the stub server. myPatents() repeats the
 * search-and-add flow to reach a list of four patents, and each test starts from that list. The
 * list tests check search, the type and status filters, edit-mode selection and deletion against
 * the rows shown and the names left in the store. The fee tests open the first patent's detail,
 * tick unpaid years in the choice popup and follow the totals into the payment screen and the
 * order the server records.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeInfoPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSaleExamineActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My patents (reached after adding a found patent),
 * searched, filtered and deleted; one patent's annual fees, chosen years paid online.
 */
public class MyPatentTest extends AnnualFeeTestBase {

    /** My patents as the search-and-add job leaves the user there (智能音箱 added). */
    private MyPatentListActivity myPatents() throws Exception {
        // The search for this applicant finds the 智能音箱 patent; adding it makes the fourth entry
        // the list waits for below.
        PatentDetailActivity detail = patentDetail(foundPatents("苏州云智科技有限公司"), "智能音箱（圆柱形）");
        click(detail, R.id.tv_add_to_mine);
        clickIn(popup(), R.id.tv_confirm);
        // The add reply arrives asynchronously, so the success screen can only be opened once the
        // detail has started its next activity.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        AddToMineSuccessActivity added = open(detail, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        MyPatentListActivity mine = open(added, MyPatentListActivity.class);
        // Four rows means the list reply has arrived and includes the patent just added.
        waitUntil(() -> rows(mine.findViewById(R.id.irv_patent)) == 4);
        return mine;
    }

    @Test
    public void browsesSearchesFiltersAndDeletesMyPatents() throws Exception {
        MyPatentListActivity mine = myPatents();
        RecyclerView list = mine.findViewById(R.id.irv_patent);
        assertEquals("已为您找到4个结果", text(mine, R.id.tv_search_quantity));
        assertEquals("一种基于深度学习的图像识别方法", textIn(row(list, 0), R.id.tv_patent_name));
        assertEquals("无效", textIn(row(list, 2), R.id.tv_status));
        // The invalid patent in row 2 hides its sell button. Row 0 keeps its button, and tapping
        // it starts the sale screen with tag 2.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_sell).getVisibility());
        tapRow(list, 0, R.id.tv_sell);
        Intent sale = started(mine);
        assertEquals(PatentSaleExamineActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(2, sale.getIntExtra("tag", 0));

        // An empty search is refused with a toast; the search for 智能 then narrows the four patents
        // to two.
        click(mine, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(mine, R.id.et_search, "智能");
        click(mine, R.id.tv_search);
        waitUntil(() -> rows(list) == 2);

        // 类型 → 实用新型 in the filter popup.
        click(mine, R.id.iv_class);
        View filter = popup();
        // Row 2 of the type list is 实用新型. The choice applies only after 完成, and it leaves one of
        // the two 智能 patents.
        tapRow((RecyclerView) filter.findViewById(R.id.rv_order_type), 2, R.id.rl_order_type);
        clickIn(filter, R.id.tv_complete);
        waitUntil(() -> rows(list) == 1);
        assertEquals("一种智能温控的电热水壶", textIn(row(list, 0), R.id.tv_patent_name));
        assertEquals("实用新型", text(mine, R.id.tv_type));

        // 状态 → 无效: nothing of that kind.
        click(mine, R.id.rl_status);
        // The status choice applies without a 完成 tap. Row 2 is 无效, and with the type filter still
        // on nothing matches, so the empty layout shows instead of rows.
        tapRow((RecyclerView) popup().findViewById(R.id.rv_order_type), 2, R.id.rl_order_type);
        waitUntil(() -> mine.findViewById(R.id.rl_null_layout).getVisibility() == View.VISIBLE);
        assertEquals("无效", text(mine, R.id.tv_status));

        // Back to every status, then delete the one patent shown.
        click(mine, R.id.rl_status);
        // Row 0 of the status list lifts the status filter. The search text and the type filter
        // remain, so the one utility-model patent comes back.
        tapRow((RecyclerView) popup().findViewById(R.id.rv_order_type), 0, R.id.rl_order_type);
        waitUntil(() -> rows(list) == 1);
        click(mine, R.id.tv_edit);
        // The delete button counts the ticked rows, here one. In this list the delete goes through
        // with no confirmation popup.
        tapRow(list, 0, R.id.cb_choice);
        assertEquals("删除(1)", text(mine, R.id.tv_delete));
        click(mine, R.id.tv_delete);
        waitUntil(() -> "删除成功".equals(lastToast()));
        waitUntil(() -> rows(list) == 0);
        // Three of the four stored patents remain, and the screen has left edit mode after the
        // delete.
        assertEquals(3, myPatentNames().size());
        assertEquals("编辑", text(mine, R.id.tv_edit));
    }

    @Test
    public void leavingEditModeForgetsTheSelection() throws Exception {
        MyPatentListActivity mine = myPatents();
        RecyclerView list = mine.findViewById(R.id.irv_patent);
        // This cb_choice is the select-all box inside the editor bar, not a row's box; scoping the
        // lookup to ll_editor tells the two apart.
        CheckBox all = mine.findViewById(R.id.ll_editor).findViewById(R.id.cb_choice);

        // Rows 0 and 1 are ticked and then edit mode is left. Only rows 2 and 3, ticked after
        // re-entering, must end up counted and deleted.
        click(mine, R.id.tv_edit);
        tapRow(list, 0, R.id.cb_choice);
        tapRow(list, 1, R.id.cb_choice);
        click(mine, R.id.tv_edit);                          // 完成
        click(mine, R.id.tv_edit);
        tapRow(list, 2, R.id.cb_choice);
        tapRow(list, 3, R.id.cb_choice);
        // With two of four rows ticked, select-all stays off.
        assertFalse(all.isChecked());
        assertEquals("删除(2)", text(mine, R.id.tv_delete));
        click(mine, R.id.tv_delete);
        waitUntil(() -> myPatentNames().size() == 2);
        // The survivors are the rows ticked before edit mode was left, which shows those earlier
        // ticks were forgotten.
        assertEquals("[一种基于深度学习的图像识别方法, 一种智能温控的电热水壶]", myPatentNames().toString());

        // Select-all picks every row shown.
        waitUntil(() -> rows(list) == 2);
        click(mine, R.id.tv_edit);
        // Tapping the select-all row ticks both remaining rows, so the count equals the list size.
        click(mine, R.id.rl_selected_all);
        assertTrue(all.isChecked());
        assertEquals("删除(2)", text(mine, R.id.tv_delete));
    }

    @Test
    public void paysChosenYearsOfAPatentsAnnualFees() throws Exception {
        MyPatentListActivity mine = myPatents();
        tapRow(mine, R.id.irv_patent, 0, R.id.rl_layout);
        MyPatentDetailActivity detail = open(mine, MyPatentDetailActivity.class);
        RecyclerView fees = detail.findViewById(R.id.rv_annual_fee);
        // The fee list shows three rows until it is opened out.
        waitUntil(() -> rows(fees) == 3);
        // 发明专利, 85%减缴 for six years, paid up to year 2: years 1-5 listed, three at first.
        assertEquals("85%减缴", text(detail, R.id.tv_reduction));
        assertEquals("已支付", textIn(row(fees, 0), R.id.tv_pay_status));
        // Row 2 is year 3, the first unpaid year, at ¥135 after the reduction and due 2020-03-15.
        assertEquals("¥135", textIn(row(fees, 2), R.id.tv_pay_value));
        assertEquals("待支付", textIn(row(fees, 2), R.id.tv_pay_status));
        assertEquals("2020-03-15", textIn(row(fees, 2), R.id.tv_end_year));
        click(detail, R.id.rl_open_annual_fee);
        // Opening the list shows all five listed years.
        assertEquals(5, rows(fees));

        click(detail, R.id.tv_pay_annual_fee);
        View choose = popup();
        clickIn(choose, R.id.tv_pay);
        // Paying with nothing ticked is refused with a toast, and the same popup is used again
        // below.
        assertEquals("请选择待缴纳年费", lastToast());
        // Ticking year 4 ticks years 1-4; the paid years 1-2 are left out: 135 + 180.
        tapRow((RecyclerView) choose.findViewById(R.id.rv_list), 3, R.id.cb_choice);
        assertEquals("¥315", textIn(choose, R.id.tv_total_price));
        clickIn(choose, R.id.tv_pay);

        AnnualFeeInfoPayActivity pay = open(detail, AnnualFeeInfoPayActivity.class);
        // The payment screen gets the fee ids of the two unpaid ticked years, joined with a comma,
        // and lists those two rows.
        assertEquals("103,104", pay.getIntent().getStringExtra("Id"));
        assertEquals("85%减缓", text(pay, R.id.tv_jh));
        assertEquals(2, rows(pay.findViewById(R.id.rv_annual_fee)));
        // The agency fee is fixed at 60 and cannot be edited, so the button shows 315 + 60 = 375.
        assertEquals("60", text(pay, R.id.et_agency_fee));
        assertFalse(pay.findViewById(R.id.et_agency_fee).isEnabled());
        assertEquals("确认支付年费¥375", text(pay, R.id.tv_pay));

        // With an invoice: ceil(315 + 6%) + 30 delivery + 60 agency, once an invoice is chosen.
        click(pay, R.id.cb_invoice);
        // The tax is 6% of 315, which is 18.9 and is shown as 19.0. The total is ceil(333.9) =
        // 334, plus 30 and 60, giving 424.
        assertEquals("30元快递费+19.0元税费", text(pay, R.id.tv_invoice));
        assertEquals("确认支付年费¥424", text(pay, R.id.tv_pay));
        click(pay, R.id.tv_pay);
        // Paying with the invoice box ticked but no invoice chosen is refused.
        assertEquals("请选择发票信息", lastToast());
        click(pay, R.id.tv_invoice_info);
        // The invoice screen is started for a result. The test answers it itself with result code
        // 2 and an invoice bean parsed from JSON.
        Intent asked = shadowOf(pay).peekNextStartedActivityForResult().intent;
        assertEquals(InvoiceInfoActivity.class.getName(), asked.getComponent().getClassName());
        Intent chosen = new Intent();
        chosen.putExtra("Invoice", new Gson().fromJson("{\"id\":7,\"title\":\"苏州云智科技有限公司\",\"type\":2,"
                + "\"taxNo\":\"91320594MA1XXXXXX\",\"phone\":\"13800000000\",\"address\":\"星湖街328号\"}", InvoiceListBean.DataBean.class));
        shadowOf(pay).receiveResult(asked, 2, chosen);
        // Invoice type 2 is shown as 单位.
        assertEquals("单位", text(pay, R.id.tv_invoice_type_value));

        click(pay, R.id.tv_pay);
        waitUntil(() -> "支付已取消".equals(lastToast()));   // the payment answers unpaid
        // The one stored order carries the two fee ids and the invoice-inclusive 424. It records
        // alipay although no channel was tapped on this screen.
        Map<String, Object> order = server.store().list("annualfee_orders").get(0);
        assertEquals("103,104", order.get("ids"));
        assertEquals(424.0, order.get("amount"));
        assertEquals("alipay", order.get("payChannel"));
        assertEquals("xz_huazhiyi", order.get("resource"));
        // After the cancelled payment, the pay button can be pressed again.
        assertTrue(pay.findViewById(R.id.tv_pay).isClickable());

        // Offline payment shows the bank details and starts no online order.
        click(pay, R.id.rl_under_line_pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_bank_transfer).getVisibility());
        click(pay, R.id.tv_copy_opening_information);
        assertEquals("已复制开户信息至剪切板", lastToast());
        click(pay, R.id.tv_pay);
        // waitForReplies lets any request from the offline tap finish before the orders are
        // counted, so a late order would still be seen.
        waitForReplies();
        assertEquals(1, server.store().list("annualfee_orders").size());
    }

    @Test
    public void aReopenedFeeChoiceStartsEmpty() throws Exception {
        MyPatentListActivity mine = myPatents();
        tapRow(mine, R.id.irv_patent, 0, R.id.rl_layout);
        MyPatentDetailActivity detail = open(mine, MyPatentDetailActivity.class);
        waitUntil(() -> rows(detail.findViewById(R.id.rv_annual_fee)) == 3);
        click(detail, R.id.tv_pay_annual_fee);
        // Ticking row 3 ticks the years up to 4, and the popup is then closed without paying.
        tapRow((RecyclerView) popup().findViewById(R.id.rv_list), 3, R.id.cb_choice);
        clickIn(popup(), R.id.tv_title);                                 // 关闭

        // Opened again: nothing ticked, nothing to pay.
        click(detail, R.id.tv_pay_annual_fee);
        View choose = popup();
        // Reopening starts from zero because the earlier ticks were not kept, so paying is refused
        // again.
        assertEquals("¥0", textIn(choose, R.id.tv_total_price));
        clickIn(choose, R.id.tv_pay);
        assertEquals("请选择待缴纳年费", lastToast());
    }
}

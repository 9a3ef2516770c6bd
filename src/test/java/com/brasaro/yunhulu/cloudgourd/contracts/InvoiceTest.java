/*
 * Drives the invoice-details screens through the app's own UI against the stub server, then checks
 * both what the screens show and what the server's store holds. The demo user from logIn starts
 * with two invoices in "contracts_invoices", so each test first waits for a list of two rows. The
 * first test adds a unit invoice, edits the row at position 1 and deletes the added one. The
 * second reaches the list from an annual-fee payment and returns the picked invoice as an activity
 * result. The third checks that a list fetched again while deleting drops the earlier pick.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddInvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeePayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invoice details from 我的 → 个人信息 → 发票信息 (list, add, change, delete), and picking
 * one for an annual-fee payment.
 */
public class InvoiceTest extends ContractsTestBase {

    @Test
    public void listAddChangeAndDeleteInvoices() throws Exception {
        logIn();
        MainActivity main = openMain();
        openTab(main, 4);
        main.findViewById(R.id.ll_mine_info).performClick();
        MineInfoActivity mine = (MineInfoActivity) follow(main);
        click(mine, R.id.tv_invoice_info);
        // The list screen is built through a controller from the intent that MineInfoActivity
        // started. Later, pause().resume() can then bring it back to the front, and the waits
        // after those calls show that the list is fetched again.
        ActivityController<InvoiceInfoActivity> controller =
                Robolectric.buildActivity(InvoiceInfoActivity.class, started(mine)).setup();
        InvoiceInfoActivity invoices = controller.get();
        RecyclerView rv = invoices.findViewById(R.id.rv_invoice);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the looper
        // is idled once more after the adapter arrives and before any row is read.
        idle();
        assertEquals("苏州演示知识产权有限公司", rowText(rv, 0, R.id.tv_invoice_title));
        assertEquals("单位", rowText(rv, 0, R.id.tv_invoice_type));

        // A unit invoice needs its tax number.
        click(invoices, R.id.tv_add_invoice_info);
        AddInvoiceInfoActivity add = (AddInvoiceInfoActivity) follow(invoices);
        type(add, R.id.et_invoice_title, "苏州示例商贸有限公司");
        type(add, R.id.et_addressee, "王五");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_address, "江苏省苏州市吴中区东吴北路1号");
        // The first tap leaves the tax number empty and is answered with "请输入税号" at once. The
        // second tap, with the number typed, has to finish the screen with "保存成功".
        click(add, R.id.tv_complete);
        assertEquals("请输入税号", lastToast());
        type(add, R.id.et_tax_number, "91320506MA1N000000");
        click(add, R.id.tv_complete);
        waitUntil(add::isFinishing);
        assertEquals("保存成功", lastToast());
        // This stands in for coming back from the add screen. The reply is asynchronous, so the
        // test waits for the row count to go from 2 to 3 rather than asserting it.
        controller.pause().resume();
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);

        // Changing the personal one.
        idle();
        // The row at position 1 is the store's invoice 2. The edit changes only its address and
        // must leave its type at 1, which the two store checks below confirm.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_modify).performClick();
        AddInvoiceInfoActivity change = (AddInvoiceInfoActivity) follow(invoices);
        assertEquals("修改发票信息", text(change, R.id.tv_title));
        assertEquals("演示用户", text(change, R.id.et_invoice_title));
        type(change, R.id.et_address, "江苏省苏州市姑苏区干将路200号");
        click(change, R.id.tv_complete);
        waitUntil(change::isFinishing);
        assertEquals("江苏省苏州市姑苏区干将路200号", invoice(2).get("address"));
        assertEquals(1L, invoice(2).get("type"));
        controller.pause().resume();
        waitUntil(() -> "江苏省苏州市姑苏区干将路200号".equals(rowText(rv, 1, R.id.tv_address)));

        // Deleting needs a selection.
        click(invoices, R.id.btn_right_text);
        assertTrue(shown(invoices, R.id.ll_editor));
        click(invoices, R.id.tv_delete);
        assertEquals("请选择发票", lastToast());
        // Position 2 holds the invoice added above. Scrolling to it and idling makes sure its view
        // holder exists before the tap picks it. Deleting it brings the list and the consumer's
        // store records back to 2.
        rv.scrollToPosition(2);
        idle();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        click(invoices, R.id.tv_delete);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", lastToast());
        assertEquals(2, Store.where(server.store().list("contracts_invoices"), "consumerId", "1").size());
    }

    @Test
    public void pickAnInvoiceForAnAnnualFeePayment() throws Exception {
        logIn();
        // Gson builds one patent row, in the bean type the payment screen reads from its "List"
        // extra. The row is passed as a Serializable together with "Id".
        List<AnnualFeeListBean.DataBean.PageBean> patents = new Gson().fromJson(
                "[{\"typeName\":\"A1\",\"patentNo\":\"ZL201720000001.1\",\"patentName\":\"一种折叠椅\","
                        + "\"annualFee\":900,\"lateFee\":0}]",
                new TypeToken<ArrayList<AnnualFeeListBean.DataBean.PageBean>>() { }.getType());
        AnnualFeePayActivity pay = launch(AnnualFeePayActivity.class,
                new Intent().putExtra("Id", "1").putExtra("List", (Serializable) patents));
        click(pay, R.id.tv_invoice_info);
        // The payment screen starts the list for a result with Where set to "AnnualFee". Launched
        // with that intent, the list screen finishes as soon as a row is tapped.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("AnnualFee", pick.getStringExtra("Where"));
        InvoiceInfoActivity invoices = launch(InvoiceInfoActivity.class, pick);
        RecyclerView rv = invoices.findViewById(R.id.rv_invoice);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(invoices.isFinishing());

        // Handing the list's result code and intent back to the payment screen stands in for
        // returning to it. The first row's title and type then show in the payment fields.
        shadowOf(pay).receiveResult(pick, shadowOf(invoices).getResultCode(), shadowOf(invoices).getResultIntent());
        assertEquals("苏州演示知识产权有限公司", text(pay, R.id.tv_invoice_title_value));
        assertEquals("单位", text(pay, R.id.tv_invoice_type_value));
    }

    /**
     * The list comes again while deleting (the screen came back to the front): it starts with
     * nothing picked, so 删除 does not delete the invoice picked before, which no longer shows.
     */
    @Test
    public void aListFetchedAgainWhileDeletingKeepsNoOldPick() throws Exception {
        logIn();
        ActivityController<InvoiceInfoActivity> controller = Robolectric.buildActivity(InvoiceInfoActivity.class,
                new Intent().putExtra("Where", "Mine")).setup();
        InvoiceInfoActivity invoices = controller.get();
        RecyclerView rv = invoices.findViewById(R.id.rv_invoice);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        click(invoices, R.id.btn_right_text);
        idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each reply sets a new adapter, so the test keeps the old one. A different adapter shows
        // that the re-fetch triggered by pause().resume() has arrived.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        controller.pause().resume();
        waitUntil(() -> rv.getAdapter() != before);
        click(invoices, R.id.tv_delete);
        assertEquals("请选择发票", lastToast());
        // Any request still in flight is let finish before the store is counted. A delete sent
        // despite the toast would leave fewer than 2 invoices.
        waitForReplies();
        assertEquals(2, Store.where(server.store().list("contracts_invoices"), "consumerId", "1").size());
    }

    /**
     * The row must already be laid out, because its view holder is looked up directly. Callers
     * therefore wait and idle before calling this.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Map<String, Object> invoice(int id) {
        return server.store().byId("contracts_invoices", id);
    }
}

package com.brasaro.yunhulu.cloudgourd.contracts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerContractDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentServiceOrderDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSignElectronicContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMServiceElectronicContractActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order's electronic contract, signed from the order's contract row in 我的订单, then
 * viewed; the patent-application and trademark-service signing screens (opened by the order
 * details with the order number); and a customer's signed contract.
 */
public class OrderContractTest extends ContractsTestBase {

    @Test
    public void signAnOrdersContractFromMyOrdersAndViewIt() throws Exception {
        logIn();
        MainActivity main = openMain();
        openTab(main, 4);
        click(main, R.id.atv_my_order);
        MyOrderListActivity orders = (MyOrderListActivity) follow(main);
        IRecyclerView rows = orders.findViewById(R.id.irv_order);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 4);
        // 专利申请 (B0, B2): the paid patent-service order's contract is still to be signed.
        click(orders, R.id.rl_business_type);
        RecyclerView types = popup().findViewById(R.id.rv_order_type);
        idle();
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_order_type).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() - 4 == 2);
        idle();
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("订单编号：B2202611250001", ((TextView) row.findViewById(R.id.tv_order_number)).getText().toString());
        row.findViewById(R.id.rl_order_layout).performClick();
        PatentServiceOrderDetailActivity detail = (PatentServiceOrderDetailActivity) follow(orders);
        waitUntil(() -> detail.getString(R.string.not_signed).equals(text(detail, R.id.tv_signed)));

        click(detail, R.id.rl_line_contract);
        Intent toSign = shadowOf(detail).getNextStartedActivityForResult().intent;
        TMServiceElectronicContractActivity sign = launch(TMServiceElectronicContractActivity.class, toSign);
        // Two replies set the title; the content comes with one of them.
        waitUntil(() -> "专利服务代理委托合同".equals(text(sign, R.id.tv_contract_name)) && !text(sign, R.id.tv_content).isEmpty());
        assertTrue(text(sign, R.id.tv_content).contains("订单编号:B2202611250001\n"));
        type(sign, R.id.et_phone, "");
        click(sign, R.id.tv_submit);
        assertEquals("联系方式不能为空", lastToast());
        type(sign, R.id.et_phone, "13800000000");
        // A tap on the pad draws nothing, so it is no signature.
        click(sign, R.id.iv_sign);
        clickInPopup(R.id.rl_sign);
        View pad = popup().findViewById(R.id.iv_draw_sign);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 20, 20, 0));
        clickInPopup(R.id.tv_confirm);
        assertEquals("签名不能为空", lastToast());
        signByHand(sign, R.id.iv_sign);
        click(sign, R.id.tv_submit);
        waitUntil(sign::isFinishing);
        assertEquals("合同生成成功", lastToast());

        // Back on the order: it reloads and shows the contract signed; the row opens its pages.
        shadowOf(detail).receiveResult(toSign, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        waitUntil(() -> detail.getString(R.string.signed).equals(text(detail, R.id.tv_signed)));
        click(detail, R.id.rl_line_contract);
        ContractDetailActivity contract = (ContractDetailActivity) follow(detail);
        waitForPages(contract, 3);
        savePages(contract, 3);
    }

    @Test
    public void signAPatentApplicationContractByHandAndViewIt() throws Exception {
        logIn();
        addOrder("B0201803200001", "B0", "发明专利申请", 1, 0);
        PatentSignElectronicContractActivity sign = launch(PatentSignElectronicContractActivity.class,
                new Intent().putExtra("OrderNumber", "B0201803200001"));
        waitUntil(() -> "专利申请代理委托合同".equals(text(sign, R.id.tv_contract_name)));
        assertTrue(text(sign, R.id.tv_content).contains("订单编号:B0201803200001\n业务名称:发明专利申请\n服务费用:3500元\n"));
        assertEquals("演示用户", text(sign, R.id.et_first_party));

        type(sign, R.id.et_first_party, "");
        click(sign, R.id.tv_submit);
        assertEquals("姓名或单位不能为空", lastToast());
        type(sign, R.id.et_first_party, "演示用户");
        click(sign, R.id.tv_submit);
        assertEquals("请完善签章信息", lastToast());

        signByHand(sign, R.id.iv_sign);
        assertTrue(shown(sign, R.id.tv_change_sign));
        click(sign, R.id.tv_submit);
        waitUntil(sign::isFinishing);
        assertEquals("合同生成成功", lastToast());
        assertEquals(2, shadowOf(sign).getResultCode());
        assertEquals("B0201803200001", shadowOf(sign).getResultIntent().getStringExtra("OrderNumber"));
        assertEquals(1L, order("B0201803200001").get("contractStatus"));

        // Signed: the contract row opens its pages.
        ContractDetailActivity contract = launch(ContractDetailActivity.class,
                new Intent().putExtra("OrderNumber", "B0201803200001"));
        waitForPages(contract, 3);
    }

    @Test
    public void aSealSignedServiceContractReturnsToTheOrderOnce() throws Exception {
        logIn();
        setSigningPassword("2468");
        addOrder("A4201803200002", "A4", "商标续展", 1, 0);
        Intent toSign = new Intent().putExtra("OrderNumber", "A4201803200002");
        TMServiceElectronicContractActivity sign = launch(TMServiceElectronicContractActivity.class, toSign);
        waitUntil(() -> "商标服务代理委托合同".equals(text(sign, R.id.tv_contract_name)));
        sealWith(sign, R.id.iv_sign, "2468");
        waitForToast("验证成功");
        click(sign, R.id.tv_submit);
        waitUntil(sign::isFinishing);
        // The seal path hands the order number back like the drawn signature, so the order
        // detail reloads.
        assertEquals(2, shadowOf(sign).getResultCode());
        assertEquals("A4201803200002", shadowOf(sign).getResultIntent().getStringExtra("OrderNumber"));
        assertEquals(1L, order("A4201803200002").get("contractStatus"));

        // A second signing of the same order is refused and the screen stays.
        TMServiceElectronicContractActivity again = launch(TMServiceElectronicContractActivity.class, toSign);
        sealWith(again, R.id.iv_sign, "2468");
        waitForToast("验证成功");
        click(again, R.id.tv_submit);
        waitForToast("该订单的合同已签订");
        assertFalse(again.isFinishing());

        // An order whose contract was never signed has no pages yet.
        addOrder("B2201803200003", "B2", "专利变更", 1, 0);
        launch(ContractDetailActivity.class, new Intent().putExtra("OrderNumber", "B2201803200003"));
        waitForToast("合同尚未生成");
    }

    @Test
    public void viewACustomersSignedContract() throws Exception {
        logIn();
        // User 2 signed up with my invite code: a customer of mine.
        addOrder("A0201803200004", "A0", "商标注册", 2, 1);
        Activity customer = launch(CustomerContractDetailActivity.class,
                new Intent().putExtra("OrderNumber", "A0201803200004"));
        waitForPages(customer, 3);
        savePages(customer, 3);

        // My own order is not a customer's.
        addOrder("A0201803200005", "A0", "商标注册", 1, 1);
        launch(CustomerContractDetailActivity.class, new Intent().putExtra("OrderNumber", "A0201803200005"));
        // The saves above, one thread a page, may still toast after this refusal.
        waitUntil(() -> ShadowToast.showedToast("无权查看该合同"));
    }
}

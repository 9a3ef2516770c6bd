package com.brasaro.yunhulu.cloudgourd.contracts;

import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ObjectionRejectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignContractListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignElectronicFirstActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contract awaiting signature, from 待签合同: my party's details, a seal or a drawn
 * signature, save, submit, generate, reject and delete, with the buttons each status offers.
 */
public class ReadySignContractTest extends ContractsTestBase {

    @Test
    public void fillSignSaveAndSubmitADraft() throws Exception {
        logIn();
        ReadySignContractListActivity list = openList();
        // Newest first: contracts 4, 3 and 1 are mine, 2 was sent to me.
        assertEquals("待确认", rowText(list, 0, R.id.tv_contract_status));
        assertEquals("待发送", rowText(list, 1, R.id.tv_contract_status));
        assertEquals("待编辑", rowText(list, 2, R.id.tv_contract_status));
        assertEquals("编辑中", rowText(list, 3, R.id.tv_contract_status));
        assertEquals("合同名称商标使用许可合同", rowText(list, 3, R.id.tv_contract_name));

        ReadySignElectronicFirstActivity first = openRow(list, 3);
        assertTrue(shown(first, R.id.tv_save_contract));
        assertFalse(shown(first, R.id.tv_submit));
        click(first, R.id.tv_save_contract);
        assertEquals("姓名不能为空", lastToast());

        type(first, R.id.et_name, "演示用户");
        type(first, R.id.et_address, "江苏省苏州市工业园区星湖街328号");
        type(first, R.id.et_phone, "13800000000");
        signByHand(first, R.id.sdv_sign_a);
        click(first, R.id.tv_save_contract);
        // Save sends the signature and the party's details as two requests, answered in either
        // order.
        waitUntil(() -> String.valueOf(contract(1).get("firstPic")).startsWith("qyb/sign/1_1_"));
        waitUntil(() -> shown(first, R.id.tv_submit));
        assertEquals(1L, contract(1).get("status"));
        assertEquals("演示用户", contract(1).get("firstParty"));

        click(first, R.id.tv_submit);
        clickInPopup(R.id.tv_confirm);
        waitUntil(() -> shown(first, R.id.tv_send));
        assertEquals(2L, contract(1).get("status"));
        assertFalse(shown(first, R.id.tv_submit));
        assertFalse(shown(first, R.id.tv_save_contract));
    }

    /** Drawn natively: Fresco loads a picture only into a drawee that shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sealAsTheOtherPartyNeedsTheSigningPassword() throws Exception {
        logIn();
        ReadySignContractListActivity list = openList();
        // Contract 2 was made by the other user as 乙方 and sent to me: I am 甲方.
        ReadySignElectronicFirstActivity first = openRow(list, 2);
        assertEquals("乙方    苏州示例科技有限公司", text(first, R.id.tv_b_name));
        assertTrue(shown(first, R.id.tv_reject));
        assertFalse(shown(first, R.id.tv_submit));
        assertFalse(shown(first, R.id.tv_send));

        click(first, R.id.sdv_sign_a);
        clickInPopup(R.id.rl_seal);
        waitForToast("请设置签约宝密码");

        setSigningPassword("2468");
        sealWith(first, R.id.sdv_sign_a, "1357");
        waitForToast("签名密码错误");
        View seal = popup();
        type(seal, R.id.et_seal_password, "2468");
        seal.findViewById(R.id.tv_confirm_submit).performClick();
        waitForToast("验证成功");
        // The seal's picture shows in my party's place.
        waitUntil(() -> ((SimpleDraweeView) first.findViewById(R.id.sdv_sign_a)).getHierarchy().hasImage());

        type(first, R.id.et_name, "演示用户");
        type(first, R.id.et_address, "江苏省苏州市工业园区星湖街328号");
        type(first, R.id.et_phone, "13800000000");
        click(first, R.id.tv_save_contract);
        // The seal goes with the MD5 of the password, like every other seal request.
        waitUntil(() -> "qyb/seal/1.png".equals(contract(2).get("firstPic")));
        waitUntil(() -> shown(first, R.id.tv_submit));
        assertEquals(4L, contract(2).get("status"));
        click(first, R.id.tv_submit);
        clickInPopup(R.id.tv_confirm);
        waitUntil(() -> contract(2).get("status").equals(5L));
        waitUntil(() -> !shown(first, R.id.tv_submit));
        assertFalse(first.findViewById(R.id.et_name).isEnabled());
    }

    @Test
    public void rejectGenerateAndDelete() throws Exception {
        logIn();
        ReadySignContractListActivity list = openList();

        // The other party sends contract 2 back with a reason.
        ReadySignElectronicFirstActivity received = openRow(list, 2);
        click(received, R.id.tv_reject);
        ObjectionRejectActivity reject = (ObjectionRejectActivity) follow(received);
        click(reject, R.id.tv_submit);
        assertEquals("请填写驳回理由", lastToast());
        type(reject, R.id.et_objection_reject, "许可费用需重新商定");
        click(reject, R.id.tv_submit);
        waitUntil(reject::isFinishing);
        shadowOf(received).receiveResult(shadowOf(received).getNextStartedActivityForResult().intent,
                shadowOf(reject).getResultCode(), shadowOf(reject).getResultIntent());
        assertTrue(received.isFinishing());
        assertEquals(1L, contract(2).get("status"));
        assertEquals("13800000000:许可费用需重新商定", contract(2).get("refusalReason"));

        // Both parties signed contract 4: I, its maker, generate it and it comes into force.
        ReadySignElectronicFirstActivity signed = openRow(list, 0);
        assertTrue(shown(signed, R.id.tv_create_contract));
        assertFalse(signed.findViewById(R.id.et_name).isEnabled());
        click(signed, R.id.tv_create_contract);
        waitUntil(() -> !shown(signed, R.id.tv_create_contract));
        assertEquals(6L, contract(4).get("status"));
        assertEquals(3, ((java.util.List<?>) contract(4).get("pacts")).size());
        assertEquals("", text(signed, R.id.btn_right_text));

        // A draft is deleted from the title bar.
        ReadySignElectronicFirstActivity draft = openRow(list, 3);
        assertEquals("申请删除", text(draft, R.id.btn_right_text));
        click(draft, R.id.btn_right_text);
        clickInPopup(R.id.tv_confirm);
        waitUntil(draft::isFinishing);
        assertNull(contract(1));
    }

    private ReadySignContractListActivity openList() throws Exception {
        QybActivity qyb = openQyb();
        click(qyb, R.id.tv_ready_sign_contract);
        ReadySignContractListActivity list = (ReadySignContractListActivity) follow(qyb);
        // Both of its replies (on create and on resume), before a test changes the contracts.
        waitUntil(() -> rows(list) > 0);
        waitForReplies();
        return list;
    }

    private static int rows(ReadySignContractListActivity list) {
        IRecyclerView rv = list.findViewById(R.id.irv_contract);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount() - 4;
    }

    /**
     * The list asks for its rows twice (on create and on resume) and each reply sets a new adapter,
     * whose rows are laid out a frame later: the row is waited for, not taken after one idle.
     */
    private View row(ReadySignContractListActivity list, int position) throws Exception {
        IRecyclerView rv = list.findViewById(R.id.irv_contract);
        waitUntil(() -> {
            rv.scrollToPosition(position + 2);
            idle();
            return rv.findViewHolderForAdapterPosition(position + 2) != null;
        });
        return rv.findViewHolderForAdapterPosition(position + 2).itemView;
    }

    private String rowText(ReadySignContractListActivity list, int position, int id) throws Exception {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private ReadySignElectronicFirstActivity openRow(ReadySignContractListActivity list, int position) throws Exception {
        row(list, position).performClick();
        return (ReadySignElectronicFirstActivity) followLater(list);
    }
}

/*
 * Drives sending a contract from start to finish. After logging in, the test opens the
 * ready-to-sign list, then one contract's second screen, then the send screen. It checks the send
 * screen's validation, the confirm popup, and the new status and sendee stored on the server. Each
 * screen is reached by following the intent its predecessor started, so the steps must run in this
 * order. The send screen's result is then passed back by hand to the second screen, which hides
 * its send and save actions.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignContractListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignElectronicSecondActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SendContractActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sending a contract I made and signed to the other party.
 */
public class SendContractTest extends ContractsTestBase {

    @Test
    public void sendAPreparedContract() throws Exception {
        logIn();
        QybActivity qyb = openQyb();
        click(qyb, R.id.tv_ready_sign_contract);
        ReadySignContractListActivity list = (ReadySignContractListActivity) follow(qyb);
        IRecyclerView rv = list.findViewById(R.id.irv_contract);
        // The test waits for more than four adapter items so that position 3, clicked below,
        // exists.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 4);
        // Idling lets the list lay out its rows, so findViewHolderForAdapterPosition returns a
        // holder for position 3 rather than null.
        idle();
        // Contract 3: made by me as 乙方, signed, waiting to be sent.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        ReadySignElectronicSecondActivity second = (ReadySignElectronicSecondActivity) followLater(list);
        assertEquals("技术服务合同", text(second, R.id.tv_contract_name));
        assertTrue(shown(second, R.id.tv_send));

        click(second, R.id.tv_send);
        SendContractActivity send = (SendContractActivity) follow(second);
        assertEquals("发送合同", text(send, R.id.tv_title));
        click(send, R.id.tv_submit);
        // Submitting with no phone number is refused with this toast, before any confirm popup
        // appears.
        assertEquals("请填写接收人信息", lastToast());
        type(send, R.id.et_phone, "13900000001");
        click(send, R.id.tv_submit);
        // Submit only opens a confirm popup, and the send happens when it is confirmed.
        clickInPopup(R.id.tv_confirm);
        waitUntil(send::isFinishing);
        assertEquals("发送成功", lastToast());
        // contract(3) reads the server-side record, so these checks cover what the send stored
        // rather than what the screen shows.
        assertEquals(3L, contract(3).get("status"));
        assertEquals(2L, contract(3).get("sendeeId"));

        // Robolectric does not deliver activity results between activities by itself, so the send
        // screen's result code and intent are handed to the second screen here.
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent,
                shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        // The second screen updates after the result asynchronously, so the test waits for the
        // send action to disappear.
        waitUntil(() -> !shown(second, R.id.tv_send));
        assertFalse(shown(second, R.id.tv_save_contract));
    }
}

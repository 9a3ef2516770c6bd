/*
 * Checks the validation order and screen branches the contract flows depend on, against a
 * logged-in account in the test base's store. The signing-password screens reject input one field
 * at a time and save nothing when a check fails. The invoice form hides the tax number for a
 * personal invoice and saves the new invoice with it empty. The 乙方 screen is opened from the
 * stored contract round-tripped through Gson, and each stored-status case shows its own buttons.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.content.Intent;
import android.os.Looper;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddInvoiceInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ChangeSignaturePwdActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReadySignElectronicSecondActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetSignaturePasswordActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks and branches the jobs rest on: the signing-password fields, the invoice form's two
 * types, and what the 乙方 screen offers by role and status.
 */
public class ContractRulesTest extends ContractsTestBase {

    @Test
    public void passwordFieldsAreCheckedInOrder() throws Exception {
        logIn();
        SetSignaturePasswordActivity set = launch(SetSignaturePasswordActivity.class);
        click(set, R.id.tv_set_signature_pwd);
        // The password is checked first, then the confirmation, then the length.
        assertEquals(set.getString(R.string.pls_enter_pass_word), lastToast());
        type(set, R.id.et_pass_word, "123");
        click(set, R.id.tv_set_signature_pwd);
        assertEquals(set.getString(R.string.pls_confirm_pass_word_again), lastToast());
        type(set, R.id.et_confirm_pass_word, "123");
        click(set, R.id.tv_set_signature_pwd);
        // "123" has both fields filled but is too short.
        assertEquals("密码长度必须大于4位且小于20位", lastToast());
        // Spaces are dropped as they are typed.
        type(set, R.id.et_pass_word, "12 34");
        assertEquals("1234", text(set, R.id.et_pass_word));

        ChangeSignaturePwdActivity change = launch(ChangeSignaturePwdActivity.class);
        type(change, R.id.et_new_pass_word, "1234");
        click(change, R.id.tv_confirm_change);
        assertEquals(change.getString(R.string.pls_enter_old_password), lastToast());
        // No failed check stored a password on the account.
        assertNull(account().get("password"));
    }

    @Test
    public void aPersonalInvoiceNeedsNoTaxNumber() throws Exception {
        logIn();
        AddInvoiceInfoActivity add = launch(AddInvoiceInfoActivity.class);
        assertEquals("添加发票信息", text(add, R.id.tv_title));
        // The tax field shows by default and hides once personal is chosen.
        assertTrue(shown(add, R.id.ll_tax));
        click(add, R.id.cbt_personal);
        assertFalse(shown(add, R.id.ll_tax));
        type(add, R.id.et_invoice_title, "张三");
        click(add, R.id.tv_complete);
        // Receiver, phone and address are required in that order, one toast per tap.
        assertEquals("请输入收票人", lastToast());
        type(add, R.id.et_addressee, "张三");
        click(add, R.id.tv_complete);
        assertEquals("请输入收票人联系方式", lastToast());
        type(add, R.id.et_phone, "13800000002");
        click(add, R.id.tv_complete);
        assertEquals("请输入发票邮寄地址", lastToast());
        type(add, R.id.et_address, "江苏省苏州市姑苏区人民路1号");
        click(add, R.id.tv_complete);
        waitUntil(add::isFinishing);
        // The new invoice is the third entry, id 3, saved with an empty taxNo.
        assertEquals(3, server.store().list("contracts_invoices").size());
        assertEquals("", server.store().byId("contracts_invoices", 3).get("taxNo"));
    }

    @Test
    public void theSecondPartyScreenFollowsRoleAndStatus() throws Exception {
        logIn();
        // I made contract 3 as 乙方 and it is signed: only 发送 is offered and nothing is editable.
        ReadySignElectronicSecondActivity made = open(3);
        assertTrue(shown(made, R.id.tv_send));
        assertFalse(shown(made, R.id.tv_save_contract));
        assertFalse(shown(made, R.id.tv_reject));
        // A signed contract disables its fields.
        assertFalse(made.findViewById(R.id.et_name).isEnabled());
        assertEquals("甲方    ", text(made, R.id.tv_a_name));

        // Sent back with a reason: its maker sees the reason's popup a second after opening it,
        // and may edit again.
        contract(3).put("status", 1L);
        contract(3).put("refusalReason", "李明:请补充服务期限");
        ReadySignElectronicSecondActivity refused = open(3);
        assertTrue(shown(refused, R.id.tv_save_contract));
        assertTrue(shown(refused, R.id.tv_submit));
        // The reason's popup is not shown at once, only after one second of main-looper time.
        assertFalse(popupShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(popupShowing());
        assertNotNull(withText(popup(), "对方已驳回该合同，请修改后重新提交"));
    }

    /**
     * Opens the 乙方 screen with the contract as the list hands it over.
     */
    private ReadySignElectronicSecondActivity open(int id) {
        // The Gson round trip gives the bean the shape the list hands over under "Bundle".
        ReadySignElectronicBean.DataBean bean = new Gson().fromJson(new Gson().toJson(contract(id)),
                ReadySignElectronicBean.DataBean.class);
        return launch(ReadySignElectronicSecondActivity.class, new Intent().putExtra("Bundle", bean));
    }
}

/*
 * Walks the 签约宝 signing password through setting, changing with a wrong old password refused, and
 * resetting by SMS code, then opening 签名管理. After each step the server account's "password" must
 * equal the MD5 of the new password. The steps depend on their order, because each starts from the
 * account state the previous one left. followLater is used where the hub starts the next screen
 * only after a server reply, and follow where the start is immediate.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.app.Activity;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ChangeSignaturePwdActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ForgetQybPwdActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetSignaturePasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignatureManageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 签约宝 hub from the 服务 tab, and setting, changing and recovering the signing
 * password.
 */
public class QybPasswordTest extends ContractsTestBase {

    @Test
    public void setChangeAndRecoverThePassword() throws Exception {
        logIn();
        QybActivity qyb = openQyb();

        // No password yet: 签署密码 leads to setting one.
        click(qyb, R.id.tv_signature_password);
        // With no password on the account, 签署密码 leads to the set-password screen. The screen's
        // type is what proves the server's answer.
        Activity set = followLater(qyb);
        assertTrue(set instanceof SetSignaturePasswordActivity);
        type(set, R.id.et_pass_word, "2468");
        type(set, R.id.et_confirm_pass_word, "2469");
        click(set, R.id.tv_set_signature_pwd);
        // The mismatch is caught on the screen itself, so its toast is read straight away without
        // waiting for a reply.
        assertEquals(set.getString(R.string.pass_word_different), lastToast());
        type(set, R.id.et_confirm_pass_word, "2468");
        click(set, R.id.tv_set_signature_pwd);
        waitUntil(set::isFinishing);
        assertEquals("设置成功", lastToast());
        assertEquals(MD5Utils.getMd5Value("2468"), account().get("password"));

        // Now it leads to changing it; a wrong old password is refused by the server.
        click(qyb, R.id.tv_signature_password);
        Activity change = followLater(qyb);
        assertTrue(change instanceof ChangeSignaturePwdActivity);
        type(change, R.id.et_old_pass_word, "1111");
        type(change, R.id.et_new_pass_word, "13579");
        type(change, R.id.et_confirm_pass_word, "13579");
        click(change, R.id.tv_confirm_change);
        // The old password is checked by the server, so the toast is waited for rather than read
        // at once.
        waitForToast("原密码错误");
        type(change, R.id.et_old_pass_word, "2468");
        click(change, R.id.tv_confirm_change);
        waitUntil(change::isFinishing);
        assertEquals(MD5Utils.getMd5Value("13579"), account().get("password"));

        // Forgotten: a code sent to the account's phone resets it.
        click(change, R.id.tv_forget_pass_word);
        Activity forget = follow(change);
        assertTrue(forget instanceof ForgetQybPwdActivity);
        type(forget, R.id.et_phone_number, "13800000000");
        click(forget, R.id.tv_send_sms_verify_code);
        waitForToast("验证码已发送");
        // lastSmsCode returns the code the stub server sent to that phone. The test types the same
        // code a user would receive.
        type(forget, R.id.et_verification_code, server.lastSmsCode("13800000000"));
        type(forget, R.id.et_pass_word, "97531");
        type(forget, R.id.et_confirm_pass_word, "97531");
        click(forget, R.id.tv_submit);
        waitUntil(forget::isFinishing);
        assertEquals("密码重置成功", lastToast());
        assertEquals(MD5Utils.getMd5Value("97531"), account().get("password"));

        // With a password set, 签名管理 opens the materials.
        click(qyb, R.id.tv_signature_manage);
        // After the reset the account has a password, so 签名管理 opens SignatureManageActivity.
        assertTrue(followLater(qyb) instanceof SignatureManageActivity);
    }
}

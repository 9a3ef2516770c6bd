/*
 * Finds an enterprise through the company search, opens its page and the claim form, and submits
 * repeatedly to check each validation message in turn. The licence is then picked through the
 * album choice and the pick intent is answered with a small file. The fake server issues an SMS
 * code. A wrong code is refused before the right one finishes both the form and the enterprise
 * page. The newest annualfee_requests row is then checked.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ClaimCompleteActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentUnitActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCompanyListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WriteClaimInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Claiming an enterprise from its page (found through the company search): the form's checks in
 * their order, the business licence from the album, the SMS code and the submission.
 */
public class EnterpriseClaimTest extends AnnualFeeTestBase {

    private static final String PHONE = "13800000000";

    @Test
    public void claimsAnEnterprise() throws Exception {
        SearchCompanyListActivity companies = queried(R.id.tv_company, "苏州瑞禾智能科技有限公司", SearchCompanyListActivity.class, R.id.irv_list);
        row(companies.findViewById(R.id.irv_list), 0).performClick();
        PatentUnitActivity unit = open(companies, PatentUnitActivity.class);
        click(unit, R.id.tv_claim);
        WriteClaimInfoActivity form = open(unit, WriteClaimInfoActivity.class);

        // The checks come in this order: name, phone, SMS code, email, licence. The ten-digit
        // phone passes the presence check and is refused only on format.
        click(form, R.id.tv_submit);
        assertEquals("请输入姓名", lastToast());
        type(form, R.id.et_name, "王建国");
        click(form, R.id.tv_submit);
        assertEquals("请输入手机号", lastToast());
        type(form, R.id.et_phone, "1380000000");
        click(form, R.id.tv_submit);
        assertEquals("请输入短信验证码", lastToast());
        type(form, R.id.et_verification_code, "000000");
        click(form, R.id.tv_submit);
        assertEquals("请输入邮箱", lastToast());
        type(form, R.id.et_email, "wang@example.com");
        click(form, R.id.tv_submit);
        assertEquals("请上传营业执照", lastToast());
        // Sending a code checks the phone format, and ten digits fail it.
        click(form, R.id.tv_send_verification_code);
        assertEquals("手机号格式不正确", lastToast());

        // The licence from the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.sdv_business_license);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1);
        // Idling the main looper lets the dialog's choice start the pick intent before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File licence = File.createTempFile("licence", ".jpg");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            // Seven bytes are written, which is the licenceBytes value the server is expected to
            // record.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(form).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        // With the licence present, every presence check passes, so the submit now reaches the
        // phone format check.
        click(form, R.id.tv_submit);
        assertEquals("手机号格式不正确", lastToast());

        // The code "sent" to the phone (sending it is the account area's endpoint).
        type(form, R.id.et_phone, PHONE);
        // The store issues the SMS code for this phone and returns it, so the test can type the
        // correct value later.
        String code = server.store().sendSms(PHONE);

        // A wrong code is refused by the server.
        click(form, R.id.tv_submit);
        // The confirmation popup shows the name behind the prefix 姓名：, which is stripped before
        // comparing.
        assertEquals("王建国", textIn(popup(), R.id.tv_name).replace("姓名：", ""));
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> "验证码错误".equals(lastToast()));

        type(form, R.id.et_verification_code, code);
        click(form, R.id.tv_submit);
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(form::isFinishing);
        // A successful claim finishes the enterprise page as well as the form.
        assertTrue(unit.isFinishing());
        open(form, ClaimCompleteActivity.class);
        List<Map<String, Object>> requests = server.store().list("annualfee_requests");
        // The newest request is the last row in the list.
        Map<String, Object> claim = requests.get(requests.size() - 1);
        assertEquals("苏州瑞禾智能科技有限公司", claim.get("enterprise_name"));
        assertEquals("wang@example.com", claim.get("email"));
        assertEquals(7L, ((Number) claim.get("licenceBytes")).longValue());
    }
}

/*
 * Checks the signature-management screen. Entering it first requires a signing password. After
 * that it accepts identity, licence and seal pictures picked from the album, and each upload
 * changes the logged-in account record on the server. pickFromAlbum plays the whole picking round
 * trip in Robolectric: it grants storage permission, taps the picture, chooses the dialog item,
 * captures the ACTION_PICK intent and answers it with a temp file. A new seal moves the account
 * back to review, and a fresh launch must show that state too.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetSignaturePasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignatureManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uploading the identity, licence and seal pictures in 签名管理.
 */
public class SignatureManageTest extends ContractsTestBase {

    @Test
    public void uploadTheMaterials() throws Exception {
        logIn();
        QybActivity qyb = openQyb();

        // Without a signing password the materials ask for one first.
        click(qyb, R.id.tv_signature_manage);
        assertTrue(followLater(qyb) instanceof SetSignaturePasswordActivity);

        // The password is set after the first tap, so the second tap on the same entry goes
        // straight to the manage screen.
        setSigningPassword("2468");
        click(qyb, R.id.tv_signature_manage);
        SignatureManageActivity manage = (SignatureManageActivity) followLater(qyb);
        // The seal status comes in an async reply, and waiting for the approved label ensures the
        // screen has loaded before any picture is picked.
        waitUntil(() -> "审核通过".equals(text(manage, R.id.tv_seal_status)));

        pickFromAlbum(manage, R.id.sdv_front);
        waitForToast(manage.getString(R.string.upload_success));
        // Only the prefix of the stored path is checked, because the rest of the file name is not
        // fixed by the test.
        assertTrue(String.valueOf(account().get("idHeadImg")).startsWith("qyb/1/idfront_"));
        pickFromAlbum(manage, R.id.sdv_business_license);
        waitUntil(() -> String.valueOf(account().get("businessLicense")).startsWith("qyb/1/businesslicense_"));

        // A new seal goes back to review and can't be changed while it is reviewed.
        pickFromAlbum(manage, R.id.sdv_official_seal);
        waitUntil(() -> "审核中".equals(text(manage, R.id.tv_seal_status)));
        // The account status becomes 0 at the same time as the under-review label appears.
        assertEquals(0L, account().get("status"));
        // A freshly launched screen must also show the review state, which shows the state is read
        // back from the server and is not held by the first screen.
        SignatureManageActivity again = launch(SignatureManageActivity.class);
        waitUntil(() -> "审核中".equals(text(again, R.id.tv_seal_status)));
        // While the seal is under review its picture is not clickable, so no new seal can be
        // picked.
        assertFalse(again.findViewById(R.id.sdv_official_seal).isClickable());
    }

    /**
     * Taps the picture, chooses 从相册选择 and picks a picture file in the album.
     */
    private void pickFromAlbum(Activity activity, int id) throws Exception {
        // Granting the permission before each tap lets the tap go straight to the chooser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, id);
        // Item index 1 of the chooser is the album choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Idling lets the dialog click run, so the pick intent has been started before it is read.
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The temp file gives the returned Uri a real path, and its few bytes are only content to
        // upload.
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // Answering the captured pick intent with RESULT_OK and the file's Uri delivers the
        // picture as if the user had picked it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}

/*
 * Opens a patent's picture from its new-mall detail and checks the full-screen viewer. It then
 * taps save twice. The first tap, made without storage permission, only requests
 * READ_EXTERNAL_STORAGE. The second tap comes after both storage permissions are granted, and the
 * save ends with a confirming toast.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.Manifest;
import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PictureDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The listing's picture: a patent's certificate opens full-screen, and saving it asks for
 * the storage permission first. The trading-flow picture is in MallDashboardTest.
 */
public class PictureTest extends MallTestBase {

    @Test
    public void openAListingsPictureAndSaveIt() throws Exception {
        MainActivity main = openMain(0);
        type(main, R.id.et_content, "茶饮料");
        click(main, R.id.atv_search);
        Activity search = follow(main);
        settle();
        clickRow(search, R.id.irv_mall, 0, R.id.rl_layout);
        Activity detail = follow(search);
        click(detail, R.id.sdv_trade_mark_image);
        Activity picture = follow(detail);
        assertTrue(picture instanceof PictureDetailActivity);
        // The image arrives in the ImageUrl extra as the relative path of the seeded picture.
        assertEquals("mall/patent_2.jpg", picture.getIntent().getStringExtra("ImageUrl"));
        assertEquals("图片详情", text(picture, R.id.tv_title));
        // The picture area, under the title, takes the rest of the screen.
        waitUntil(() -> picture.findViewById(R.id.iv_photo).getHeight() > 0);

        // Without the permission the first tap only requests it, so the test checks the last
        // permission requested rather than a toast.
        click(picture, R.id.iv_save_picture);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(picture).getLastRequestedPermission().requestedPermissions[0]);

        // The permissions are granted on the application, so the second tap goes straight to
        // saving. The toast shows only once the save ends, which is why the test waits for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(picture, R.id.iv_save_picture);
        waitUntil(() -> "图片保存成功,请到相册查找".equals(lastToast()));
    }
}

/*
 * Drives the account screens under Robolectric against the test base's fake server. Each test logs
 * in the demo user and, from the Mine tab or a directly launched screen, reaches the profile
 * editors, feedback, system settings, password screens, SMS notification switches or
 * member-details form. It types and clicks through the inherited helpers and checks the toast for
 * each bad input. It then waits for the screen to finish and checks what the server store or the
 * preferences now hold. Private helpers open the Mine tab, force a layout of switch lists so their
 * rows exist, and read the demo user's notification map.
 */
package com.brasaro.yunhulu.cloudgourd.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FeedBackActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ModifyPasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetPassWordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VipInfoCompleteActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile on the Mine tab and its editors, feedback, the settings screen,
 * the SMS notification switches and the member details; then the password row's two branches.
 */
public class ProfileTest extends AppTestBase {

    /**
     * Each editor is first shown refusing empty or malformed input with a toast while staying
     * open, then finishing on valid input. The server check at the end looks the user up by the
     * new phone number, because the phone editor replaced the one the demo user logged in with.
     */
    @Test
    public void seeAndEditTheProfile() throws Exception {
        logInDemoUser();
        MainActivity main = mineTab();
        click(main, R.id.ll_mine_info);
        MineInfoActivity info = (MineInfoActivity) follow(main);
        // The profile loads asynchronously, so the test waits for the nickname; that nickname has
        // four characters, which is why the nickname editor's counter reads "4" below.
        waitUntil(() -> "演示用户".equals(text(info, R.id.tv_nick_name)));
        assertEquals("13800000000", text(info, R.id.tv_binding_phone));
        assertEquals("demo@example.com", text(info, R.id.tv_email));

        Activity nickName = open(info, R.id.rl_nick_name);
        assertEquals("4", text(nickName, R.id.tv_text_length));
        // The close icon empties the field, so the counter drops to "0" and the following submit
        // only raises the nickname prompt.
        click(nickName, R.id.iv_text_close);
        assertEquals("0", text(nickName, R.id.tv_text_length));
        click(nickName, R.id.btn_right_text);
        assertEquals("请输入昵称", lastToast());
        type(nickName, R.id.et_nick_name, "葫芦娃");
        click(nickName, R.id.btn_right_text);
        waitUntil(nickName::isFinishing);
        // The nickname screen tells the profile screen to reload.
        waitUntil(() -> "葫芦娃".equals(text(info, R.id.tv_nick_name)));

        Activity email = open(info, R.id.rl_email);
        type(email, R.id.et_email, "hulu@example.com");
        click(email, R.id.btn_right_text);
        waitUntil(email::isFinishing);
        // The email editor also stores the new address in preferences under "email"; the server
        // copy is checked at the end with the other fields.
        assertEquals("hulu@example.com", PreferencesUtils.get("email", ""));

        Activity address = open(info, R.id.rl_address);
        // Same pattern as the nickname: clear, submit empty for the prompt, then type a value that
        // is accepted.
        click(address, R.id.iv_text_close);
        click(address, R.id.btn_right_text);
        assertEquals("请输入地址", lastToast());
        type(address, R.id.et_address, "江苏省徐州市云龙区");
        click(address, R.id.btn_right_text);
        waitUntil(address::isFinishing);

        Activity phone = open(info, R.id.rl_binding_phone);
        // Seven digits fail the format check and keep the editor open; the eleven-digit number
        // that follows is accepted.
        type(phone, R.id.et_phone, "1381111");
        click(phone, R.id.btn_right_text);
        assertEquals("手机号格式不正确", lastToast());
        type(phone, R.id.et_phone, "13811112222");
        click(phone, R.id.btn_right_text);
        waitUntil(phone::isFinishing);

        // Read access to external storage is granted before the portrait screen opens, so the
        // album path runs with the permission already held.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity portrait = open(info, R.id.rl_head_image);
        click(portrait, R.id.tv_change_portrait);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // The second item (index 1) is taken; the activity it starts is answered below with
        // RESULT_OK and a file URI.
        shadowOf(choices).clickOnItem(1);
        Intent album = started(portrait);
        // Five bytes are written to a file in the portrait screen's cache directory, and its URI
        // is returned as the picked image.
        File picture = new File(portrait.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(portrait).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(portrait::isFinishing);

        Map<String, Object> user = server.store().findUser("13811112222");
        assertEquals("葫芦娃", user.get("nickname"));
        assertEquals("hulu@example.com", user.get("email"));
        assertEquals("江苏省徐州市云龙区", user.get("address"));
        // Only the "head/1_" prefix of the stored image path is fixed, so only the prefix is
        // compared.
        assertTrue(String.valueOf(user.get("headimage")).startsWith("head/1_"));
        // Back on the profile screen the new values are read again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(info);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
        waitUntil(() -> "13811112222".equals(text(info, R.id.tv_binding_phone)));
        assertEquals("江苏省徐州市云龙区", text(info, R.id.tv_address));
    }

    /**
     * Content is checked first, so a submit with nothing typed only toasts. Row 0 of
     * account_feedback is read back, so the test relies on the store holding no earlier feedback.
     */
    @Test
    public void sendFeedback() throws Exception {
        logInDemoUser();
        MainActivity main = mineTab();
        click(main, R.id.arl_mine_feedback);
        Activity feedback = follow(main);
        click(feedback, R.id.tv_submit);
        assertEquals("反馈意见不能为空", lastToast());
        type(feedback, R.id.et_content, "希望增加商标监控的短信提醒");
        type(feedback, R.id.et_contract_way, "13800000000");
        click(feedback, R.id.tv_submit);

        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", lastToast());
        Map<String, Object> sent = server.store().list("account_feedback").get(0);
        assertEquals("希望增加商标监控的短信提醒", sent.get("content"));
        assertEquals("13800000000", sent.get("contactWay"));
    }

    /**
     * No login happens here; the token "lapsed" goes straight into preferences, and the screen is
     * launched directly so the submit reaches the server with it.
     */
    @Test
    public void feedbackWithALapsedLoginShowsTheServersMessage() throws Exception {
        PreferencesUtils.put("token", "lapsed");
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        type(feedback, R.id.et_content, "希望增加商标监控的短信提醒");
        click(feedback, R.id.tv_submit);

        // The server's message arrives asynchronously, hence the wait. The screen must stay open,
        // and the stored token must be cleared so that get falls back to "".
        waitUntil(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertFalse(feedback.isFinishing());
        assertEquals("", PreferencesUtils.get("token", ""));
    }

    @Test
    public void changeThePasswordClearTheCacheCheckForAnUpdateAndLogOut() throws Exception {
        logInDemoUser();
        // The chat SDK is logged in with the demo credentials so the logout at the end can be seen
        // to sign it out as well; the callback ignores the outcome.
        ChatClient.getInstance().login("13800000000", "123456", callback());
        MainActivity main = mineTab();
        click(main, R.id.atv_system_setting);
        SystemSettingActivity settings = (SystemSettingActivity) follow(main);
        // The row reads 修改密码 once the server has reported that the user has a password; the next
        // test removes it to get 设置密码.
        waitUntil(() -> "修改密码".equals(text(settings, R.id.tv_modify_password)));
        // Its SMS switches, as on the SMS settings screen.
        RecyclerView switches = settings.findViewById(R.id.rv_switch);
        // laidOut forces a layout because no frames are drawn; three rows means the switch list
        // has loaded.
        waitUntil(() -> switches.getAdapter() != null && laidOut(switches) == 3);
        // Tapping the first switch stores 0 under "7201" in the demo user's notifications map.
        switches.getChildAt(0).findViewById(R.id.sw_switch).performClick();
        waitUntil(() -> Integer.valueOf(0).equals(notifications().get("7201")));

        click(settings, R.id.rl_modify_password);
        ModifyPasswordActivity password = (ModifyPasswordActivity) follow(settings);
        // The old password is checked in order: missing gives a local toast, and a wrong one is
        // refused by the server (hence the wait). Only the old field is retyped afterwards; the
        // new password and its confirmation are still filled in.
        click(password, R.id.tv_submit);
        assertEquals("请输入原密码", lastToast());
        type(password, R.id.et_old_pass_word, "111111");
        type(password, R.id.et_pass_word, "abc123");
        type(password, R.id.et_confirm_pass_word, "abc123");
        click(password, R.id.tv_submit);
        waitUntil(() -> "原密码错误".equals(lastToast()));
        type(password, R.id.et_old_pass_word, "123456");
        click(password, R.id.tv_submit);
        waitUntil(password::isFinishing);
        // Preferences keep the new password as typed, while the server keeps its MD5 digest.
        assertEquals("abc123", PreferencesUtils.get("password", ""));
        assertEquals(MD5Utils.getMd5Value("abc123"), demoUser().get("password"));

        // Clearing the cache reports success at once and resets the size label to "0KB".
        click(settings, R.id.rl_clear_caching);
        assertEquals("清除缓存成功", lastToast());
        assertEquals("0KB", text(settings, R.id.tv_cache));

        // The server's version 2 is newer than the installed one; version 0 is not.
        click(settings, R.id.rl_version);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The server's version is read from the fieldValue of the first account_config row, so
        // changing that stored map in place changes what the next tap sees.
        server.store().list("account_config").get(0).put("fieldValue", "0");
        click(settings, R.id.rl_version);
        waitUntil(() -> "已是最新版本".equals(lastToast()));

        // Logging out finishes the settings screen straight away and clears the token, the saved
        // password and the chat login.
        click(settings, R.id.tv_safety_exit);
        assertTrue(settings.isFinishing());
        assertEquals("", PreferencesUtils.get("token", ""));
        assertEquals("", PreferencesUtils.get("password", ""));
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
    }

    /**
     * The password row changes the password when the server says there is one, and sets one
     * (without 跳过) when there is none.
     */
    @Test
    public void thePasswordRowSetsAPasswordWhenThereIsNone() throws Exception {
        // Removing "password" from the stored user makes the server report that there is none,
        // which switches the row's label and its target screen.
        logInDemoUser();
        demoUser().remove("password");
        SystemSettingActivity settings = launch(SystemSettingActivity.class);
        waitUntil(() -> "设置密码".equals(text(settings, R.id.tv_modify_password)));
        click(settings, R.id.rl_modify_password);
        Activity setPassWord = follow(settings);
        assertTrue(setPassWord instanceof SetPassWordActivity);
        assertEquals(View.GONE, setPassWord.findViewById(R.id.tv_skip).getVisibility());

        // Its checks: empty, unconfirmed, shorter than 4 (the fields take at most 20).
        click(setPassWord, R.id.tv_register);
        assertEquals("请输入密码", lastToast());
        // "abc" passes the empty check but has no confirmation yet. Once it is confirmed, its
        // three characters fall short of the minimum of 4, and "abcd" is the shortest value
        // accepted.
        type(setPassWord, R.id.et_pass_word, "abc");
        click(setPassWord, R.id.tv_register);
        assertEquals("请再次输入密码", lastToast());
        type(setPassWord, R.id.et_confirm_pass_word, "abc");
        click(setPassWord, R.id.tv_register);
        assertEquals("密码长度为4-20位", lastToast());
        type(setPassWord, R.id.et_pass_word, "abcd");
        type(setPassWord, R.id.et_confirm_pass_word, "abcd");
        click(setPassWord, R.id.tv_register);
        // Saving is asynchronous, so the test waits on preferences before comparing the server's
        // MD5 digest.
        waitUntil(() -> "abcd".equals(PreferencesUtils.get("password", "")));
        assertEquals(MD5Utils.getMd5Value("abcd"), demoUser().get("password"));
    }

    /**
     * Tapping the same switch twice stores 0 and then 1 under one key; a map size of 1 shows that
     * the second tap overwrote the entry rather than adding one.
     */
    @Test
    public void switchSmsNotificationsOffAndOn() throws Exception {
        logInDemoUser();
        // The release-success screen is launched directly; its set-message button leads to the SMS
        // settings screen.
        ManageReleaseSuccessActivity released = launch(ManageReleaseSuccessActivity.class);
        click(released, R.id.tv_set_message);
        Activity setting = follow(released);
        RecyclerView switches = setting.findViewById(R.id.rv_switch);
        waitUntil(() -> switches.getAdapter() != null && laidOut(switches) == 3);
        View first = switches.getChildAt(0);
        assertEquals("订单进度短信通知", ((TextView) first.findViewById(R.id.tv_switch_name)).getText().toString());

        first.findViewById(R.id.sw_switch).performClick();
        waitUntil(() -> Integer.valueOf(0).equals(notifications().get("7201")));
        first.findViewById(R.id.sw_switch).performClick();
        waitUntil(() -> Integer.valueOf(1).equals(notifications().get("7201")));
        assertEquals(1, notifications().size());
    }

    /**
     * A tap on a switch the server no longer has is refused, on the SMS settings screen and the
     * settings screen alike: the message shows and the list shows the server's switches again.
     */
    @Test
    public void aSwitchTheServerNoLongerHasIsRefused() throws Exception {
        logInDemoUser();
        ManageReleaseSuccessActivity released = launch(ManageReleaseSuccessActivity.class);
        click(released, R.id.tv_set_message);
        // Both lists must show their three rows before the server entry is removed, so each still
        // offers the switch that is about to vanish.
        RecyclerView[] lists = {follow(released).findViewById(R.id.rv_switch),
                launch(SystemSettingActivity.class).findViewById(R.id.rv_switch)};
        for (RecyclerView switches : lists) {
            waitUntil(() -> switches.getAdapter() != null && laidOut(switches) == 3);
        }
        // Entry 7201 is deleted from account_dict_values, the same key the first switch writes to.
        server.store().remove("account_dict_values", 7201);
        for (RecyclerView switches : lists) {
            // Toasts are reset on each pass, so the second list cannot pass on the first list's
            // message.
            ShadowToast.reset();
            switches.getChildAt(0).findViewById(R.id.sw_switch).performClick();
            // After the refusal the list reloads from the server with two rows; the new first row
            // is the next switch, still on.
            waitUntil(() -> "提醒不存在".equals(lastToast()) && laidOut(switches) == 2);
            View first = switches.getChildAt(0);
            assertEquals("专利年费到期短信提醒", ((TextView) first.findViewById(R.id.tv_switch_name)).getText().toString());
            assertTrue(((Switch) first.findViewById(R.id.sw_switch)).isChecked());
        }
        // Neither refused tap stored a notification for the demo user.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void completeTheMemberDetails() throws Exception {
        logInDemoUser();
        // The demo user is a member whose details are still empty.
        Map<String, Object> member = new HashMap<>();
        // consumerId ties this member row to the demo user's id; the empty details are what the
        // completion form fills in.
        member.put("consumerId", demoUser().get("id"));
        member.put("fullname", "");
        member.put("company", "");
        member.put("address", "");
        server.store().add("info_vips", member);
        MainActivity main = mineTab();
        click(main, R.id.atv_complete_vip_info);
        Activity form = follow(main);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_company, "云葫芦知识产权");
        click(form, R.id.tv_submit);
        // Name and company alone still toast, because the address is required too.
        assertEquals("请完善个人信息", lastToast());
        type(form, R.id.et_address, "江苏徐州");
        click(form, R.id.tv_submit);

        waitUntil(form::isFinishing);
        // Once the form finishes it starts the completed-details screen, which prefixes each value
        // with its label.
        VipInfoCompleteActivity done = (VipInfoCompleteActivity) follow(form);
        waitUntil(() -> "真实姓名：张三".equals(text(done, R.id.tv_name)));
        assertEquals("所在单位：云葫芦知识产权", text(done, R.id.tv_company));
        assertEquals("所在地区：江苏徐州", text(done, R.id.tv_address));
    }

    /**
     * MainActivity with the Mine tab showing the demo user's profile.
     */
    private MainActivity mineTab() throws Exception {
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        // Child 4 of the tab layout is the tab showing the Mine screen; waiting for the demo name
        // means its profile request has returned.
        tabs.getChildAt(4).performClick();
        waitUntil(() -> "演示用户".equals(text(main, R.id.tv_mine_name)));
        return main;
    }

    /**
     * Lays the list out at phone size (the test's looper draws no frames) and counts its rows.
     */
    static int laidOut(RecyclerView list) {
        // Exact 1080 by 1920 specs make the RecyclerView bind as many rows as fit that height. The
        // child count therefore equals the full row count only while every row fits, which holds
        // for the two or three switches here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /**
     * Clicks the row and returns the activity that click started, as resolved by follow.
     */
    private Activity open(Activity from, int row) throws Exception {
        click(from, row);
        return follow(from);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> notifications() {
        // A user with no notifications yet gets an empty map, so get() yields null instead of
        // throwing; that map is not stored back on the user.
        Map<String, Object> notifications = (Map<String, Object>) demoUser().get("notifications");
        return notifications == null ? new HashMap<>() : notifications;
    }

    /**
     * The callback does nothing; the test never waits on the chat login result.
     */
    private static Callback callback() {
        return new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }
}

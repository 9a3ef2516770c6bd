/*
 * Drives the account screens under Robolectric against the test server, and checks both the toasts
 * each screen shows and what ends up in the preferences and the server store. Each test launches a
 * screen, types into fields by id, clicks, and waits for asynchronous replies before asserting;
 * follow turns the screen that a click started into the next activity to drive. The chat client's
 * log-in outlasts a single test, so the @Before hook logs it out first. The helpers read
 * preferences as strings and build log-in times in the app's date format, which lets the
 * session-expiry cases be staged by writing login_time.
 */
package com.brasaro.yunhulu.cloudgourd.account;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ForgetPasswordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginAutoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PhoneLoginBeforeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.RegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SetPassWordActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SmsVerifyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UserServiceAgreementActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log-in with a password, automatic log-in after the session lapses, SMS log-in or
 * sign-up with a password set afterwards, password reset, registration, and the agreements; then
 * the log-in gate of the tabs and the session expiry they rest on.
 */
public class LoginTest extends AppTestBase {

    /**
     * A number used for fresh sign-ups and registrations, kept apart from 13800000000, which the
     * server already accepts with password 123456.
     */
    private static final String NEW_PHONE = "13712345678";

    /**
     * Runs before every test, so isLoggedInBefore assertions start from a logged-out chat; the
     * callbacks are empty because nothing here waits on the logout result.
     */
    @Before
    public void chatLoggedOut() {
        // The chat stand-in keeps its log-in for the whole process.
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // Tab 4 is gated, so with no token stored the tap starts LoginActivity, which follow picks
        // up.
        MainActivity main = launch(MainActivity.class);
        clickTab(main, 4);
        LoginActivity login = (LoginActivity) follow(main);

        // The empty-field checks run in order, phone then password, and answer without a round
        // trip, so their toasts are asserted without waiting.
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.et_phone_number, "13800000000");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.et_pass_word, "654321");
        click(login, R.id.tv_login);
        // A wrong password is rejected by the server, so its toast appears only after the reply
        // and has to be waited for.
        waitUntil(() -> "用户名或密码错误".equals(lastToast()));

        type(login, R.id.et_pass_word, "123456");
        click(login, R.id.tv_login);
        // pref returns an empty string for an absent key, so this wait stays false until the
        // log-in reply has stored chat_password; the values checked below are then in place.
        waitUntil(() -> !"".equals(pref("chat_password")));
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The saved token has to name a live session on the server, not just any string.
        assertNotNull(server.store().userByToken(pref("token")));
        assertEquals("13800000000", pref("user_phone"));
        assertEquals("123456", pref("password"));
        assertEquals("1", pref("consumer_id"));
        assertEquals("演示用户", pref("name"));
        assertEquals("YH8000", pref("inviteConsumerCode"));
        // login_time is the value the expiry check in theSessionLapsesAfter1000Minutes reads.
        assertFalse(pref("login_time").isEmpty());
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void logInAgainWhenTheSessionLapses() throws Exception {
        // A stored phone and password, plus a login_time 2000 minutes old (past the 1000-minute
        // limit), make MainActivity hand off to LoginAutoActivity at launch.
        PreferencesUtils.put("phone", "13800000000");
        PreferencesUtils.put("password", "123456");
        PreferencesUtils.put("token", "lapsed");
        PreferencesUtils.put("login_time", minutesAgo(2000));
        MainActivity main = launch(MainActivity.class);
        LoginAutoActivity auto = (LoginAutoActivity) follow(main);

        // The automatic log-in replaces the lapsed token, so the wait ends once the new token is
        // known to the server.
        waitUntil(() -> server.store().userByToken(pref("token")) != null);
        assertEquals(MainActivity.class.getName(), started(auto).getComponent().getClassName());
        // login_time is rewritten by the new log-in, so it is back inside the limit.
        assertFalse(DateUtils.checkTokenOutOfDate(pref("login_time")));
    }

    @Test
    public void signUpWithAnSmsCodeThenSetAPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_register_new_account);
        // tv_register_new_account leads to the phone-only screen, not to RegisterActivity.
        PhoneLoginBeforeActivity before = (PhoneLoginBeforeActivity) follow(login);
        click(before, R.id.tv_login);
        assertEquals("请输入手机号", lastToast());
        // A seven-digit number passes the empty check but fails the separate format check.
        type(before, R.id.et_phone_number, "1371234");
        click(before, R.id.tv_login);
        assertEquals("手机号格式不正确", lastToast());
        type(before, R.id.et_phone_number, NEW_PHONE);
        click(before, R.id.tv_login);

        SmsVerifyActivity verify = (SmsVerifyActivity) follow(before);
        waitForSms(NEW_PHONE);
        click(verify, R.id.tv_login);
        assertEquals("请输入验证码", lastToast());
        // A code that does not match the issued one, here a two-digit one, is rejected only after
        // a server round trip, and no token gets stored.
        type(verify, R.id.et_verification_code, "12");
        click(verify, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertEquals("", pref("token"));
        // The code can be sent again; only the newest one counts.
        String first = server.lastSmsCode(NEW_PHONE);
        // first is read before this click, so the wait below can tell the resent code apart from
        // the first one.
        click(verify, R.id.tv_send_sms_verify_code);
        waitUntil(() -> !first.equals(server.lastSmsCode(NEW_PHONE)));
        waitForSms(NEW_PHONE);
        type(verify, R.id.et_verification_code, server.lastSmsCode(NEW_PHONE));
        click(verify, R.id.tv_login);

        // The correct code starts the next screen only after the server replies, so the test waits
        // for an Intent before following it.
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SetPassWordActivity setPassWord = (SetPassWordActivity) follow(verify);
        // The skip button is visible, so setting a password after an SMS sign-up is optional.
        assertEquals(View.VISIBLE, setPassWord.findViewById(R.id.tv_skip).getVisibility());
        type(setPassWord, R.id.et_pass_word, "abcd12");
        // The two entries differ by one character, which is enough to trip the confirmation check
        // before any request is sent.
        type(setPassWord, R.id.et_confirm_pass_word, "abcd13");
        click(setPassWord, R.id.tv_register);
        assertEquals("两次输入的密码不一致", lastToast());
        type(setPassWord, R.id.et_confirm_pass_word, "abcd12");
        click(setPassWord, R.id.tv_register);

        // Preferences keep the password as typed, while the server stores its MD5 digest, as the
        // two asserts below compare.
        waitUntil(() -> "abcd12".equals(pref("password")));
        assertEquals(MainActivity.class.getName(), started(setPassWord).getComponent().getClassName());
        assertEquals(MD5Utils.getMd5Value("abcd12"), server.store().findUser(NEW_PHONE).get("password"));
        assertEquals(NEW_PHONE, pref("user_phone"));
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget_pass_word);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) follow(login);
        click(forget, R.id.tv_submit);
        assertEquals("请输入手机号", lastToast());
        type(forget, R.id.et_phone_number, "13800000000");
        // The code is sent before the rest of the form is filled; the submit is later checked
        // against it on the server.
        click(forget, R.id.tv_send_sms_verify_code);
        waitForSms("13800000000");
        type(forget, R.id.et_verification_code, server.lastSmsCode("13800000000"));
        type(forget, R.id.et_pass_word, "new123");
        type(forget, R.id.et_confirm_pass_word, "new123");
        click(forget, R.id.tv_submit);

        // A successful reset closes the screen, and the toast is read after that.
        waitUntil(forget::isFinishing);
        assertEquals("密码重置成功", lastToast());
        // Logging in with the MD5 of the new password succeeds only if the server stored the
        // reset.
        assertNotNull(server.store().logIn("13800000000", MD5Utils.getMd5Value("new123")));
    }

    @Test
    public void registerWithAnSmsCodeAndAPassword() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // Unlike the forgot-password path, this link finishes LoginActivity as RegisterActivity
        // opens.
        click(login, R.id.tv_register);
        RegisterActivity register = (RegisterActivity) follow(login);
        assertTrue(login.isFinishing());
        type(register, R.id.et_phone_number, NEW_PHONE);
        click(register, R.id.tv_send_sms_verify_code);
        waitForSms(NEW_PHONE);
        type(register, R.id.et_verification_code, server.lastSmsCode(NEW_PHONE));
        type(register, R.id.et_pass_word, "pass99");
        type(register, R.id.et_confirm_pass_word, "pass98");
        click(register, R.id.tv_register);
        assertEquals("两次输入的密码不一致", lastToast());
        type(register, R.id.et_confirm_pass_word, "pass99");
        click(register, R.id.tv_register);

        waitUntil(register::isFinishing);
        assertEquals("注册成功", lastToast());
        Map<String, Object> user = server.store().findUser(NEW_PHONE);
        assertEquals(MD5Utils.getMd5Value("pass99"), user.get("password"));
        // Registration also logs the user in: the stored token maps to the very user just created.
        assertEquals(user, server.store().userByToken(pref("token")));
        // The chat log-in follows the app log-in asynchronously, so it is waited for rather than
        // asserted.
        waitUntil(() -> ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void readTheUserAgreementAndThePrivacyPolicy() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_user_policy);
        // LoginActivity stays open, so follow can be called on it once for each link.
        Activity agreement = follow(login);
        assertEquals("https://www.policy-host.example/app/user_agreement.html", loadedUrl(agreement));
        assertEquals("用户服务协议", text(agreement, R.id.tv_title));
        click(login, R.id.tv_privacy_policy);
        Activity policy = follow(login);
        // The privacy policy reuses UserServiceAgreementActivity with a different URL.
        assertTrue(policy instanceof UserServiceAgreementActivity);
        assertEquals("https://www.agreement.example/news/18A15B3587884C139BF8D309CEFCFCBC", loadedUrl(policy));
    }

    /**
     * Tabs 1–4 need a token: without one the log-in opens and the pager goes to 我的; with one the
     * tapped tab shows.
     */
    @Test
    public void theTabsNeedALogIn() throws Exception {
        MainActivity main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_container);
        // Going back to tab 0 before each tap means the index 4 asserted after the tap comes from
        // the gate, not from the previous round.
        for (int tab = 1; tab <= 4; tab++) {
            clickTab(main, 0);
            clickTab(main, tab);
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
            assertEquals(4, pager.getCurrentItem());
        }
        clickTab(main, 0);
        // Tab 0 needs no log-in, so tapping it starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        // With the demo user's token stored, tab 2 opens in place.
        logInDemoUser();
        clickTab(main, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * A log-in older than 1000 minutes lapses: with a stored password the automatic log-in opens,
     * without one the log-in screen; a fresh one opens neither.
     */
    @Test
    public void theSessionLapsesAfter1000Minutes() throws Exception {
        // Both sides of the limit are checked directly, before going through MainActivity.
        assertFalse(DateUtils.checkTokenOutOfDate(minutesAgo(999)));
        assertTrue(DateUtils.checkTokenOutOfDate(minutesAgo(1001)));

        // Each launch builds a fresh MainActivity that reads the preferences changed just before
        // it; the two lapsed cases differ only by the password set between them.
        PreferencesUtils.put("login_time", minutesAgo(30));
        assertNull(shadowOf(launch(MainActivity.class)).getNextStartedActivity());
        PreferencesUtils.put("login_time", minutesAgo(1500));
        assertEquals(LoginActivity.class.getName(), started(launch(MainActivity.class)).getComponent().getClassName());
        PreferencesUtils.put("password", "123456");
        assertEquals(LoginAutoActivity.class.getName(), started(launch(MainActivity.class)).getComponent().getClassName());
    }

    /**
     * Clicks the tab view at this index directly, then idles the main looper so any activity start
     * or pager change the tap posts has happened before the caller asserts.
     */
    private void clickTab(MainActivity main, int tab) {
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(tab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the server has "sent" a code to the phone and the screen has shown its reply.
     */
    private void waitForSms(String phone) throws Exception {
        waitUntil(() -> server.lastSmsCode(phone) != null && "验证码已发送".equals(lastToast()));
        // Clearing the toasts means later lastToast checks only see what was shown after the code
        // was sent.
        ShadowToast.reset();
    }

    /**
     * Reads a preference as text and turns a missing key into the empty string, so callers can
     * compare without null checks.
     */
    private static String pref(String key) {
        return String.valueOf(PreferencesUtils.get(key, ""));
    }

    /**
     * Formats a time this many minutes back, in the pattern checkTokenOutOfDate accepts. For
     * example, 1500 subtracts 90,000,000 ms. The long literal keeps the product in long
     * arithmetic, so large counts do not overflow int.
     */
    private static String minutesAgo(int minutes) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis() - minutes * 60000L));
    }

    /**
     * Finds the WebView as the first child of the first child of rl_privacy_policy, which ties the
     * lookup to that layout nesting, and returns the URL Robolectric recorded as loaded last.
     */
    private static String loadedUrl(Activity activity) {
        ViewGroup parent = activity.findViewById(R.id.rl_privacy_policy);
        WebView webView = (WebView) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }
}

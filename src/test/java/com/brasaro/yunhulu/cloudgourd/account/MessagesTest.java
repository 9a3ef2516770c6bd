/*
 * Drives the message screens, push-notification routing and the customer-service chat under
 * Robolectric, against the test server and preferences. Push cases broadcast the
 * NOTIFICATION_OPENED action with a JSON EXTRA holding a type, then check that SplashActivity
 * starts at once and the target screen starts half a second later; openNotification also launches
 * that target so its list can be tested. List checks go through rowsWith, which lays the
 * RecyclerView out and collects the visible views of one id from each row, and titles builds on
 * it. The chat client is logged out before each test because its log-in outlasts a test.
 */
package com.brasaro.yunhulu.cloudgourd.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FieldMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ServicePointActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SplashActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * System, field-monitoring and management messages, screens opened from a push
 * notification, the customer-service chat and the contact page; then the push routing by type and
 * the chat's log-in gate.
 */
public class MessagesTest extends AppTestBase {

    /**
     * Each chat assertion, such as isLoggedInBefore staying false without a token, depends on
     * starting from a logged-out chat.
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
    public void readAndDeleteSystemMessages() throws Exception {
        logInDemoUser();
        // Tab 3 holds the message entries, and tab launches MainActivity and taps it.
        MainActivity main = tab(3);
        click(main, R.id.all_system_msg);
        SystemMessageActivity messages = (SystemMessageActivity) follow(main);
        RecyclerView list = messages.findViewById(R.id.irv_system_message);
        // The list fills only after the server replies, so the row count is awaited before the
        // titles are compared in order.
        waitUntil(() -> titles(list).size() == 3);
        assertEquals(Arrays.asList("订单支付成功", "发票已开具", "系统维护通知"), titles(list));

        // Deletes the top row, the first of the three titles, through its own delete button.
        rowsWith(list, R.id.tv_delete).get(0).performClick();
        waitUntil(() -> titles(list).equals(Arrays.asList("发票已开具", "系统维护通知")));
        assertEquals("删除成功", lastToast());

        click(messages, R.id.btn_right);
        // btn_right leaves the list empty; its empty layout shows once the server call returns.
        waitUntil(() -> messages.findViewById(R.id.rl_null_layout).getVisibility() == View.VISIBLE);
        assertEquals("没有最新的系统通知消息", text(messages, R.id.tv_null));
        assertEquals(4, server.store().list("account_messages").size());
        // A second tap on an empty list is answered at once, with no wait, by a toast.
        click(messages, R.id.btn_right);
        assertEquals("暂无消息", lastToast());
    }

    @Test
    public void aNotificationOpensFieldMonitoringMessages() throws Exception {
        logInDemoUser();
        // Type 8 routes to FieldMessageActivity.
        Activity field = openNotification(8);
        assertEquals(FieldMessageActivity.class, field.getClass());
        assertEquals("领域监控消息", text(field, R.id.tv_title));
        RecyclerView list = field.findViewById(R.id.irv_system_message);
        waitUntil(() -> titles(list).size() == 2);
        assertEquals(Arrays.asList("领域监控：新公开专利", "领域监控：竞争对手动态"), titles(list));

        // Tapping a field message stores message_position 4 and its parameters in preferences,
        // then opens MainActivity.
        rowsWith(list, R.id.rl_layout).get(0).performClick();
        assertEquals("4", PreferencesUtils.get("message_position", ""));
        assertEquals("1", PreferencesUtils.get("parameter1", ""));
        assertEquals("智能家居", PreferencesUtils.get("parameter2", ""));
        assertEquals(MainActivity.class.getName(), started(field).getComponent().getClassName());
    }

    @Test
    public void aNotificationOpensManagementReminders() throws Exception {
        logInDemoUser();
        Activity manage = openNotification(9);
        assertEquals("管理提醒", text(manage, R.id.tv_title));
        RecyclerView list = manage.findViewById(R.id.irv_system_message);
        waitUntil(() -> titles(list).size() == 2);
        // A management reminder stores position 0 and its own parameter set instead.
        rowsWith(list, R.id.rl_layout).get(0).performClick();
        assertEquals("0", PreferencesUtils.get("message_position", ""));
        assertEquals("ZL201910001234.5", PreferencesUtils.get("parameter2", ""));
        assertEquals("30", PreferencesUtils.get("parameter4", ""));
    }

    /**
     * Types 1, 4 and 8–11 open their screen half a second after the splash; 5–7 open only the
     * splash.
     */
    @Test
    public void pushTypesRouteToTheirScreens() throws Exception {
        // Each pair is a push type and the screen expected after the delay; null marks types that
        // open only the splash.
        Object[][] routes = {
                {1, MainActivity.class}, {4, SystemMessageActivity.class}, {8, FieldMessageActivity.class},
                {9, ManageMessageActivity.class}, {10, OrderScheduleActivity.class},
                {11, CustomerOrderScheduleActivity.class}, {5, null}, {7, null}};
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] route : routes) {
            deliver((Integer) route[0]);
            // The splash starts immediately, with a SplashTime extra of 0.
            Intent splash = shadowOf(app).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            assertEquals(0, splash.getIntExtra("SplashTime", -1));
            // Advancing the looper by 500 ms runs the delayed start. getNextStartedActivity
            // consumes each Intent, so each round only sees its own starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent target = shadowOf(app).getNextStartedActivity();
            if (route[1] == null) {
                assertNull(target);
            } else {
                assertEquals(((Class<?>) route[1]).getName(), target.getComponent().getClassName());
            }
        }
    }

    /**
     * A notification without the EXTRA JSON opens the splash alone.
     */
    @Test
    public void aPushWithoutExtrasOpensOnlyTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only ALERT is set, with no EXTRA, so there is no type to route by.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.ALERT", "系统维护通知");
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void chatWithCustomerService() throws Exception {
        logInDemoUser();
        // A nonzero unread count set beforehand shows that opening the chat resets it to 0.
        PreferencesUtils.put("message_count", 3);
        MainActivity main = tab(3);
        click(main, R.id.all_customer_service);
        ChatIntentActivity chat = (ChatIntentActivity) follow(main);
        assertEquals(0, PreferencesUtils.get("message_count", -1));
        // Opening the chat with the app logged in also logs the chat client in.
        assertEquals(true, ChatClient.getInstance().isLoggedInBefore());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_chat_empty).getVisibility());

        // Whitespace-only input adds no row to the list.
        type(chat, R.id.et_chat_input, "   ");
        click(chat, R.id.tv_send);
        ListView messages = chat.findViewById(R.id.lv_chat);
        assertEquals(0, messages.getAdapter().getCount());
        type(chat, R.id.et_chat_input, "你好，我想咨询商标注册");
        click(chat, R.id.tv_send);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("你好，我想咨询商标注册", messages.getAdapter().getItem(0));
        // A successful send clears the input field.
        assertEquals("", text(chat, R.id.et_chat_input));
    }

    @Test
    public void contactUs() throws Exception {
        logInDemoUser();
        MainActivity main = tab(4);
        click(main, R.id.atv_contact_us);
        ContactUsActivity contact = (ContactUsActivity) follow(main);
        // started reads the next Intent each time, so the chat check and the service-point check
        // do not see each other's start.
        click(contact, R.id.tv_online_service);
        assertEquals(ChatIntentActivity.class.getName(), started(contact).getComponent().getClassName());
        click(contact, R.id.tv_service_point);
        assertEquals(ServicePointActivity.class.getName(), started(contact).getComponent().getClassName());
    }

    /**
     * The chat needs the app's log-in: without a token the log-in screen opens instead.
     */
    @Test
    public void theChatNeedsALogIn() throws Exception {
        // No logInDemoUser here, so there is no token.
        ContactUsActivity contact = launch(ContactUsActivity.class);
        click(contact, R.id.tv_online_service);
        assertEquals(LoginActivity.class.getName(), started(contact).getComponent().getClassName());
        assertEquals(false, ChatClient.getInstance().isLoggedInBefore());
    }

    /**
     * Launches a fresh MainActivity and taps a tab, idling the main looper so the tab's page and
     * any start it posts are in place.
     */
    private MainActivity tab(int tab) throws Exception {
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Broadcasts a notification of this type as the push service does when the user opens it.
     */
    private void deliver(int type) {
        // The EXTRA is a JSON object with only a type field; type 8, for example, gives
        // {"type":8}.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":" + type + "}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a notification and the screen it leads to, after the splash.
     */
    private Activity openNotification(int type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deliver(type);
        // The first start has to be the splash; the target follows after 500 ms.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent target = shadowOf(app).getNextStartedActivity();
        // Launches the target class with the very Intent that was started, so its extras reach the
        // new screen.
        return launch(Class.forName(target.getComponent().getClassName()).asSubclass(Activity.class), target);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Titles are the visible tv_system_message views, top to bottom.
        for (View row : rowsWith(list, R.id.tv_system_message)) {
            titles.add(((TextView) row).getText().toString());
        }
        return titles;
    }

    /**
     * The views of this id in the list's rows, top to bottom, after laying the list out.
     */
    private static List<View> rowsWith(RecyclerView list, int id) {
        // The list's child views are read only after it has been laid out.
        ProfileTest.laidOut(list);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the rows the layout created are scanned. A view of the id that is hidden in its
            // row is skipped, so such a row adds nothing.
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                views.add(view);
            }
        }
        return views;
    }
}

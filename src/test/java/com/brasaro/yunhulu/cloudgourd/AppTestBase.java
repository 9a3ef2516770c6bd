package com.brasaro.yunhulu.cloudgourd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.ApiServer;
import stubs.server.Store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: each test gets a fresh API server stand-in on loopback
 * (the app's hosts point at it through the "yunhulu.api" setting), and helpers that run the main
 * looper while the app waits for its replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    /**
     * Ends the test's screens as the system would, so they let go of what they registered (such
     * as their EventBus subscriptions) before the next test.
     */
    @After
    public void stopServer() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished or destroyed by the app itself.
            }
        }
        server.shutdown();
    }

    /** The content of the popup window shown last. */
    protected View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    /** The order of "orders_all" with that number, or null. */
    protected Map<String, Object> order(String orderNo) {
        List<Map<String, Object>> found = Store.where(server.store().list("orders_all"), "orderid", orderNo);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Runs the main looper until the app's pending replies have arrived and been shown. */
    protected void waitForReplies() throws Exception {
        for (int i = 0; i < 4; i++) {
            waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            Thread.sleep(80);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the way the system would, up to resumed and visible. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** The intent of the activity that from started last, or a failure when it started none. */
    protected Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** Opens the activity that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity follow(Activity from) throws Exception {
        Intent intent = started(from);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the demo user in on the server and stores the token as the app's log-in does. */
    protected String logInDemoUser() throws Exception {
        String token = server.store().logIn("13800000000", "e10adc3949ba59abbe56e057f20f883e");
        PreferencesUtils.put("token", token);
        PreferencesUtils.put("user_phone", "13800000000");
        PreferencesUtils.put("phone", "13800000000");
        return token;
    }

    protected Map<String, Object> demoUser() {
        return server.store().findUser("13800000000");
    }
}

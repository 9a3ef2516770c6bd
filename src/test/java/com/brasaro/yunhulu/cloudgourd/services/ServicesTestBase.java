package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainServiceFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.routes.ServicesRoutes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the service tests share: the way in from the app's start (the Service tab of the main
 * screen, logged in as the demo user), taps on views found by their text, the popups the service
 * pages open, and a look at the orders on the server.
 */
public abstract class ServicesTestBase extends AppTestBase {

    /** The main screen, logged in, showing the Service tab (服务). */
    protected MainActivity openServiceTab() throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(2).performClick();
        waitUntil(() -> serviceTab(main) != null && serviceTab(main).findViewById(R.id.rv_other_services) != null);
        return main;
    }

    protected View serviceTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainServiceFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Taps the service tile of the Service tab labelled so and opens the screen it started. */
    protected Activity openService(MainActivity main, String name) throws Exception {
        tap(serviceTab(main), name);
        return follow(main);
    }

    /** Taps the nearest clickable view around the text shown in root. */
    protected void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing reacts to " + text, view.hasOnClickListeners());
        view.performClick();
        idle();
    }

    /** The first shown TextView under root whose text is this, or null. */
    protected TextView withText(View root, String text) {
        for (TextView view : textViews(root)) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Every text shown under root, joined by new lines. */
    protected String shownText(View root) {
        StringBuilder texts = new StringBuilder();
        for (TextView view : textViews(root)) {
            if (view.isShown()) {
                texts.append(view.getText()).append('\n');
            }
        }
        return texts.toString();
    }

    protected List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    protected void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper until the screen shows this text somewhere. */
    protected void waitForText(Activity activity, String text) throws Exception {
        waitUntil(() -> shownText(activity.getWindow().getDecorView()).contains(text));
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    protected void returnResult(Activity caller, Activity finished, int requestCode) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Opens the screen from started, once it has started one (after a server reply). */
    protected Activity followWhenStarted(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /**
     * Places an order for the demo user straight with the server, as another of the user's
     * devices would; fields are name, value pairs. Returns the order number.
     */
    protected String placeOrder(String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + HttpUrl.get(Constant.CreateOrder).encodedPath())
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertTrue(reply.toString(), reply.get("succ").getAsBoolean());
            return reply.get("data").getAsString();
        }
    }

    /** The server's orders, the ones other areas seed included, oldest first. */
    protected List<Map<String, Object>> orders() {
        return server.store().list(ServicesRoutes.ORDERS);
    }

    /** The order placed last. */
    protected Map<String, Object> lastOrder() {
        return orders().get(orders().size() - 1);
    }

}

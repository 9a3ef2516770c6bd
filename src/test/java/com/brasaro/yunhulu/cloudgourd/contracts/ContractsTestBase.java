package com.brasaro.yunhulu.cloudgourd.contracts;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of 签约宝, the orders' contracts and the invoice details share: the log-in as the
 * app's own log-in leaves it, the way from the main screen to 签约宝, and the popups the screens
 * open.
 */
public abstract class ContractsTestBase extends AppTestBase {

    /**
     * The demo user logged in, with the prefs the app's log-in stores besides the token.
     */
    protected void logIn() throws Exception {
        logInDemoUser();
        PreferencesUtils.put("consumer_id", "1");
        PreferencesUtils.put("consumer_name", "13800000000");
        PreferencesUtils.put("name", "演示用户");
        PreferencesUtils.put("address", "江苏省苏州市工业园区星湖街328号");
    }

    protected MainActivity openMain() {
        return launch(MainActivity.class);
    }

    /**
     * Taps the main screen's tab (0 首页 … 4 我的).
     */
    protected void openTab(MainActivity main, int index) throws Exception {
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(index).performClick();
        idle();
    }

    /**
     * 服务 tab → 签约宝.
     */
    protected QybActivity openQyb() throws Exception {
        MainActivity main = openMain();
        openTab(main, 2);
        // 签约宝 is in the last group of the services list, below the screen's bottom: the list
        // is laid out in full and scrolled to its end.
        RecyclerView services = main.findViewById(R.id.rv_other_services);
        services.scrollToPosition(services.getAdapter().getItemCount() - 1);
        services.measure(View.MeasureSpec.makeMeasureSpec(services.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        services.layout(0, 0, services.getMeasuredWidth(), services.getMeasuredHeight());
        tap(services, "签约宝");
        return (QybActivity) follow(main);
    }

    /**
     * Taps the view showing this text, or the nearest of its parents that takes taps.
     */
    protected void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected boolean popupShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    protected void clickInPopup(int id) {
        popup().findViewById(id).performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper until the toast shows this text.
     */
    protected void waitForToast(String text) throws Exception {
        waitUntil(() -> text.equals(lastToast()));
    }

    /**
     * The demo user's signing account on the server.
     */
    protected Map<String, Object> account() {
        return Store.where(server.store().list("contracts_accounts"), "consumerId", "1").get(0);
    }

    /**
     * Gives the demo user a signing password, as 签署密码 would.
     */
    protected void setSigningPassword(String password) {
        account().put("password", MD5Utils.getMd5Value(password));
    }

    protected Map<String, Object> contract(int id) {
        return server.store().byId("contracts_qyb", id);
    }

    /**
     * Waits for the screen to start another (after a reply from the server), then opens it.
     */
    protected Activity followLater(Activity from) throws Exception {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /**
     * Waits for the contract screen's pages, and for the first to show its picture from the image
     * host.
     */
    protected void waitForPages(Activity activity, int count) throws Exception {
        ViewPager pages = activity.findViewById(R.id.view_pager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == count
                && pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    /**
     * Saves the pages to the gallery from the title bar's download button, storage allowed, and
     * waits for a file of each page.
     */
    protected void savePages(Activity activity, int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        int before = gallery.exists() ? gallery.list().length : 0;
        click(activity, R.id.btn_right);
        waitForToast("图片保存成功,请到相册查找");
        waitUntil(() -> gallery.list().length == before + count);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * 手写签名: draws a stroke on the pad and confirms it.
     */
    protected void signByHand(Activity activity, int signView) {
        click(activity, signView);
        clickInPopup(R.id.rl_sign);
        ImageView pad = popup().findViewById(R.id.iv_draw_sign);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 140, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 140, 30, 0));
        clickInPopup(R.id.tv_confirm);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * 使用印章: chooses the seal and gives the signing password.
     */
    protected void sealWith(Activity activity, int signView, String password) throws Exception {
        click(activity, signView);
        clickInPopup(R.id.rl_seal);
        waitUntil(() -> popup().findViewById(R.id.et_seal_password) != null);
        View seal = popup();
        type(seal, R.id.et_seal_password, password);
        seal.findViewById(R.id.tv_confirm_submit).performClick();
        idle();
    }

    /**
     * Puts an order on the server, as the orders' endpoints keep them.
     */
    protected void addOrder(String orderNo, String code, String name, long consumerId, long contractStatus) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderid", orderNo);
        order.put("orderCode", code);
        order.put("consumerId", consumerId);
        order.put("orderName", name);
        order.put("actualAmount", 3500);
        order.put("status", 5L);
        order.put("contractStatus", contractStatus);
        server.store().list("orders_all").add(order);
    }

}

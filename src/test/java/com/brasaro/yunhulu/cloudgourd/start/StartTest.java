package com.brasaro.yunhulu.cloudgourd.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.ServiceHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SplashActivity;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainInfoFragment;
import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path: splash, the main screen's five tabs and their log-in gate, Home and Info lists. */
public class StartTest extends AppTestBase {

    @Test
    public void splashHandsOverToTheMainScreenAfterItsDelay() {
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashActivity fromPush = launch(SplashActivity.class, new Intent().putExtra("SplashTime", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(fromPush).getComponent().getClassName());

        // Left with Back before the delay ends: the main screen does not open afterwards.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void tabsOneToFourAskALoggedOutUserToLogIn() throws Exception {
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        ViewPager pager = main.findViewById(R.id.vp_container);
        // Tab 4 first: a logged-out tap moves the pager to tab 4, and a tap on the current tab
        // only reselects it.
        for (int i : new int[]{4, 1, 2, 3}) {
            tabs.getChildAt(i).performClick();
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
            assertEquals(4, pager.getCurrentItem());
        }
        tabs.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        logInDemoUser();
        tabs.getChildAt(1).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void homeListsHotAllAndSpecialOfferPatentsFromTheServer() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View list = main.findViewById(R.id.irv_patent_mall);
        CommonTabLayout patentTabs = main.findViewById(R.id.ctl_patent_tab);

        waitUntil(() -> !rows(list, R.id.tv_trade_mark_name).isEmpty());
        assertEquals(name(firstWhere("hot")), rows(list, R.id.tv_trade_mark_name).get(0));
        assertTrue(allShown(list, R.id.tv_hot));
        assertFalse(viewMoreShown(list));

        patentTabs.getChildAt(1).performClick();
        waitUntil(() -> viewMoreShown(list));

        patentTabs.getChildAt(2).performClick();
        waitUntil(() -> rows(list, R.id.tv_trade_mark_name).get(0).equals(name(firstWhere("specialOffer"))));
        assertTrue(allShown(list, R.id.tv_on_sale));

        // A main screen closed (or turned) before its lists arrive takes their replies quietly.
        CountDownLatch closed = new CountDownLatch(1);
        server.route(Constant.PatentMall, req -> {
            closed.await(5, TimeUnit.SECONDS);
            return null;
        });
        server.route(Constant.INFO, req -> {
            closed.await(5, TimeUnit.SECONDS);
            return null;
        });
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        closed.countDown();
        waitForReplies();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoTabListsTheNews() throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(1).performClick();
        View list = main.findViewById(R.id.irv_infos);
        String first = null;
        for (Map<String, Object> news : server.store().list("news")) {
            if ("4".equals(String.valueOf(news.get("newsType")))) {
                first = (String) news.get("title");
                break;
            }
        }
        String expected = first;
        waitUntil(() -> !rows(list, R.id.tv_title).isEmpty());
        assertEquals(expected, rows(list, R.id.tv_title).get(0));

        // With eleven items: the end of the list, a pull to refresh, then the second page again.
        for (int i = 0; i < 4; i++) {
            Map<String, Object> more = new HashMap<>(server.store().byId("news", 1));
            more.remove("id");
            server.store().add("news", more);
        }
        MainInfoFragment info = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainInfoFragment) {
                info = (MainInfoFragment) fragment;
            }
        }
        info.onRefresh();
        waitUntil(() -> items(list) == 10);
        info.onLoadMore();
        waitUntil(() -> items(list) == 11);
        info.onRefresh();
        waitUntil(() -> items(list) == 10);
        info.onLoadMore();
        waitUntil(() -> items(list) == 11);
    }

    @Test
    public void serviceTabShowsTheCatalogue() throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(2).performClick();
        LinearLayout special = main.findViewById(R.id.ll_special_services);
        assertEquals(ServiceHelper.fullSpecialService().size(), special.getChildCount());
        assertEquals(ServiceHelper.fullCommonService().get(0).getText(),
                rows(main.findViewById(R.id.ll_common_services), R.id.tv_service_name).get(0));
        assertEquals(ServiceHelper.fullOthersService().get(0).getTitle(),
                rows(main.findViewById(R.id.rv_other_services), R.id.tv_service_title).get(0));
    }

    private Map<String, Object> firstWhere(String flag) {
        for (Map<String, Object> patent : server.store().list("patents")) {
            if (Boolean.TRUE.equals(patent.get(flag)) && "2".equals(String.valueOf(patent.get("saleStatus")))) {
                return patent;
            }
        }
        throw new AssertionError("no patent flagged " + flag);
    }

    private static String name(Map<String, Object> patent) {
        return (String) patent.get("patentName");
    }

    /** The texts of the views with this id under root, in screen order. */
    private static List<String> rows(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static boolean allShown(View root, int id) {
        for (View view : find(root, id)) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The rows of the list's own adapter, without the four views IRecyclerView adds around it. */
    private static int items(View list) {
        return ((IRecyclerView) list).getAdapter().getItemCount() - 4;
    }

    /** The "view more" link the home list puts in its footer. */
    private static boolean viewMoreShown(View list) {
        return ((IRecyclerView) list).getFooterContainer().getChildAt(0).getVisibility() == View.VISIBLE;
    }

    private static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}

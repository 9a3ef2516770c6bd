package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;

import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the annual-fee, patent-management and VIP tests: the start with the demo user
 * logged in, rows of (refresh/load-more) lists, and the content of the popup shown last.
 */
abstract class AnnualFeeTestBase extends AppTestBase {

    /** The main screen as the splash hands over to it, with the demo user logged in. */
    protected MainActivity start() throws Exception {
        logInDemoUser();
        return launch(MainActivity.class);
    }

    /** 我的服务 as the start opens it: the Service tab's 全部 tile, the last common service. */
    protected MyServiceActivity myServices() throws Exception {
        MainActivity main = start();
        ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.ll_common_services) != null);
        ViewGroup common = main.findViewById(R.id.ll_common_services);
        View all = common.getChildAt(common.getChildCount() - 1);
        assertEquals("全部", textIn(all, R.id.tv_service_name));
        all.performClick();
        return open(main, MyServiceActivity.class);
    }

    /** The home tab's 查询, opened from the start. */
    protected QueryActivity query() throws Exception {
        MainActivity main = start();
        click(main, R.id.atv_home_query);
        return open(main, QueryActivity.class);
    }

    /**
     * What the home tab's 查询 finds for the text on that tab (0 keeps the trademark tab), once the
     * list of that id shows rows.
     */
    protected <T extends Activity> T queried(int tab, String text, Class<T> results, int listId) throws Exception {
        QueryActivity query = query();
        if (tab != 0) {
            click(query, tab);
        }
        type(query, R.id.et_content, text);
        click(query, R.id.atv_search);
        T found = open(query, results);
        waitUntil(() -> rows(found.findViewById(listId)) > 0);
        return found;
    }

    /** The applicant's patents, found from the start through the home tab's 查询 (专利). */
    protected SearchPatent1Activity foundPatents(String applicant) throws Exception {
        return queried(R.id.tv_patent, applicant, SearchPatent1Activity.class, R.id.irv_list);
    }

    /** The details of the found patent of that title, its standard annual fees shown. */
    protected PatentDetailActivity patentDetail(SearchPatent1Activity search, String title) throws Exception {
        RecyclerView list = search.findViewById(R.id.irv_list);
        for (int i = 0; i < rows(list); i++) {
            if (title.equals(textIn(row(list, i), R.id.tv_invention_title))) {
                tapRow(list, i, R.id.rl_layout);
                PatentDetailActivity detail = open(search, PatentDetailActivity.class);
                waitUntil(() -> rows(detail.findViewById(R.id.rv_annual_fee)) > 0);
                return detail;
            }
        }
        throw new AssertionError("no patent " + title);
    }

    /** The names of the demo user's "my patents", in the order they were added. */
    protected java.util.List<String> myPatentNames() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> mine : server.store().list("annualfee_my_patents")) {
            if (String.valueOf(demoUser().get("id")).equals(String.valueOf(mine.get("consumerId")))) {
                names.add(String.valueOf(mine.get("patentName")));
            }
        }
        return names;
    }

    /** Makes the demo user a VIP with two watches of each kind. */
    protected void demoIsVip() {
        java.util.Map<String, Object> vip = new java.util.LinkedHashMap<>();
        vip.put("consumerId", demoUser().get("id"));
        vip.put("fullname", "演示用户");
        vip.put("company", "苏州云智科技有限公司");
        vip.put("address", "江苏省苏州市工业园区星湖街328号");
        vip.put("monitorLimit", 2);
        vip.put("ipcrLimit", 2);
        server.store().add("info_vips", vip);
    }

    /** The row at the app adapter's position, laid out (an IRecyclerView puts two rows before it). */
    protected View row(RecyclerView list, int position) {
        int at = list instanceof IRecyclerView ? position + 2 : position;
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 720), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1280), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The number of the app adapter's rows in the list. */
    protected int rows(RecyclerView list) {
        if (list.getAdapter() == null) {
            return 0;
        }
        return list.getAdapter().getItemCount() - (list instanceof IRecyclerView ? 4 : 0);
    }

    /** Taps the view of that id inside the row. */
    protected void tapRow(RecyclerView list, int position, int id) {
        View view = row(list, position).findViewById(id);
        assertNotNull("no view in row " + position, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tapRow(Activity activity, int listId, int position, int id) {
        tapRow((RecyclerView) activity.findViewById(listId), position, id);
    }

    protected String textIn(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected void typeIn(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected void clickIn(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The root of the window shown last (a popup while one is open), rather than the last popup
     * shown: these tests wait for a popup to replace the screen or another popup.
     */
    @Override
    protected View popup() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        return views.get(views.size() - 1);
    }

    /** Opens what from started last and checks it is of that type. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        Activity next = follow(from);
        assertEquals(type, next.getClass());
        return (T) next;
    }
}

package com.brasaro.yunhulu.cloudgourd.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;



import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the order tests: the main screen on a tab, rows of a list, the popup on screen, and
 * the orders of the API server stand-in.
 */
public abstract class OrdersTestBase extends AppTestBase {

    /** The main screen with the demo user logged in, on the given tab (3 消息, 4 我的). */
    protected MainActivity mainOnTab(int tab) throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(tab).performClick();
        waitForReplies();
        return main;
    }

    /** The item view at an adapter position of a list, laying the list out when it is not yet. */
    protected View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            int width = list.getWidth() > 0 ? list.getWidth() : 1080;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, width, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Clicks a view inside a list row (the row itself when id is 0). */
    protected void clickInRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        View view = id == 0 ? row : row.findViewById(id);
        assertNotNull("no view in row " + position, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of an IRecyclerView, without its two header and two footer rows. */
    protected int irvRows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 4;
    }

    /** Opens what the activity started last and waits for its first replies. */
    protected Activity open(Activity from) throws Exception {
        Activity next = follow(from);
        waitForReplies();
        return next;
    }

    protected Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Hands the result the child set back to the parent that started it for a result. */
    protected void returnResult(Activity child, Activity parent) throws Exception {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitForReplies();
    }

    /** 国际商标 as the start opens it: the Service tab's 全部, then 国际商标 among the trademark services. */
    protected Activity internationalTM() throws Exception {
        MainActivity main = mainOnTab(2);
        ViewGroup common = main.findViewById(R.id.ll_common_services);
        common.getChildAt(common.getChildCount() - 1).performClick();
        Activity services = open(main);
        clickInRow(services.findViewById(R.id.rv_trade_mark), 1, R.id.rl_my_service);
        return open(services);
    }

    /** Picks the classes of these numbers in the class picker (TradeMarkTypeActivity) as its first field, 全品类, lists them. */
    protected void pickClasses(Activity parent, int classifyRow, int... numbers) throws Exception {
        click(parent, classifyRow);
        Activity picker = open(parent);
        RecyclerView classes = picker.findViewById(R.id.rv_trade_mark_list);
        waitUntil(() -> classes.getAdapter() != null);
        for (int number : numbers) {
            clickInRow(classes, number - 1, R.id.rl_trade_mark_list_layout);
        }
        click(picker, R.id.btn_right_text);
        returnResult(picker, parent);
    }

    /** The text of the screen's own view with this id, not of a list row that shares the id. */
    protected String ownText(Activity activity, int id) {
        View view = own(activity.getWindow().getDecorView(), id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return ((TextView) view).getText().toString();
    }

    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

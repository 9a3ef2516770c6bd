package com.brasaro.yunhulu.cloudgourd.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;


import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the info-and-search tests: the main screen with the demo user logged in, its tabs,
 * the rows of the lists as they are bound, and the popups the screens open.
 */
public abstract class InfoTestBase extends AppTestBase {

    /** MainActivity, as the splash hands over to it, with the demo user logged in. */
    protected MainActivity startMain() throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        settle();
        return main;
    }

    /** The Home tab's query, with its other search tools (更多查询) open. */
    protected QueryActivity openTools() throws Exception {
        MainActivity main = startMain();
        tap(main, R.id.atv_home_query);
        QueryActivity query = (QueryActivity) follow(main);
        tap(query, R.id.tv_more_query);
        return query;
    }

    /** Taps the main screen's tab. */
    protected void openTab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(index).performClick();
        settle();
    }

    /** Lets the main looper run for a moment: posted work, layout passes and animations. */
    protected void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Waits for the server's replies (and the layout they cause) until the condition holds. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            settle();
            return condition.call();
        });
    }

    /** The rows an IRecyclerView shows from the screen's adapter (its own four frame rows left out). */
    protected int rows(IRecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 4;
    }

    protected int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row index of an IRecyclerView, as laid out on screen. */
    protected View row(IRecyclerView list, int index) {
        return row((RecyclerView) list, index + 2);
    }

    /**
     * The view of the row at this adapter position, scrolled into view; a list the screen never
     * lays out (one in a scroll view of its own) gets the row bound as its adapter binds it.
     */
    @SuppressWarnings("unchecked")
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            assertNotNull("no rows", adapter);
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** Taps the row where a user would, the first view in it that reacts to a tap. */
    protected void tap(View row) {
        View target = clickable(row);
        assertNotNull("nothing to tap in the row", target);
        target.performClick();
        settle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return view.getText().toString();
    }

    protected void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle();
    }

    protected void tap(Activity activity, int id) {
        click(activity, id);
        settle();
    }

    /** The activity that from starts once the server's reply has come in. */
    protected Intent startedOnReply(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }

    protected boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    protected Map<String, Object> record(String list, Object id) {
        return server.store().byId(list, id);
    }
}

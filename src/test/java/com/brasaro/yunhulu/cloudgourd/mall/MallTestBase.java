package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers the mall tests share: the main screen with a tab open, the rows of a list, and the
 * demo user's records on the server.
 */
public abstract class MallTestBase extends AppTestBase {

    /** The main screen with the demo user logged in, on the given tab (0 首页 .. 4 我的). */
    protected MainActivity openMain(int tab) throws Exception {
        logInDemoUser();
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        tabs.getChildAt(tab).performClick();
        settle();
        return main;
    }

    /** Runs the main looper until the app's pending replies have arrived and been shown. */
    protected void settle() throws Exception {
        waitForReplies();
    }

    /** The app's rows in a list (an IRecyclerView counts its four header and footer rows apart). */
    protected int rowCount(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        if (list.getAdapter() == null) {
            return 0;
        }
        int count = list.getAdapter().getItemCount();
        return list instanceof com.aspsine.irecyclerview.IRecyclerView ? count - 4 : count;
    }

    /** The view of the app's row at position, laid out. */
    protected View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    /** The view of the app's row at position in a list under root, laid out. */
    protected View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        int offset = list instanceof com.aspsine.irecyclerview.IRecyclerView ? 2 : 0;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + offset);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The texts of one TextView id over all the rows of a list. */
    protected List<String> column(Activity activity, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rowCount(activity, listId); i++) {
            texts.add(((TextView) row(activity, listId, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps a row (the view in it with clickId, or the row itself for 0). */
    protected void clickRow(Activity activity, int listId, int position, int clickId) {
        View row = row(activity, listId, position);
        (clickId == 0 ? row : row.findViewById(clickId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The demo user's records in a list of the server's store. */
    protected List<Map<String, Object>> mine(String list, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : server.store().list(list)) {
            if (String.valueOf(demoUser().get("id")).equals(String.valueOf(record.get("consumerId")))
                    && (kind == null || kind.equals(record.get("kind")))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Taps a row of a list in the popup shown last. */
    protected void clickPopupRow(int listId, int position) {
        row(popup(), listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the popup shown last. */
    protected void clickPopup(int id) {
        popup().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

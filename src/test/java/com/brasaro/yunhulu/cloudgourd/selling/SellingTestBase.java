package com.brasaro.yunhulu.cloudgourd.selling;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallAccountActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the selling and demand tests: list rows as the user sees them, popup choices, and a
 * picture picked from the album.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class SellingTestBase extends AppTestBase {

    /**
     * Each row of the list as the adapter shows it, and the text of its view with textId. The
     * refresh and load-more rows of an IRecyclerView are left out.
     */
    protected List<String> rows(Activity activity, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews(activity.findViewById(listId))) {
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    protected List<View> rowViews(View list) {
        RecyclerView recyclerView = (RecyclerView) list;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        List<View> views = new ArrayList<>();
        if (adapter == null) {
            return views;
        }
        int skip = recyclerView instanceof IRecyclerView ? 2 : 0;
        for (int position = skip; position < adapter.getItemCount() - skip; position++) {
            // A row on screen is taken as it is; one scrolled out of sight is built and bound.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
            }
            views.add(holder.itemView);
        }
        return views;
    }

    /** Taps the row at position (from 0) of the list, as its adapter binds it. */
    protected void clickRow(Activity activity, int listId, int position) {
        View row = rowViews(activity.findViewById(listId)).get(position);
        // Most rows take the tap on their rl_layout, the others on the whole row.
        View target = row.findViewById(R.id.rl_layout);
        (target != null ? target : row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the choice at position in the popup_list_1 list shown last. */
    protected void choose(int position) {
        rowViews(popup().findViewById(R.id.rv_list)).get(position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the certificate picture, picks 从相册选择 and returns a small JPEG from the album. */
    protected void pickPicture(Activity activity, int pictureId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, pictureId);
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        dialog.clickOnItem(1);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertNotNull("the album was not opened", pick);
        // The album request is also on the list of started activities; it is handled here.
        shadow.getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Logs in the seller the selling data belongs to (user 7001 of selling_users.json) as the
     * app's log-in does.
     */
    protected void logInSeller() {
        PreferencesUtils.put("token", server.store().logIn("13900007001", "e10adc3949ba59abbe56e057f20f883e"));
        PreferencesUtils.put("user_phone", "13900007001");
        PreferencesUtils.put("phone", "13900007001");
    }

    /**
     * What the home tab's 查询 finds for the text on its tab (R.id.tv_trade: a trademark's name,
     * R.id.tv_patent: a patent's applicant), its first row opened.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T found(int tab, String text) throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.atv_home_query);
        Activity query = follow(main);
        click(query, tab);
        type(query, R.id.et_content, text);
        click(query, R.id.atv_search);
        Activity results = follow(query);
        boolean patent = tab == R.id.tv_patent;
        int listId = patent ? R.id.irv_list : R.id.rv_search_trade_mark;
        waitUntil(() -> !rowViews(results.findViewById(listId)).isEmpty());
        rowViews(results.findViewById(listId)).get(0).findViewById(patent ? R.id.rl_layout : R.id.rl_trade_mark_layout).performClick();
        return (T) follow(results);
    }

    /** 我的店铺 as the start opens it: the main screen's 我的 tab. */
    protected MyMallActivity myStore() throws Exception {
        MainActivity main = launch(MainActivity.class);
        ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(4).performClick();
        click(main, R.id.atv_my_store);
        return (MyMallActivity) follow(main);
    }

    protected Map<String, Object> record(String list, Object id) {
        return server.store().byId(list, id);
    }

    /** The view of my mall account's page at position (0 我的商标, 1 我的专利). */
    protected View accountPage(MallAccountActivity account, int position) throws Exception {
        ViewPager pager = account.findViewById(R.id.vp_mall_account);
        pager.setCurrentItem(position);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * Opens my mall account (as the mall's account button does), taps the row with rowId on its
     * page at position and opens what that starts.
     */
    protected Activity openFromAccount(int position, int rowId) throws Exception {
        MallAccountActivity account = launch(MallAccountActivity.class);
        accountPage(account, position).findViewById(rowId).performClick();
        return follow(account);
    }
}

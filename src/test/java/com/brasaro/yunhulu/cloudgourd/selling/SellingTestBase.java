package com.brasaro.yunhulu.cloudgourd.selling;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
 * picture picked from the album, and a picture of a screen (target/selling/NAME.png) to look at.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class SellingTestBase extends AppTestBase {

    protected final Gson gson = new Gson();

    /**
     * Each row of the list as the adapter shows it: the row is built and bound, and the text of
     * the view with textId read. The refresh and load-more rows of an IRecyclerView are left out.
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
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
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

    /** The popup window shown last. */
    protected View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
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

    /** A bean as the app hands it from screen to screen, made from its JSON. */
    protected <T> T bean(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    protected Map<String, Object> record(String list, Object id) {
        return server.store().byId(list, id);
    }

    /** Saves what the activity shows as target/selling/name.png. */
    protected void snap(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/selling");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

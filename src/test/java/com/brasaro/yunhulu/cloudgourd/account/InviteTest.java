/*
 * Each test logs the demo user in where it needs one, opens screens with launch or follow, and
 * runs the main looper through waitUntil because server replies arrive asynchronously. Results are
 * checked on screen and in toasts, in PreferencesUtils, and in the lists that the test server's
 * store collected. Where a test needs an address book, it registers the Contacts provider under
 * ContactsContract.AUTHORITY. The rows and texts helpers force a layout before they read
 * RecyclerView rows.
 */
package com.brasaro.yunhulu.cloudgourd.account;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppTestBase;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AppCodeSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AppInviteCodeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InviteNewCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.JoinActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyInviteCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OperationSuccessActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An invite link, the partner invite-code application, inviting phone
 * contacts, and the confirmation pages after adding to "my management"; then the application
 * form's checks.
 */
public class InviteTest extends AppTestBase {

    /**
     * After both links, the server's list holds one row and its first entry is YH8000, so the
     * refused ZZ0000 left no row at index 0.
     */
    @Test
    public void pickUpAnInviteLink() throws Exception {
        // A code that names nobody is kept by the app but refused by the server.
        openLink("http://signup.portal.example/sign/register.html?inviteCode=ZZ0000");
        // The code is read with a String default, so it must have been stored as a String.
        assertEquals("ZZ0000", PreferencesUtils.get("invite_code", ""));

        openLink("http://signup.portal.example/sign/register.html?inviteCode=YH8000&temporaryInviteCode=1&title=bj_yunhulu");
        assertEquals("YH8000", PreferencesUtils.get("invite_code", ""));
        assertEquals("1", PreferencesUtils.get("", ""));
        // The record goes over the network, so the looper must run until the store's list grows;
        // this fails after ten seconds.
        waitUntil(() -> server.store().list("account_app_invites").size() == 1);
        assertEquals("YH8000", server.store().list("account_app_invites").get(0).get("inviteCode"));
    }

    @Test
    public void applyForAPartnerInviteCode() throws Exception {
        logInDemoUser();
        MainActivity main = mineTab();
        click(main, R.id.atv_join);
        JoinActivity join = (JoinActivity) follow(main);
        // The WebView is reached by position, as the first child of rl_join's first child, so a
        // change to that layout breaks these casts.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) join.findViewById(R.id.rl_join)).getChildAt(0)).getChildAt(0);
        assertEquals("http://join.partner.example/partner/join.html", shadowOf(page).getLastLoadedUrl());
        // The page's "独立合伙人" link.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yunhulu://duli"));
        AppInviteCodeActivity form = (AppInviteCodeActivity) follow(join);
        assertEquals("2", form.getIntent().getStringExtra("Type"));

        click(form, R.id.tv_submit);
        assertEquals("请输入姓名", lastToast());
        type(form, R.id.et_name, "王经理");
        type(form, R.id.et_application_reason, "在徐州开展知识产权代理业务");
        // The counter shows the reason's length in characters: 在徐州开展知识产权代理业务 has 13.
        assertEquals("13", text(form, R.id.tv_text_length));
        click(form, R.id.tv_submit);
        assertEquals("请选择省份", lastToast());

        // The province list arrives by network, so the popup is only opened once it is there.
        PopupWindow popup = waitForPopup(form, R.id.tv_province);
        RecyclerView provinces = popup.getContentView().findViewById(R.id.rv_province);
        // Row 0 is 江苏省, whose first city 南京市 fills in by itself; row 1 of the city list then
        // switches it to 徐州市.
        rows(provinces).get(0).performClick();
        // Picking a province picks its first city.
        assertEquals("江苏省", text(form, R.id.tv_province));
        assertEquals("南京市", text(form, R.id.tv_city));
        RecyclerView cities = popup.getContentView().findViewById(R.id.rv_city);
        rows(cities).get(1).performClick();
        assertEquals("徐州市", text(form, R.id.tv_city));
        click(form, R.id.tv_submit);

        // Submission is asynchronous; the form finishes only after the server has answered.
        waitUntil(form::isFinishing);
        assertTrue(join.isFinishing());
        Map<String, Object> apply = server.store().list("account_invite_applies").get(0);
        assertEquals("王经理", apply.get("name"));
        // The store keeps the ids as strings, so the comparison is against "32" and "3203" and not
        // numbers.
        assertEquals("32", apply.get("provinceId"));
        assertEquals("3203", apply.get("cityId"));
        // The type sent equals the form's Type extra, "2", set when the page's link opened the
        // form.
        assertEquals("2", apply.get("type"));

        AppCodeSuccessActivity success = (AppCodeSuccessActivity) follow(form);
        click(success, R.id.rl_message);
        // Tapping rl_message opens a popup menu. Its tv_message entry leads to MainActivity with
        // Tag 3, as checked below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_message).performClick();
        Intent messages = started(success);
        assertEquals(MainActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(3, messages.getIntExtra("Tag", 0));
    }

    @Test
    public void inviteContactsAndListInvitees() throws Exception {
        logInDemoUser();
        // The invite code is set before any screen loads, so the share text built later carries
        // P8000.
        demoUser().put("inviteCode", "P8000");
        // Registers the provider under the contacts authority, so the app's contact query returns
        // its fixed rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity main = mineTab();
        click(main, R.id.atv_my_invite);
        MyInviteCustomerActivity invitees = (MyInviteCustomerActivity) follow(main);
        RecyclerView list = invitees.findViewById(R.id.rv_invite_customer);
        // containsAll is used because the list may hold more invitees than these two.
        waitUntil(() -> texts(list, R.id.tv_customer_name).containsAll(Arrays.asList("李明", "王芳")));

        // The permission is granted before the invite screen opens, so it can read contacts on
        // start.
        shadowOf(invitees.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(invitees, R.id.iv_invite_customer);
        InviteNewCustomerActivity invite = (InviteNewCustomerActivity) follow(invitees);
        RecyclerView contacts = invite.findViewById(R.id.rv_invite_customer);
        // Only the two mobile numbers are listed; the 0516 number is left out.
        assertEquals(Arrays.asList("陈静", "赵磊"), texts(contacts, R.id.tv_name));
        // With two contacts listed and none picked, the price reads ¥20.
        assertEquals("¥20", text(invite, R.id.tv_price));
        click(invite, R.id.tv_invite);
        assertEquals("请选择用户", lastToast());

        // ll_invite picks every listed contact, which is why the confirmation counts 2.
        click(invite, R.id.ll_invite);
        click(invite, R.id.tv_invite);
        View confirm = shadowOf(invite.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确认邀请2位通讯录好友", ((TextView) confirm.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("邀请还有注册成功即获得20元红包", ((TextView) confirm.findViewById(R.id.tv_2)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "已邀请2位好友".equals(lastToast()));
        // Once every contact is invited, the whole invite bar is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.ll_invite_layout).getVisibility());
        List<Map<String, Object>> sent = server.store().list("account_contact_invites");
        // The numbers reach the server without separators: 139-0000-0011 becomes 13900000011, and
        // 139 0000 0012 becomes 13900000012.
        assertEquals("13900000011", sent.get(0).get("cellphone"));
        assertEquals("13900000012", sent.get(1).get("cellphone"));

        // This reads the private field mBean by name, so renaming it in the activity breaks this
        // wait.
        waitUntil(() -> ReflectionHelpers.<DictInfoBean.DataBean>getField(invite, "mBean").getName() != null);   // the share texts' own reply
        click(invite, R.id.tv_share);
        // The started intent is a chooser, so the actual share intent is read from its
        // EXTRA_INTENT.
        Intent share = started(invite).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "register.html?inviteCode=P8000&temporaryInviteCode=1&title=bj_yunhulu"));
        assertEquals("邀请您加入云葫芦", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * After one contact is invited, nothing is picked any more: 邀请 asks for a pick instead of
     * sending that number again.
     */
    @Test
    public void anInvitedContactIsNotSentAgain() throws Exception {
        logInDemoUser();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The permission is granted on the application before launch, because the contacts load as
        // the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        InviteNewCustomerActivity invite = launch(InviteNewCustomerActivity.class);
        RecyclerView contacts = invite.findViewById(R.id.rv_invite_customer);
        // Forces a layout so that the view holder at position 0 exists before its checkbox is
        // tapped.
        ProfileTest.laidOut(contacts);
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_choice).performClick();
        click(invite, R.id.tv_invite);
        popup().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "已邀请1位好友".equals(lastToast()));
        // After one of the two contacts is invited, the price reads ¥10.
        assertEquals("¥10", text(invite, R.id.tv_price));

        click(invite, R.id.tv_invite);
        assertEquals("请选择用户", lastToast());
        // The count is still one, so the second tap sent nothing.
        assertEquals(1, server.store().list("account_contact_invites").size());
    }

    @Test
    public void confirmationsAfterAddingToMyManagement() throws Exception {
        // The same Tag 2 intent is used for both launches, so each button is tried on a fresh
        // screen.
        Intent claimed = new Intent().putExtra("Tag", 2);
        OperationSuccessActivity operation = launch(OperationSuccessActivity.class, claimed);
        click(operation, R.id.tv_add);
        assertTrue(operation.isFinishing());
        operation = launch(OperationSuccessActivity.class, claimed);
        click(operation, R.id.tv_go_manage);
        assertEquals(MainActivity.class.getName(), started(operation).getComponent().getClassName());
        // Going to manage leaves the AddToMine marker in preferences.
        assertEquals("AddToMine", PreferencesUtils.get("add_to_mine", ""));

        // Stored as an Integer; the page shows it as the text "5".
        PreferencesUtils.put("message_count", 5);
        AddToMineSuccessActivity added = launch(AddToMineSuccessActivity.class, new Intent().putExtra("Tag", 3));
        assertEquals("5", text(added, R.id.tv_message_count));
        click(added, R.id.rl_message);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_home).performClick();
        Intent home = started(added);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The popup's tv_home entry starts MainActivity with Tag 0, while tv_message in the
        // earlier test gave 3.
        assertEquals(0, home.getIntExtra("Tag", 0));
        click(added, R.id.tv_view);
        assertEquals(MyPatentListActivity.class.getName(), started(added).getComponent().getClassName());
        assertTrue(added.isFinishing());
    }

    /**
     * The form is checked in the order name, reason, province, city, each with its own toast; a
     * province without cities leaves the city to be picked.
     */
    @Test
    public void theApplicationFormIsCheckedFieldByField() throws Exception {
        logInDemoUser();
        // The third province is given an empty city list; row 2 picked below is that province, so
        // no first city gets filled in.
        server.store().list("account_national_city").get(2).put("child", new ArrayList<>());
        AppInviteCodeActivity form = launch(AppInviteCodeActivity.class, new Intent().putExtra("Type", "1"));
        // The reason is filled but the name is not, so the first toast shows that the name is
        // checked before the reason.
        type(form, R.id.et_application_reason, "原因");
        click(form, R.id.tv_submit);
        assertEquals("请输入姓名", lastToast());
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_application_reason, "");
        click(form, R.id.tv_submit);
        assertEquals("申请理由不能为空", lastToast());
        type(form, R.id.et_application_reason, "原因");
        PopupWindow popup = waitForPopup(form, R.id.tv_province);
        rows(popup.getContentView().findViewById(R.id.rv_province)).get(2).performClick();
        // The city keeps its placeholder, and submitting then fails on the city check.
        assertEquals("请选择", text(form, R.id.tv_city));
        click(form, R.id.tv_submit);
        assertEquals("请选择城市", lastToast());
    }

    /**
     * A form opened logged out sends the user to the log-in and closes.
     */
    @Test
    public void theApplicationNeedsALogIn() throws Exception {
        // This test stores no token, so launch alone is enough to see the form finish and hand
        // over to the log-in.
        AppInviteCodeActivity form = launch(AppInviteCodeActivity.class, new Intent().putExtra("Type", "1"));
        assertTrue(form.isFinishing());
        assertEquals("com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity", started(form).getComponent().getClassName());
    }

    /** Opens the link as a browser would: the system starts the activity that accepts it. */
    @SuppressWarnings("unchecked")
    private void openLink(String link) throws Exception {
        // BROWSABLE limits matches to activities that a browser may open.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY also requires the DEFAULT category, as an implicit start does.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity accepts " + link, found);
        // The resolved class is set on the intent, so the screen receives the link data just as
        // the system would deliver it.
        launch((Class<Activity>) Class.forName(found.activityInfo.name), view.setClassName(found.activityInfo.packageName, found.activityInfo.name));
    }

    private MainActivity mineTab() throws Exception {
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        // Child 4 is the fifth tab. The wait for 演示用户 means the user's profile reply has arrived
        // and been drawn.
        tabs.getChildAt(4).performClick();
        waitUntil(() -> "演示用户".equals(text(main, R.id.tv_mine_name)));
        return main;
    }

    /**
     * Taps the view until the province list has arrived and the popup opens.
     */
    private PopupWindow waitForPopup(Activity activity, int id) throws Exception {
        // The click sits inside the condition, so each looper turn taps again; a tap that comes
        // before the list opens no popup, and the next turn retries.
        waitUntil(() -> {
            click(activity, id);
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private static List<View> rows(RecyclerView list) {
        ProfileTest.laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows holding tv_national_city are kept, so items of another layout are skipped.
            View text = list.getChildAt(i).findViewById(R.id.tv_national_city);
            if (text != null) {
                rows.add(text);
            }
        }
        return rows;
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Idling first applies pending adapter updates before the layout. Only attached children
        // are read, so rows that are off-screen are missed.
        shadowOf(Looper.getMainLooper()).idle();
        ProfileTest.laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * The phone's address book: two mobile numbers and one that is not a mobile number.
     */
    public static class Contacts extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The projection, selection and sort order are ignored. Every query returns these same
            // three rows in this order.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // The separators in these numbers test that the app strips them before sending.
            cursor.addRow(new Object[]{"139-0000-0011", "陈静"});
            cursor.addRow(new Object[]{"139 0000 0012", "赵磊"});
            // A landline number, which the invite list leaves out.
            cursor.addRow(new Object[]{"0516-8888888", "物业"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

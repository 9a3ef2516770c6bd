/*
 * Hosts the app's five-page main screen: a ViewPager of five fragments kept in step with a
 * CommonTabLayout, where tapping any tab except the first sends a logged-out user to login. On
 * creation it also reads OpenInstall link data. Install data is read only on the first launch, and
 * wake-up data is read on every launch and every new intent. From that data it stores an invite
 * code, reports it to the server and can open an encyclopedia page. It also registers push tags
 * and checks whether the saved login time has expired. On every resume it logs the chat client in
 * when a token exists. EventBus events switch pages, and getMessageCount copies the chat unread
 * count onto the fourth tab's badge.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.umeng.analytics.MobclickAgent;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.OnPageSelectedListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.page.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AppUpDateBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.MyServiceDataHelper;
import com.brasaro.yunhulu.cloudgourd.network.SystemNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainHomeFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainInfoFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainMessageFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainMineFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.main.MainServiceFragment;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.AppUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.ExampleUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.UpdateAppUtils;

public class MainActivity extends GourdBaseActivity {

    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TITLE = "title";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private static final String TAG = "MainActivity";

    private int mPosition = 0;
    private CommonTabLayout mCommonTabLayout;
    private String mApkFileUrl = "https://raw.githubusercontent.com/WVector/AppUpdateDemo/master/apk/sample-debug.apk";//apk文件地址
    private String mUpdateUrl = "https://raw.githubusercontent.com/WVector/AppUpdateDemo/master/json/json.txt";//更新Json
    private ViewPager mViewPager;
    /**
     * Created with the activity, so posted runnables run on the main thread; getMessageCount uses
     * it to delay the badge update.
     */
    public Handler mHandler = new Handler();
    private String mToken = "";

    /**
     * Index i of both icon arrays and of mTitles describes tab i, and must match the order
     * initView adds the fragments; initView loops over mTitles.length, so each array needs at
     * least that many entries.
     */
    private int mIconUnselectIds[] = {
            R.drawable.main_home_unchecked,
            R.drawable.main_info_unchecked,
            R.drawable.main_service_unchecked,
            R.drawable.main_message_unchecked,
            R.drawable.main_mine_unchecked
    };
    private int mIconSelectIds[] = {
            R.drawable.main_home_checked,
            R.drawable.main_info_checked,
            R.drawable.main_service_checked,
            R.drawable.main_message_checked,
            R.drawable.main_mine_checked
    };
    /**
     * Filled in initView with one entry per title, then handed to the tab layout in initTab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Titles in page order; index 3 is the tab whose badge getMessageCount drives, and index 4 is
     * where onTabSelect moves a logged-out user.
     */
    private String[] mTitles = {"首页", "资讯", "服务", "消息", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // initView has to run before getBundle, because getBundle calls setCurrentItem on the
        // pager that initView creates; initView also registers this activity with EventBus, and
        // onDestroy undoes that.
        initView();
        initListener();
        getBundle();
        // Reads wake-up data from the launching intent; onNewIntent does the same for later
        // intents.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        SharedPreferences rsp = getSharedPreferences("openinstalldemo", Context.MODE_PRIVATE);
        // The flag defaults to true, so install data is requested only on the first launch. The
        // flag is cleared below as soon as the request is made, whether or not the callback ever
        // runs, so the request is never repeated.
        boolean needInstall = rsp.getBoolean("needInstall", true);
        if (needInstall) {
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    appData.getChannel();
                    String jSonData=appData.getData();
                    if (jSonData != null || !TextUtils.isEmpty(jSonData)) {
                        Gson gson = new Gson();
                        // Parses the data as a JSON object into a map of its top-level keys.
                        HashMap<String,String> map = gson.fromJson(jSonData, new HashMap().getClass());
                        if (map != null && !map.isEmpty()) {
                            String inviteCode = "";
                            String temporaryInviteCode = "";
                            String encyclopediasId = "";
                            // Each of the three keys is taken only when present and non-empty, so
                            // an absent key leaves its local as the empty string and skips its
                            // action below.
                            if (map.get("inviteCode") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("inviteCode")))) {
                                inviteCode = map.get("inviteCode");
                            }
                            if (map.get("temporaryInviteCode") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("temporaryInviteCode")))) {
                                temporaryInviteCode = map.get("temporaryInviteCode");
                            }
                            if (map.get("baike_id") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("baike_id")))) {
                                encyclopediasId = map.get("baike_id");
                            }
                            if (!TextUtils.isEmpty(inviteCode)) {
                                // The invite code is saved under invite_code and also reported to
                                // the server with this device's id through appInvite.
                                PreferencesUtils.put("invite_code", inviteCode);
                                appInvite(inviteCode);
                            }
                            if (!TextUtils.isEmpty(temporaryInviteCode)) {
                                PreferencesUtils.put("", temporaryInviteCode);
                            }
                            if (!TextUtils.isEmpty(encyclopediasId)) {
                                // A baike_id opens EncyclopediasDetailActivity with the value
                                // under the extra key "Id"; the -1 and the two animations are
                                // passed through to ActivityUtils unchanged.
                                ActivityUtils.jumpToTargetActivity(MainActivity.this, EncyclopediasDetailActivity.class, -1, "Id", encyclopediasId, R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }
                    }
                }
            });
            rsp.edit().putBoolean("needInstall", false).apply();
        }
        // Registers the tag set built by getInPutTags with JPush, using 1 as the sequence
        // argument.
        JPushInterface.setTags(getApplication(), 1, getInPutTags());
        // Runs last, so if the stored login has expired the login screen starts on top of the
        // fully built main screen.
        initLoginTime();
    }

    /**
     * Selects the page index passed in the int extra "Tag", defaulting to 0. For example,
     * MallAccountActivity passes 2, which lands here on the service page.
     */
    private void getBundle() {
        int tag = getIntent().getIntExtra("Tag", 0);
        mViewPager.setCurrentItem(tag);
    }

    private void initView() {
        EventBusHelper.register(this);
        mCommonTabLayout = (CommonTabLayout) findViewById(R.id.ctl_main_tab);
        mViewPager = (ViewPager) findViewById(R.id.vp_container);
        mFragments.add(new MainHomeFragment());
        mFragments.add(new MainInfoFragment());
        mFragments.add(new MainServiceFragment());
        mFragments.add(new MainMessageFragment());
        mFragments.add(new MainMineFragment());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // A limit of 5 is more than the 4 neighbours any page can have, so all pages stay alive
        // and switching tabs never recreates a fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        initTab();
    }

    /**
     * Links the tabs and the pager both ways: a tab click moves the pager, and any page change, by
     * swipe or by code, moves the tab highlight.
     */
    private void initTab() {
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // Every tab except home (0) needs a login. When the user is logged out, the login
                // screen is started and the pager is moved to page 4 instead of the tapped page.
                if (position == 1 || position == 2 || position == 3 || position == 4) {
                    if (!LoginUtils.isLogin()) {
                        ActivityUtils.jumpToTargetActivity(MainActivity.this, LoginActivity.class);
                        mViewPager.setCurrentItem(4);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            protected void onPageSelect(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }
        });
        // Starts on home; getBundle runs later in onCreate and may replace this.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is passed to exit() from the base activity and the event is returned as not
        // consumed; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so service data and the chat login check are repeated each time
        // this screen comes back to the foreground.
        MyServiceDataHelper.initAllMyServiceData(this);
        initChat();
        // Paired with onPause below so analytics can measure the time this screen is in the
        // foreground.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Does nothing when no login time is saved. If DateUtils judges the saved time expired, the
     * user is sent to LoginAutoActivity when LoginUtils reports a saved password, otherwise to
     * LoginActivity.
     */
    private void initLoginTime() {
        String lastLoginTime = (String) PreferencesUtils.get("login_time", "");
        if (!TextUtils.isEmpty(lastLoginTime)) {
            if (DateUtils.checkTokenOutOfDate(lastLoginTime)) {
                Class mClass = LoginUtils.hasPassword() ? LoginAutoActivity.class : LoginActivity.class;
                ActivityUtils.jumpToTargetActivity(this, mClass);
            }
        }
    }

    private void initChat() {
        // Logs in only when a token is stored and the client has no earlier session, so repeated
        // resumes do not log in again; the user name is the stored user_phone followed by
        // inviteConsumerCode and the password is the stored chat_password, and every result is
        // only logged.
        if (!TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("token", ""))) && !ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().login(StringUtils.toString(PreferencesUtils.get("user_phone", "")) + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    LogUtils.d(TAG, "Chat login success");
                }

                @Override
                public void onError(int code, String error) {
                    LogUtils.e(TAG, "Chat login error: " + error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    LogUtils.e(TAG, "Chat login progress: " + status);
                }
            });
        }
    }

    /**
     * Reads the unread count of one fixed chat conversation and stores it as message_count, which
     * MallAccountActivity.onResume reads. It then shows the count on the badge of tab 3, or hides
     * that badge at zero. The badge is shown 100 ms later on mHandler, and the count is read again
     * at that moment, so it can differ from the stored value.
     */
    public void getMessageCount() {
        final Conversation conversation = ChatClient.getInstance().chatManager().getConversation("kefuchannelimid_082246");
        Log.e("MessageCount", conversation.unreadMessagesCount() + "");
        PreferencesUtils.put("message_count",conversation.unreadMessagesCount());
        if (conversation.unreadMessagesCount() > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnreadMsgUtils.show(mCommonTabLayout.getMsgView(3), conversation.unreadMessagesCount());
                }
            }, 100);
        } else {
            mCommonTabLayout.hideMsg(3);
        }
    }

    private void initListener() {
        ChatClient.getInstance().chatManager().addMessageListener(new ChatManager.MessageListener() {
            @Override
            public void onMessage(List<Message> messages) {
            }

            @Override
            public void onCmdMessage(List<Message> messages) {

            }

            @Override
            public void onMessageStatusUpdate() {

            }

            @Override
            public void onMessageSent() {

            }
        });
    }

    public static boolean isForeground = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity that is already running gets later intents here rather than in onCreate, so
        // wake-up data is read from each new intent too.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    /**
     * Uses the same keys as the install callback in onCreate, saving and reporting inviteCode and
     * opening the page for baike_id, but runs on every wake-up rather than only on the first
     * launch.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            appData.getChannel();//获取渠道数据
            String data=appData.getData();
            if (data != null || !TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                HashMap<String,String> map = gson.fromJson(data, new HashMap().getClass());
                if (map != null && !map.isEmpty()) {
                    String inviteCode = "";
                    String temporaryInviteCode = "";
                    String encyclopediasId = "";
                    if (map.get("inviteCode") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("inviteCode")))) {
                        inviteCode = map.get("inviteCode");
                    }
                    if (map.get("temporaryInviteCode") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("temporaryInviteCode")))) {
                        temporaryInviteCode = map.get("temporaryInviteCode");
                    }
                    if (map.get("baike_id") != null && !TextUtils.isEmpty(StringUtils.toString(map.get("baike_id")))) {
                        encyclopediasId = map.get("baike_id");
                    }
                    if (!TextUtils.isEmpty(inviteCode)) {
                        PreferencesUtils.put("invite_code", inviteCode);
                        appInvite(inviteCode);
                    }
                    if (!TextUtils.isEmpty(temporaryInviteCode)) {
                        PreferencesUtils.put("", temporaryInviteCode);
                    }
                    if (!TextUtils.isEmpty(encyclopediasId)) {
                        ActivityUtils.jumpToTargetActivity(MainActivity.this, EncyclopediasDetailActivity.class, -1, "Id", encyclopediasId, R.anim.in_from_right, R.anim.out_to_left);
                    }
                }
            }
        }
    };

    private void setStyleBasic() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(MainActivity.this);
        builder.statusBarDrawable = R.drawable.icon_push;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(2, builder);
    }

    /**
     * Splits the comma-separated tag string into a set that keeps order and drops duplicates, so
     * "a,a,b" gives {a, b}. An empty string, an empty set or any tag rejected by
     * ExampleUtil.isValidTagAndAlias makes the result null. With the single fixed value here, the
     * result has one element if that tag passes.
     */
    private Set<String> getInPutTags() {
        String tagStr = "cloud_gourd";
        if (TextUtils.isEmpty(tagStr)) {
            return null;
        }
        String[] tagArray = tagStr.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String tag : tagArray) {
            if (!ExampleUtil.isValidTagAndAlias(tag)) {
                return null;
            }
            tagSet.add(tag);
        }
        if (tagSet.isEmpty()) {
            return null;
        }
        return tagSet;
    }

    private void appUpDate() {

        SystemNetWork.AppUpDate("bj_yunhulu_android_version", new SuccessCallBack<AppUpDateBean>() {
            @Override
            public void onSuccess(AppUpDateBean appUpDateBean) {
                upDate(appUpDateBean.getData().getFieldValue(), appUpDateBean.getData().getFieldDesc());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void upDate(String appCode, String appMessage) {
        UpdateAppUtils.from(MainActivity.this)
                .serverVersionCode(Integer.parseInt(appCode))
                .serverVersionName(appMessage)
                .apkPath(Constant.DownLoadUrl)
                .downloadBy(1004)
                .update();
    }

    /**
     * Reports the invite code to the server along with the platform name, the device's ANDROID_ID
     * and the app version code as a string; the results of both success and failure are ignored.
     */
    private void appInvite(String inviteCode) {
        SystemNetWork.AppInvite(
                "android",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                StringUtils.toString(AppUtils.getVersionCode(getApplication())),
                inviteCode,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {

                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });

    }

    /**
     * 卸载程序
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static void uninstallApk(Context context, String packageName) {

        // Opens the system uninstall prompt for the package through a package: URI; the intent has
        // no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(intent);

    }

    /**
     * Builds the same uninstall intent without starting it, adding FLAG_ACTIVITY_NEW_TASK so that
     * any context can start it.
     */
    public static Intent getUninstallAppIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Delivered on the main thread. Event codes 1 to 4 select pages 0 to 3, so the code 4
        // posted by MallAccountActivity's message item shows page 3. Code 5, posted after the chat
        // log-in, refreshes the message badge on tab 3; code 6 hides that badge, and other codes
        // are ignored.
        switch (event.getEventCode()) {
            case Event.CODE_MAIN_0_ITEM:
                mViewPager.setCurrentItem(0);
                break;
            case Event.CODE_MAIN_1_ITEM:
                mViewPager.setCurrentItem(1);
                break;
            case Event.CODE_MAIN_2_ITEM:
                mViewPager.setCurrentItem(2);
                break;
            case Event.CODE_MAIN_3_ITEM:
                mViewPager.setCurrentItem(3);
                break;
            case Event.CODE_MAIN_GET_MSG_COUNT:
                getMessageCount();
                break;
            case Event.CODE_MAIN_HIDE_MSG_COUNT:
                mCommonTabLayout.hideMsg(3);
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so the bus stops delivering events to this
        // destroyed instance.
        EventBusHelper.unRegister(this);
    }

}

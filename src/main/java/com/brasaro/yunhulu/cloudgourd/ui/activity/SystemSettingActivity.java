/*
 * Settings screen: on creation it binds views, shows the version name and cache size, then asks
 * the server whether the account has a password and loads switch definitions, whose ids are then
 * looked up in the user's system-info map and listed as switches. Switch taps go through the
 * list's adapter, other clicks through onClick. The password row opens login, change-password or
 * set-password, depending on the stored token and the mHasPassword flag that hasPassWord sets.
 * The exit button blanks stored credentials, logs out of push and chat, posts two events and
 * finishes. The version row compares the server's version code with the installed one and
 * updates when the server's is newer.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.ChatClient;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.CleanMessageUtil;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnSwitchClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SwitchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AppUpDateBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.DictValueNetWork;
import com.brasaro.yunhulu.cloudgourd.network.LoginNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SystemNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.GlideUtils;
import com.brasaro.yunhulu.framework.utils.AppUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.UpdateAppUtils;

/**
 * Description:系统设置界面
 */

public class SystemSettingActivity extends GourdBaseActivity {


    @BindView(R.id.rl_modify_password)
    RelativeLayout rlModifyPassword;
    @BindView(R.id.rl_clear_caching)
    RelativeLayout rlClearCaching;
    @BindView(R.id.tv_safety_exit)
    TextView tvSafetyExit;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;

    private SwitchAdapter mAdapter;
    /**
     * Starts true, so the password row opens the change-password screen until hasPassWord's reply
     * says otherwise; a failed reply leaves it true.
     */
    private boolean mHasPassword = true;

    /**
     * Filled by getDictValue; the reply's list replaces this one rather than being copied into it.
     */
    private List<DictValueBean.DataBean> mList = new ArrayList<>();
    /**
     * One entry per switch definition with a numeric server value: its description, its id as a
     * string and that value truncated to int; rebuilt on every getSystemInfo reply.
     */
    private List<BaseFilterBean> mSystemInfoList = new ArrayList<>();
    @BindView(R.id.rv_switch)
    RecyclerView rvSwitch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView so the views exist, and precede initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        // These two requests run independently; the system-info request is only sent from
        // getDictValue's success callback, because it needs the dictionary ids.
        hasPassWord();
        getDictValue();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.system_setting));
        rlModifyPassword.setOnClickListener(this);
        rlClearCaching.setOnClickListener(this);
        tvSafetyExit.setOnClickListener(this);
        tvVersion.setText(AppUtils.getVersionName(this));
        rlVersion.setOnClickListener(this);
        // Measuring the cache may throw; the stack trace is printed and the label keeps its layout
        // text.
        try {
            tvCache.setText(CleanMessageUtil.getTotalCacheSize(getApplication()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSwitch.setLayoutManager(linearLayoutManager);
    }

    //获取开关按钮
    private void getDictValue() {
        // On failure nothing happens, so getSystemInfo is never called and the switch list stays
        // as it was (empty on opening).
        DictValueNetWork.DictValue("072", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean dictValueBean) {
                mList.clear();
                // The old list is cleared, then the field is pointed at the reply's list, which
                // also supplies the ids for the lookup.
                mList = dictValueBean.getData();
                getSystemInfo(mList);
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    //获取开关信息
    private void getSystemInfo(final List<DictValueBean.DataBean> list) {
        SystemNetWork.GetSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // The payload's static type is unknown, so it is serialized back to JSON and
                // re-parsed as a string-keyed map.
                Gson gson = new Gson();
                Log.e("Gson", gson.toJson(baseRequestBean.getData()));
                Map<String, Object> map = gson.fromJson(gson.toJson(baseRequestBean.getData()), new TypeToken<Map<String, Object>>() {
                }.getType());
                mSystemInfoList.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Each id, as a string, is a key into the map. Gson reads JSON numbers into an
                    // Object map as Double, so 1 arrives as 1.0; it becomes text, is parsed as a
                    // float and cast to int, e.g. "1.0" → 1.0f → 1. A row whose value does not
                    // parse as a number is skipped.
                    String s = StringUtils.toString(map.get(StringUtils.toString(list.get(i).getId())));
                    float v;
                    try {
                        v = Float.parseFloat(s);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    BaseFilterBean mBaseFilterBean = new BaseFilterBean(list.get(i).getDescription(), StringUtils.toString(list.get(i).getId()), (int) v);
                    mSystemInfoList.add(mBaseFilterBean);
                }
                initSystemList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    //开启系统信息
    private void OpenSystemInfo(String infoId) {
        // Sends the token and switch id to turn that switch on. A refused or failed request shows
        // its message and reloads the switches, so each shows the server's setting again.
        SystemNetWork.OpenSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), infoId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (!baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                    getDictValue();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                getDictValue();
            }
        });
    }

    //关闭系统信息
    private void CloseSystemInfo(String infoId) {
        // Same request shape as OpenSystemInfo, but turns the switch off; the reply is handled the
        // same way.
        SystemNetWork.CloseSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), infoId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (!baseRequestBean.isSucc()) {
                    showToast(baseRequestBean.getMsg());
                    getDictValue();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                getDictValue();
            }
        });
    }


    private void initSystemList() {
        mAdapter = new SwitchAdapter(this, mSystemInfoList);
        rvSwitch.setAdapter(mAdapter);
        mAdapter.OnSwitchClickListener(new OnSwitchClickListener() {
            @Override
            public void OnItemClick(boolean flag, int position) {
                // A switch that was off is opened, one that was on is closed.
                if (!flag) {
                    OpenSystemInfo(mSystemInfoList.get(position).getValue());
                } else {
                    CloseSystemInfo(mSystemInfoList.get(position).getValue());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modify_password:

                // An empty token means no login, so the login screen opens whatever mHasPassword
                // holds.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else if (mHasPassword) {
                    Intent intent = new Intent();
                    intent.setClass(this, ModifyPasswordActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    // Without a password, the set-password screen opens with extra "Tag" = "2" and
                    // a different slide animation.
                    Intent intent = new Intent(getApplication(), SetPassWordActivity.class);
                    intent.putExtra("Tag", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_left, R.anim.out_right);
                }

                break;
            case R.id.rl_clear_caching:
                // Clears the app's caches and Glide's cache, then writes "0KB" directly instead of
                // measuring again.
                CleanMessageUtil.clearAllCache(getApplication());
                GlideUtils.clearCache(this);
                try {
                    tvCache.setText("0KB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showToast(getString(R.string.clear_caching_success));
                break;
            case R.id.tv_safety_exit:
                // Credentials are overwritten with empty strings, so checks like the
                // TextUtils.isEmpty token test above treat the user as logged out.
                PreferencesUtils.put("token", "");
                PreferencesUtils.put("consumer_name", "");
                PreferencesUtils.put("user_phone", "");
                PreferencesUtils.put("password", "");
                PreferencesUtils.put("portrait", "");

                // Removes the push alias, passing 1 as the sequence number that identifies the
                // call.
                JPushInterface.deleteAlias(getApplication(), 1);
                // Chat logout runs only if a chat session exists. Its callbacks are empty, so the
                // screen finishes without waiting for the result.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String error) {

                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                }
                // Subscribers receive both events, 6 first and then 1, before this screen closes.
                EventBusHelper.post(new Event(Event.CODE_MAIN_HIDE_MSG_COUNT));
                EventBusHelper.post(new Event(Event.CODE_MAIN_0_ITEM));
                SystemSettingActivity.this.finish();
                break;
            case R.id.rl_version:
                appUpDate();
                break;
        }
    }


    private void appUpDate() {
        // The reply's field value holds the server version code and its description the version
        // name.
        SystemNetWork.AppUpDate("bj_yunhulu_android_version", new SuccessCallBack<AppUpDateBean>() {
            @Override
            public void onSuccess(AppUpDateBean appUpDateBean) {
                // The field value must be an integer string. For example, server "12" with
                // installed code 12 shows the up-to-date toast, while "13" starts upDate.
                int i = Integer.parseInt(appUpDateBean.getData().getFieldValue());
                if (i <= AppUtils.getVersionCode(getApplication())) {
                    showToast("已是最新版本");
                } else {
                    upDate(appUpDateBean.getData().getFieldValue(), appUpDateBean.getData().getFieldDesc());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void upDate(String versionCode, String versionName) {
        // versionCode is the same string appUpDate already parsed, so this parseInt succeeds; the
        // APK comes from Constant.DownLoadUrl.
        UpdateAppUtils
                .from(this)
                .serverVersionCode(Integer.parseInt(versionCode))
                .serverVersionName(versionName)
                .apkPath(Constant.DownLoadUrl)
                .downloadBy(1004)
                .update();
    }

    private void hasPassWord() {
        LoginNetWork.HasPassWord(this, StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // Data "1" means a password exists; any other value switches the row label and
                // click target to setting a password.
                if (StringUtils.toString(baseRequestBean.getData()).equals("1")) {
                    mHasPassword = true;
                    tvModifyPassword.setText("修改密码");
                } else {
                    mHasPassword = false;
                    tvModifyPassword.setText("设置密码");
                }

            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }


}

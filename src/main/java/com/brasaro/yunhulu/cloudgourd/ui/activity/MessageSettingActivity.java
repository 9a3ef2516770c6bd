/*
 * Builds the SMS settings screen as a list of switches, using a chain of two requests. The
 * dictionary request for code "072" supplies the rows, each with a description and an id. A second
 * request, made with the stored login token, returns each row's current numeric setting keyed by
 * that id. Only when both succeed is a SwitchAdapter built over the merged rows. Each step is
 * started from the previous step's success callback, so the order is fixed, and a failure at
 * either step leaves the list as it was (without an adapter on opening).
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnSwitchClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SwitchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseFilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.network.DictValueNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SystemNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 短信设置
 */
public class MessageSettingActivity extends GourdBaseActivity {
    @BindView(R.id.rv_switch)
    RecyclerView rvSwitch;

    /**
     * Dictionary rows from the first request; on success the field is pointed at the response's
     * own list rather than refilled.
     */
    private List<DictValueBean.DataBean> mList = new ArrayList<>();
    /**
     * Merged rows, one per dictionary entry with a numeric setting, in the same order, so an
     * adapter position indexes straight into this list.
     */
    private List<BaseFilterBean> mSystemInfoList = new ArrayList<>();

    /**
     * Stays null until the system-info response arrives; a new adapter is created for every such
     * response.
     */
    private SwitchAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        // Binding has to happen before initView, which configures rvSwitch.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getDictValue();
    }

    private void initView() {
        showBackBtn();
        setTitle("短信设置");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSwitch.setLayoutManager(linearLayoutManager);
        // Passes the bg_color resource as the divider colour for the vertical list.
        rvSwitch.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
    }

    @Override
    public void onClick(View v) {

    }

    private void getDictValue() {
        DictValueNetWork.DictValue("072", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean data) {
                mList.clear();
                // getSystemInfo receives this new reference, so the rows it builds follow the
                // server's order.
                mList = data.getData();
                getSystemInfo(mList);
            }

            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }

    /**
     * 获取系统配置信息
     */
    private void getSystemInfo(final List<DictValueBean.DataBean> dataBeanList) {
        SystemNetWork.GetSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                Gson mGson = new Gson();
                Log.e("Gson", mGson.toJson(data.getData()));
                // Serialising the payload back to JSON and parsing it as a map lets each setting
                // be looked up by the string form of a dictionary id, whatever type getData()
                // returns.
                Map<String, Object> map = mGson.fromJson(mGson.toJson(data.getData())
                        , new TypeToken<Map<String, Object>>(){}.getType());
                // Cleared first so a repeated response rebuilds the rows instead of appending
                // duplicates.
                mSystemInfoList.clear();
                for (int i=0;i<dataBeanList.size();i++){
                    // Gson reads untyped JSON numbers into a Map<String, Object> as Double, so a
                    // stored 1 comes back as 1.0. Parsing that text as a float and casting gives
                    // 1, where an integer parse would reject the text. A row whose value does not
                    // parse as a number is skipped.
                    float v;
                    try {
                        v = Float.parseFloat(StringUtils.toString(map.get(StringUtils.toString(dataBeanList.get(i).getId()))));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    mSystemInfoList.add(new BaseFilterBean(dataBeanList.get(i).getDescription(),StringUtils.toString(dataBeanList.get(i).getId()),(int) v));
                }
                // Runs only after every row is built, so the adapter never sees a partly filled
                // list.
                initSystemList();
            }

            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }

    /**
     * 初始化
     */
    private void initSystemList() {
        mAdapter = new SwitchAdapter(this, mSystemInfoList);
        rvSwitch.setAdapter(mAdapter);
        mAdapter.OnSwitchClickListener(new OnSwitchClickListener() {
            @Override
            public void OnItemClick(boolean flag, int position) {
                // A false flag sends an open request and a true flag a close request, each with
                // the row's getValue() string.
                if(!flag){
                    OpenSystemInfo(mSystemInfoList.get(position).getValue());
                }else {
                    CloseSystemInfo(mSystemInfoList.get(position).getValue());
                }
            }
        });
    }

    /**
     * 开启提示
     */
    private void OpenSystemInfo(String position) {
        // A refused or failed request shows its message and reloads the rows, so each switch shows
        // the server's setting again; a done one leaves the tapped switch as the tap set it.
        SystemNetWork.OpenSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), position, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (!data.isSucc()) {
                    showToast(data.getMsg());
                    getDictValue();
                }
            }

            @Override
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
                getDictValue();
            }
        });
    }

    /**
     * 关闭提示
     */
    private void CloseSystemInfo(String position) {
        // Mirrors OpenSystemInfo with the close endpoint, and handles its reply the same way.
        SystemNetWork.CloseSystemInfo(StringUtils.toString(PreferencesUtils.get("token", "")), position, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (!data.isSucc()) {
                    showToast(data.getMsg());
                    getDictValue();
                }
            }

            @Override
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
                getDictValue();
            }
        });
    }
}

/*
 * Collects an applicant's name, a province and city picked from a popup, and a reason, then sends
 * them with the stored token and the "Type" extra to apply for an invite code. On creation it
 * reads the extra, wires the listeners and starts fetching the province and city tree, and the
 * popup opens only once that list has arrived. Picking a province or city writes mProvinceId and
 * mCityId, which the text watchers, the city click handler and the submit check all read to decide
 * whether the form is complete. A successful reply opens the success screen and calls finish on
 * both this screen and JoinActivity.mActivity when that screen is still there.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NationalCityAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NationalProvinceAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NationalCityBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * APP填写申请码表单页
 */

public class AppInviteCodeActivity extends GourdBaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_application_reason)
    EditText etApplicationReason;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Province tree from the server. The success callback swaps in a new list rather than filling
     * this one. Because it starts empty, showPopupWindow refuses to open before the fetch returns.
     */
    private List<NationalCityBean.DataBean> mNationalCity = new ArrayList<>();
    private boolean mNationalCityFailed = false;
    /**
     * Cities of the last clicked province. Its entries are replaced with new ChildBeanX objects so
     * that only the first one is marked selected.
     */
    private List<NationalCityBean.DataBean.ChildBeanX> mCityList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private View contentView;
    private NationalProvinceAdapter mProvinceAdapter;
    private NationalCityAdapter mCityAdapter;
    /**
     * Index of the last clicked province. It is used to scroll the province list and to choose
     * which cities to show when the popup is built again.
     */
    private int mProvincePosition = 0;
    /**
     * Index of the last clicked city. A province click never resets it, so initCity scrolls to
     * this index even in another province's list.
     */
    private int mCityPosition = 0;

    /**
     * An empty string means nothing has been chosen yet. The completeness checks and the submit
     * validation test for emptiness, not for a valid id.
     */
    private String mProvinceId = "";
    private String mCityId = "";
    /**
     * Read from the "Type" extra and sent unchanged with the application. It is null when the
     * extra is absent.
     */
    private String mType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_invite_code);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        // This starts last. Until its reply fills mNationalCity, taps on the province or city
        // label do nothing, or request the list again once this request has failed.
        getNationalCity();
    }

    private void getBundle() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("Type");
    }

    private void initView() {

        // A user who is not logged in is sent to the login screen and this screen finishes, but
        // the rest of initView still runs.
        if (!LoginUtils.isLogin()) {
            ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
            finish();
        }

        showBackBtn();
        setTitle(getString(R.string.fill_application_form));
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // The city label stays hidden until a province is clicked in the popup.
        tvCity.setVisibility(View.GONE);

        etName.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence charSequence, int i, int i1, int i2) {
                // Submit turns blue only when the name, reason, province and city are all set.
                // Here charSequence is the name's new text.
                boolean isFill = charSequence.length() >= 1 && !TextUtils.isEmpty(etApplicationReason.getText().toString()) &&!TextUtils.isEmpty(mProvinceId) && !TextUtils.isEmpty(mCityId);
                changeSubmitStatus(isFill);
            }
        });

        etApplicationReason.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the reason's current length in characters, e.g. "abc" shows 3.
                tvTextLength.setText(StringUtils.toString(etApplicationReason.getText().toString().length()));

                boolean isFill = charSequence.length() >= 1
                        && !TextUtils.isEmpty(etName.getText().toString())
                        && !TextUtils.isEmpty(mProvinceId)
                        && !TextUtils.isEmpty(mCityId);
                changeSubmitStatus(isFill);
            }
        });
    }

    /**
     * 改变提交按钮状态
     * @param isFill 表单是否填写完整
     */
    private void changeSubmitStatus(boolean isFill) {
        // Only the background changes. The submit click still runs its own checks, so tapping a
        // gray button shows the toast for the first missing field.
        int drawable = isFill ? R.drawable.round_border_bg_blue : R.drawable.round_border_bg_gray;
        tvSubmit.setBackground(getResources().getDrawable(drawable));
    }

    /**
     * 获取省市列表
     */
    private void getNationalCity() {
        ConsumerInfoNetWork.NationalCity(new SuccessCallBack<NationalCityBean>() {
            @Override
            public void onSuccess(NationalCityBean response) {
                mNationalCity.clear();
                // The list reference is replaced by the server's data, so any adapter built
                // earlier keeps the old list.
                mNationalCity = response.getData();
            }

            @Override
            public void onFailure(RespondBean failResponse) {
                mNationalCityFailed = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both labels open the same popup, which is always anchored under tvProvince.
        switch (v.getId()) {
            case R.id.tv_province:
                showPopupWindow();
                break;
            case R.id.tv_city:
                showPopupWindow();
                break;
            case R.id.tv_submit:

                // Checks run in the order name, reason, province, city. The first empty field
                // shows its toast and stops the submit.
                if (TextUtils.isEmpty(etName.getText().toString())){
                    showToast(getString(R.string.user_name_not_null));
                    return;
                }

                if (TextUtils.isEmpty(etApplicationReason.getText().toString())){
                    showToast(getString(R.string.application_reason_not_null));
                    return;
                }

                if (TextUtils.isEmpty(mProvinceId)){
                    showToast(getString(R.string.province_not_null));
                    return;
                }

                if (TextUtils.isEmpty(mCityId)){
                    showToast(getString(R.string.city_not_null));
                    return;
                }

                applicationInviteCode();

                break;
        }
    }

    private void applicationInviteCode() {
        // The token is read from preferences with "" as the default and passed through
        // StringUtils.toString.
        ConsumerInfoNetWork.ApplicationInviteCode(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                etName.getText().toString(),
                mProvinceId,
                mCityId,
                etApplicationReason.getText().toString(),
                mType,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        // Navigation happens only when isSucc is true, but the server's message is
                        // shown as a toast either way.
                        if (response.isSucc()){
                            ActivityUtils.jumpToTargetActivity(AppInviteCodeActivity.this, AppCodeSuccessActivity.class);
                            AppInviteCodeActivity.this.finish();
                            if (JoinActivity.mActivity != null) {
                                JoinActivity.mActivity.finish();
                            }
                        }
                        showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean failResponse) {

                    }
                });
    }

    /**
     * 显示省市列表的 PopupWindow
     */
    private void showPopupWindow() {

        // 省市数据尚未加载时不弹出，获取失败过则重新获取
        if (mNationalCity == null || mNationalCity.isEmpty()) {
            if (mNationalCityFailed) {
                mNationalCityFailed = false;
                getNationalCity();
            }
            return;
        }

        // Every open builds a new content view and PopupWindow, so adapters and listeners are
        // recreated each time.
        contentView = getPopupWindowContentView();

        mPopupWindow = new PopupWindow(contentView);

        // Anchored to tvProvince with the offsets -30 and 15, which are handed to
        // PopupWindowUtils.
        PopupWindowUtils.showPopupDown(tvProvince, mPopupWindow, this, contentView, -30, 15);
    }

    /**
     * 获取PopLayout
     *
     * @return 布局
     */
    private View getPopupWindowContentView() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_select_city, null);

        RecyclerView rvProvince = (RecyclerView) view.findViewById(R.id.rv_province);
        RecyclerView rvCity = (RecyclerView) view.findViewById(R.id.rv_city);

        // LinearLayoutManager 是 RecyclerView 必须的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置为竖向列表
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        rvProvince.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(linearLayoutManager2);

        mProvinceAdapter = new NationalProvinceAdapter(this, mNationalCity);
        rvProvince.setAdapter(mProvinceAdapter);
        // Reopening the popup scrolls back to the last clicked province.
        rvProvince.scrollToPosition(mProvincePosition);

        // The popup first shows the cities of the province at mProvincePosition, which is 0 before
        // any click. A province with a null child list leaves the city list without an adapter.
        if (mNationalCity.get(mProvincePosition).getChild() != null){
            initCity(rvCity, mNationalCity.get(mProvincePosition).getChild());
        }

        mProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Exactly one province, the clicked one, is flagged as selected so the adapter can
                // highlight it after notifyDataSetChanged.
                for (int i = 0; i < mNationalCity.size(); i++) {

                    if (i == position) {
                        mNationalCity.get(i).setSelected(true);
                    } else {
                        mNationalCity.get(i).setSelected(false);
                    }
                }

                mCityList = mNationalCity.get(position).getChild();
                // A province with no children gets an empty list, so the loop below runs zero
                // times and the size check falls to the "请选择" branch.
                if (mCityList == null) {
                    mCityList = new ArrayList<>();
                }

                mProvincePosition = position;

                for (int j = 0; j < mCityList.size(); j++) {

                    if (j == 0){
                        // Each city is replaced by a new ChildBeanX with the same id and name, and
                        // only index 0 is marked selected; three cities become true, false, false.
                        // The set writes into the province's own child list, so the province keeps
                        // the new objects.
                        mCityList.set(0, new NationalCityBean.DataBean.ChildBeanX(mCityList.get(0).getId(), mCityList.get(0).getName(),true));
                    }else {
                        mCityList.set(j, new NationalCityBean.DataBean.ChildBeanX(mCityList.get(j).getId(), mCityList.get(j).getName(),false));
                    }
                }

                // A new city adapter is bound to this list. initCity scrolls to mCityPosition, and
                // the next line scrolls back to the top.
                initCity(rvCity, mCityList);
                rvCity.scrollToPosition(0);

                mProvinceAdapter.notifyDataSetChanged();

                tvProvince.setText(mNationalCity.get(position).getName());
                tvProvince.setTextColor(getResources().getColor(R.color.blue_bg));
                mProvinceId = StringUtils.toString(mNationalCity.get(position).getId());

                tvCity.setTextColor(getResources().getColor(R.color.blue_bg));

                // The first city becomes the default choice, so picking a province alone fills
                // mCityId while the popup stays open. A province without cities shows "请选择" and
                // clears mCityId, which blocks the submit.
                if(mCityList != null && mCityList.size() > 0) {
                    tvCity.setText(mCityList.get(0).getName());
                    mCityId = StringUtils.toString(mCityList.get(0).getId());
                }else{
                    tvCity.setText("请选择");
                    mCityId = "";
                }
                tvCity.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    /**
     * 初始化市级列表
     *
     * @param rvCity   RecyclerView
     * @param dataList 数据集合
     */
    private void initCity(RecyclerView rvCity, List<NationalCityBean.DataBean.ChildBeanX> dataList) {
        // The click listener captures dataList, so each click updates the list this adapter was
        // built from, not mCityList.
        mCityAdapter = new NationalCityAdapter(AppInviteCodeActivity.this, dataList);
        rvCity.setAdapter(mCityAdapter);
        rvCity.scrollToPosition(mCityPosition);

        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (int i = 0; i < dataList.size(); i++) {

                    if (i == position) {
                        dataList.get(i).setSelected(true);
                    } else {
                        dataList.get(i).setSelected(false);
                    }
                }

                mCityPosition = position;
                mCityAdapter.notifyDataSetChanged();

                tvCity.setTextColor(getResources().getColor(R.color.blue_bg));
                tvCity.setText(dataList.get(position).getName());
                mCityId = StringUtils.toString(dataList.get(position).getId());

                tvCity.setVisibility(View.VISIBLE);

                // Only a city click closes the popup; a province click leaves it open so a city
                // can be chosen.
                mPopupWindow.dismiss();

                // This is the same four-field test the text watchers use, with the province and
                // city part repeated. The result is applied directly instead of through
                // changeSubmitStatus.
                boolean isFill = (!TextUtils.isEmpty(mProvinceId) && !TextUtils.isEmpty(mCityId))
                        && !TextUtils.isEmpty(etName.getText().toString())
                        && (!TextUtils.isEmpty(mProvinceId) && !TextUtils.isEmpty(mCityId))
                        && !TextUtils.isEmpty(etApplicationReason.getText().toString());

                int drawable = isFill ? R.drawable.round_border_bg_blue : R.drawable.round_border_bg_gray;
                tvSubmit.setBackground(getResources().getDrawable(drawable));
            }
        });
    }
}

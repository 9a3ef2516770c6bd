/*
 * Lets the user price and order a PCT patent filing. On creation it requests patent-type
 * dictionary entries, which become tabs, and it also requests the international-stage fee. The
 * user picks countries in PCTCountryActivity, and the per-country first and increase prices of
 * that list are summed into application and authorization amounts. Three checkboxes decide which
 * of the international, application and authorization amounts count toward the total, which is
 * shown rounded up to whole yuan. Switching tabs or picking countries resets the selection to the
 * international stage only. Ordering goes through a confirm popup, then a create-order request
 * whose returned order number opens PCTCountryPayActivity.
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
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PCTCountryApplicationAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.InternationalPatentNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PCTApplicationActivity extends GourdBaseActivity {

    @BindView(R.id.tv_international_price)
    TextView tvInternationalPrice;

    @BindView(R.id.cb_international_choice)
    CheckBox cbInternationalChoice;

    @BindView(R.id.tv_application_price)
    TextView tvApplicationPrice;

    @BindView(R.id.cb_application_choice)
    CheckBox cbApplicationChoice;

    @BindView(R.id.tv_authorization_price)
    TextView tvAuthorizationPrice;

    @BindView(R.id.cb_authorization_choice)
    CheckBox cbAuthorizationChoice;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_fee_explain)
    TextView tvFeeExplain;

    @BindView(R.id.tv_application)
    TextView tvApplication;

    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;

    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;

    @BindView(R.id.rv_country)
    RecyclerView rvCountry;

    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;

    /**
     * Tab titles, filled from dictionary descriptions in the same order as mDictValue, so a tab
     * position indexes both lists.
     */
    private List<String> mTitle = new ArrayList<>();

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Dictionary entries. onTabSelect reads the id at the selected position, so this list must
     * stay aligned with the tabs.
     */
    private List<DictValueBean.DataBean> mDictValue = new ArrayList<>();

    private PCTCountryApplicationAdapter mAdapter;

    /**
     * Id of the chosen patent type. It is set to the first entry's id once the dictionary arrives
     * and to the tapped tab's id afterwards, and it is sent to the country picker and with the
     * order.
     */
    private String mPatentTypeId = "";

    /**
     * Countries returned by the picker. The list is emptied on tab change, and an empty list
     * blocks ordering.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();

    private PopupWindow mPopupWindow;

    //国际阶段金额
    private double mInternationalPrice = 0;

    //申请金额
    private double mApplicationPrice = 0;

    //授权金额
    private double mAuthorizationPrice = 0;

    // 合计金额
    private double mTotalPrice = 0;

    //国际阶段金额
    private double mInternationalAmount = 0;

    //初申请金额
    private double mApplicationAmount = 0;

    //授权金额
    private double mAuthorizationAmount = 0;

    /**
     * The three flags mirror which stages are checked and are sent with the order. International
     * starts true because initView checks its box.
     */
    private boolean mInternational = true;

    private boolean mApplication = false;

    private boolean mAuthorization = false;

    /**
     * Assigned in onCreate so code elsewhere can reach the live instance.
     */
    public static PCTApplicationActivity mActivity;

    /**
     * Comma-joined ids of the chosen countries, built in onActivityResult and sent with the order.
     */
    private String mCountryId = "";

    private List<String> mCountryIdList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pct_application);

        mActivity = this;

        // Binding must follow setContentView so the annotated views exist, and must come before
        // initView, which uses them.
        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();

        getDictValue();

    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Wires every clickable view to onClick. It starts with only the international box checked,
     * and both per-country stage labels read 0元 until countries are chosen.
     */
    private void initView() {

        showBackBtn();
        setTitle("PCT途径申请");

        // Both the row and the list open the country picker.
        rlCountry.setOnClickListener(this);
        rvCountry.setOnClickListener(this);
        cbInternationalChoice.setChecked(true);
        cbInternationalChoice.setOnClickListener(this);
        cbApplicationChoice.setOnClickListener(this);
        cbAuthorizationChoice.setOnClickListener(this);
        tvApplication.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvApplicationPrice.setText("申请阶段：0元");
        tvAuthorizationPrice.setText("授权阶段：0元");

        tvFeeExplain.setText("进入指定国家申请阶段的费用\n不包含审查意见答复和驳回复审等答辩内容，\n" +
                "若实际过程中产生此类情况，实报实销");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(layoutManager1);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvCountry.setNestedScrollingEnabled(false);
    }

    /**
     * Fires two independent requests whose callbacks may arrive in either order. Both failure
     * handlers show the error message; a failure leaves the tabs empty or the international price at 0.
     */
    private void getDictValue() {
        InternationalPatentNetWork.DictValue("027", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean dictValueBean) {
                mDictValue.clear();

                mDictValue = dictValueBean.getData();

                for (int i = 0; i < mDictValue.size(); i++) {
                    mTitle.add(mDictValue.get(i).getDescription());
                }

                // Expects at least one entry, since the first id becomes the default patent type,
                // matching the first tab.
                mPatentTypeId = StringUtils.toString(mDictValue.get(0).getId());

                // Tabs are built only after the titles exist, which is why this runs inside the
                // callback.
                initTabLayout();
            }

            @Override
            public void onFailure(RespondBean errorBean) {
                showToast(errorBean.getMsg());
            }
        });

        InternationalPatentNetWork.PCTInternationalPrice("pctInternationalAmount", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // The response data is parsed as a number string. The fee becomes both the full
                // amount and, since the international box starts checked, its counted price.
                mInternationalAmount = Double.parseDouble(StringUtils.toString(baseRequestBean.getData()));

                mInternationalPrice = mInternationalAmount;

                // Rounds up to whole yuan, so 1234.2 becomes 1235.
                int intervalPrice = new Double(Math.ceil(mInternationalAmount)).intValue();

                tvInternationalPrice.setText(intervalPrice + "元");

                // Adds whatever application and authorization prices are already counted, so the
                // total stays right even if countries were chosen before this reply arrived.
                mTotalPrice = mInternationalAmount + mApplicationPrice + mAuthorizationPrice;

                String totalPrice = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();

                changeColor(totalPrice);

            }

            @Override
            public void onFailure(RespondBean errorBean) {
                showToast(errorBean.getMsg());
            }
        });
    }

    /**
     * Turns each title into a tab and installs the listener that reacts to tab changes.
     */
    private void initTabLayout() {

        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                mPatentTypeId = StringUtils.toString(mDictValue.get(position).getId());

                // A different patent type invalidates the chosen countries. The list, adapter,
                // stage labels, checkboxes, amounts and flags all go back to the initial state,
                // with only the international stage counted.
                mCountryList.clear();

                mAdapter = new PCTCountryApplicationAdapter(getApplication(), mCountryList);

                rvCountry.setAdapter(mAdapter);

                mAdapter.notifyDataSetChanged();

                tvApplicationPrice.setText("申请阶段：0元");
                tvAuthorizationPrice.setText("授权阶段：0元");

                cbInternationalChoice.setChecked(true);
                cbApplicationChoice.setChecked(false);
                cbAuthorizationChoice.setChecked(false);

                mApplicationPrice = 0;
                mAuthorizationPrice = 0;

                mApplicationAmount = 0;
                mAuthorizationAmount = 0;

                mTotalPrice = 0;

                mInternationalPrice = mInternationalAmount;

                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;

                // Undoes the lock that checking authorization puts on the application box.
                cbApplicationChoice.setClickable(true);

                String totalPrice = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();

                changeColor(totalPrice);

                mInternational = true;
                mApplication = false;
                mAuthorization = false;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Handles taps for every view registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_country:
            case R.id.rv_country:
                Intent intent = new Intent();
                intent.putExtra("PatentTypeId", mPatentTypeId);
                intent.setClass(getApplication(), PCTCountryActivity.class);
                // onActivityResult matches request code 1 together with result code 1.
                startActivityForResult(intent, 1);
                break;

            // A checkbox has already toggled when its click listener runs, so isChecked gives the
            // new state.
            case R.id.cb_international_choice:

                if (cbInternationalChoice.isChecked()) {
                    mInternationalPrice = mInternationalAmount;

                    mInternational = true;
                } else {
                    mInternationalPrice = 0;

                    mInternational = false;
                }

                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;

                changeColor(getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());

                break;

            case R.id.cb_application_choice:

                if (cbApplicationChoice.isChecked()) {
                    mApplicationPrice = mApplicationAmount;

                    // Keeps authorization uncounted unless its own box is checked.
                    if (!cbAuthorizationChoice.isChecked()) {
                        mAuthorizationPrice = 0;
                    }

                    mApplication = true;
                } else {
                    mApplicationPrice = 0;

                    mApplication = false;
                }

                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;

                changeColor(getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());
                break;

            case R.id.cb_authorization_choice:

                // Authorization requires the application stage. Checking it forces application on
                // and locks that box, while unchecking only unlocks it and leaves application
                // checked and counted. With international 2000, application 3000 and authorization
                // 5000, the total is 10000.
                if (cbAuthorizationChoice.isChecked()) {
                    mAuthorizationPrice = mAuthorizationAmount;

                    cbApplicationChoice.setChecked(true);
                    cbApplicationChoice.setClickable(false);
                    mApplicationPrice = mApplicationAmount;

                    mApplication = true;
                    mAuthorization = true;
                } else {
                    mAuthorizationPrice = 0;

                    cbApplicationChoice.setClickable(true);

                    mAuthorization = false;
                }

                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;

                changeColor(getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());

                break;

            case R.id.tv_application:
                // Ordering needs at least one country and one checked stage. Otherwise a toast
                // explains what is missing and nothing is sent.
                if (mCountryList == null || mCountryList.size() == 0) {
                    showToast("请选择国家或地区");
                    return;
                }

                if (!cbAuthorizationChoice.isChecked() && !cbApplicationChoice.isChecked() && !cbInternationalChoice.isChecked()) {
                    showToast("请至少勾选一项");
                    return;
                }

                confirm();
                break;

            case R.id.tv_custom_service:
                // An empty stored token means nobody is logged in, so the user goes to
                // LoginActivity instead of the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intentToLogin = new Intent();
                    intentToLogin.setClass(PCTApplicationActivity.this, LoginActivity.class);
                    startActivity(intentToLogin);
                } else {
                    Intent intentToServer = new Intent();
                    intentToServer.setClass(PCTApplicationActivity.this.getApplication(), ChatIntentActivity.class);
                    startActivity(intentToServer);
                }

                break;
        }
    }


    /**
     * Shows a centered confirmation popup. Both of its buttons dismiss it, and only confirm goes
     * on to createOrder.
     */
    private void confirm() {

        View v = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);

        mPopupWindow = new PopupWindow(v);

        PopupWindowUtils.showPopupWindowCenter(v, mPopupWindow, this);

        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    private void createOrder() {
        // Sends the stored token, the fixed codes shown, the joined country ids, the patent type
        // and the three stage flags converted to strings.
        InternationalPatentNetWork.PCTCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B4", mCountryId, mPatentTypeId, "pctInternationalAmount",
                StringUtils.toString(mInternational), StringUtils.toString(mApplication), StringUtils.toString(mAuthorization), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // The server message is shown on every reply. Only a successful reply
                        // opens the pay screen, passing the order number taken from the data
                        // field.
                        showToast(baseRequestBean.getMsg());

                        if (baseRequestBean.isSucc()) {
                            Intent intent = new Intent();
                            intent.putExtra("OrderNumber", StringUtils.toString(baseRequestBean.getData()));
                            intent.setClass(PCTApplicationActivity.this.getApplication(), PCTCountryPayActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean errorBean) {
                        showToast(errorBean.getMsg());

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores any result other than request 1 with result 1 from the country picker.
        if (requestCode == 1 && resultCode == 1) {

            // The picked countries arrive as a serializable list under "Country" and replace the
            // previous list.
            mCountryList = (List<CountryBean>) data.getSerializableExtra("Country");

            mAdapter = new PCTCountryApplicationAdapter(getApplication(), mCountryList);

            rvCountry.setAdapter(mAdapter);

            mAdapter.notifyDataSetChanged();

            mApplicationAmount = 0;
            mAuthorizationAmount = 0;

            mCountryIdList.clear();

            // Sums the per-country prices. First prices of 1000.5 and 2000.2 give an application
            // amount of 3000.7, which is shown as 3001元.
            for (int i = 0; i < mCountryList.size(); i++) {
                mApplicationAmount += mCountryList.get(i).getFirstPrice();
                mAuthorizationAmount += mCountryList.get(i).getIncreasePrice();

                mCountryIdList.add(mCountryList.get(i).getId() + "");
            }

            // The list's toString gives "[12, 34]", and stripping the brackets and spaces leaves
            // "12,34".
            mCountryId = mCountryIdList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");

            // only the international stage is selected after choosing countries
            mInternationalPrice = mInternationalAmount;
            mApplicationPrice = 0;
            mAuthorizationPrice = 0;

            tvApplicationPrice.setText("申请阶段：" + new Double(Math.ceil(mApplicationAmount)).intValue() + "元");
            tvAuthorizationPrice.setText("授权阶段：" + new Double(Math.ceil(mAuthorizationAmount)).intValue() + "元");

            cbApplicationChoice.setChecked(false);
            cbAuthorizationChoice.setChecked(false);

            cbInternationalChoice.setChecked(true);
            cbApplicationChoice.setClickable(true);

            // With both other stages reset to 0, the total is just the international amount.
            mTotalPrice = mInternationalAmount;

            changeColor(getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());

            mInternational = true;
            mApplication = false;
            mAuthorization = false;
        }
    }

    /**
     * Prefixes the amount with "合计：" and passes the full text, the amount and R.color.red_text to
     * StringChangeColorUtils. Its result is shown in the total view.
     */
    private void changeColor(String s) {
        String oldStr = "合计：";
        String desStr = oldStr.concat(s);
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), desStr, s, R.color.red_text).fillColor();
        tvTotalPrice.setText(stringChangeColorUtils.getResult());
    }
}

/*
 * Drives an order form where the user picks a patent type from tabs filled by a dictionary
 * request, then picks countries in ParisCountryActivity, and sees the stage prices and a total
 * before creating an order. onCreate binds the views, wires the click listeners in initView and
 * then fetches the dictionary. Its success callback fills the tab titles, picks the first type,
 * and only then does initTabLayout build the tabs. A country selection comes back through
 * onActivityResult, which sums the per-country prices and builds the comma-separated id string
 * that createOrder sends. Tab switches, the checkbox and returned selections each reset or
 * recompute the shared price fields and stage flags, and changeColor renders the total.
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

/**
 * 巴黎公约申请
 **/
public class ParisApplicationActivity extends GourdBaseActivity {

    @BindView(R.id.tv_application_price)
    TextView tvApplicationPrice;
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

    private PopupWindow mPopupWindow;
    /**
     * Points to the most recently created instance so it can be reached statically; it is set in
     * onCreate and cleared in onDestroy.
     */
    public static ParisApplicationActivity mActivity;

    /**
     * mTitle and mDictValue are kept index-aligned, so tab position i maps to mDictValue.get(i)
     * for its type id.
     */
    private List<String> mTitle = new ArrayList<>();      //类型条目
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();    //类型集合
    private List<DictValueBean.DataBean> mDictValue = new ArrayList<>();   //类型列表
    private String mPatentTypeId = "";       //专利类型id
    private PCTCountryApplicationAdapter mAdapter;
    private List<CountryBean> mCountryList = new ArrayList<>();     //已选择的国家列表
    /**
     * Each Price field is what currently counts toward the total, while the matching Amount field
     * holds the full sum for the selected countries; the checkbox copies amounts into prices or
     * zeroes them.
     */
    private double mInternationalPrice = 0.0;   //国际阶段
    private double mApplicationPrice = 0.0;     //申请阶段
    private double mAuthorizationPrice = 0.0;   //授权阶段
    private double mTotalPrice = 0.0;
    private double mInternationalAmount = 0.0;   //国际阶段金额
    private double mApplicationAmount = 0.0;     //申请阶段金额
    private double mAuthorizationAmount = 0.0;   //授权阶段金额
    private boolean mInternational = true;  //默认显示（国际阶段状态）
    private boolean mApplication = false;     //默认不显示（申请阶段状态）
    private boolean mAuthorization = false;  //默认不显示（授权阶段状态）
    /**
     * Built in onActivityResult from mCountryIdList, so ids 3, 7 and 12 become "3,7,12", and
     * passed as-is to createOrder.
     */
    private String mCountryId = "";  //逗号分隔的国家id
    private List<String> mCountryIdList = new ArrayList<>(); //国家id列表


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paris_application);
        mActivity = this;
        // Binding must happen before initView, because initView dereferences the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        // The tab layout stays empty until this request succeeds; on failure only the server
        // message is shown and mPatentTypeId stays empty.
        getDictValue();
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        showBackBtn();
        setTitle("巴黎公约途径申请");

        // Both the row and the list itself open the country picker; the activity handles every
        // click in its onClick switch.
        rlCountry.setOnClickListener(this);
        rvCountry.setOnClickListener(this);
        cbAuthorizationChoice.setOnClickListener(this);
        tvApplication.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);

        tvApplicationPrice.setText("申请阶段：0元");
        tvAuthorizationPrice.setText("授权阶段：0元");
        tvFeeExplain.setText("进入指定国家申请阶段的费用\n" +
                "不包含审查意见答复和驳回复审等答辩内容，\n" +
                "若实际过程中产生此类情况，实报实销");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(manager1);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.bg_color)));
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        rvCountry.setNestedScrollingEnabled(false);
    }

    private void getDictValue() {
        // Each returned entry's description becomes a tab title, and its id becomes the type id
        // passed to the country picker and sent with the order.
        InternationalPatentNetWork.DictValue("028", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean dictValueBean) {
                mDictValue.clear();
                // The response list replaces mDictValue, so the titles appended below line up with
                // it by index.
                mDictValue = dictValueBean.getData();
                for (int i = 0; i < mDictValue.size(); i++) {
                    mTitle.add(mDictValue.get(i).getDescription());
                }
                // The first entry is preselected to match the tab layout's initial selection; an
                // empty data list makes get(0) throw IndexOutOfBoundsException.
                mPatentTypeId = StringUtils.toString(mDictValue.get(0).getId());
                // Runs only after the titles exist; it appends to mTabEntities, so each call adds
                // another full set of tabs.
                initTabLayout();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initTabLayout() {

        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }

        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching type discards the country selection, because that selection was made
                // for the previous type id. It also resets every stage price and the checkbox, so
                // the total shows only the international stage.
                mPatentTypeId = StringUtils.toString(mDictValue.get(position).getId());
                mCountryList.clear();
                // A fresh adapter over the now-empty list clears the visible rows.
                mAdapter = new PCTCountryApplicationAdapter(getApplication(), mCountryList);
                rvCountry.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

                tvApplicationPrice.setText("申请阶段：0元");
                tvAuthorizationPrice.setText("授权阶段：0元");
                cbAuthorizationChoice.setChecked(false);
                mApplicationPrice = 0.0;
                mAuthorizationPrice = 0.0;
                mApplicationAmount = 0.0;
                mAuthorizationAmount = 0.0;


                mTotalPrice = 0.0;
                mInternationalPrice = mInternationalAmount;
                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;
                // The total is rounded up to whole units before display and prefixed with the rmb
                // string, so 1234.01 is shown as 1235.
                String color = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
                changeColor(color);

                mInternational = true;      //默认显示（国际阶段状态）
                mApplication = false;     //默认不显示（申请阶段状态）
                mAuthorization = false;  //默认不显示（授权阶段状态）
            }

            @Override
            public void onTabReselect(int position) {


            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_country:
            case R.id.rv_country:
                // The picker gets the current type id and request code 1; onActivityResult accepts
                // only results carrying request code 1 and result code 1.
                Intent intent = new Intent();
                intent.putExtra("PatentTypeId", mPatentTypeId);
                intent.setClass(getApplication(), ParisCountryActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.cb_authorization_choice:
                //授权阶段选择
                if (cbAuthorizationChoice.isChecked()) {
                    mAuthorizationPrice = mAuthorizationAmount;
                    mApplicationPrice = mApplicationAmount;
                    mApplication = true;
                    mAuthorization = true;
                } else {
                    mAuthorizationPrice = 0.0;
                    mAuthorization = false;
                }

                // For example, an application amount of 3000.0 and an authorization amount of
                // 1500.5 with the box checked give 4500.5, shown as 4501.
                mTotalPrice = mInternationalPrice + mApplicationPrice + mAuthorizationPrice;
                String color = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
                changeColor(color);
                break;
            case R.id.tv_application:
                // An order cannot be created until at least one country has come back from the
                // picker.
                if (null == mCountryList || mCountryList.size() == 0) {
                    showToast("请选择国家或地区");
                } else {
                    confirm();
                }
                break;
            case R.id.tv_custom_service:
                // An empty stored token means the user is not logged in, so LoginActivity opens
                // instead of the chat screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent2 = new Intent();
                    intent2.setClass(ParisApplicationActivity.this, LoginActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intentChat2 = new Intent();
                    intentChat2.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intentChat2);
                }
                break;
        }

    }

    /**
     * Shows a centered confirmation popup; only its confirm button leads to createOrder, and both
     * buttons dismiss the same mPopupWindow.
     */
    private void confirm() {
        View conversation = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(conversation);
        PopupWindowUtils.showPopupWindowCenter(conversation, mPopupWindow, this);
        TextView tv_confirm = conversation.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        TextView tv_cancel = conversation.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    private void createOrder() {

        // Sends the token, a fixed "B5" code, the comma-separated country ids, the type id, a
        // fixed "true" and mAuthorization as text. onClick and onActivityResult keep
        // mAuthorization in step with the checkbox.
        InternationalPatentNetWork.ParisCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "B5", mCountryId,
                mPatentTypeId, "true", StringUtils.toString(mAuthorization), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // The server message is shown whether or not the order succeeded. Only on
                        // success is the returned data used as the order number to open
                        // ParisCountryPayActivity.
                        showToast(baseRequestBean.getMsg());
                        if (baseRequestBean.isSucc()) {
                            Intent intent2 = new Intent();
                            intent2.putExtra("OrderNumber", StringUtils.toString(baseRequestBean.getData()));
                            intent2.setClass(getApplication(), ParisCountryPayActivity.class);
                            startActivity(intent2);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the current selection and prices untouched.
        if (requestCode == 1 && resultCode == 1) {

            // The returned list replaces mCountryList entirely rather than adding to it.
            mCountryList = (List<CountryBean>) data.getSerializableExtra("Country");

            mAdapter = new PCTCountryApplicationAdapter(getApplication(), mCountryList);
            rvCountry.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            // Amounts and ids are rebuilt from zero, so picking countries again does not
            // accumulate old totals.
            mApplicationAmount = 0.0;
            mAuthorizationAmount = 0.0;
            mCountryIdList.clear();
            for (int i = 0; i < mCountryList.size(); i++) {
                // firstPrice feeds the application stage and increasePrice the authorization
                // stage; for example, countries at 2000/800 and 1500/600 give 3500 and 1400.
                mApplicationAmount = mApplicationAmount + mCountryList.get(i).getFirstPrice();
                mAuthorizationAmount = mAuthorizationAmount + mCountryList.get(i).getIncreasePrice();
                mCountryIdList.add(mCountryList.get(i).getId() + "");
            }
            // List.toString gives "[3, 7]", and stripping the brackets and spaces yields "3,7".
            mCountryId = mCountryIdList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            mApplicationPrice = mApplicationAmount;
            mAuthorizationPrice = mAuthorizationAmount;
            tvApplicationPrice.setText("申请阶段：" + new Double(Math.ceil(mApplicationAmount)).intValue() + "元");
            tvAuthorizationPrice.setText("授权阶段：" + new Double(Math.ceil(mAuthorizationAmount)).intValue() + "元");
            cbAuthorizationChoice.setChecked(false);

            // The total shown for a fresh selection is the application amount alone, rounded up,
            // so 3500.2 is shown as 3501.
            mTotalPrice = mApplicationAmount;
            String color = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
            changeColor(color);

            // Resetting the flags keeps mAuthorization, which createOrder sends, consistent with
            // the now-unchecked box.
            mInternational = true;      //默认显示（国际阶段状态）
            mApplication = false;     //默认不显示（申请阶段状态）
            mAuthorization = false;  //默认不显示（授权阶段状态）
        }
    }

    /**
     * Prefixes the total label, has StringChangeColorUtils color only the amount part in red_text,
     * and shows the styled result.
     */
    private void changeColor(String string) {
        String all = "合计：" + string;
        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(getApplication(), all, string, R.color.red_text).fillColor();
        tvTotalPrice.setText(changeColorUtils.getResult());
    }

}

/*
 * Builds the Madrid international trademark registration screen: the user picks a fee type,
 * countries and international classes, sees a running price, and then confirms to create an order
 * and move to payment. On start, two independent network lookups load the class surcharge and the
 * country threshold. At the same time, a chain that advances only on success loads the fee types,
 * then the exchange rate, then the base agency fee, then the per-country increment, and finally
 * shows an initial total. Later selections arrive through clicks and onActivityResult, which
 * update shared fee fields and call initPrice to recompute. A lookup that fails or has not yet
 * returned leaves its field at zero in every sum.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MadridCountryRegisterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ConfigInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.DrawingTypeBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for its own views, dispatching by view id in onClick. The fee
 * fields below are written by network callbacks and activity results, and are read by initPrice.
 */
public class MadridRegisterActivity extends GourdBaseActivity {
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.cbt_type1)
    ChoiceBackgroundText cbtType1;
    @BindView(R.id.cbt_type2)
    ChoiceBackgroundText cbtType2;
    @BindView(R.id.rl_international_classify)
    RelativeLayout rlInternationalClassify;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_application)
    TextView tvApplication;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_basic_register)
    TextView tvBasicRegister;
    @BindView(R.id.tv_supplement_register)
    TextView tvSupplementRegister;
    @BindView(R.id.tv_exchange_rate)
    TextView tvExchangeRate;
    @BindView(R.id.tv_agency_fee)
    TextView tvAgencyFee;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    /**
     * Basic registration fee in CHF for the selected type; only the initial total in
     * initIncrementalAgencyFee reads it, while baseFee holds the same value for initPrice.
     */
    private double mBasicRegister = 0;
    /**
     * Supplementary registration fee in CHF; it is reset to 0 after each country selection and
     * multiplied by the class count for its label.
     */
    private double mSupplementRegister = 0;
    /**
     * Yuan per CHF, from the sys_sf_exchange_rate config; every CHF sum is multiplied by it.
     */
    private double mExchangeRate = 0;
    /**
     * Base agency fee in yuan, added once to every total.
     */
    private double mAgencyFee = 0;
    /**
     * Number of international classes chosen, from the Size extra; it drives both the class
     * surcharge and each country's extra-class fees.
     */
    private int mClassifySize = 0;
    private double mTotalPrice = 0; //总价格
    /**
     * Agency fee in yuan charged for each selected country beyond mSysCountrySize.
     */
    private double mIncrementalAgencyFee = 0;
    private double mTotalIncrementalAgencyFee = 0; //总增补代理费
    /**
     * Number of selected countries, compared in initPrice against mSysCountrySize, the count the
     * base agency fee already covers.
     */
    private int mCountrySize = 0;
    private int mSysCountrySize = 0;
    private double mMadridTypeFee = 0;//类别附加费
    /**
     * Id of the chosen fee type, sent with the order; it defaults to the first type.
     */
    private String mTypeId = "";
    private MadridCountryRegisterAdapter mAdapter;
    /**
     * Countries returned by the picker; each new selection replaces the list rather than merging
     * into it.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    private List<DrawingTypeBean.DataBean> mDrawingTypeList = new ArrayList<>();
    private String mTradeMarkId = "";
    /**
     * Country ids as strings, rebuilt on each selection and joined into mCountryId.
     */
    private List<String> mCountryIdList = new ArrayList<>();
    private String mCountryId = "";
    private String mFiledId;
    private PopupWindow mPopupWindow;

    /**
     * Views are bound before initView touches them. The three lookups then run concurrently, so
     * their results can arrive in any order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_register);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getMadridTypeFee();
        getCountryNum();
        getDrawingType();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.madrid_register));
        showRightTextBtn("计费说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), MadridFeeIllustrateActivity.class);
                startActivity(intent);
            }
        });
        // The activity itself handles these clicks in onClick, keyed by view id.
        rlCountry.setOnClickListener(this);
        rvCountry.setOnClickListener(this);
        rlInternationalClassify.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvApplication.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCountry.setLayoutManager(linearLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCountry.setLayoutManager(manager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        // Turning off nested scrolling lets the country list move with its containing layout
        // instead of scrolling on its own.
        rvCountry.setNestedScrollingEnabled(false);
        cbtType1.setOnClickListener(this);
        cbtType2.setOnClickListener(this);
        // The first fee type starts selected, matching the default that getDrawingType applies
        // once the types load.
        cbtType1.setChecked(true);
        cbtType2.setChecked(false);
        tvSupplementRegister.setText("补充注册费：0CHF");
        tvRemind.setText("国际商标申请费用以国内商标证书或受理通知书为准\n" +
                "默认一个证书对应一个商标类型\n" +
                "若您的证书对应多个商标类别，请联系客服修改价格");
    }

    /**
     * Loads how many countries the base agency fee covers. Until it returns, mSysCountrySize stays
     * 0, so every selected country counts as extra.
     */
    private void getCountryNum() {
        InternationalTMNetWork.ConfigInfo("sys_country_num", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean ConfigInfoBean) {
                // Integer.valueOf throws NumberFormatException if the config value is not an
                // integer string.
                mSysCountrySize = Integer.valueOf(ConfigInfoBean.getData().getFieldValue());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Loads the per-class surcharge in yuan, which initPrice multiplies by the class count.
     */
    private void getMadridTypeFee() {
        InternationalTMNetWork.ConfigInfo("sys_maderid_type_fee", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean ConfigInfoBean) {
                mMadridTypeFee = Double.valueOf(ConfigInfoBean.getData().getFieldValue());

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 获取商项类型
     */
    private void getDrawingType() {
        // Starts the chain that ends with the first total. Each later step runs only from the
        // previous step's onSuccess, so a failure anywhere stops the chain.
        InternationalTMNetWork.DrawingType("030", new SuccessCallBack<DrawingTypeBean>() {
            @Override
            public void onSuccess(DrawingTypeBean drawingTypeBean) {
                mDrawingTypeList.clear();
                // From here the field refers to the response list, so later clicks read these
                // entries.
                mDrawingTypeList = drawingTypeBean.getData() != null ? drawingTypeBean.getData() : new ArrayList<DrawingTypeBean.DataBean>();
                if (drawingTypeBean.getData() != null) {
                    // Both option labels are set only when at least two types come back; with
                    // fewer, the click handlers ignore taps on either option.
                    if (mDrawingTypeList.size() >= 2) {
                        cbtType1.setText(mDrawingTypeList.get(0).getDescription() + mDrawingTypeList.get(0).getDictValue() + "CHF");
                        cbtType2.setText(mDrawingTypeList.get(1).getDescription() + mDrawingTypeList.get(1).getDictValue() + "CHF");
                    }
                    // Defaults to the first type, mirroring cbtType1 being checked in initView.
                    mTypeId = StringUtils.toString(mDrawingTypeList.get(0).getId());
                    tvBasicRegister.setText("基础注册费：" + mDrawingTypeList.get(0).getDictValue() + "CHF");
                    mBasicRegister = Double.valueOf(mDrawingTypeList.get(0).getDictValue());
                    // baseFee mirrors mBasicRegister: initPrice reads baseFee and the initial
                    // total reads mBasicRegister, so both must change together.
                    baseFee = Double.parseDouble(mDrawingTypeList.get(0).getDictValue());

                    initExchangeRate();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 获取汇率
     */
    private void initExchangeRate() {
        InternationalTMNetWork.ConfigInfo("sys_sf_exchange_rate", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean configInfoBean) {
                mExchangeRate = Double.valueOf(configInfoBean.getData().getFieldValue());
                tvExchangeRate.setText("汇率：1CHF=" + configInfoBean.getData().getFieldValue() + "元");
                // The agency fee is requested only after the rate is known.
                initAgencyFee();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 商标代理费
     */
    private void initAgencyFee() {
        InternationalTMNetWork.ConfigInfo("sys_basic_agency_fee", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean configInfoBean) {
                mAgencyFee = Double.valueOf(configInfoBean.getData().getFieldValue());
                tvAgencyFee.setText("代理费：" + configInfoBean.getData().getFieldValue() + "元");
                // The next step needs nothing from this one, but chaining it here keeps the total
                // from being drawn before this fee is set.
                initIncrementalAgencyFee();
                Log.e("代理费", mAgencyFee + "");
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 每个加费
     */
    private void initIncrementalAgencyFee() {
        InternationalTMNetWork.ConfigInfo("sys_incremental_agency_fee", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean configInfoBean) {
                mIncrementalAgencyFee = Double.valueOf(configInfoBean.getData().getFieldValue());
                // Initial total before any country or class is chosen. For example, a basic fee of
                // 653 CHF, a supplement of 0, a rate of 7 and an agency fee of 2000 give 653 × 7 +
                // 2000 = 6571 yuan.
                mTotalPrice = (mBasicRegister + mSupplementRegister) * mExchangeRate + mAgencyFee;
                // Rounds up to whole yuan, so 6571.2 shows as 6572. The price substring and a red
                // colour are passed to StringChangeColorUtils for the styled text.
                String price = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
                String string = "合计：" + price;
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), string, price, R.color.red_text).fillColor();
                tvTotalPrice.setText(stringChangeColorUtils.getResult());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * Handles clicks for every view registered in initView, by id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the header and tapping the list both open the country picker, whose result
            // comes back as request code 1.
            case R.id.rl_country:
            case R.id.rv_country:
                Intent intent = new Intent();
                intent.setClass(getApplication(), MadridCountryActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.cbt_type1:
                // The size guard makes taps do nothing until the fee types have loaded, and
                // whenever fewer than two exist. When it passes, the id, label and both fee fields
                // are updated before the total is recomputed.
                if (mDrawingTypeList.size() >= 2) {
                    cbtType1.setChecked(true);
                    cbtType2.setChecked(false);
                    mTypeId = StringUtils.toString(mDrawingTypeList.get(0).getId());
                    tvBasicRegister.setText("基础注册费：" + mDrawingTypeList.get(0).getDictValue() + "CHF");
                    mBasicRegister = Double.valueOf(mDrawingTypeList.get(0).getDictValue());
                    baseFee = Double.parseDouble(mDrawingTypeList.get(0).getDictValue());
                    initPrice();
                }
                break;
            case R.id.cbt_type2:
                if (mDrawingTypeList.size() >= 2) {
                    cbtType2.setChecked(true);
                    cbtType1.setChecked(false);
                    mTypeId = StringUtils.toString(mDrawingTypeList.get(1).getId());
                    tvBasicRegister.setText("基础注册费：" + mDrawingTypeList.get(1).getDictValue() + "CHF");
                    mBasicRegister = Double.valueOf(mDrawingTypeList.get(1).getDictValue());
                    baseFee = Double.parseDouble(mDrawingTypeList.get(1).getDictValue());
                    initPrice();
                }
                break;
            // The class picker's result comes back as request code 2.
            case R.id.rl_international_classify:
                Intent intent2 = new Intent();
                intent2.setClass(this, TradeMarkTypeActivity.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_custom_service:
                // 点击咨询客服跳转到在线聊天，未登录时先登录
                Object token = PreferencesUtils.get("token", "");
                // An empty stored token means the user is not logged in, so the tap opens login
                // instead of chat.
                if (TextUtils.isEmpty((String) token)) {

                    Intent intentCS = new Intent();
                    intentCS.setClass(this, LoginActivity.class);
                    startActivity(intentCS);
                } else {
                    Intent intentCha = new Intent();
                    intentCha.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intentCha);
                }
                break;
            case R.id.tv_application:
                // The country is checked before the class, so when neither is chosen only the
                // country prompt shows.
                if (TextUtils.isEmpty(mCountryId)) {
                    showToast("请选择国家或地区");
                } else if (TextUtils.isEmpty(mTradeMarkId)) {
                    showToast("请选择国际分类");
                } else {
                    confirm();

                }
                break;
        }

    }

    /**
     * 确认申请
     */
    private void confirm() {
        // A fresh popup is built on each tap. Confirm dismisses it before creating the order;
        // cancel only dismisses it.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                createOrder();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 生成订单
     */
    private void createOrder() {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // Spaces are stripped from the class ids, so "1, 2" is sent as "1,2". The type, country
        // and field ids all come from earlier selections.
        InternationalTMNetWork.MadridCreateOrder(token, "A8", mTypeId, mCountryId, mFiledId, mTradeMarkId.replaceAll(" ", ""), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                showToast(baseRequestBean.getMsg());
                Intent intent = new Intent();
                // The response data is passed on as the order number for the payment screen.
                intent.putExtra("OrderNumber", StringUtils.toString(baseRequestBean.getData()));
                intent.setClass(getApplication(), MadridPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the server's message is shown and the user stays on this screen.
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * CHF base fee for the selected type, set together with mBasicRegister.
     */
    private double baseFee = 0; //基础费用

    /**
     * Recomputes the total from the current selections: CHF fees are summed and converted to yuan,
     * then yuan agency fees are added and the result is rounded up.
     */
    private void initPrice() {
        double fee = 0;
        fee += baseFee;
        int mSize = 0;
        // Only countries beyond mSysCountrySize incur the incremental agency fee; for example, 5
        // selected against a threshold of 3 gives mSize 2.
        if (mCountrySize > mSysCountrySize) {
            mSize = mCountrySize - mSysCountrySize;
        }
        // Agency part in yuan. For example, 2000 + 300 × 2 extra countries + 100 × 3 classes =
        // 2900.
        double agencyFee = mAgencyFee + mIncrementalAgencyFee * mSize + mMadridTypeFee * mClassifySize;

        for (int i = 0; i < mCountrySize; i++) {
            // Classes beyond the country's firstCount cost extra, and the count is never below
            // zero; for example, 5 classes with a firstCount of 1 gives 4.
            int mTypeSize = (mClassifySize - mCountryList.get(i).getFirstCount()) > 0 ? (mClassifySize - mCountryList.get(i).getFirstCount()) : 0;
            //如果有哪个国家有最大限制则使用最大限制
            if (mCountryList.get(i).getIncreaseCount() > 0 && mTypeSize > mCountryList.get(i).getIncreaseCount()) {
                mTypeSize = mCountryList.get(i).getIncreaseCount();
            }
            // Adds, in CHF, the country's first price plus its per-class price times the extra
            // classes.
            fee = fee + mCountryList.get(i).getFirstPrice() + mCountryList.get(i).getIncreasePrice() * mTypeSize;
        }

        // Only the CHF sum is converted; the agency fees are already in yuan.
        fee = fee * mExchangeRate + agencyFee;
        // This label shows the raw double, without the rounding used for the total.
        tvAgencyFee.setText("代理费：" + agencyFee);
        String price = getString(R.string.rmb) + new Double(Math.ceil(fee)).intValue();
        String string = "合计：" + price;
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), string, price, R.color.red_text).fillColor();
        tvTotalPrice.setText(stringChangeColorUtils.getResult());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the country picker's result; both the request code and the result code must be
        // 1.
        if (requestCode == 1 && resultCode == 1) {
            mCountryIdList.clear();
            mCountryList = (List<CountryBean>) data.getSerializableExtra("Country");
            mCountrySize = mCountryList.size();
            //收集所选国家或地区的id
            for (int i = 0; i < mCountryList.size(); i++) {
                mCountrySize = mCountryList.size();
                mCountryIdList.add(mCountryList.get(i).getId() + "");
            }
            // List.toString gives "[12, 34]", so removing the brackets and spaces yields "12,34".
            mCountryId = mCountryIdList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            Log.e("countryId", mCountryId);

            // A new adapter is set each time, so the list shows exactly the latest selection.
            mAdapter = new MadridCountryRegisterAdapter(getApplication(), mCountryList);
            rvCountry.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mSupplementRegister = 0;
            initPrice();
        } else if (requestCode == 2 && requestCode == 2) {
            if (data !=null){

                String stringExtra = data.getStringExtra("TradeMarkClassify");
                tvInternationalClassify.setText(stringExtra);
                mTradeMarkId = data.getStringExtra("TradeMarkId");
                mFiledId = data.getStringExtra("FiledId");
                // Defaults to 1 class when the Size extra is missing.
                mClassifySize = data.getIntExtra("Size", 1);
                // The supplement label is the CHF supplement times the class count, rounded up.
                tvSupplementRegister.setText("补充注册费：" + new Double(Math.ceil(mSupplementRegister * mClassifySize)).intValue() + "CHF");
                String price = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
                String string = "合计：" + price;
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), string, price, R.color.red_text).fillColor();
                tvTotalPrice.setText(stringChangeColorUtils.getResult());
                // initPrice then overwrites the total just shown with one that includes the chosen
                // countries and classes.
                initPrice();
            }

        }
    }
}

/*
 * Lets a user pick one or more countries or regions and a trademark class set, shows the resulting
 * fees, and creates a single country registration order. Taps on the country row or list open
 * SingleCountryActivity under request code 1, and the class row opens TradeMarkTypeActivity under
 * request code 2. onActivityResult stores what comes back and recomputes every fee from the shared
 * country list and class count. The apply button checks that both choices exist and asks for
 * confirmation in a popup. createOrder then sends the ids through InternationalTMNetWork and opens
 * SingleCountryPayActivity with the returned order number.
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
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SingleCountryRegisterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单国注册界面
 */

public class SingleCountryRegisterActivity extends GourdBaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_international_classify)
    RelativeLayout rlInternationalClassify;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_application)
    TextView tvApplication;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;
    @BindView(R.id.tv_first_fee)
    TextView tvFirstFee;
    @BindView(R.id.tv_add_fee)
    TextView tvAddFee;
    @BindView(R.id.tv_single_country_fee)
    TextView tvSingleCountryFee;
    /**
     * Replaced with a new adapter on every country result.
     */
    private SingleCountryRegisterAdapter mAdapter;   //国家/地区adapter
    /**
     * The fee fields are always reset to zero and summed again on each result, never adjusted step
     * by step.
     */
    private double mFirstFee = 0.00;    //首次注册费
    private double mAddFee = 0.00;      //增类注册费
    private double mSingleCountryFee = 0.00;    //单国检索费
    private double mAgencyFee = 0.00;    //总代理费
    private double mTotalPrice = 0.00;    //合计
    /**
     * Class count taken from the class screen's "Size" extra; each country's search fee and extra
     * class fee are multiplied by it.
     */
    private int mClassifySize = 0;    //分类数量
    /**
     * Size of mCountryList at the last country result; the fee loops run over this many entries,
     * so it must match that list.
     */
    private int mCountrySize = 0;    //国家数量
    private String mTypeId = "";//分类编号
    /**
     * Comma-joined country ids without brackets or spaces, e.g. "3,7"; while it is empty, the
     * apply button only shows a message.
     */
    private String mCountryId = "";//国家编号
    /**
     * Class id string from the class screen; while it is empty or null, the apply button stops
     * before the confirmation, and spaces are stripped before it is sent.
     */
    private String mTradeMarkId = "";//商标编号
    /**
     * Taken from the "FiledId" extra of the class result and sent unchanged with the order.
     */
    private String mFiledId;
    /**
     * Replaced by the list the country screen returns; the adapter displays it and the fee loops
     * read its prices and counts.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();//国家数据集合
    /**
     * Rebuilt from mCountryList on every country result, then joined into mCountryId.
     */
    private List<String> mCountryIdList = new ArrayList<>();//国家编号集合
    /**
     * Kept in a field so the popup's button listeners can dismiss it.
     */
    private PopupWindow mPopupWindow;

    /**
     * ButterKnife.bind must follow setContentView so the views exist, and initView depends on the
     * bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country_register);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    /**
     * Registers this activity as the click listener for five views, sets up the country list, and
     * shows zero fee lines before any choice is made.
     */
    private void initView() {
        showBackBtn();
        setTitle("单国注册");

        rlCountry.setOnClickListener(this);
        rvCountry.setOnClickListener(this);
        rlInternationalClassify.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvApplication.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(linearLayoutManager);

        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(this);
        addressLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(addressLayoutManager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));
        rvCountry.setNestedScrollingEnabled(false);

        tvFirstFee.setText("首类注册费：  0" + "元");
        tvAddFee.setText("增类注册费：  0" + "元");
        tvSingleCountryFee.setText("单国检索费：  0" + "元");

        // The total is rounded up to a whole number, so 0.00 shows as the rmb string followed by
        // 0. StringChangeColorUtils is given the full label, the amount part and a red color, and
        // its result replaces the label text.
        String moneyNumber = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
        String money = "合计：" + moneyNumber;

        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), money, moneyNumber, R.color.red_text).fillColor();
        tvTotalPrice.setText(stringChangeColorUtils.getResult());
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Falls through to the next case, so a tap on either the row or the list opens the
            // country picker under request code 1, which onActivityResult matches.
            case R.id.rl_country:
                //国家或地区
            case R.id.rv_country:
                intent.setClass(getApplication(), SingleCountryActivity.class);
                startActivityForResult(intent, 1);
                break;
            // Opens the class picker under request code 2, which onActivityResult matches.
            case R.id.rl_international_classify:
                //国际分类
                intent.setClass(SingleCountryRegisterActivity.this, TradeMarkTypeActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_custom_service:
                //联系客服
                String token = (String) PreferencesUtils.get("token", "");
                // Without a stored token, the user goes to LoginActivity instead of the chat
                // screen.
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent();
                    intent.setClass(SingleCountryRegisterActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_application:
                //立即申请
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
     * Shows a centered confirmation popup. Only its confirm button goes on to createOrder, after
     * dismissing the popup; cancel just dismisses it. A new popup is built on every call and
     * stored in mPopupWindow, which both listeners read.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                //生成订单
                createOrder();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 创建单国注册订单
     */
    private void createOrder() {
        // Sends the stored token, a fixed "A9" value, the joined country ids, mFiledId and the
        // class id with its spaces removed; the class id is non-empty here because onClick checks
        // it before confirm. On success, the response data as a string becomes the "OrderNumber"
        // extra for SingleCountryPayActivity; on failure, only the server's message is shown.
        InternationalTMNetWork.SingleCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A9", mCountryId, mFiledId, mTradeMarkId.replaceAll(" ",""), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                showToast(baseRequestBean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("OrderNumber", StringUtils.toString(baseRequestBean.getData()));
                intent.setClass(getApplication(), SingleCountryPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 页面返回的数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        跳转的时候的传递过来的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A country result counts only when the picker returns result code 1.
        if (requestCode == 1 && resultCode == 1) {
            // The id list is cleared before rebuilding, so ids from an earlier pick do not remain.
            mCountryIdList.clear();
            //国家或地区
            if (data != null) {
                mCountryList = (List<CountryBean>) data.getSerializableExtra("Country");
            }
            mAdapter = new SingleCountryRegisterAdapter(getApplication(), mCountryList);
            rvCountry.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mCountrySize = mCountryList.size();
            for (int i = 0; i < mCountryList.size(); i++) {
                mCountryIdList.add(mCountryList.get(i).getId() + "");
            }
            // List.toString gives e.g. "[3, 7]"; removing the brackets and spaces yields "3,7",
            // and an empty list yields an empty string.
            mCountryId = mCountryIdList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");

            // Every fee restarts at zero so the loop below sums only the current countries.
            mFirstFee = 0;
            mAddFee = 0;
            mSingleCountryFee = 0;
            mAgencyFee = 0;
            mTotalPrice = 0;
            for (int i = 0; i < mCountrySize; i++) {
                // Extra classes per country are the chosen class count minus that country's first
                // count, floored at zero. They are capped at the country's increase count only
                // when that count is positive, so zero means no cap. E.g. 3 classes with first
                // count 1 give 2 when the increase count is 0, and 1 when it is 1.
                int addClassifySize = mClassifySize - mCountryList.get(i).getFirstCount();
                addClassifySize = addClassifySize > 0 ? addClassifySize : 0;
                if (mCountryList.get(i).getIncreaseCount() > 0 && addClassifySize > mCountryList.get(i).getIncreaseCount()) {
                    addClassifySize = mCountryList.get(i).getIncreaseCount();
                }

                //首次注册费
                mFirstFee = mFirstFee + (mCountryList.get(i).getFirstPrice());
                //增类注册费:所选商标主类数量-首类注册分类数 * 增类注册费(0时为不限制)
                mAddFee = mAddFee + (addClassifySize * mCountryList.get(i).getIncreasePrice());
                //单国检索费：所选商标主类数量  * 单国检索费
                mSingleCountryFee = mSingleCountryFee + (mClassifySize * mCountryList.get(i).getSearchPrice());
            }
            // E.g. one country with first price 1000, increase price 500, search price 100, first
            // count 1, no cap, and 3 classes gives 1000 + 2 * 500 + 3 * 100 = 2300.
            mTotalPrice = mFirstFee + mAddFee + mSingleCountryFee;

            // Each figure is rounded up to a whole number only for display; the fields keep the
            // exact sums.
            tvFirstFee.setText("首类注册费：  " + new Double(Math.ceil(mFirstFee)).intValue() + "元");
            tvAddFee.setText("增类注册费：  " + new Double(Math.ceil(mAddFee)).intValue() + "元");
            tvSingleCountryFee.setText("单国检索费：  " + new Double(Math.ceil(mSingleCountryFee)).intValue() + "元");

            String moneyNumber = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
            String money = "合计：" + moneyNumber;

            StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), money, moneyNumber, R.color.red_text).fillColor();
            tvTotalPrice.setText(stringChangeColorUtils.getResult());

        } else if (requestCode == 2 && requestCode == 2) {
            //国际分类
            String classifyName = "";
            // Class results repeat the same fee calculation with the new class count and the
            // current country list; before any country is picked, mCountrySize is 0 and every fee
            // stays zero.
            if (data != null) {
                // A missing class name falls back to an empty label.
                classifyName = data.getStringExtra("TradeMarkClassify") != null ? data.getStringExtra("TradeMarkClassify") : classifyName;
                tvInternationalClassify.setText(classifyName);
                mTradeMarkId = data.getStringExtra("TradeMarkId");
                mFiledId = data.getStringExtra("FiledId");
                // The class count defaults to 1 when the "Size" extra is absent.
                mClassifySize = data.getIntExtra("Size", 1);
            }
            mFirstFee = 0;
            mAddFee = 0;
            mSingleCountryFee = 0;
            mAgencyFee = 0;
            mTotalPrice = 0;
            for (int i = 0; i < mCountrySize; i++) {
                int addClassifySize = mClassifySize - mCountryList.get(i).getFirstCount();
                addClassifySize = addClassifySize > 0 ? addClassifySize : 0;
                if (mCountryList.get(i).getIncreaseCount() > 0 && addClassifySize > mCountryList.get(i).getIncreaseCount()) {
                    addClassifySize = mCountryList.get(i).getIncreaseCount();
                }
                //首次注册费
                mFirstFee = mFirstFee + (mCountryList.get(i).getFirstPrice());
                //增类注册费:所选商标主类数量-首类注册分类数 * 增类注册费(0时为不限制)
                mAddFee = mAddFee + (addClassifySize * mCountryList.get(i).getIncreasePrice());
                //单国检索费：所选商标主类数量  * 单国检索费
                mSingleCountryFee = mSingleCountryFee + (mClassifySize * mCountryList.get(i).getSearchPrice());
            }
            mTotalPrice = mFirstFee + mAddFee + mSingleCountryFee;

            tvFirstFee.setText("首类注册费：  " + new Double(Math.ceil(mFirstFee)).intValue() + "元");
            tvAddFee.setText("增类注册费：  " + new Double(Math.ceil(mAddFee)).intValue() + "元");
            tvSingleCountryFee.setText("单国检索费：  " + new Double(Math.ceil(mSingleCountryFee)).intValue() + "元");

            String moneyNumber = getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue();
            String money = "合计：" + moneyNumber;

            StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), money, moneyNumber, R.color.red_text).fillColor();
            tvTotalPrice.setText(stringChangeColorUtils.getResult());
        }
    }
}

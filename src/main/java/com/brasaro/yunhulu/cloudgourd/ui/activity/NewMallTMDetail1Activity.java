/*
 * Shows one trademark listing handed in through the launching Intent, and lets a logged-in user
 * favourite it, open the chat screen, or send a purchase request with a budget and a month count
 * chosen on a slider. onCreate loads the serialized bean into mBean first, because the rendering
 * in initData and all three network calls read its id or fields. The procedure lookup, the
 * favourite check and the view-count call then run side by side, each updating the screen only
 * from its own callback. The buy popup writes mMonth, which buyTradeMark later sends with the
 * typed budget.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新商标商城详情  带购买选择dialog
 */
public class NewMallTMDetail1Activity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_product_service)
    TextView tvProductService;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_views)
    TextView tvViews;

    /**
     * Shared by the message popup and the buy popup, so it holds whichever was opened last;
     * buyTradeMark dismisses it after a successful order.
     */
    private PopupWindow mPopupWindow;
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Set from the server in hasCollection and flipped only after a successful add or delete;
     * onClick reads it to choose between deleting and adding.
     */
    private boolean isCollection = false;//是否是收藏状态

    private String mId = "";
    /**
     * Replaced in getBundle by the bean from the Intent before any other method reads it.
     */
    private NewTradeMarkMallBean.DataBean.PageBean mBean = new NewTradeMarkMallBean.DataBean.PageBean();
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    /**
     * Holds "1" to "6" as text and is sent as the month count; showBottomPopupWindow resets it to
     * "1" each time the popup opens.
     */
    private String mMonth = "1";//默认选择一个月

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_mall_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run first: every later step reads mBean, and the default instance has no id or
        // trademark data.
        getBundle();
        initView();
        initData();
        getTradeMarkProcedure();
        hasCollection();
        addView();
        Log.e("AAAA", "AAAAA");
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /*
   * 获取商标详情
   * */
    private void getBundle() {
        // Reads the serializable extra stored under the key "Bundle" and casts it to the page bean
        // type.
        mBean = (NewTradeMarkMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    //浏览量+1
    private void addView() {
        // Sends the listing id as text; both callbacks are empty, so the result never changes the
        // screen.
        NewMallNetWork.TradeMarkAddView(StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean beans) {
            }

            @Override
            public void onFailure(RespondBean failure) {
            }
        });
    }

    /*
    * 是否已有收藏
    * */
    private void hasCollection() {
        // Token and id are both read as text, with "" as the stored-token default; the reply's
        // data decides the favourite icon.
        NewMallNetWork.TradeMarkHasCollect(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean beans) {
                // Compared as the string "true", so any other value, including a null data field
                // turned into text, renders the not-favourited state.
                if (StringUtils.toString(beans.getData()).equals("true")) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set here to its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = true;
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = false;
                }
            }

            // A failed check leaves the icon and isCollection as they were.
            @Override
            public void onFailure(RespondBean failure) {
            }
        });
    }

    private void initView() {
        // With no stored token, LoginActivity opens and this screen finishes; finish only
        // schedules the close, so the listeners below and the rest of onCreate still run.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Passes this activity as the listener; its onClick below dispatches on the view id.
        tvOther.setOnClickListener(this);
        tvViewCertificate.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    private void initData() {
        tvViews.setText(StringUtils.toString(mBean.getPviews()));
        // The picture path from the bean is appended to Constant.TRADE_MARK_URL to form the image
        // address.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // Name falls back in order Ftmchin, Ftmeng, Ftmpy; the tv_other branch of onClick uses the
        // same order for its search text.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBean.getFtmpy());
        }
        // Price is rounded up to a whole number: 1999.01 gives Math.ceil 2000.0, then intValue
        // 2000, shown after the rmb string.
        tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + ((new Double(Math.ceil(mBean.getPrice()))).intValue()));
        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());
        String productService = "";
        // Each entry goes on its own line with a trailing newline after the last; an empty list
        // shows an empty text.
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            productService = productService + mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(productService);
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            // Expects at least eight characters laid out year, month, day: "20150312" becomes
            // "2015-03-12"; when empty the view keeps its layout text.
            tvApplicationDate.setText("申请日期：" + mBean.getFsqdate().substring(0, 4) + "-" + mBean.getFsqdate().substring(4, 6) + "-" + mBean.getFsqdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" + mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-" + mBean.getFzcdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + mBean.getFcsdate().substring(0, 4) + "-" + mBean.getFcsdate().substring(4, 6) + "-" + mBean.getFcsdate().substring(6, 8));
        }
        // The value is parsed as an int and shown only when greater than zero, so "0" leaves the
        // view untouched.
        if (!TextUtils.isEmpty(mBean.getFggq()) && Integer.parseInt(mBean.getFggq()) > 0) {
            tvRegisterAnnouncementDate.setText("公告期号：" + mBean.getFggq());
        }
        // The Fjzdate date is shown only when Fzcdate is also present; otherwise the label is
        // shown with nothing after it.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + mBean.getFjzdate().substring(0, 4) + "-" + mBean.getFjzdate().substring(4, 6) + "-" + mBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }
        // The raw Fsblx value goes through TradeMarkTypeUtils to produce the shown type text.
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + mBean.getSqr());
        tvAddress.setText("地址：" + mBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());
        // An empty status hides the view with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }
    }

    /*
    *  商标申请流程
    * */
    private void getTradeMarkProcedure() {
        // The procedure list is looked up by group type and trademark number, not by the listing
        // id.
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                // The old list is emptied, then the field points to the list from the response,
                // which the adapter built next receives.
                mProcedureList.clear();
                mProcedureList = tradeMarkProcedure.getData().getList();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean failure) {
                // Failure shows the server's message and leaves the procedure list empty.
                showToast(failure.getMsg());
            }
        });
    }

    /*
    * 商标申请流程
    * */
    private void initTradeMarkProcedure() {
        // Layout manager and adapter are created only once data has arrived, and again on each
        // successful lookup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(layoutManager);
        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                // Called after finish so the closing uses the slide animations.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_add_collection:
                // The token is read again at tap time, so a login finished elsewhere is seen
                // without reopening this screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Deletes when already favourited, adds otherwise; the icon changes only in
                    // the success callbacks.
                    if (isCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                }
                break;
            case R.id.tv_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Opens ChatIntentActivity from the application context.
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_buy:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The buy popup opens only for a logged-in user; the order itself is sent from
                    // the popup's submit button.
                    showBottomPopupWindow(v);
                }
                break;
            case R.id.rl_message:
                // The message popup needs no login.
                showPopupWindow();
                break;
            case R.id.tv_view_certificate:
                Intent intent = new Intent();
                // Certificate picture is passed under the key "ImageUrl" for PictureDetailActivity
                // to show.
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_other:
                Intent intent1 = new Intent();
                // Same name fallback as initData, so the caller receives the name that was
                // displayed.
                if (!TextUtils.isEmpty(mBean.getFtmchin())) {
                    intent1.putExtra("searchContent", mBean.getFtmchin());
                } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
                    intent1.putExtra("searchContent", mBean.getFtmeng());
                } else {
                    intent1.putExtra("searchContent", mBean.getFtmpy());
                }
                // Result code 2 with "searchContent" tells the caller to search by this name; the
                // screen then closes.
                setResult(2, intent1);
                finish();
            default:
                break;
        }
    }

    /*
   *  消息PopupWindow
   * */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new PopupWindow wraps a freshly inflated view on every open, replacing the shared
        // field.
        mPopupWindow = new PopupWindow(contentView);
        // Anchored below rlMessage, with the two offsets passed to PopupWindowUtils.showPopupDown.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /*
    *  获取PopupWindow ContentView
    * */
    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMallTMDetail1Activity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a running MainActivity and clears the activities
                // above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMallTMDetail1Activity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posted after MainActivity is started, so a subscriber there can react to Event
                // code 4.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    /*
    * 添加收藏
    * */
    private void addCollection() {
        // Adding and deleting both go through NewMallNetWork and send the token and the listing
        // id.
        NewMallNetWork.TradeMarkAddCollect(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean beans) {
                // Icon and flag switch only when the reply reports success; the server message is
                // shown in both cases.
                if (beans.isSucc()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = true;
                }
                showToast(beans.getMsg());
            }

            @Override
            public void onFailure(RespondBean failure) {
                showToast(failure.getMsg());
            }
        });
    }

    /*
    *  删除收藏
    * */
    private void deleteCollection() {
        // Removes the favourite for this listing id using the stored token.
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean beans) {
                // Icon and flag switch back only on success; the toast shows the server message
                // either way.
                if (beans.isSucc()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = false;
                }
                showToast(beans.getMsg());
            }

            // A failed delete shows nothing and keeps the favourited state.
            @Override
            public void onFailure(RespondBean failure) {

            }
        });
    }

    /*
    *  购买界面
    * */
    public void showBottomPopupWindow(View view) {
        // Inflated on each open, so the budget field and month choice start fresh every time.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        //设置PopupWindow的View
        mPopupWindow = new PopupWindow(contentView);
        // The popup is shown at the bottom before its views are wired; the listeners below are
        // attached to the already shown view.
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Reset so the sent month matches the first tick, which is checked just below.
        mMonth = "1";
        // These locals are captured by the anonymous listeners, so they must stay effectively
        // final.
        EditText etFund = (EditText) contentView.findViewById(R.id.et_budget_fund);
        ChoiceText tvOne = (ChoiceText) contentView.findViewById(R.id.tv_month_1); //第一个月
        ChoiceText tvTwo = (ChoiceText) contentView.findViewById(R.id.tv_month_2);
        ChoiceText tvThree = (ChoiceText) contentView.findViewById(R.id.tv_month_3);
        ChoiceText tvFour = (ChoiceText) contentView.findViewById(R.id.tv_month_4);
        ChoiceText tvFive = (ChoiceText) contentView.findViewById(R.id.tv_month_5);
        ChoiceText tvSix = (ChoiceText) contentView.findViewById(R.id.tv_month_6);
        ChoiceBgText balloonOne = (ChoiceBgText) contentView.findViewById(R.id.tv_line_1);
        ChoiceBgText balloonTwo = (ChoiceBgText) contentView.findViewById(R.id.tv_line_2);
        ChoiceBgText balloonThree = (ChoiceBgText) contentView.findViewById(R.id.tv_line_3);
        ChoiceBgText balloonFour = (ChoiceBgText) contentView.findViewById(R.id.tv_line_4);
        ChoiceBgText balloonFive = (ChoiceBgText) contentView.findViewById(R.id.tv_line_5);
        ChoiceBgText balloonSix = (ChoiceBgText) contentView.findViewById(R.id.tv_line_6);

        // Starting display matches mMonth "1": the first month label and its marker are checked.
        tvOne.setChecked(true);
        balloonOne.setChecked(true);

        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text is sent unchanged as the budget.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyTradeMark(etFund.getText().toString());
                }
            }
        });

        // Only the section callback does work; the touch and progress callbacks are empty.
        IndicatorSeekBar seekBar = (IndicatorSeekBar) contentView.findViewById(R.id.isb_month);
        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
            }

            // Tick index n checks the n-th label and marker, unchecks the other five, and sets
            // mMonth to n+1; for example tick 2 checks the third pair and sets "3".
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
                // An index outside 0 to 5 matches no branch and leaves the checks and mMonth
                // unchanged.
                if (thumbPosOnTick == 0) {
                    tvOne.setChecked(true);
                    tvTwo.setChecked(false);
                    tvThree.setChecked(false);
                    tvFour.setChecked(false);
                    tvFive.setChecked(false);
                    tvSix.setChecked(false);
                    balloonOne.setChecked(true);
                    balloonTwo.setChecked(false);
                    balloonThree.setChecked(false);
                    balloonFour.setChecked(false);
                    balloonFive.setChecked(false);
                    balloonSix.setChecked(false);
                    mMonth = "1";
                } else if (thumbPosOnTick == 1) {
                    tvOne.setChecked(false);
                    tvTwo.setChecked(true);
                    tvThree.setChecked(false);
                    tvFour.setChecked(false);
                    tvFive.setChecked(false);
                    tvSix.setChecked(false);
                    balloonOne.setChecked(false);
                    balloonTwo.setChecked(true);
                    balloonThree.setChecked(false);
                    balloonFour.setChecked(false);
                    balloonFive.setChecked(false);
                    balloonSix.setChecked(false);
                    mMonth = "2";
                } else if (thumbPosOnTick == 2) {
                    tvOne.setChecked(false);
                    tvTwo.setChecked(false);
                    tvThree.setChecked(true);
                    tvFour.setChecked(false);
                    tvFive.setChecked(false);
                    tvSix.setChecked(false);
                    balloonOne.setChecked(false);
                    balloonTwo.setChecked(false);
                    balloonThree.setChecked(true);
                    balloonFour.setChecked(false);
                    balloonFive.setChecked(false);
                    balloonSix.setChecked(false);
                    mMonth = "3";
                } else if (thumbPosOnTick == 3) {
                    tvOne.setChecked(false);
                    tvTwo.setChecked(false);
                    tvThree.setChecked(false);
                    tvFour.setChecked(true);
                    tvFive.setChecked(false);
                    tvSix.setChecked(false);
                    balloonOne.setChecked(false);
                    balloonTwo.setChecked(false);
                    balloonThree.setChecked(false);
                    balloonFour.setChecked(true);
                    balloonFive.setChecked(false);
                    balloonSix.setChecked(false);
                    mMonth = "4";
                } else if (thumbPosOnTick == 4) {
                    tvOne.setChecked(false);
                    tvTwo.setChecked(false);
                    tvThree.setChecked(false);
                    tvFour.setChecked(false);
                    tvFive.setChecked(true);
                    tvSix.setChecked(false);
                    balloonOne.setChecked(false);
                    balloonTwo.setChecked(false);
                    balloonThree.setChecked(false);
                    balloonFour.setChecked(false);
                    balloonFive.setChecked(true);
                    balloonSix.setChecked(false);
                    mMonth = "5";
                } else if (thumbPosOnTick == 5) {
                    tvOne.setChecked(false);
                    tvTwo.setChecked(false);
                    tvThree.setChecked(false);
                    tvFour.setChecked(false);
                    tvFive.setChecked(false);
                    tvSix.setChecked(true);
                    balloonOne.setChecked(false);
                    balloonTwo.setChecked(false);
                    balloonThree.setChecked(false);
                    balloonFour.setChecked(false);
                    balloonFive.setChecked(false);
                    balloonSix.setChecked(true);
                    mMonth = "6";
                }
            }
        });
    }

    /*
   * 购买
   * */
    private void buyTradeMark(String fund) {
        // Sends token, listing id, the month from the slider and the typed budget.
        NewMallNetWork.BuyTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), mMonth, fund, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean beans) {
                // On success the popup is dismissed and this screen finishes before
                // BuyMallSuccessActivity opens with "tag" set to 1.
                if (beans.isSucc()) {
                    mPopupWindow.dismiss();
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("tag", 1);
                    intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                // The server message is shown whether or not the order succeeded.
                showToast(beans.getMsg());
            }

            @Override
            public void onFailure(RespondBean failure) {
                showToast(failure.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the badge reflects a count changed while another screen was
        // showing; zero, including the default when nothing is stored, hides it.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            // The stored count is turned into text for the badge, then the badge is made visible.
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the detail page for one trademark listed in the mall and lets the user contact support,
 * bookmark it or buy it. onCreate reads the trademark id from the launching intent and requests
 * its detail. When that request succeeds, the response fills the views and then starts a second
 * request for the trademark's procedure list, which goes into a RecyclerView. Clicks are routed
 * through the activity's own onClick. The buy dialog records a month choice from a seek bar in
 * mMonth, and buyTradeMark sends that choice together with the entered budget.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Most actions read the login token from PreferencesUtils each time instead of caching it, so a
 * login completed in another screen is picked up on the next click.
 */
public class MallTMDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Holds whichever popup was created most recently, either the message menu or the buy dialog.
     * buyTradeMark dismisses it, so it relies on the buy dialog having been the last popup opened.
     */
    private PopupWindow mPopupWindow;

    private ApplicationProcedureAdapter mAdapter;

    /**
     * Filled from the "Id" intent extra and sent as the lookup key of the detail request.
     */
    private String mId = "";
    /**
     * Starts as an empty bean and is replaced when the detail request succeeds. Until then, clicks
     * such as view certificate or bookmark read their values from this empty instance.
     */
    private MallTradeMarkDetailBean.DataBean mBean = new MallTradeMarkDetailBean.DataBean();

    /**
     * Replaced as a whole by each procedure response. initTradeMarkProcedure then hands it to a
     * new adapter.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();

    /**
     * 购买商标时需要购买的月份
     */
    private String mMonth = "1";

    /**
     * The order of calls matters. ButterKnife.bind must run before initView touches the bound
     * views, and getBundle must set mId before getData sends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_mall_detail);
        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        getBundle();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    /**
     * finish() only schedules this activity to close. The rest of this method still runs, so the
     * listeners are attached even after the login screen has been started.
     */
    private void initView() {
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            this.finish();
        }

        tvViewCertificate.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    /**
     * Uses the token from preferences, or an empty-derived string if none is stored. On success,
     * the views are filled first and the procedure request follows, because that request needs the
     * group type and trademark number from mBean.
     */
    private void getData() {
        MallNetWork.TradeMarkDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<MallTradeMarkDetailBean>() {
            @Override
            public void onSuccess(MallTradeMarkDetailBean bean) {
                mBean = bean.getData();
                initData();

                getTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Copies every field of mBean into the views. The date fields arrive as compact digit strings
     * and are split into year, month and day by fixed positions.
     */
    private void initData() {
        tvViews.setText(StringUtils.toString(mBean.getPviews()));
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // The displayed name is the first non-empty value among getFtmchin and getFtmeng. If both
        // are empty, getFtmpy is shown as it is.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBean.getFtmpy());
        }
        // Rounds the price up to a whole number before prefixing the rmb string. For example,
        // 1999.2 becomes 2000 and 1500.0 stays 1500.
        tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mBean.getPrice())).intValue());
        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());

        // Puts each small-class entry on its own line, ending each with a newline. For example,
        // ["A", "B"] becomes "A\nB\n".
        String products = "";
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            products = products + mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(products);

        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());

        // Characters 0–4, 4–6 and 6–8 are taken as year, month and day. For example, "20150312"
        // becomes "2015-03-12". This expects at least eight characters.
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            tvApplicationDate.setText("申请日期：" + mBean.getFsqdate().substring(0, 4) + "-" + mBean.getFsqdate().substring(4, 6)
                    + "-" + mBean.getFsqdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" + mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-" + mBean.getFzcdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + mBean.getFcsdate().substring(0, 4) + "-" + mBean.getFcsdate().substring(4, 6) + "-" + mBean.getFcsdate().substring(6, 8));
        }
        // The issue number is shown only when it parses to a value above zero. For "0" the view
        // keeps its layout text.
        if (!TextUtils.isEmpty(mBean.getFggq()) && Integer.parseInt(mBean.getFggq()) > 0) {
            tvRegisterAnnouncementDate.setText("公告期号：" + mBean.getFggq());
        }
        // The validity end date from getFjzdate is shown only when a registration date also
        // exists. Otherwise only the label is set.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) +
                    mBean.getFjzdate().substring(0, 4) + "-" + mBean.getFjzdate().substring(4, 6) + "-" + mBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }

        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + mBean.getSqr());
        tvAddress.setText("地址：" + mBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());

        // Only the collected state changes the icon. An uncollected trademark keeps the drawable
        // defined in the layout.
        if (mBean.isCollection()) {
            Drawable top = getResources().getDrawable(R.mipmap.collected);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvAddCollection.setCompoundDrawables(null, top, null, null);
        }

        // An empty status name removes the badge from the layout entirely instead of showing blank
        // text.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }
    }

    /**
     * Queried by group type and trademark number, so it must run after mBean has been loaded.
     */
    private void getTradeMarkProcedure() {
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {

            @Override
            public void onSuccess(TradeMarkProcedure bean) {
                // clear() empties the previous list object, and the next line then points the
                // field at the list from the response.
                mProcedureList.clear();
                mProcedureList = bean.getData().getList();

                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Builds a new layout manager and adapter on every call, so each response fully replaces what
     * the RecyclerView shows.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(linearLayoutManager);

        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
    }

    /**
     * Bookmark, customer service and buy each check the stored token first and open LoginActivity
     * when it is empty. In that case they do not finish this activity, so the user comes back here
     * after logging in.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                // Plays the left-slide animation for going back, the reverse of the right-slide
                // one used when opening screens forward.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_add_collection:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    addCollection();
                }
                break;
            case R.id.tv_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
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
                    showBottomPopupWindow(v);
                }
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_view_certificate:
                // Passes only the relative picture path from mBean under "ImageUrl". Unlike
                // initData, it does not prefix Constant.TRADE_MARK_URL.
                Intent intent = new Intent();
                intent.putExtra("ImageUrl", mBean.getPicUrl());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            default:
                break;
        }
    }

    /**
     * 展示PopupWindow
     */
    private void showPopupWindow() {
        // A new PopupWindow is created on every click and stored in mPopupWindow, replacing the
        // previous reference. It is anchored below rlMessage with an offset of -90, 15.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 获取PopupWindow显示的view
     *
     * @return PopupWindow显示的view
     */
    private View getPopupWindowContentView() {
        // Both menu entries open MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is
        // already in the task, the activities above it, including this one, are closed instead of
        // a second copy being stacked.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallTMDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallTMDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posted after startActivity, so a subscriber in MainActivity receives Event 4
                // once the navigation has been requested.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    /**
     * 收藏
     */
    private void addCollection() {
        // Sends the token and the bean's id, converted to a string. On a successful response the
        // bookmark icon switches to the collected drawable. The server's message is shown as a
        // toast whether or not the request succeeded.
        MallNetWork.AddCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            Drawable top = getResources().getDrawable(R.mipmap.collected);
                            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, top, null, null);
                        }
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });

    }

    /**
     * 展示底部的PopupWindow
     *
     * @param v 被点击的view
     */
    public void showBottomPopupWindow(View v) {
        // The popup is shown before its listeners are attached. This works because everything runs
        // on the UI thread, so no click can arrive before this method returns.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);

        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Each opening of the dialog resets the month to "1", matching the first tick and labels
        // checked just below. Without this reset, a previous choice would be submitted while the
        // first tick is displayed as selected.
        mMonth = "1";

        final EditText etFund = contentView.findViewById(R.id.et_budget_fund);

        // The six month labels and six line indicators correspond by index to seek bar ticks 0–5.
        // Exactly one of each is kept checked at a time.
        final ChoiceText tvMonth1 = contentView.findViewById(R.id.tv_month_1);
        final ChoiceText tvMonth2 = contentView.findViewById(R.id.tv_month_2);
        final ChoiceText tvMonth3 = contentView.findViewById(R.id.tv_month_3);
        final ChoiceText tvMonth4 = contentView.findViewById(R.id.tv_month_4);
        final ChoiceText tvMonth5 = contentView.findViewById(R.id.tv_month_5);
        final ChoiceText tvMonth6 = contentView.findViewById(R.id.tv_month_6);

        final ChoiceBgText tvLine1 = contentView.findViewById(R.id.tv_line_1);
        final ChoiceBgText tvLine2 = contentView.findViewById(R.id.tv_line_2);
        final ChoiceBgText tvLine3 = contentView.findViewById(R.id.tv_line_3);
        final ChoiceBgText tvLine4 = contentView.findViewById(R.id.tv_line_4);
        final ChoiceBgText tvLine5 = contentView.findViewById(R.id.tv_line_5);
        final ChoiceBgText tvLine6 = contentView.findViewById(R.id.tv_line_6);
        tvMonth1.setChecked(true);
        tvLine1.setChecked(true);

        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty budget is rejected. Any other text is passed to buyTradeMark
                // exactly as entered.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyTradeMark(etFund.getText().toString());
                }
            }
        });

        IndicatorSeekBar seekBar = contentView.findViewById(R.id.isb_month);
        // Only onSectionChanged has logic. The other three callbacks are left empty on purpose, so
        // dragging between ticks changes nothing until the thumb settles on a tick.
        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar indicatorSeekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
                // Tick index n maps to month n + 1. For example, tick 2 checks tvMonth3 and
                // tvLine3, clears the others and sets mMonth to "3". Positions outside 0–5 leave
                // the current state unchanged.
                if (thumbPosOnTick == 0) {
                    tvMonth1.setChecked(true);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);

                    tvLine1.setChecked(true);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);

                    mMonth = "1";
                } else if (thumbPosOnTick == 1) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(true);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);

                    tvLine1.setChecked(false);
                    tvLine2.setChecked(true);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "2";
                } else if (thumbPosOnTick == 2) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(true);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);

                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(true);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "3";
                } else if (thumbPosOnTick == 3) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(true);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(false);

                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(true);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(false);
                    mMonth = "4";
                } else if (thumbPosOnTick == 4) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(true);
                    tvMonth6.setChecked(false);

                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(true);
                    tvLine6.setChecked(false);
                    mMonth = "5";
                } else if (thumbPosOnTick == 5) {
                    tvMonth1.setChecked(false);
                    tvMonth2.setChecked(false);
                    tvMonth3.setChecked(false);
                    tvMonth4.setChecked(false);
                    tvMonth5.setChecked(false);
                    tvMonth6.setChecked(true);

                    tvLine1.setChecked(false);
                    tvLine2.setChecked(false);
                    tvLine3.setChecked(false);
                    tvLine4.setChecked(false);
                    tvLine5.setChecked(false);
                    tvLine6.setChecked(true);
                    mMonth = "6";
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }
        });
    }

    /**
     * 购买
     *
     * @param fund 预算资金
     */
    private void buyTradeMark(String fund) {
        // Sends the token, the bean id, the month string chosen in the dialog and the budget text.
        // On success it dismisses the popup, finishes this screen and opens BuyMallSuccessActivity
        // with tag 1. The server message is shown as a toast in both the success and failure
        // branches.
        MallNetWork.BuyTradeMark(this,
                StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), mMonth, fund, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            mPopupWindow.dismiss();
                            // Calling finish() before startActivity still lets the success screen
                            // open. Finishing here keeps this detail page out of the back stack
                            // after a purchase.
                            finish();

                            Intent intent = new Intent();
                            intent.putExtra("tag", 1);
                            intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        showToast(bean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * Runs every time the screen returns to the foreground, so the unread badge also reflects
     * counts changed elsewhere, for example after coming back from MainActivity's messages.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A stored count of 0, or no stored value, hides the badge. Any other value, such as 3, is
        // shown as text ("3") and the badge is made visible.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the detail page of one trademark listing from the new mall. The listing arrives serialized
 * in the launching intent under the key "Bundle". It fills the text views and supplies the id and
 * numbers for three requests: view count, collect status and procedure list. onCreate fixes the
 * order: the listing is read before anything uses it, then views are wired and filled, then the
 * requests go out and answer later on callbacks. Collect state lives in isCollection and the
 * collect icon, which hasCollection, addCollection and deleteCollection keep in step. The buy flow
 * opens a bottom popup whose seek bar sets mMonth; buyTradeMark sends that with the typed budget
 * and, on success, replaces this screen with a success page.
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
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新商标商城  商标详情
 */
public class NewMallTMDetailActivity extends GourdBaseActivity {

    /**
     * The title view also works as the back control: the tv_title case in onClick finishes the
     * activity with a slide-out animation.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tapping this view searches the mall for the same trademark name and closes this screen, as
     * the tv_other case in onClick shows.
     */
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Anchor for the small message popup; its badge tvMessageCount is refreshed in onResume.
     */
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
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
    /**
     * Gets its layout manager and adapter only after the procedure request succeeds, inside
     * initTradeMarkProcedure.
     */
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    /**
     * The top drawable of this view shows the collect state and is swapped between
     * R.mipmap.collected and R.mipmap.collect whenever that state changes.
     */
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Hidden in initData when the listing has no status name.
     */
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    /**
     * Opens the certificate picture, whose URL comes from getCertificatePic.
     */
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    /**
     * Shows the view count as it was in the passed listing; the addView request does not update
     * it.
     */
    @BindView(R.id.tv_views)
    TextView tvViews;
    /**
     * Replaced with a new adapter each time initTradeMarkProcedure runs.
     */
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Shared by the message popup and the buy popup, and each opening replaces it. The buy popup's
     * close button and buyTradeMark's success handler dismiss whatever it holds at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts false and keeps that value until the reply to hasCollection sets it. onClick reads it
     * to decide whether a tap removes or adds the collection.
     */
    private boolean isCollection = false;
    private String mId = "";
    /**
     * Empty instance that getBundle replaces with the listing from the intent. Every later step
     * reads its fields, so getBundle must run first.
     */
    private NewTradeMarkMallBean.DataBean.PageBean mBean = new NewTradeMarkMallBean.DataBean.PageBean();
    /**
     * Rows handed to the procedure adapter; the success callback points this field at the server's
     * list.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    /**
     * Purchase period sent with a buy request, one of "1" to "6". The seek bar sets it, and each
     * opening of the buy popup resets it to "1".
     */
    private String mMonth = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_mall_detail);
        // Binding must come before any step below touches the annotated views.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must come before initView, initData and the requests, all of which read mBean.
        getBundle();
        initView();
        initData();
        // These three requests only start here; their callbacks run later and update the views
        // then.
        getTradeMarkProcedure();
        hasCollection();
        addView();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        // The cast expects the launching code to have put a PageBean under "Bundle".
        mBean = (NewTradeMarkMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    //浏览计数
    private void addView() {
        // Reports one view of this listing. Both callbacks are empty, so the reply and any error
        // are ignored.
        NewMallNetWork.TradeMarkAddView(StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean mBean) {

            }

            @Override
            public void onFailure(RespondBean failureMessage) {

            }
        });
    }

    //是否收藏
    private void hasCollection() {
        // Asks the server, with the saved token and this listing's id, whether the listing is
        // already collected.
        NewMallNetWork.TradeMarkHasCollect(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean mBean) {
                // The callback parameter hides the mBean field, so mBean here is the reply. Its
                // data is turned into a string and compared with "true"; any other value counts as
                // not collected.
                if (StringUtils.toString(mBean.getData()).equals("true")) {  //true  已收藏 false 未收藏
                    Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                    // setCompoundDrawables draws the drawable within its own bounds, so the bounds
                    // are set to its minimum size first; without them the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = true;
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = false;
                }
            }

            // On failure nothing changes, so isCollection and the icon keep their earlier state.
            @Override
            public void onFailure(RespondBean failureMessage) {

            }
        });
    }


    private void initView() {
        // Without a saved token, LoginActivity is started and this activity is finished.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // All these clicks go to this activity's onClick, which switches on the view id.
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
        // The image address is Constant.TRADE_MARK_URL followed by the listing's picture path.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // The name shown is the first non-empty one of getFtmchin, getFtmeng and getFtmpy, in that
        // order; the tv_other search uses the same order.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBean.getFtmpy());
        }
        // The price is rounded up to a whole number before it is shown. For example, 1999.2
        // becomes 2000 and shows as the rmb string plus 2000, while 0, or anything whose ceiling
        // is 0 such as -0.5, shows 面议.
        if (new Double(Math.ceil(mBean.getPrice())).intValue() == 0) {
            tvTradeMarkPrice.setText("面议");
        } else {
            tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mBean.getPrice())).intValue());
        }
        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());
        String productService = "";
        // Each small-class entry goes on its own line, with a newline after the last one too. For
        // example, [a, b] gives "a\nb\n"; an empty list leaves the text empty.
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            productService += mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(productService);
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        // Dates are cut into year, month and day at positions 4 and 6, so "20150314" shows as
        // 2015-03-14. A non-empty value needs at least eight characters for these substring calls;
        // an empty one leaves the view as laid out.
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            tvApplicationDate.setText("申请日期：" + mBean.getFsqdate().substring(0, 4) + "-" + mBean.getFsqdate().substring(4, 6) + "-" + mBean.getFsqdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" + mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-" + mBean.getFzcdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + mBean.getFcsdate().substring(0, 4) + "-" + mBean.getFcsdate().substring(4, 6) + "-" + mBean.getFcsdate().substring(6, 8));
        }
        // The issue number shows only when it is above zero. A non-empty value must be numeric for
        // parseInt.
        if (!TextUtils.isEmpty(mBean.getFggq()) && Integer.parseInt(mBean.getFggq()) > 0) {
            tvRegisterAnnouncementDate.setText("公告期号：" + mBean.getFggq());
        }
        // The end date shows only when both the registration date and the end date are present;
        // otherwise only the label is set. It is cut the same way as the dates above.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + mBean.getFjzdate().substring(0, 4) + "-" + mBean.getFjzdate().substring(4, 6) + "-" + mBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }
        // The type text comes from TradeMarkTypeUtils, which maps the value of getFsblx.
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + mBean.getSqr());
        tvAddress.setText("地址：" + mBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());
        // An empty status name removes the view from the layout instead of showing a blank label.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }

    }

    //获取商标流程
    private void getTradeMarkProcedure() {
        // Looks up the procedure steps by class group and registration number. Inside the
        // callback, the parameter mBean hides the field of the same name.
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure mBean) {
                // clear() empties the list object held at the moment. The field then points at the
                // reply's list, which initTradeMarkProcedure passes to a new adapter.
                mProcedureList.clear();
                mProcedureList = mBean.getData().getList();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean failureMessage) {
                // Failure only shows the server's message; the procedure list stays without an
                // adapter.
                showToast(failureMessage.getMsg());
            }
        });
    }

    private void initTradeMarkProcedure() {
        // A new vertical layout manager and adapter are made on every call, so the list always
        // shows the object mProcedureList points to at that time.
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
                // The left-in, right-out animation makes closing look like going back.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_add_collection:
                // Logged-in users toggle by the current isCollection value; others are sent to
                // LoginActivity.
                if (LoginUtils.isLogin()) {
                    if (isCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
                }
                break;
            case R.id.tv_custom_service:
                // Login here is judged by the saved token, as in initView, rather than by
                // LoginUtils.isLogin.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Chat is started from the application context, not from this activity.
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_buy:
                String mToken = (String) PreferencesUtils.get("token", "");
                // The buy popup opens only with a saved token; without one, LoginActivity is
                // started and this screen stays open.
                if (TextUtils.isEmpty(mToken)) {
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
                Intent intent = new Intent();
                // The certificate image address is passed under the key "ImageUrl".
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_other:
                // Starts a mall search for the same first non-empty name shown in the title, then
                // finishes, so going back from the search does not return here.
                Intent oIntent = new Intent();
                if (!TextUtils.isEmpty(mBean.getFtmchin())) {
                    oIntent.putExtra("searchContent", mBean.getFtmchin());
                } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
                    oIntent.putExtra("searchContent", mBean.getFtmeng());
                } else {
                    oIntent.putExtra("searchContent", mBean.getFtmpy());
                }
                oIntent.setClass(this, NewTradeMarkMallSearchActivity.class);
                startActivity(oIntent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
                break;
            default:
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // The message popup is built fresh on every tap, and the shared mPopupWindow field now
        // points to it.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewMallTMDetailActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, so the user returns to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike tv_home, no flags are set here, and Event(4) is posted on the event bus
                // after MainActivity starts.
                Intent intent = new Intent(NewMallTMDetailActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return view;
    }

    //收藏
    private void addCollection() {
        // Only a reply whose isSucc() is true changes the icon and isCollection; the server's
        // message is shown either way.
        NewMallNetWork.TradeMarkAddCollect(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean mBean) {
                if (mBean.isSucc()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    isCollection = true;
                }
                showToast(mBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean failureMessage) {
                showToast(failureMessage.getMsg());
            }
        });
    }

    //取消收藏
    private void deleteCollection() {
        // Works like addCollection, but shows fixed texts: success when isSucc() is true, and
        // failure both for a reply that is not successful and for a network failure.
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean mBean) {
                if (mBean.isSucc()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                    showToast("取消收藏成功");
                    isCollection = false;
                } else {
                    showToast("取消收藏失败");
                }
            }

            @Override
            public void onFailure(RespondBean failureMessage) {
                showToast("取消收藏失败");
            }
        });
    }

    //购买商标弹窗
    public void showBottomPopupWindow(View view) {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        mPopupWindow = new PopupWindow(popupWindowView);
        // The popup is shown before its listeners are attached; taps only arrive once this method
        // returns.
        PopupWindowUtils.showPopupWindowBottom(popupWindowView, mPopupWindow, this);
        popupWindowView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses whatever mPopupWindow holds, which is this popup unless another one
                // has been opened since.
                mPopupWindow.dismiss();
            }
        });
        // Reset so a period chosen in an earlier opening does not carry over; this matches
        // tvMonth1 and tvLine1 being checked below.
        mMonth = "1";
        final EditText etBudgetFund = (EditText) popupWindowView.findViewById(R.id.et_budget_fund);
        final ChoiceText tvMonth1 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_1);
        final ChoiceText tvMonth2 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_2);
        final ChoiceText tvMonth3 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_3);
        final ChoiceText tvMonth4 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_4);
        final ChoiceText tvMonth5 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_5);
        final ChoiceText tvMonth6 = (ChoiceText) popupWindowView.findViewById(R.id.tv_month_6);
        final ChoiceBgText tvLine1 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_1);
        final ChoiceBgText tvLine2 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_2);
        final ChoiceBgText tvLine3 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_3);
        final ChoiceBgText tvLine4 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_4);
        final ChoiceBgText tvLine5 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_5);
        final ChoiceBgText tvLine6 = (ChoiceBgText) popupWindowView.findViewById(R.id.tv_line_6);
        tvMonth1.setChecked(true);
        tvLine1.setChecked(true);
        popupWindowView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty budget is refused. The text is passed on unparsed, so any
                // non-empty input reaches buyTradeMark.
                if (TextUtils.isEmpty(etBudgetFund.getText().toString())){
                    showToast("预算资金不能为空");
                }else {
                    buyTradeMark(etBudgetFund.getText().toString());
                }
            }
        });
        // Of this seek bar's callbacks, only onSectionChanged has a body; it is the only one that
        // changes the selection.
        IndicatorSeekBar indicatorSeekBarLeft = (IndicatorSeekBar) popupWindowView.findViewById(R.id.isb_month);
        indicatorSeekBarLeft.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
                // Tick n checks month label n+1 and line n+1, clears the other five of each, and
                // sets mMonth to n+1 as a string. For example, tick 2 checks tvMonth3 and tvLine3
                // and sets "3". A tick outside 0 to 5 changes nothing.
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
        });
    }

    //购买商标
    private void buyTradeMark(String mBudgetFund) {
        // Sends the saved token, this listing's id, the period chosen in the popup and the typed
        // budget.
        NewMallNetWork.BuyTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), mMonth, mBudgetFund,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean mBean) {
                        // On success the popup is dismissed and this activity finished before
                        // BuyMallSuccessActivity opens with tag 1. The reply's message is shown
                        // for every reply, successful or not.
                        if (mBean.isSucc()) {
                            mPopupWindow.dismiss();
                            finish();
                            Intent intent = new Intent();
                            intent.putExtra("tag", 1);
                            intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        showToast(mBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean failureMessage) {
                        showToast(failureMessage.getMsg());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the badge follows the count
        // saved in preferences. The cast expects the count to be stored as an Integer, and a count
        // of 0 hides the badge.
        int count = (Integer) PreferencesUtils.get("message_count", 0);
        if (count == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            // The count is read from preferences again for the text, so both reads must see the
            // same stored value.
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

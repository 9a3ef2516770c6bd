/*
 * Shows one trademark listed in the mall: the id from the launching intent drives a detail
 * request, and its response fills the labels and then triggers a second request for the
 * trademark's procedure list. All UI state hangs on the shared mBean, so the procedure request and
 * the purchase both read values that the detail response set. Clicks reach onClick and lead to
 * going back, a login check, or one of three popups that share the mPopupWindow field. A purchase
 * sends the chosen month count and a budget, and on success moves to a success screen. Each time
 * the screen resumes, the message badge is refreshed from stored preferences.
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
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NewTradeMarkMallDetailActivity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_product_service)
    TextView tvProductService;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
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
    @BindView(R.id.tv_announcement_number)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;

    /**
     * Trademark id read from the "Id" intent extra in getBundle; it is passed unchanged to the
     * detail request.
     */
    private String mId = "";
    /**
     * Starts as an empty bean and is replaced by the response data in getData; initData,
     * getTradeMarkProcedure and buyTradeMark all read from it.
     */
    private MallTradeMarkDetailBean.DataBean mBean = new MallTradeMarkDetailBean.DataBean();
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Replaced wholesale by each procedure response rather than filled in place, so the adapter is
     * rebuilt to see the new list.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    /**
     * Holds whichever popup was shown last; buyPop, showPopupWindow and showBottomPopupWindow each
     * overwrite it, and the close and purchase paths dismiss whatever it points to at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Month count as a string from "1" to "6", set by the seek bar in the buy popup and sent with
     * the purchase request.
     */
    private String mMonth = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_trade_mark_mall_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // getBundle must run before getData, because the detail request uses mId.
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

    private void initView() {
        // With no stored token the login screen opens and this activity finishes, but the
        // listeners below are still registered and onCreate still goes on to getData in the same
        // call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity itself is passed as the listener, so these four views deliver their clicks
        // to onClick below.
        tvTitle.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvSell.setOnClickListener(this);
    }

    private void getData() {
        // The token comes from preferences with an empty-string default and is turned into a
        // string by StringUtils before it is sent along with mId.
        MallNetWork.TradeMarkDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<MallTradeMarkDetailBean>() {
            @Override
            public void onSuccess(MallTradeMarkDetailBean mallTradeMarkDetailBean) {
                // The procedure request is chained here because it needs the group type and
                // trademark number that only this response provides.
                mBean = mallTradeMarkDetailBean.getData();
                initData();
                getTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initData() {
        // Image URI is the base constant followed by the bean's picture path.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());

        // The first non-empty of the three name fields is shown, and the third is used even when
        // it is empty too.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {//中文商标名称
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {//英文商标名称
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {//拼音商标名称
            tvTradeMarkName.setText(mBean.getFtmpy());
        }

        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());//注册号

        // Each small class is followed by a newline, so ["A", "B"] becomes "A\nB\n" and always
        // ends with a trailing newline.
        String smallClasses = "";
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            smallClasses += mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(smallClasses);//产品服务

        // Shown as group type, a hyphen, then group name, for example "商标分类：25-X" when the type is
        // 25 and the name is X.
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());//商标分类

        // Dates arrive as compact digit strings with at least eight characters; "20180315" is cut
        // at 4 and 6 into "2018-03-15". Empty dates leave the label untouched.
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            String str = mBean.getFsqdate();
            tvApplicationDate.setText("申请日期：" + str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8));//申请日期
        }
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            String str = mBean.getFzcdate();
            tvRegistrationDate.setText("注册日期：" + str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8));//注册日期
        }
        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            String str = mBean.getFcsdate();
            tvFirstTrialAnnouncementDate.setText("初审公告：" + str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8));//初审公告
        }
        // The announcement issue must parse as an integer, and only values above zero are shown,
        // so "0" leaves the label as laid out.
        if (!TextUtils.isEmpty(mBean.getFggq())) {
            if (Integer.parseInt(mBean.getFggq()) > 0) {
                tvRegisterAnnouncementDate.setText("公告期号：" + mBean.getFggq());//公告期号
            }
        }
        // The expiry date is shown only when a registration date also exists; otherwise just the
        // label text is set, which clears any earlier value.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            String str = mBean.getFjzdate();
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8));//有效期限
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }

        // The raw type code goes to TradeMarkTypeUtils, and its result is appended to the label
        // string.
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));//商标类型
        tvProposer.setText("申请人：" + mBean.getSqr());//申请人
        tvAddress.setText("地址：" + mBean.getFaddr());//地址
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());//机构

        // An empty status hides the view entirely instead of showing a blank label.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }
    }

    private void getTradeMarkProcedure() {
        // Procedures are looked up by group type and trademark number from the loaded bean, so
        // this must run only after mBean has been set.
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                // Empties the old list before the reference is swapped for the list in the
                // response.
                mProcedureList.clear();
                mProcedureList = tradeMarkProcedure.getData().getList();

                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    //商标申请流程
    private void initTradeMarkProcedure() {
        // A new layout manager and adapter are created on every call, so a repeated response
        // replaces the list shown rather than adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(layoutManager);
        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The slide-out animation is set right after finish so the back navigation moves
                // to the right.
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_custom_service://客服
                // Same token check as buying: with no token the login screen opens, otherwise the
                // chat screen starts from the application context.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this.getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_buy://购买
                // Buying needs a login; with a token the bottom purchase popup opens.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    showBottomPopupWindow(view);
                }
                break;
            case R.id.rl_message:
                // Opens the small menu popup anchored under the message icon.
                showPopupWindow();
                break;
            case R.id.tv_view_certificate://查看证书
                Intent intent = new Intent();
                // The certificate picture value from the loaded bean is handed to the picture
                // screen under "ImageUrl".
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(this.getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_sell:
                // The sell button opens the centered popup built in buyPop.
                buyPop();
                break;
        }
    }

    private void buyPop() {
        // Inflates the buy layout with no parent and shows it centered; no click handlers are
        // attached to its content here.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_trade_mark_mall_buy, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
    }

    private void showPopupWindow() {
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        // Anchored below rlMessage, with -90 and 15 passed to PopupWindowUtils as offsets.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, view, -90, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewTradeMarkMallDetailActivity.this, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task, so
                // this returns to the main screen and does not stack a new one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewTradeMarkMallDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same navigation as the home entry, but with a "Tag" extra of 2 that MainActivity
                // can read to pick its message section.
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        return view;
    }

    public void showBottomPopupWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_buy_trade_mark, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);

        // Dismisses through the field, which at this point refers to this popup because it was
        // assigned just above.
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // Reset on every opening so the sent value matches the first label and first line, which
        // are checked just below.
        mMonth = "1";

        EditText etFund = view.findViewById(R.id.et_budget_fund);

        ChoiceText tv1 = view.findViewById(R.id.tv_month_1);
        ChoiceText tv2 = view.findViewById(R.id.tv_month_2);
        ChoiceText tv3 = view.findViewById(R.id.tv_month_3);
        ChoiceText tv4 = view.findViewById(R.id.tv_month_4);
        ChoiceText tv5 = view.findViewById(R.id.tv_month_5);
        ChoiceText tv6 = view.findViewById(R.id.tv_month_6);

        ChoiceBgText line1 = view.findViewById(R.id.tv_line_1);
        ChoiceBgText line2 = view.findViewById(R.id.tv_line_2);
        ChoiceBgText line3 = view.findViewById(R.id.tv_line_3);
        ChoiceBgText line4 = view.findViewById(R.id.tv_line_4);
        ChoiceBgText line5 = view.findViewById(R.id.tv_line_5);
        ChoiceBgText line6 = view.findViewById(R.id.tv_line_6);

        tv1.setChecked(true);
        line1.setChecked(true);

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The budget only has to be non-empty; its text is passed on as typed, without any
                // parsing.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyTradeMark(etFund.getText().toString());
                }
            }
        });

        IndicatorSeekBar seekBar = view.findViewById(R.id.isb_month);
        seekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
                // Tick index k checks only the k+1-th label and line and sets mMonth to k+1, so
                // tick 3 checks tv4 and line4 and gives "4". Ticks outside 0 to 5 change nothing.
                if (thumbPosOnTick == 0) {
                    tv1.setChecked(true);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);

                    line1.setChecked(true);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);

                    mMonth = "1";
                } else if (thumbPosOnTick == 1) {
                    tv1.setChecked(false);
                    tv2.setChecked(true);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);

                    line1.setChecked(false);
                    line2.setChecked(true);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);

                    mMonth = "2";
                } else if (thumbPosOnTick == 2) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(true);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(false);

                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(true);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(false);

                    mMonth = "3";
                } else if (thumbPosOnTick == 3) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(true);
                    tv5.setChecked(false);
                    tv6.setChecked(false);

                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(true);
                    line5.setChecked(false);
                    line6.setChecked(false);

                    mMonth = "4";
                } else if (thumbPosOnTick == 4) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(true);
                    tv6.setChecked(false);

                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(true);
                    line6.setChecked(false);

                    mMonth = "5";
                } else if (thumbPosOnTick == 5) {
                    tv1.setChecked(false);
                    tv2.setChecked(false);
                    tv3.setChecked(false);
                    tv4.setChecked(false);
                    tv5.setChecked(false);
                    tv6.setChecked(true);

                    line1.setChecked(false);
                    line2.setChecked(false);
                    line3.setChecked(false);
                    line4.setChecked(false);
                    line5.setChecked(false);
                    line6.setChecked(true);

                    mMonth = "6";
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    private void buyTradeMark(String fund) {
        // Sends the token, the loaded bean's id turned into a string, the selected month count and
        // the budget text.
        MallNetWork.BuyTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), mMonth, fund, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean base) {
                // Only a successful result closes the popup, finishes this screen and opens the
                // success screen with a "tag" of 1.
                if (base.isSucc()) {
                    mPopupWindow.dismiss();
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("tag", 1);
                    intent.setClass(NewTradeMarkMallDetailActivity.this.getApplication(), BuyMallSuccessActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                // The server message is shown whether or not the purchase succeeded.
                showToast(base.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored count is cast to Integer with a default of 0; zero hides the badge, and any
        // other value is shown as text.
        if ((Integer) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the details of one trademark passed in through the launching intent, then fetches and
 * lists its application procedure. onCreate binds the views first. getBundle then reads the
 * serialized PageBean, fills every text view from it in initData, and requests the procedure list;
 * the success callback builds the RecyclerView adapter. initView afterwards sends users without a
 * stored token to the login screen. The title view closes the screen, the message area opens a
 * popup leading back to MainActivity, and onResume refreshes the unread-message badge from
 * preferences.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托购买商标(商标详情页)
 */
public class TMEntrustedPurchaseDetailActivity extends GourdBaseActivity {
    private String mId = "";
    /**
     * Replaced in getBundle by the bean read from the "Bundle" extra; every value shown in
     * initData and both parameters of the procedure request come from it.
     */
    private NewTradeMarkMallBean.DataBean.PageBean mBundleBean = new NewTradeMarkMallBean.DataBean.PageBean();
    /**
     * Replaced wholesale by the list in the procedure response and then handed to a new adapter.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    private ApplicationProcedureAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private String mMonth = "1";
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_entrusted_detail);
        // Binding must happen before getBundle, because initData writes straight into the bound
        // view fields, which are null until this call.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle runs before initView, so the data is displayed and the procedure request is
        // sent even on the pass where initView redirects to login.
        getBundle();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        Intent intent = getIntent();
        // The key "Bundle" must match the one used by the launching screen, and the cast requires
        // the extra to be a PageBean.
        mBundleBean = (NewTradeMarkMallBean.DataBean.PageBean) intent.getSerializableExtra("Bundle");
        initData();
        getTradeMarkProcedure();
    }

    private void initView() {
        //检查是否为登录状态
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            this.finish();
        }
        // Both views use this activity as their listener, so their clicks are routed to onClick
        // below.
        tvTitle.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        //商标详情，隐藏查看证书
        tvViewCertificate.setVisibility(View.GONE);
    }

    private void initData() {
        //商标图片
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBundleBean.getPicUrl());

        //商标名称
        if (!TextUtils.isEmpty(mBundleBean.getFtmchin())) {
            tvTradeMarkName.setText(mBundleBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBundleBean.getFtmeng())) {
            tvTradeMarkName.setText(mBundleBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBundleBean.getFtmpy());
        }

        //商标分类
        tvTradeMarkPrice.setText("商标分类：" + mBundleBean.getGroupType() + "-" + mBundleBean.getGroupName());

        //注册号
        tvRegistrationNumber.setText("注册号：" + mBundleBean.getTrademarkNo());

        //商标状态
        if (!TextUtils.isEmpty(mBundleBean.getStatusName())) {
            tvStatusName.setText(mBundleBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }

        //商品/服务
        String mProduct = "";
        // Each small class is followed by a newline, so two entries produce two lines plus a
        // trailing newline; an empty list leaves the text empty.
        for (int i = 0; i < mBundleBean.getSmallClass().size(); i++) {
            mProduct += mBundleBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(mProduct);

        //商标类别
        tvTradeMarkClassify.setVisibility(View.GONE);

        //申请日期
        if (!TextUtils.isEmpty(mBundleBean.getFsqdate())) {
            tvApplicationDate.setText("申请日期：" + mBundleBean.getFsqdate().substring(0, 4) + "-" + mBundleBean.getFsqdate().substring(4, 6) + "-" + mBundleBean.getFsqdate().substring(6, 8));
        }

        //注册日期
        if (!TextUtils.isEmpty(mBundleBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" + mBundleBean.getFzcdate().substring(0, 4) + "-" + mBundleBean.getFzcdate().substring(4, 6) + "-" + mBundleBean.getFzcdate().substring(6, 8));
        }

        //初审公告
        if (!TextUtils.isEmpty(mBundleBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告：" + mBundleBean.getFcsdate().substring(0, 4) + "-" + mBundleBean.getFcsdate().substring(4, 6) + "-" + mBundleBean.getFcsdate().substring(6, 8));
        }

        //公告期号
        if (!TextUtils.isEmpty(StringUtils.toString(mBundleBean.getFggq()))) {
            tvRegisterAnnouncementDate.setText("公告期号：" + mBundleBean.getFggq());
        }

        //有效期至
        if (!TextUtils.isEmpty(mBundleBean.getFzcdate()) && !TextUtils.isEmpty(mBundleBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + mBundleBean.getFjzdate().substring(0, 4) + "-" + mBundleBean.getFjzdate().substring(4, 6) + "-" + mBundleBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }

        //商标形式
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBundleBean.getFsblx()));

        //申请人
        tvProposer.setText("申请人：" + mBundleBean.getSqr());

        //地址
        tvAddress.setText("地址：" + mBundleBean.getFaddr());

        //机构
        tvOrganizationName.setText("机构：" + mBundleBean.getFdlzz());
    }

    /**
     * 获取商标流程
     */
    private void getTradeMarkProcedure() {
        // Group type and registration number identify the trademark for the procedure query.
        SearchNetWork.TradeMarkProcedure(mBundleBean.getGroupType(), mBundleBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure mData) {
                mProcedureList.clear();
                // The adapter is built only on this success path; on failure no adapter is set and
                // only a toast with the server message appears.
                mProcedureList = mData.getData().getList();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void initTradeMarkProcedure() {
        //初始化商标流程
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(manager);
        // The adapter receives the list reference that was assigned from the response just before.
        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // The title view acts as a back button: it finishes the screen with a slide-out
                // animation.
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        View mPopupWindowView = getPopupWindowContentView();
        // A new content view and PopupWindow are created on every tap, and the earlier reference
        // held in mPopupWindow is simply replaced.
        mPopupWindow = new PopupWindow(mPopupWindowView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, mPopupWindowView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TMEntrustedPurchaseDetailActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes
                // the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TMEntrustedPurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Unlike the home entry, this entry also posts an event with code 4 after starting
                // MainActivity.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));//显示消息
            }
        });
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the badge refreshes when the user returns to the screen. A
        // count of 0, which is also the default when nothing is stored, hides the badge; any other
        // value is shown as text. The cast requires the stored value to be an Integer.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

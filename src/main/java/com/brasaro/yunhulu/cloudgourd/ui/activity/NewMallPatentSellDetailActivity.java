/*
 * Shows the detail page of one patent listing passed in through the launching Intent, filling the
 * layout's text and image views once at creation and then reacting to clicks. onCreate must run in
 * its order: the layout is set, views are bound into the annotated fields, the listing is read
 * from the "Bundle" extra, and only then does initView copy that listing into the views. The
 * activity itself is the click listener for the back button, the message icon and the expand
 * toggle, and the message icon opens a popup whose two entries go to MainActivity. Each onResume
 * re-reads the stored unread-message count so the badge reflects changes made on other screens.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 新专利商城专利出售详情界面
 */

public class NewMallPatentSellDetailActivity extends GourdBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_assignment_type)
    TextView tvAssignmentType;
    @BindView(R.id.tv_patent_price)
    TextView tvPatentPrice;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Replaced by a new window on every tap of the message icon, so only the most recent popup is
     * kept here.
     */
    private PopupWindow mPopupWindow;

    /**
     * True while the description shows all its lines, false while it is clamped to four; only the
     * tv_open click flips it.
     */
    private boolean mTextOpen = false;//是否展开文字
    /**
     * Listing shown on this page; getBundle replaces it with the Intent extra before initView
     * reads any of its fields.
     */
    private NewPatentMallBean.DataBean.PageBean mBean = new NewPatentMallBean.DataBean.PageBean(); //实体类

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the annotated views up
        // inside it.
        setContentView(R.layout.activity_mall_my_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must come before initView, which reads mBean's fields.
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

    /**
     * Bundle传值
     */
    private void getBundle() {
        // The caller must put a NewPatentMallBean.DataBean.PageBean under the key "Bundle"; an
        // object of another type makes this cast fail.
        mBean = (NewPatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    /**
     * 初始化View
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        // The image address is Constant.IMAGE_URL with the bean's certificate picture path
        // appended.
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBean.getCertificatePic());
        tvPatentName.setText(mBean.getPatentName());
        /*
          价格
         */
        if ((new Double(Math.ceil(mBean.getPrice())).intValue()) == 0) {
            tvPatentPrice.setText("面议");
        } else {
            tvPatentPrice.setText(getResources().getString(R.string.rmb) + (new Double(Math.ceil(mBean.getPrice())).intValue()));
        }
        // Default text only: sale statuses 1 to 3 overwrite it, and status 0 hides the status,
        // views and payment labels entirely.
        tvStatus.setText(mBean.getStatusName());
        if (mBean.getSaleStatus() == 0) {
            tvStatus.setVisibility(View.GONE);
            tvViews.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 1) { //审核中的商品成交量和浏览量都不显示
            tvStatus.setText("审核中");
            tvViews.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE); //成交量
        } else if (mBean.getSaleStatus() == 2) {
            tvStatus.setText("已上架");
            tvViews.setText(StringUtils.toString(mBean.getPviews())); //浏览记录
            tvPayment.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 3) {
            tvStatus.setText("交易中");
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvPayment.setText(StringUtils.toString(mBean.getBuyNum()));
        }
        // Type codes A1, A2 and A3 map to three fixed labels; any other code hides the type label.
        if (mBean.getTypeName().equals("A1")) {
            tvType.setText("外观");
        } else if (mBean.getTypeName().equals("A2")) {
            tvType.setText("实用");
        } else if (mBean.getTypeName().equals("A3")) {
            tvType.setText("发明");
        } else {
            tvType.setVisibility(View.GONE);
        }
        // Eight leading spaces indent the first line of the description.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(4); //开始4行显示
        // The length includes the eight indent spaces, so a description of 111 characters or fewer
        // gives a total under 120 and hides the expand toggle.
        if (tvInfo.length() < 120) { //少于120个字不显示展开
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        tvIndustryName.setText("行业类型：" + mBean.getIndustryName());
        // Legal status codes 1 to 4 each get a label; any other value leaves whatever text the
        // layout already holds.
        if (mBean.getStatus() == 1) {
            tvLawStatus.setText("法律状态：有效");
        } else if (mBean.getStatus() == 2) {
            tvLawStatus.setText("法律状态：无效专利");
        } else if (mBean.getStatus() == 3) {
            tvLawStatus.setText("法律状态：待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvLawStatus.setText("法律状态：审中");
        }
        // Dates are formatted through DateUtils.toDate only when present; an empty or missing date
        // leaves the layout text in place.
        if (!TextUtils.isEmpty(mBean.getApplicationDate())) {
            String applicationDate = DateUtils.toDate(mBean.getApplicationDate());
            tvApplicationDate.setText("申请日：" + applicationDate);
        }
        tvApplicationNumber.setText("申请号：" + mBean.getApplicationNum());
        if (!TextUtils.isEmpty(mBean.getPublicationDate())) {
            tvAnnouncementDate.setText("公告日：" + DateUtils.toDate(mBean.getPublicationDate()));
        }
        tvAnnouncementNumber.setText("公告号：" + mBean.getPublicationNum());
        tvInventor.setText("发明人：" + mBean.getInventor());
        tvProposer.setText("申请人：" + mBean.getApplicantName());
    }


    @Override
    public void onClick(View v) {
        // Only the back, expand and message views reach here, since initView sets this activity as
        // their listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called after finish so that the closing transition uses these animations.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_open: //点击展开文字
                // Switches between four lines and up to 100 lines, and changes the toggle label to
                // match the new state.
                if (mTextOpen) {
                    mTextOpen = false;
                    tvInfo.setMaxLines(4);
                    tvOpen.setText("展开");
                } else {
                    mTextOpen = true;
                    tvInfo.setMaxLines(100);
                    tvOpen.setText("收起");
                }
                break;
            case R.id.rl_message: //消息
                showPopupWindow();
                break;
        }
    }


    /**
     * 显示消息PopupWindow
     */
    private void showPopupWindow() {
        // Each tap builds a fresh content view and window; PopupWindowUtils.showPopupDown places
        // it below rlMessage using the offsets -90 and 15.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 获取消息PopupWindowView
     *
     * @return View
     */
    private View getPopupWindowContentView() {
        // 一个自定义的布局，做为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // Both entries return to MainActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities above an
        // existing MainActivity instance in the task.
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMallPatentSellDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMallPatentSellDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The only difference from the home entry: after starting MainActivity it posts an
                // Event with code 4 so a subscriber can react.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so the badge updates after returning from other screens; 0 is both
        // the default when nothing is stored and the value that hides the badge.
        int mResultCount = (int) PreferencesUtils.get("message_count", 0);
        if (mResultCount == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

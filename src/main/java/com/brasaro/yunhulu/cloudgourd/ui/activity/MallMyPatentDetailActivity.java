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
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MallMyPatentDetailActivity extends GourdBaseActivity {

    private PopupWindow mPopupWindow;//弹窗
    private boolean mTextOpen = false;//文字段落是否展开
    private PatentMallBean.DataBean.PageBean mBean = new PatentMallBean.DataBean.PageBean();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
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
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_my_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
    }

    private void getBundle() {
        mBean = (PatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBean.getCertificatePic());
        tvPatentName.setText(mBean.getPatentName());
        tvPatentPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mBean.getExpectPrice())).intValue());
        tvStatus.setText(mBean.getStatusName());
        if (mBean.getSaleStatus() == 0) {
            tvStatus.setVisibility(View.GONE);
            tvViews.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 1) {
            tvStatus.setText("审核中");
            tvViews.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 2) {
            tvStatus.setText("已上架");
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvPayment.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 3) {
            tvStatus.setText("交易中");
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvPayment.setText(StringUtils.toString(mBean.getBuyNum()));
        }
        if (mBean.getTypeName().equals("A1")) {
            tvType.setText("外观");
        } else if (mBean.getTypeName().equals("A2")) {
            tvType.setText("实用");
        } else if (mBean.getTypeName().equals("A3")) {
            tvType.setText("发明");
        } else {
            tvType.setVisibility(View.GONE);
        }
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(4);
        if (tvInfo.length() < 120) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        tvIndustryName.setText("行业类型：" + mBean.getIndustryName());
        if (mBean.getStatus() == 1) {
            tvLawStatus.setText("法律状态：有效");
        } else if (mBean.getStatus() == 2) {
            tvLawStatus.setText("法律状态：无效专利");
        } else if (mBean.getStatus() == 3) {
            tvLawStatus.setText("法律状态：待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvLawStatus.setText("法律状态：审中");
        }
        if (!TextUtils.isEmpty(mBean.getApplicationDate())) {
            tvApplicationDate.setText("申请日：" + DateUtils.toDate(mBean.getApplicationDate()));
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_open:
                if (mTextOpen) {//收起
                    mTextOpen = false;
                    tvInfo.setMaxLines(4);
                    tvOpen.setText("展开");
                } else {//展开
                    mTextOpen = true;
                    tvInfo.setMaxLines(100);
                    tvOpen.setText("收起");
                }
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    //显示悬浮窗口
    private void showPopupWindow() {
        View adjustViews = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(adjustViews);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, adjustViews, -90, 15);
    }

    //设置弹窗内容
    private View getPopupWindowContentView() {
        View adjustViews = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        adjustViews.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                ActivityUtils.jumpToTargetActivity(MallMyPatentDetailActivity.this, MainActivity.class,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
            }//首页

        });
        adjustViews.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                ActivityUtils.jumpToTargetActivity(MallMyPatentDetailActivity.this, MainActivity.class,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }//消息
        });
        return adjustViews;
    }

    @Override
    protected void onResume() {
        super.onResume();
        int messageCount = (int) PreferencesUtils.get("message_count", 0);
        if (messageCount == 0) {//消息数量为0
            tvMessageCount.setVisibility(View.GONE);
        } else {//消息数量不为0
            tvMessageCount.setText(String.valueOf(messageCount));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

}

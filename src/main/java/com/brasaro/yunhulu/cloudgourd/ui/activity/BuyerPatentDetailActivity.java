/*
 * Shows the full record of one patent chosen on BuyerPatentActivity. onCreate binds the views and
 * calls getBundle, which checks for a token, reads the list entry passed under "Bundle" and calls
 * getData to request the detail by that entry's id. initView attaches the click listeners and
 * fills every field from mBean only after that request succeeds, so taps do nothing until then.
 * onClick handles back, expanding or collapsing the description, and the message popup, and
 * onResume refreshes the unread badge.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class BuyerPatentDetailActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.sdv_trade_mark_image) SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_patent_name) TextView tvPatentName;
    @BindView(R.id.tv_views) TextView tvViews;
    @BindView(R.id.tv_patent_price) TextView tvPatentPrice;

    @BindView(R.id.tv_info) TextView tvInfo;
    @BindView(R.id.tv_open) TextView tvOpen;
    @BindView(R.id.tv_industry_name) TextView tvIndustryName;
    @BindView(R.id.tv_law_status) TextView tvLawStatus;
    @BindView(R.id.tv_application_date) TextView tvApplicationDate;
    @BindView(R.id.tv_application_number) TextView tvApplicationNumber;
    @BindView(R.id.tv_announcement_date) TextView tvAnnouncementDate;
    @BindView(R.id.tv_announcement_number) TextView tvAnnouncementNumber;
    @BindView(R.id.tv_inventor) TextView tvInventor;
    @BindView(R.id.tv_proposer) TextView tvProposer;
    @BindView(R.id.tv_status_name) TextView tvStatusName;
    @BindView(R.id.tv_assignment_type) TextView tvAssignmentType;

    @BindView(R.id.ll_info) LinearLayout llInfo;

    @BindView(R.id.tv_message_count) TextView tvMessageCount;

    /**
     * Tracks whether the description is expanded. It starts as false to match the four-line limit
     * that initView applies.
     */
    private boolean mTextOpen = false;
    private PopupWindow mPopupWindow;
    private PatentMallBean.DataBean.PageBean mBundleBean = new PatentMallBean.DataBean.PageBean();
    /**
     * Holds the detail data. getData's success callback replaces it with the response body before
     * initView reads it.
     */
    private MallPatentDetailBean.DataBean mBean = new MallPatentDetailBean.DataBean();
    private String mMonth = "1";//月数
    private String mPurposeType = "申请高企";//专利目的

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView and before any bound field is used.
        ButterKnife.bind(this);
        getBundle();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        // finish() does not end this method, so the code below still runs and the detail request
        // is still sent.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Reads the entry that BuyerPatentActivity's item click put in the Intent, whose id keys
        // the detail request.
        mBundleBean = (PatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        getData();
    }

    private void getData() {
        MallNetWork.MallPatentDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<MallPatentDetailBean>() {
            @Override
            public void onSuccess(MallPatentDetailBean bean) {
                // mBean must be assigned before initView, because initView reads it for every
                // field.
                mBean = bean.getData();
                initView();
            }

            @Override
            public void onFailure(RespondBean bean) {
                ivBack.setOnClickListener(BuyerPatentDetailActivity.this);
                rlMessage.setOnClickListener(BuyerPatentDetailActivity.this);
                Toast.makeText(BuyerPatentDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {

        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvOpen.setOnClickListener(this);

        // The image path from the response is appended to Constant.IMAGE_URL to form the full
        // address.
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBean.getCertificatePic());
        tvPatentName.setText(mBean.getPatentName());
        // The price is rounded up to a whole number and prefixed with the currency string. For
        // example, 1999.2 becomes 2000.0 through ceil and then 2000.
        tvPatentPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mBean.getPrice())).intValue());
        tvViews.setText(StringUtils.toString(mBean.getPviews()));

        // Eight leading spaces indent the first line, and they count toward length() below. A
        // 112-character description therefore reaches 120 and shows the expand toggle, while a
        // 111-character one gives 119 and hides it.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(4);
        if (tvInfo.length() < 120) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        tvIndustryName.setText("行业类型：" + mBean.getIndustryName());
        // Status codes 1 to 4 each pick a legal-status label, and any other value leaves the text
        // as laid out.
        if (mBean.getStatus() == 1) {
            tvLawStatus.setText("法律状态：有效");
        } else if (mBean.getStatus() == 2) {
            tvLawStatus.setText("法律状态：无效专利");
        } else if (mBean.getStatus() == 3) {
            tvLawStatus.setText("法律状态：待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvLawStatus.setText("法律状态：审中");
        }
        // Dates are written only when present, so an empty value keeps the layout's text. A
        // non-empty value is passed through DateUtils.toDate.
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
        // Type codes A1, A2 and A3 map to the design, utility and invention labels, and other
        // codes leave the view unchanged.
        if (mBean.getTypeName().equals("A1")) {
            tvStatusName.setText("外观");
        } else if (mBean.getTypeName().equals("A2")) {
            tvStatusName.setText("实用");
        } else if (mBean.getTypeName().equals("A3")) {
            tvStatusName.setText("发明");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_open:
                // Switches between the four-line preview and up to 100 lines, and swaps the
                // toggle's label to match.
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
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new popup is built on every tap and placed below rlMessage by PopupWindowUtils.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BuyerPatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BuyerPatentDetailActivity.this, MainActivity.class);
                // Clears the activities above an existing MainActivity, this one included, and
                // passes Tag 2 as an extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so the badge follows counts changed on other screens. A count of 0
        // hides it.
        if (((int) PreferencesUtils.get("message_count", 0)) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

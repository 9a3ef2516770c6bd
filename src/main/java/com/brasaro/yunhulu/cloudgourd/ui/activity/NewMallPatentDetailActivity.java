/*
 * Shows one patent listing from the new mall and lets a signed-in user collect it, contact support
 * or send a purchase request. The listing arrives as a serialized PageBean in the launching
 * Intent; onCreate stores it in mBundleBean, fills the bound views from it, then asks the server
 * for the collection state and sends a view-count hit. Collection state lives in isCollection and
 * decides whether a tap adds or removes the collection. A bottom popup gathers purpose, month and
 * budget into mPurposeType, mMonth and the edit text, which buyPatent sends. A tap on the message
 * area opens a second popup, and both popups share one mPopupWindow field.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBgText;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceText;
import com.brasaro.yunhulu.business.widget.choiceLayout.SingleChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Describe: 新商城专利详情
 */


public class NewMallPatentDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_patent_price)
    TextView tvPatentPrice;
    @BindView(R.id.tv_assignment_type)
    TextView tvAssignmentType;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Tracks whether the description is expanded; tv_open flips it and switches tvInfo between 4
     * and 100 max lines.
     */
    private boolean mTextOpen = false;
    /**
     * Holds whichever popup was opened last; the message popup and the buy popup both overwrite
     * it, and buyPatent dismisses whatever it holds.
     */
    private PopupWindow mPopupWindow;
    /**
     * Replaced in getBundle by the Intent's "Bundle" extra, so the instance made here is only seen
     * if the code reads it before that.
     */
    private NewPatentMallBean.DataBean.PageBean mBundleBean = new NewPatentMallBean.DataBean.PageBean();
    /**
     * Month choice sent by buyPatent, kept as a string "1" to "6" to match seek bar positions 0 to
     * 5.
     */
    private String mMonth = "1";
    /**
     * Purpose text sent by buyPatent; the buy popup resets it to this same default each time it
     * opens.
     */
    private String mPurposeType = "申请高企";
    /**
     * Starts false to match the plain icon, so a tap on the collect button before the hasCollection
     * reply arrives takes the add branch; the reply or a successful add or delete then sets it.
     */
    private boolean isCollection = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_mall_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        // getBundle must run before initView, hasCollection and addView, since all of them read
        // mBundleBean and its id.
        getBundle();
        initView();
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


    /***********************************    Request  ***********************************/

    //新增专利浏览次数
    private void addView() {
        // Runs once per onCreate and ignores both results, so a failed request leaves the screen
        // unchanged and a rotation that recreates the activity sends it again.
        NewMallNetWork.PatentAddView(StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is read from preferences on every resume, so a count changed by another
        // screen shows on return; 0, which is also the default when the key is absent, hides the
        // badge.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }



    /***********************************    Init  ***********************************/

    //获取Bundle
    private void getBundle() {
        // A missing token opens LoginActivity and finishes this screen, but finish() does not
        // return, so the extra is still read and the rest of onCreate still runs.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The caller must put a NewPatentMallBean.DataBean.PageBean under the key "Bundle"; every
        // other method takes its values from this object.
        mBundleBean = (NewPatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    //初始化View
    private void initView() {
        // All seven views share the activity's onClick, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        sdvTradeMarkImage.setOnClickListener(this);

        // The certificate picture path is joined to Constant.IMAGE_URL; the same path, without the
        // prefix, is passed on when the image is tapped.
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBundleBean.getCertificatePic());
        //专利名
        tvPatentName.setText(mBundleBean.getPatentName());
        //专利价格
        if ((new Double(Math.ceil(mBundleBean.getPrice()))).intValue() == 0) {
            tvPatentPrice.setText("面议");
        } else {
            tvPatentPrice.setText(getResources().getString(R.string.rmb) + (new Double(Math.ceil(mBundleBean.getPrice()))).intValue());
        }
        //专利浏览数
        tvViews.setText(StringUtils.toString(mBundleBean.getPviews()));
        //专利简介
        tvInfo.setText("        " + mBundleBean.getParagraphs());
        tvInfo.setMaxLines(4);
        // The length includes the eight spaces, so the expand control shows only when the
        // description has at least 112 characters; 111 characters give 119 and hide it.
        if (tvInfo.length() < 120) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        //转让类型
        if (!TextUtils.isEmpty(mBundleBean.getTransferType())) {
            tvAssignmentType.setVisibility(View.VISIBLE);
            tvAssignmentType.setText("转让类型：" + mBundleBean.getTransferType());
        } else {
            tvAssignmentType.setText("转让类型：");
        }
        //行业类型
        tvIndustryName.setText("行业类型：" + mBundleBean.getIndustryName());
        //法律状态
        if (mBundleBean.getStatus() == 1) {
            tvLawStatus.setText("法律状态：有效");
        } else if (mBundleBean.getStatus() == 2) {
            tvLawStatus.setText("法律状态：无效专利");
        } else if (mBundleBean.getStatus() == 3) {
            tvLawStatus.setText("法律状态：待权利恢复");
        } else if (mBundleBean.getStatus() == 4) {
            tvLawStatus.setText("法律状态：审中");
        }
        //申请日
        if (!TextUtils.isEmpty(mBundleBean.getApplicationDate()))
            tvApplicationDate.setText("申请日：" + DateUtils.toDate(mBundleBean.getApplicationDate()));
        //申请号
        tvApplicationNumber.setText("申请号：" + mBundleBean.getApplicationNum());
        //公开日
        if (!TextUtils.isEmpty(mBundleBean.getPublicationDate()))
            tvAnnouncementDate.setText("公告日：" + DateUtils.toDate(mBundleBean.getPublicationDate()));
        //公开号
        tvAnnouncementNumber.setText("公告号：" + mBundleBean.getPublicationNum());
        //发明人
        tvInventor.setText("发明人：" + mBundleBean.getInventor());
        //申请人
        tvProposer.setText("申请人：" + mBundleBean.getApplicantName());
        //专利类型
        if (mBundleBean.getTypeName().equals("A1")) {
            tvStatusName.setText("外观");
        } else if (mBundleBean.getTypeName().equals("A2")) {
            tvStatusName.setText("实用");
        } else if (mBundleBean.getTypeName().equals("A3")) {
            tvStatusName.setText("发明");
        }
    }

    //判断是否已收藏
    private void hasCollection() {
        // Sends the stored token and the patent id; the reply's data is turned into a string and
        // compared with "true".
        NewMallNetWork.PatentHasCollect(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // Anything other than the exact string "true", including a null data value, is
                // treated as not collected and shows the plain icon.
                if (StringUtils.toString(baseRequestBean.getData()).equals("true")) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                    // setCompoundDrawables needs bounds set first, so the drawable is sized to its
                    // own minimum width and height before it is placed above the text.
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

            // A failed check leaves the icon as laid out and isCollection at its current value.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }



    /***********************************    OnClick  ***********************************/

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only views registered in initView reach this method, so each branch matches one of those
        // seven ids.
        int id = view.getId();
        if (id == R.id.iv_back) {
            //返回
            finish();
            // The exit animation is set right after finish so it replaces the default transition
            // for leaving this screen.
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.tv_open) {
            //展开
            if (mTextOpen) {
                mTextOpen = false;
                tvInfo.setMaxLines(4);
                tvOpen.setText("展开");
            } else {
                mTextOpen = true;
                tvInfo.setMaxLines(100);
                tvOpen.setText("收起");
            }
        } else if (id == R.id.tv_add_collection) {
            //添加收藏
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                // isCollection decides the direction of the toggle, so it must match the icon for
                // the tap to do what the user sees.
                if (isCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
            }
        } else if (id == R.id.tv_custom_service) {
            //客服
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                intent = new Intent();
                // The chat screen is started with no extras, so it gets no data about this patent
                // from here.
                intent.setClass(getApplication(), ChatIntentActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_buy) {
            //购买
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                showBottomPopupWindow(view);
            }
        } else if (id == R.id.rl_message) {
            //消息View
            showPopupWindow();
        } else if (id == R.id.sdv_trade_mark_image) {
            //专利图片
            intent = new Intent();
            // The image screen receives the raw certificate path under "ImageUrl", without the
            // IMAGE_URL prefix used in initView.
            intent.putExtra("ImageUrl", mBundleBean.getCertificatePic());
            intent.setClass(getApplication(), PictureDetailActivity.class);
            startActivity(intent);
        }
    }



    /***********************************    PopupWindow  ***********************************/

    private void showPopupWindow() {
        // Each tap builds a new content view and a new PopupWindow and stores it in mPopupWindow,
        // replacing the reference to any earlier popup.
        View popupWindowContentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(popupWindowContentView);
        // The popup is anchored under rlMessage, and the offsets -90 and 15 are passed as they are
        // to PopupWindowUtils.showPopupDown.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, popupWindowContentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewMallPatentDetailActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and closes
                // the activities above it in the task, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewMallPatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Posts an Event with code 4 after MainActivity is started, for a subscriber to
                // act on once it is in front; the home entry posts nothing.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return view;
    }



    /***********************************    Request  ***********************************/

    //添加收藏
    private void addCollection() {
        // The activity is passed as the first argument, unlike the has-collect and add-view calls,
        // which take no context.
        NewMallNetWork.PatentAddCollect(this,
                StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // The server message is shown whether or not isSucc is true, and only a
                        // success changes the icon and isCollection.
                        if (baseRequestBean.isSucc()) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = true;
                        }
                        // On a failure result the icon and isCollection stay as they were, so the
                        // next tap tries to add again.
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    //取消收藏
    private void deleteCollection() {
        NewMallNetWork.DeletePatentCollection(this,
                StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBundleBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // Unlike addCollection, the results here show fixed texts rather than the
                        // server's message, and a failed request gives the same text as a false
                        // isSucc.
                        if (baseRequestBean.isSucc()) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, drawable, null, null);
                            isCollection = false;
                            showToast("取消收藏成功");
                        } else {
                            showToast("取消收藏失败");
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast("取消收藏失败");
                    }
                });
    }

    public void showBottomPopupWindow(View view) {
        // Every call inflates a new popup layout and stores its window in mPopupWindow, so the
        // close and submit handlers act on the popup opened last.
        View ContentView = LayoutInflater.from(this).inflate(R.layout.popup_buy_patent, null);
        mPopupWindow = new PopupWindow(ContentView);
        PopupWindowUtils.showPopupWindowBottom(ContentView, mPopupWindow, this);

        ContentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the field, which at this point still holds this popup unless
                // the message popup was opened after it.
                mPopupWindow.dismiss();
            }
        });

        /***********************************     用途      ***********************************/

        mPurposeType = "申请高企";
        mMonth = "1";

        // These locals are read inside the anonymous listeners below, which Java allows because
        // none of them is assigned again.
        SingleChoiceText tv_sqgq = (SingleChoiceText) ContentView.findViewById(R.id.tv_sqgq);
        SingleChoiceText tv_pzc = (SingleChoiceText) ContentView.findViewById(R.id.tv_pzc);
        SingleChoiceText tv_other = (SingleChoiceText) ContentView.findViewById(R.id.tv_other);
        tv_sqgq.setChecked(true);
        tv_pzc.setChecked(false);
        tv_other.setChecked(false);

        // The three purpose views act as one radio group by hand: each tap checks its own view,
        // unchecks the other two and stores its fixed purpose string.
        tv_sqgq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_sqgq.setChecked(true);
                tv_pzc.setChecked(false);
                tv_other.setChecked(false);
                mPurposeType = "申请高企";
            }
        });
        tv_pzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pzc.setChecked(true);
                tv_sqgq.setChecked(false);
                tv_other.setChecked(false);
                mPurposeType = "评职称";
            }
        });
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_other.setChecked(true);
                tv_pzc.setChecked(false);
                tv_sqgq.setChecked(false);
                mPurposeType = "其他";
            }
        });


        /***********************************     资金      ***********************************/

        final EditText et_budget_fund = (EditText) ContentView.findViewById(R.id.et_budget_fund);


        /***********************************     月份      ***********************************/

        ChoiceText tv_month_1 = (ChoiceText) ContentView.findViewById(R.id.tv_month_1);
        ChoiceText tv_month_2 = (ChoiceText) ContentView.findViewById(R.id.tv_month_2);
        ChoiceText tv_month_3 = (ChoiceText) ContentView.findViewById(R.id.tv_month_3);
        ChoiceText tv_month_4 = (ChoiceText) ContentView.findViewById(R.id.tv_month_4);
        ChoiceText tv_month_5 = (ChoiceText) ContentView.findViewById(R.id.tv_month_5);
        ChoiceText tv_month_6 = (ChoiceText) ContentView.findViewById(R.id.tv_month_6);

        // Each month label has a matching line view, and the two rows are always checked together
        // so the label and its bar highlight the same month.
        ChoiceBgText tv_line_1 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_1);
        ChoiceBgText tv_line_2 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_2);
        ChoiceBgText tv_line_3 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_3);
        ChoiceBgText tv_line_4 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_4);
        ChoiceBgText tv_line_5 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_5);
        ChoiceBgText tv_line_6 = (ChoiceBgText) ContentView.findViewById(R.id.tv_line_6);

        // Only the first month and line are checked here; the others keep whatever state the
        // layout gives them until the seek bar moves.
        tv_month_1.setChecked(true);
        tv_line_1.setChecked(true);


        ContentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; any other text, even spaces alone, is passed as
                // typed to buyPatent without any check as a number.
                if (TextUtils.isEmpty(et_budget_fund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyPatent(et_budget_fund.getText().toString());
                }
            }
        });

        IndicatorSeekBar isb_month = (IndicatorSeekBar) ContentView.findViewById(R.id.isb_month);
        isb_month.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosition, String textBelowTick, boolean fromUserTouch) {
                // Positions outside 0 to 5 match no branch and leave the views and mMonth
                // unchanged.
                if (thumbPosition == 0) {
                    tv_month_1.setChecked(true);
                    tv_month_2.setChecked(false);
                    tv_month_3.setChecked(false);
                    tv_month_4.setChecked(false);
                    tv_month_5.setChecked(false);
                    tv_month_6.setChecked(false);

                    tv_line_1.setChecked(true);
                    tv_line_2.setChecked(false);
                    tv_line_3.setChecked(false);
                    tv_line_4.setChecked(false);
                    tv_line_5.setChecked(false);
                    tv_line_6.setChecked(false);

                    mMonth = "1";
                } else if (thumbPosition == 1) {
                    tv_month_1.setChecked(false);
                    tv_month_2.setChecked(true);
                    tv_month_3.setChecked(false);
                    tv_month_4.setChecked(false);
                    tv_month_5.setChecked(false);
                    tv_month_6.setChecked(false);

                    tv_line_1.setChecked(false);
                    tv_line_2.setChecked(true);
                    tv_line_3.setChecked(false);
                    tv_line_4.setChecked(false);
                    tv_line_5.setChecked(false);
                    tv_line_6.setChecked(false);

                    mMonth = "2";
                } else if (thumbPosition == 2) {
                    tv_month_1.setChecked(false);
                    tv_month_2.setChecked(false);
                    tv_month_3.setChecked(true);
                    tv_month_4.setChecked(false);
                    tv_month_5.setChecked(false);
                    tv_month_6.setChecked(false);

                    tv_line_1.setChecked(false);
                    tv_line_2.setChecked(false);
                    tv_line_3.setChecked(true);
                    tv_line_4.setChecked(false);
                    tv_line_5.setChecked(false);
                    tv_line_6.setChecked(false);

                    mMonth = "3";
                } else if (thumbPosition == 3) {
                    tv_month_1.setChecked(false);
                    tv_month_2.setChecked(false);
                    tv_month_3.setChecked(false);
                    tv_month_4.setChecked(true);
                    tv_month_5.setChecked(false);
                    tv_month_6.setChecked(false);

                    tv_line_1.setChecked(false);
                    tv_line_2.setChecked(false);
                    tv_line_3.setChecked(false);
                    tv_line_4.setChecked(true);
                    tv_line_5.setChecked(false);
                    tv_line_6.setChecked(false);

                    mMonth = "4";
                } else if (thumbPosition == 4) {
                    tv_month_1.setChecked(false);
                    tv_month_2.setChecked(false);
                    tv_month_3.setChecked(false);
                    tv_month_4.setChecked(false);
                    tv_month_5.setChecked(true);
                    tv_month_6.setChecked(false);

                    tv_line_1.setChecked(false);
                    tv_line_2.setChecked(false);
                    tv_line_3.setChecked(false);
                    tv_line_4.setChecked(false);
                    tv_line_5.setChecked(true);
                    tv_line_6.setChecked(false);

                    mMonth = "5";
                } else if (thumbPosition == 5) {
                    tv_month_1.setChecked(false);
                    tv_month_2.setChecked(false);
                    tv_month_3.setChecked(false);
                    tv_month_4.setChecked(false);
                    tv_month_5.setChecked(false);
                    tv_month_6.setChecked(true);

                    tv_line_1.setChecked(false);
                    tv_line_2.setChecked(false);
                    tv_line_3.setChecked(false);
                    tv_line_4.setChecked(false);
                    tv_line_5.setChecked(false);
                    tv_line_6.setChecked(true);

                    mMonth = "6";
                }
            }

            // Only section changes matter here; progress and touch start and stop events are
            // ignored.
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    private void buyPatent(String budgetFund) {
        // Sends the token, the patent id, the month from the seek bar, the typed budget and the
        // chosen purpose, read at the moment of submit.
        NewMallNetWork.BuyPatent(this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBundleBean.getId()),
                mMonth,
                budgetFund,
                mPurposeType,
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            // On success the popup is dismissed before finish so it is not left
                            // attached to an activity that is closing.
                            mPopupWindow.dismiss();
                            finish();
                            Intent intent = new Intent();
                            // BuyMallSuccessActivity is told which kind of purchase this was
                            // through the "tag" extra, set here to 2.
                            intent.putExtra("tag", 2);
                            intent.setClass(getApplication(), BuyMallSuccessActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            // The toast is shown after finish and the new screen start, so it
                            // appears over the success screen; a reply with isSucc false shows
                            // nothing and keeps the popup open.
                            showToast(baseRequestBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // A failed request keeps the popup open with the user's entries, so submit
                        // can be tapped again.
                        showToast(respondBean.getMsg());
                    }
                });
    }
}

/*
 * Shows the detail page of one patent listed in the mall and lets a signed-in user collect it,
 * open customer chat, or submit a purchase request. onCreate binds the views and reads the listing
 * passed in the "Bundle" extra. getData then fetches the full record by that listing's id, and
 * only its success callback runs initView, which fills the views and attaches the click listeners.
 * onClick routes taps; collecting, chatting and buying each first check the stored token and open
 * LoginActivity when it is empty. The buy sheet keeps the chosen purpose and month in mPurposeType
 * and mMonth, which buyPatent sends along with the typed budget.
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
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * The activity acts as its own click listener: initView registers it on the header, image,
 * description toggle and bottom buttons, and onClick tells them apart by view id.
 */
public class MallPatentDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_patent_price)
    TextView tvPatentPrice;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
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
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * Holds whichever popup was created last, either the message menu from showPopupWindow or the
     * buy sheet from showBottomPopupWindow. The sheet's close button and the purchase success path
     * both dismiss whatever this field refers to at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Tracks whether the description is expanded; it starts false to match the four-line limit
     * that initView applies.
     */
    private boolean mTextOpen = false;
    /**
     * Replaced in getBundle by the serialized listing from the intent. Only its id is used, as the
     * key for the detail request.
     */
    private PatentMallBean.DataBean.PageBean mBundleBean = new PatentMallBean.DataBean.PageBean();
    /**
     * Starts as an empty record and is replaced by the server data before initView reads it.
     * Collection and purchase requests take their patent id from here, not from mBundleBean.
     */
    private MallPatentDetailBean.DataBean mBean = new MallPatentDetailBean.DataBean();
    /**
     * Purchase duration in months, kept as a string from "1" to "6" to match the seek bar tick.
     * Each time the buy sheet opens it is reset to "1".
     */
    private String mMonth = "1";
    /**
     * Purchase purpose label sent to the server. Each time the buy sheet opens it is reset to the
     * first of the three choices.
     */
    private String mPurposeType = "申请高企";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to happen after setContentView so that the @BindView fields resolve against
        // the inflated layout. It also has to happen before any later step touches those views.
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

    /**
     * Reads the listing handed over by the previous screen and starts the detail request. When no
     * token is stored, it opens LoginActivity and finishes this screen.
     */
    private void getBundle() {
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(MallPatentDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // Expects a PageBean stored under the key "Bundle"; the cast fails if a different
        // Serializable type was put there.
        mBundleBean = (PatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        getData();
    }

    /**
     * Requests the full patent record using the stored token and the listing id.
     * StringUtils.toString turns both values into strings for the request.
     */
    private void getData() {
        MallNetWork.MallPatentDetail(this
                , StringUtils.toString(PreferencesUtils.get("token", ""))
                , StringUtils.toString(mBundleBean.getId())
                , new SuccessCallBack<MallPatentDetailBean>() {
                    @Override
                    public void onSuccess(MallPatentDetailBean mallPatentDetailBean) {
                        // The views stay unfilled and without listeners until this line runs, so
                        // taps before the response arrives do nothing.
                        mBean = mallPatentDetailBean.getData();
                        initView();
                    }

                    // A failed request shows the server message and leaves the screen empty, with
                    // only the back button active, because initView is never called.
                    @Override
                    public void onFailure(RespondBean respondBean) {
                        ivBack.setOnClickListener(MallPatentDetailActivity.this);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Runs once per successful detail response. It copies every field of mBean into the views and
     * attaches the click listeners, so it must not run before mBean holds server data.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvAddCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        sdvTradeMarkImage.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        // The record stores only a picture path, which is appended to the shared image base URL.
        sdvTradeMarkImage.setImageURI(Constant.IMAGE_URL + mBean.getCertificatePic());
        tvPatentName.setText(mBean.getPatentName());
        // The price is rounded up to a whole number before display, so 1999.2 shows as 2000 and
        // 1999.0 stays 1999. The result is prefixed with the currency symbol from resources.
        tvPatentPrice.setText(getResources().getString(R.string.rmb)+new Double(Math.ceil(mBean.getPrice())).intValue());
        tvViews.setText(StringUtils.toString(mBean.getPviews()));
        // The eight leading spaces act as a first-line indent for the description.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(4);
        // The length counted here includes the eight indent spaces. A description of 112
        // characters or more therefore shows the expand toggle, while a shorter one hides it. The
        // length is measured on characters, not on the lines actually rendered.
        if (tvInfo.length() < 120) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        // The label prefix is written in both branches, so an empty transfer type shows the prefix
        // with nothing after it.
        if (!TextUtils.isEmpty(mBean.getTransferType())) {
            tvAssignmentType.setVisibility(View.VISIBLE);
            tvAssignmentType.setText("转让类型：" + mBean.getTransferType());
        } else {
            tvAssignmentType.setText("转让类型：");
        }
        tvIndustryName.setText("行业类型：" + mBean.getIndustryName());
        // Status codes 1 to 4 each map to a fixed legal-status label. Any other value leaves the
        // view with the text it had in the layout.
        if (mBean.getStatus() == 1) {
            tvLawStatus.setText("法律状态：有效");
        } else if (mBean.getStatus() == 2) {
            tvLawStatus.setText("法律状态：无效专利");
        } else if (mBean.getStatus() == 3) {
            tvLawStatus.setText("法律状态：待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvLawStatus.setText("法律状态：审中");
        }
        // Dates are formatted by DateUtils.toDate only when present; an empty date leaves the
        // view's layout text unchanged.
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
        // Swaps the top drawable to the collected icon when the user has already collected this
        // patent. setCompoundDrawables needs explicit bounds, which is why they are set from the
        // drawable's minimum size first.
        if (mBean.isCollection()) {
            Drawable top = getResources().getDrawable(R.mipmap.collected);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvAddCollection.setCompoundDrawables(null, top, null, null);
        }
        // Type codes A1, A2 and A3 map to three category labels; any other code leaves the view
        // unchanged.
        if (mBean.getTypeName().equals("A1")) {
            tvStatusName.setText("外观");
        } else if (mBean.getTypeName().equals("A2")) {
            tvStatusName.setText("实用");
        } else if (mBean.getTypeName().equals("A3")) {
            tvStatusName.setText("发明");
        }
    }

    /**
     * Single dispatch point for every view registered with this activity as listener in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Plays the slide-out animation after finish so that going back looks like a
                // leftward return.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            // Toggles between the four-line limit and a cap of 100 lines. The button text switches
            // between the expand and collapse labels to match the new state.
            case R.id.tv_open:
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
            // Collecting needs a token; without one the user is sent to LoginActivity, and this
            // screen stays open underneath.
            case R.id.tv_add_collection:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(MallPatentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    addCollection();
                }
                break;
            // Both the row and its text view open the chat screen, so either tap target works.
            case R.id.rl_custom_service:
            case R.id.tv_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(MallPatentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            // The buy sheet opens only for a signed-in user; the view argument is passed on but
            // the sheet is anchored by its own content view.
            case R.id.tv_buy:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(MallPatentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    showBottomPopupWindow(view);
                }
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            // Opens the full-size picture viewer, passing the certificate picture path under
            // "ImageUrl". Unlike the header image, this path is passed without the base URL
            // prefix.
            case R.id.sdv_trade_mark_image:
                Intent intent = new Intent();
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new popup on every tap and shows it below the message icon with the fixed offsets
     * -90 and 15. The new popup replaces any earlier reference held in mPopupWindow.
     */
    private void showPopupWindow() {
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow,
                MallPatentDetailActivity.this, view, -90, 15);
    }

    /**
     * Inflates the small menu with two entries. Both return to MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above it, including this one.
     */
    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jumpToTargetActivity(MallPatentDetailActivity.this, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, R.anim.in_left, R.anim.out_right);
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "Tag" 2 so that MainActivity can open a specific tab; the outcome depends
                // on how MainActivity reads that extra.
                Intent intent = new Intent(MallPatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        return view;
    }

    /**
     * Sends a collect request for the loaded patent. On success, it switches the button icon to
     * the collected drawable, the same way initView does for an already-collected patent.
     */
    private void addCollection() {
        MallNetWork.PatentCollection(this
                , StringUtils.toString(PreferencesUtils.get("token", ""))
                , StringUtils.toString(mBean.getId())
                , new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            Drawable top = getResources().getDrawable(R.mipmap.collected);
                            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                            tvAddCollection.setCompoundDrawables(null, top, null, null);
                        }
                        // The server message is shown whether or not the request succeeded, so the
                        // user also sees any rejection reason.
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Builds the purchase sheet fresh on each call and resets the purpose and month choices to
     * their first options. This keeps the selected views and the fields that buyPatent sends in
     * agreement.
     */
    public void showBottomPopupWindow(View view) {
        View contentView = LayoutInflater.from(MallPatentDetailActivity.this).inflate(R.layout.popup_buy_patent, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow,
                MallPatentDetailActivity.this);
        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPurposeType = "申请高企";
        mMonth = "1";
        SingleChoiceText tvSqgq = ((SingleChoiceText) contentView.findViewById(R.id.tv_sqgq));
        SingleChoiceText tvPzc = ((SingleChoiceText) contentView.findViewById(R.id.tv_pzc));
        SingleChoiceText tvOther = ((SingleChoiceText) contentView.findViewById(R.id.tv_other));
        // The three purpose options behave as a radio group: each click checks one option, clears
        // the other two and stores the matching label in mPurposeType.
        tvSqgq.setChecked(true);
        tvPzc.setChecked(false);
        tvOther.setChecked(false);
        tvSqgq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSqgq.setChecked(true);
                tvPzc.setChecked(false);
                tvOther.setChecked(false);
                mPurposeType = "申请高企";
            }
        });
        tvPzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPzc.setChecked(true);
                tvSqgq.setChecked(false);
                tvOther.setChecked(false);
                mPurposeType = "评职称";
            }
        });
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOther.setChecked(true);
                tvPzc.setChecked(false);
                tvSqgq.setChecked(false);
                mPurposeType = "其他";
            }
        });
        EditText etFund = ((EditText) contentView.findViewById(R.id.et_budget_fund));
        ChoiceText tv1 = ((ChoiceText) contentView.findViewById(R.id.tv_month_1));
        ChoiceText tv2 = ((ChoiceText) contentView.findViewById(R.id.tv_month_2));
        ChoiceText tv3 = ((ChoiceText) contentView.findViewById(R.id.tv_month_3));
        ChoiceText tv4 = ((ChoiceText) contentView.findViewById(R.id.tv_month_4));
        ChoiceText tv5 = ((ChoiceText) contentView.findViewById(R.id.tv_month_5));
        ChoiceText tv6 = ((ChoiceText) contentView.findViewById(R.id.tv_month_6));
        ChoiceBgText line1 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_1));
        ChoiceBgText line2 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_2));
        ChoiceBgText line3 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_3));
        ChoiceBgText line4 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_4));
        ChoiceBgText line5 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_5));
        ChoiceBgText line6 = ((ChoiceBgText) contentView.findViewById(R.id.tv_line_6));
        // Matches the reset of mMonth to "1": the first month label and its connecting line start
        // out highlighted.
        tv1.setChecked(true);
        line1.setChecked(true);
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty budget is rejected with a toast before any request is sent. Any other
                // text, including non-numeric input, goes to buyPatent unchanged.
                if (TextUtils.isEmpty(etFund.getText().toString())) {
                    showToast("预算资金不能为空");
                } else {
                    buyPatent(etFund.getText().toString());
                }
            }
        });
        ((IndicatorSeekBar) contentView.findViewById(R.id.isb_month)).setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
                // Highlight the chosen month and remember it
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
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }
        });
    }

    /**
     * Submits the purchase with the current month, typed budget and purpose. On success, it closes
     * the sheet, finishes this screen and opens BuyMallSuccessActivity with "tag" 2.
     */
    private void buyPatent(String fund) {
        MallNetWork.BuyPatent(this
                , StringUtils.toString(PreferencesUtils.get("token", ""))
                , StringUtils.toString(mBean.getId())
                , mMonth
                , fund
                , mPurposeType
                , new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            mPopupWindow.dismiss();
                            // finish is called before the success screen is started, so pressing
                            // back from that screen does not return here.
                            finish();
                            Intent intent = new Intent();
                            intent.putExtra("tag", 2);
                            intent.setClass(MallPatentDetailActivity.this.getApplication(), BuyMallSuccessActivity.class);
                            MallPatentDetailActivity.this.startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * Refreshes the unread badge each time the screen becomes visible, so a count changed
     * elsewhere shows up on return. The count is read from preferences with 0 as the default.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A stored count of 0, or no stored count at all, hides the badge; any other value is
        // shown as text.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows the signed-in user's profile page. Each time the fragment resumes, it sends four
 * token-based requests: profile, membership, invite count and red-package figure. Their callbacks
 * write straight into the bound views and into cached string fields, which onClick later reads.
 * onCreateView inflates the layout, binds the views with ButterKnife and makes the fragment the
 * click listener for sixteen views. onClick tells the taps apart by view id, and only when
 * LoginUtils.isLogin() is true; otherwise any tap opens LoginActivity. Some profile values are
 * also written to PreferencesUtils.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.HasApplyCodeBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteInformationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FeedBackActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.JoinActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyInviteCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MineFragment extends GourdBaseFragment {
    @BindView(R.id.civ_head_image)
    CircleImageView civHeadImage;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.rl_my_order)
    RelativeLayout rlMyOrder;
    @BindView(R.id.rl_customer_order)
    RelativeLayout rlCustomerOrder;
    @BindView(R.id.rl_my_mall)
    RelativeLayout rlMyMall;
    @BindView(R.id.rl_qyb)
    RelativeLayout rlQyb;
    @BindView(R.id.rl_system_setting)
    RelativeLayout rlSystemSetting;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_invite_code)
    LinearLayout rlInviteCode;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.rl_receive_red_package)
    RelativeLayout rlReceiveRedPackage;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    @BindView(R.id.iv_vip_remind_close)
    ImageView ivVipRemindClose;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_complete_vip_info)
    TextView tvCompleteVipInfo;
    /**
     * Visibility of this banner is set by getVipInfo on every resume, and it is hidden by the
     * close icon in onClick.
     */
    @BindView(R.id.rl_vip_remind)
    RelativeLayout rlVipRemind;
    @BindView(R.id.tv_invite_number)
    TextView tvInviteNumber;
    @BindView(R.id.rl_invite_number)
    RelativeLayout rlInviteNumber;

    /**
     * Cached profile values used to build extras in onClick. They start as empty strings, so a tap
     * before any response arrives passes empty extras, not null.
     */
    private String mHeadImage = "";
    private String mInviteCode = "";
    private String mNickName = "";
    private String mInviteNumber = "";
    private String mId = "";
    /**
     * Holds the latest profile payload and is replaced on every successful getMineInfo.
     */
    private MineInfoBean.DataBean mDataBean;
    /**
     * getVipInfo sets this to true when the membership response has data and false when it is
     * null. A failed request leaves the previous value.
     */
    private boolean isVip = false;

    /**
     * onCreateView is overridden and inflates R.layout.fragment_mine itself without calling super,
     * so the view tree does not come from this value.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static MineFragment getInstant() {
        return new MineFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, because initView dereferences the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Every listener points at this fragment, so all sixteen views reach the single onClick, which
     * matches on the view id.
     */
    private void initView() {
        civHeadImage.setOnClickListener(this);//头像
        rlMyOrder.setOnClickListener(this);//我的订单
        rlMyMall.setOnClickListener(this);//我的商城
        rlQyb.setOnClickListener(this);//企业包
        rlSystemSetting.setOnClickListener(this);//系统设置
        rlFeedback.setOnClickListener(this);//意见反馈
        rlCustomerOrder.setOnClickListener(this);
        rlAboutUs.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        rlContactUs.setOnClickListener(this);
        rlReceiveRedPackage.setOnClickListener(this);
        ivCertification.setOnClickListener(this);
        ivVip.setOnClickListener(this);
        ivVipRemindClose.setOnClickListener(this);
        tvCompleteVipInfo.setOnClickListener(this);
        rlInviteNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The login check wraps the whole dispatch. For example, tapping rl_my_order while signed
        // out opens LoginActivity instead of MyOrderListActivity.
        if (LoginUtils.isLogin()) {
            if (id == R.id.civ_head_image) {
                ActivityUtils.jumpToTargetActivity(getActivity(), MineInfoActivity.class, true);
            } else if (id == R.id.rl_my_order) {
                ActivityUtils.jumpToTargetActivity(getActivity(), MyOrderListActivity.class, true);
            } else if (id == R.id.rl_customer_order) {
                ActivityUtils.jumpToTargetActivity(getActivity(),
                        CustomerOrderListActivity.class, true);
            } else if (id == R.id.rl_my_mall) {
            } else if (id == R.id.rl_qyb) {
                ActivityUtils.jumpToTargetActivity(getActivity(), QybActivity.class, true);
            } else if (id == R.id.rl_system_setting) {
                ActivityUtils.jumpToTargetActivity(getActivity(), SystemSettingActivity
                        .class, true);
            } else if (id == R.id.rl_feedback) {//反馈
                ActivityUtils.jumpToTargetActivity(getActivity(), FeedBackActivity
                        .class, true);
            } else if (id == R.id.iv_qr_code) {//邀请
                Bundle bundle = new Bundle();
                bundle.putString("HeadImage", mHeadImage);
                bundle.putString("NickName", mNickName);
                bundle.putString("InviteCode", mInviteCode);
                bundle.putString("InviteNumber", mInviteNumber);
                bundle.putString("Id", mId);
            } else if (id == R.id.rl_about_us) {
            } else if (id == R.id.rl_contact_us) {//联系我们
                ActivityUtils.jumpToTargetActivity(getActivity(), ContactUsActivity.class, true);
            } else if (id == R.id.rl_receive_red_package) {
                Bundle bundle = new Bundle();
                bundle.putString("InviteCode", mInviteCode);
                bundle.putString("Id", mId);
                bundle.putString("HeadImage", mHeadImage);
                bundle.putString("NickName", mNickName);
                bundle.putString("InviteCode", mInviteCode);
                bundle.putString("InviteNumber", mInviteNumber);
            } else if (id == R.id.iv_vip) {
            } else if (id == R.id.iv_vip_remind_close) {//关闭会员提示信息
                // Hides the banner only until the next onResume. getVipInfo recomputes its
                // visibility there, so a member with incomplete details sees it again.
                rlVipRemind.setVisibility(View.GONE);
            } else if (id == R.id.tv_complete_vip_info) {//完善会员信息
                ActivityUtils.jumpToTargetActivity(getActivity(), CompleteInformationActivity
                        .class, true);
            } else if (id == R.id.rl_invite_number) {//我的邀请人数
                // Sends the cached profile and invite-count values as string extras. They hold
                // whatever the latest callbacks stored, or the empty-string defaults if no
                // response has arrived yet.
                Bundle bundle = new Bundle();
                bundle.putString("HeadImage", mHeadImage);
                bundle.putString("NickName", mNickName);
                bundle.putString("InviteCode", mInviteCode);
                bundle.putString("InviteNumber", mInviteNumber);
                bundle.putString("Id", mId);
                ActivityUtils.jumpToTargetActivity(getActivity(), MyInviteCustomerActivity
                        .class, true, bundle);
            } else if (id == R.id.iv_certification) {//加盟申请
                // Opens JoinActivity with a fixed page address under the extra key Url and the
                // slide-in-from-right and slide-out-to-left animations.
                ActivityUtils.jumpToTargetActivity(getActivity(), JoinActivity.class, -1,
                        "Url", "http://join.partner.example/partner/join.html", R.anim
                                .in_from_right, R.anim
                                .out_to_left);
            }
        } else {
            ActivityUtils.jumpToTargetActivity(getActivity(), LoginActivity.class);
        }
    }

    /**
     * 获取个人信息
     */
    private void getMineInfo() {
        // Sends the saved token (an empty string when none is stored) and, on success, fills the
        // header. It then chooses the certified or uncertified state, caches fields for onClick
        // and saves contact data to preferences. A failure does nothing, so the views keep their
        // previous state.
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean bean) {
                mDataBean = new MineInfoBean.DataBean();
                mDataBean = bean.getData();
                // Stores the phone number under user_phone on every successful load, overwriting
                // the earlier value.
                PreferencesUtils.put("user_phone", bean.getData().getCellphone());//存手机号码
                // The avatar is loaded and saved under portrait only when the value is non-empty.
                // An empty value leaves the previously shown image and stored key as they were.
                if (!TextUtils.isEmpty(bean.getData().getHeadimage())) {
                    Glide.with(getContext()).load(Constant.IMAGE_URL + bean.getData().getHeadimage
                            ()).into(civHeadImage);
                    PreferencesUtils.put("portrait", bean.getData().getHeadimage());

                }
                tvNickName.setText(bean.getData().getNickname());
                // An empty invite code means the user is not certified yet. The code shows the
                // unverified badge and a dash for the code, then asks hasApplyCode whether an
                // application exists. It also enables the badge so a tap opens the join page.
                if (TextUtils.isEmpty(StringUtils.toString(bean.getData().getInviteCode()))) {
                    ivCertification.setImageDrawable(getResources().getDrawable(R.mipmap
                            .unverified));
                    tvInviteCode.setText("-");//邀请码
                    rlInviteCode.setVisibility(View.GONE);
                    hasApplyCode();
                    ivCertification.setEnabled(true);
                } else {
                    // With an invite code present, the badge switches to certified and is
                    // disabled, so tapping it does nothing. The QR icon is enabled.
                    tvInviteCode.setText(StringUtils.toString(bean.getData().getInviteCode()));
                    rlInviteCode.setVisibility(View.GONE);
                    ivCertification.setImageDrawable(getResources().getDrawable(R.mipmap
                            .certification));
                    ivQrCode.setEnabled(true);
                    ivCertification.setEnabled(false);
                }
                // These fields are read by onClick. The callback of hasApplyCode, started above,
                // also writes mInviteCode and tvInviteCode, so whichever write runs last decides
                // the shown code.
                mHeadImage = bean.getData().getHeadimage();
                mNickName = bean.getData().getNickname();
                mInviteCode = bean.getData().getInviteCode();
                mId = StringUtils.toString(bean.getData().getId());
                // Inviter name and code are stored only when non-empty, so a response with empty
                // values never clears a stored one.
                if (!TextUtils.isEmpty(bean.getData().getInviteConsumer())) {
                    PreferencesUtils.put("inviteConsumer", bean.getData
                            ().getInviteConsumer());
                }
                if (!TextUtils.isEmpty(bean.getData().getInviteConsumerCode())) {
                    PreferencesUtils.put("inviteConsumerCode", bean.getData()
                            .getInviteConsumerCode());
                }
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }


    //获取是否申请邀请码
    private void hasApplyCode() {
        // Called from getMineInfo only when the profile has no invite code. Status 1 shows and
        // caches the applied code and enables the QR icon. Status 0 disables the QR icon. Any
        // other status, or a failed request, leaves the views unchanged.
        ConsumerInfoNetWork.HasApplyCode(StringUtils.toString(PreferencesUtils.get("token", "")), new
                SuccessCallBack<HasApplyCodeBean>() {
                    @Override
                    public void onSuccess(HasApplyCodeBean bean) {
                        if (bean.getData().getStatus() == 1) {  //个人已经申请了邀请码
                            tvInviteCode.setText(bean.getData().getInviteCode());
                            mInviteCode = bean.getData().getInviteCode();
                            rlInviteCode.setVisibility(View.GONE);
                            ivQrCode.setEnabled(true);
                        } else if (bean.getData().getStatus() == 0) { //个人没有申请邀请码
                            rlInviteCode.setVisibility(View.GONE);
                            ivQrCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * 获取直邀人员的数量
     */
    private void getInviteCount() {
        // Fetches the number of users this account invited directly. The same formatted value goes
        // to tvInviteCount, tvInviteNumber and mInviteNumber, and the last of these is passed on
        // to MyInviteCustomerActivity.
        ConsumerInfoNetWork.InviteCount(StringUtils.toString(PreferencesUtils.get("token",
                "")), new
                SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.getData() != null) {
                            // The payload is cast to Double, rounded up with Math.ceil and
                            // truncated to int. For example, 3.2 becomes 4.0 and then "4", and 5.0
                            // stays "5". Null data shows "0".
                            tvInviteCount.setText("" + new Double(Math.ceil(((Double) bean
                                    .getData()))).intValue());
                        } else {
                            tvInviteCount.setText("0");
                        }

                        if (bean.getData() != null) {
                            mInviteNumber = "" + new Double(Math.ceil(((Double) bean.getData()))).intValue();
                        } else {
                            mInviteNumber = "0";
                        }
                        // Runs after both branches, so tvInviteNumber always matches the cached
                        // mInviteNumber.
                        tvInviteNumber.setText(mInviteNumber);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads all four data sources on every resume, so returning from MineInfoActivity or
        // CompleteInformationActivity shows fresh values. The requests are independent, and
        // nothing here orders their callbacks.
        getMineInfo();
        getVipInfo();
        getInviteCount();
        getRedPackage();
    }

    private void getRedPackage() {
        ConsumerInfoNetWork.RedPackage(StringUtils.toString(PreferencesUtils.get("token",
                "")), new
                SuccessCallBack<RedPackageBean>() {
                    @Override
                    public void onSuccess(RedPackageBean bean) {
                        // String concatenation turns the payload into text whatever its type. A
                        // null payload is shown as the text null.
                        tvRedPackage.setText("" + bean.getData());
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    //获取vip信息
    private void getVipInfo() {
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", ""))
                , new
                        SuccessCallBack<VipInfoBean>() {
                    @Override
                    public void onSuccess(VipInfoBean bean) {
                        // Null data means the user is not a member: the upgrade label is shown and
                        // the reminder is hidden.
                        if (bean.getData() == null) {//不是会员
                            isVip = false;
                            ivVip.setImageResource(R.mipmap.upgrade_vip_label);
                            rlVipRemind.setVisibility(View.GONE);
                        } else {//是会员
                            isVip = true;
                            // For a member, the reminder appears when any one of full name,
                            // company or address is empty. Its text opens
                            // CompleteInformationActivity through onClick.
                            if (TextUtils.isEmpty(bean.getData().getFullname())
                                    || TextUtils.isEmpty(bean.getData().getCompany()) || TextUtils
                                    .isEmpty(bean.getData().getAddress())) {
                                rlVipRemind.setVisibility(View.VISIBLE);
                            } else {
                                rlVipRemind.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

}

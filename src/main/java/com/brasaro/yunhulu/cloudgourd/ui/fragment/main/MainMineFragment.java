/*
 * Shows the home screen's "mine" tab: the user's avatar and name, plus ten entries that open the
 * profile, order, store, settings, contact, feedback, join, invite and member-info screens.
 * Profile data comes from a network request keyed by the stored token. That request runs when the
 * view is created, on every resume and whenever a profile-changed event arrives on the main
 * thread. The reply updates the two bound views and several preference keys, and caches the invite
 * code and id that the invite entry forwards. The ButterKnife binding and the EventBus
 * registration are both made in onCreateView and released in onDestroyView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtil;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompleteInformationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FeedBackActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.JoinActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MineInfoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyInviteCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyOrderListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemSettingActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页，我的Fragment
 */
public class MainMineFragment extends Fragment {
    @BindView(R.id.civ_mine_avatar)
    CircleImageView civMineAvatar;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    /**
     * Set in onCreateView and released in onDestroyView; outside that window the two bound views
     * are null, and the reply callback checks for this.
     */
    Unbinder unbinder;
    /**
     * The user's partner invite code and id from the last profile reply, handed to the invitee
     * list for its share link.
     */
    private String mInviteCode;
    private String mId;

    public MainMineFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding so the views exist; on first creation onResume follows, which issues
        // a second profile request.
        init();
        return view;
    }

    private void init() {
        // Registration is made once per view and undone in onDestroyView, so a recreated view
        // registers again on a clean slate.
        EventBusHelper.register(this);
        getMineInfo();
    }


    /**
     * The generated binding requires every id listed here to exist in the layout, or binding
     * throws.
     */
    @OnClick({R.id.ll_mine_info, R.id.atv_my_order, R.id.atv_customer_order, R.id.atv_my_store,
            R.id.atv_system_setting, R.id.atv_contact_us, R.id.arl_mine_feedback, R.id.atv_join,
            R.id.atv_my_invite, R.id.atv_complete_vip_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_info:
                ActivityUtils.jumpToTargetActivity(getActivity(), MineInfoActivity.class, true);
                break;
            case R.id.atv_my_order:
                ActivityUtils.jumpToTargetActivity(getActivity(), MyOrderListActivity.class, true);
                break;
            case R.id.atv_customer_order:
                ActivityUtils.jumpToTargetActivity(getActivity(), CustomerOrderListActivity.class, true);
                break;
            case R.id.atv_my_store:
                ActivityUtils.jumpToTargetActivity(getActivity(), MyMallActivity.class, true);
                break;
            case R.id.atv_system_setting:
                ActivityUtils
                        .jumpToTargetActivity(getActivity(), SystemSettingActivity.class, true);
                break;
            case R.id.atv_contact_us:
                ActivityUtils.jumpToTargetActivity(getActivity(), ContactUsActivity.class, true);
                break;
            case R.id.arl_mine_feedback:
                ActivityUtils.jumpToTargetActivity(getActivity(), FeedBackActivity.class, true);
                break;
            // The next three entries come from the older MineFragment, which nothing shows.
            case R.id.atv_join://加盟申请
                // Unlike the other entries, this one passes a fixed page address under the "Url"
                // extra, -1 and explicit enter and exit animations.
                ActivityUtils.jumpToTargetActivity(getActivity(), JoinActivity.class, -1,
                        "Url", "http://join.partner.example/partner/join.html", R.anim
                                .in_from_right, R.anim.out_to_left);
                break;
            case R.id.atv_my_invite://我的邀请
                // Both values come from the last successful profile reply; until one arrives they
                // are null and go into the bundle as null.
                Bundle bundle = new Bundle();
                bundle.putString("InviteCode", mInviteCode);
                bundle.putString("Id", mId);
                ActivityUtils.jumpToTargetActivity(getActivity(), MyInviteCustomerActivity.class, true, bundle);
                break;
            case R.id.atv_complete_vip_info://完善会员信息
                ActivityUtils.jumpToTargetActivity(getActivity(), CompleteInformationActivity.class, true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMineInfo();
    }

    /**
     * Requests the profile with the token saved in preferences, which falls back to an empty
     * string when none is stored, and applies the reply on success; each call starts a new
     * request.
     */
    private void getMineInfo() {
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<MineInfoBean>() {
                    @Override
                    public void onSuccess(MineInfoBean bean) {
                        // The phone number is saved under user_phone on every success, whatever
                        // the avatar and nickname hold.
                        PreferencesUtils.put("user_phone", bean.getData().getCellphone());
                        //头像
                        if (!TextUtils.isEmpty(bean.getData().getHeadimage())) {
                            // The reply can arrive after onDestroyView has nulled the view or
                            // after the fragment has detached, so both are checked before loading;
                            // the portrait value is saved either way.
                            if (civMineAvatar != null && getContext() != null) {
                                // The reply holds a relative path, so Constant.IMAGE_URL is put in
                                // front of it before loading.
                                Glide.with(getContext()).load(
                                        Constant.IMAGE_URL + bean.getData().getHeadimage()).into
                                        (civMineAvatar);
                            }
                            PreferencesUtils.put("portrait", bean.getData().getHeadimage());
                        }
                        // These are overwritten on every success, so the invite entry forwards the
                        // latest reply's values.
                        mInviteCode = bean.getData().getInviteCode();
                        mId = StringUtils.toString(bean.getData().getId());
                        String nickname = bean.getData().getNickname();
                        if (tvMineName != null) {
                            // With no nickname, the name line shows the value stored under the
                            // phone key instead, or an empty string when that key is unset.
                            if (TextUtils.isEmpty(nickname)) {
                                String phone = String.valueOf(PreferencesUtils.get("phone", ""));
                                tvMineName.setText(phone);
                            } else {
                                tvMineName.setText(nickname);
                            }
                        }
                        // Only non-empty values are written, so an empty field in a later reply
                        // keeps whatever was saved before.
                        if (!TextUtils.isEmpty(bean.getData().getInviteConsumer())) {
                            PreferencesUtils.put("inviteConsumer", bean.getData()
                                    .getInviteConsumer());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getInviteConsumerCode())) {
                            PreferencesUtils.put("inviteConsumerCode", bean.getData()
                                    .getInviteConsumerCode());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // A failure only shows a toast; the views and cached values keep their
                        // previous contents.
                        ToastUtil.shortToast("获取个人信息失败");
                    }
                });
    }

    /**
     * Delivered on the main thread, so the refresh starts from the same thread as the lifecycle
     * calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Events with any other code are ignored.
        if (event.getEventCode() == Event.CODE_MODIFY_MINE_INF0) {
            getMineInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering stops events from triggering refreshes for this view; a request already in
        // flight can still return, which the null checks in the callback cover.
        EventBusHelper.unRegister(this);
    }
}

/*
 * Older message tab (MainMessageFragment took its place in MainActivity): rows for customer
 * service, system messages, order schedules, management reminders and field monitoring each open
 * their screen, and the setting link opens the SMS notification switches. The competitor,
 * annual-fee and red-package rows and the counters are only shown.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CustomerOrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FieldMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageMessageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MessageSettingActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 消息Fragment
 */
public class CustomServiceFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflates the message-tab layout, binds its views with ButterKnife and makes this fragment
     * the click listener for eight of them. onClick dispatches on the tapped view's id: the chat
     * link and the customer-service row go to KFHelper, and each other wired view starts its own
     * activity through ActivityUtils. The Unbinder returned by the bind in onCreateView is
     * released in onDestroyView, so the bound fields are only usable between those two callbacks.
     * The fragment keeps no other state.
     */
    @BindView(R.id.tv_to_chat)
    TextView tvToChat;
    @BindView(R.id.rl_system_message)
    RelativeLayout rlSystemMessage;
    @BindView(R.id.rl_customer_service_message)
    RelativeLayout rlCustomerServiceMessage;
    @BindView(R.id.rl_order_schedule)
    RelativeLayout rlOrderSchedule;
    @BindView(R.id.tv_order_schedule)
    TextView tvOrderSchedule;
    @BindView(R.id.tv_system_message_count)
    TextView tvSystemMessageCount;
    @BindView(R.id.tv_system_message_content)
    TextView tvSystemMessage;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.tv_annual_fee_count)
    TextView tvAnnualFeeCount;
    @BindView(R.id.tv_annualfee_content)
    TextView tvAnnualfeeContent;
    @BindView(R.id.rl_annualfee_message)
    RelativeLayout rlAnnualfeeMessage;
    @BindView(R.id.tv_red_package_count)
    TextView tvRedPackageCount;
    @BindView(R.id.tv_red_package_content)
    TextView tvRedPackageContent;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.tv_manage_count)
    TextView tvManageCount;
    @BindView(R.id.rl_manage_message)
    RelativeLayout rlManageMessage;
    @BindView(R.id.tv_competitor_count)
    TextView tvCompetitorCount;
    @BindView(R.id.rl_competitor_message)
    RelativeLayout rlCompetitorMessage;
    @BindView(R.id.tv_field_count)
    TextView tvFieldCount;
    @BindView(R.id.rl_field_message)
    RelativeLayout rlFieldMessage;
    @BindView(R.id.tv_customer_order_schedule)
    TextView tvCustomerOrderSchedule;
    @BindView(R.id.rl_customer_order_schedule)
    RelativeLayout rlCustomerOrderSchedule;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_manage_turn)
    ImageView ivManageTurn;
    @BindView(R.id.iv_competitor_turn)
    ImageView ivCompetitorTurn;
    @BindView(R.id.iv_field_turn)
    ImageView ivFieldTurn;
    @BindView(R.id.iv_system_turn)
    ImageView ivSystemTurn;
    @BindView(R.id.iv_order_turn)
    ImageView ivOrderTurn;
    @BindView(R.id.iv_annual_turn)
    ImageView ivAnnualTurn;
    @BindView(R.id.iv_customer_order_turn)
    ImageView ivCustomerOrderTurn;
    @BindView(R.id.iv_red_package_turn)
    ImageView ivRedPackageTurn;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_customer_order_count)
    TextView tvCustomerOrderCount;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can undo exactly that binding; unbinding
     * resets the bound fields to null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would add it a second time.
        View view = inflater.inflate(R.layout.fragment_custom_service, container, false);
        // Must come before the listener calls below, since every @BindView field is still null
        // until the bind has run.
        unbinder = ButterKnife.bind(this, view);
        // Only the eight views wired here can reach onClick; counters, arrow icons and the unwired
        // rows never produce a click here, so the switch needs no case for them.
        tvToChat.setOnClickListener(this);
        rlCustomerServiceMessage.setOnClickListener(this);
        rlSystemMessage.setOnClickListener(this);
        rlOrderSchedule.setOnClickListener(this);
        rlCustomerOrderSchedule.setOnClickListener(this);
        rlManageMessage.setOnClickListener(this);
        rlFieldMessage.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each case compares the tapped view's id with a layout id; an id with no matching case
        // simply does nothing.
        switch (v.getId()) {
            // This case has no break of its own, so a tap on the chat link runs the
            // customer-service code below and both open the same chat.
            case R.id.tv_to_chat:
            case R.id.rl_customer_service_message://客服消息
                KFHelper.startKF(getActivity());
                break;
            case R.id.rl_system_message://系统消息
                // Each jump passes getActivity() as the starting context, so it uses the hosting
                // activity and not the fragment.
                ActivityUtils.jumpToTargetActivity(getActivity(), SystemMessageActivity.class);
                break;
            case R.id.rl_order_schedule://订单进度
                ActivityUtils.jumpToTargetActivity(getActivity(), OrderScheduleActivity.class);
                break;
            case R.id.rl_customer_order_schedule://客户订单进度
                ActivityUtils.jumpToTargetActivity(getActivity(), CustomerOrderScheduleActivity.class);
                break;
            case R.id.rl_manage_message://管理提醒
                ActivityUtils.jumpToTargetActivity(getActivity(), ManageMessageActivity.class);
                break;
            case R.id.rl_field_message://领域监控消息
                ActivityUtils.jumpToTargetActivity(getActivity(), FieldMessageActivity.class);
                break;
            case R.id.tv_setting://短信设置
                ActivityUtils.jumpToTargetActivity(getActivity(), MessageSettingActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the destroyed view hierarchy, which the
        // fragment object could otherwise keep reachable while it stays alive without a view, for
        // example on the back stack.
        unbinder.unbind();
    }
}

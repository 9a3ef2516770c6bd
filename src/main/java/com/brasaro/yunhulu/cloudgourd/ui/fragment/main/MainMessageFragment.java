/*
 * Shows the home screen's message tab, where three tappable rows each lead somewhere else.
 * ButterKnife binds the rows and sends their clicks to one handler. That handler opens the
 * customer service helper, the system message screen or the order schedule screen. The binding
 * made in onCreateView must be released in onDestroyView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.widget.alpha.AlphaLinearLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderScheduleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SystemMessageActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 首页，消息Fragment
 */
public class MainMessageFragment extends Fragment {

    /**
     * The generated binding fills these fields when onCreateView binds, and unbind nulls them
     * again, so they are only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.all_customer_service)
    AlphaLinearLayout allCustomerService;
    @BindView(R.id.all_system_msg)
    AlphaLinearLayout allSystemMsg;
    @BindView(R.id.all_order_process)
    AlphaLinearLayout allOrderProcess;
    Unbinder unbinder;

    public MainMessageFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_message, container, false);
        // The binding is kept so onDestroyView can release it; binding before the return means the
        // fields and click listeners exist as soon as the view is shown.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all three rows; the view id picks the destination, and an id outside the
     * three cases does nothing.
     */
    @OnClick({R.id.all_customer_service, R.id.all_system_msg, R.id.all_order_process})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_customer_service:
                // getActivity() is passed straight through, so this relies on the fragment still
                // being attached when the click arrives.
                KFHelper.startKF(getActivity());
                break;
            case R.id.all_system_msg:
                ActivityUtils
                        .jumpToTargetActivity(getActivity(), SystemMessageActivity
                                .class);
                break;
            case R.id.all_order_process:
                ActivityUtils
                        .jumpToTargetActivity(getActivity(), OrderScheduleActivity
                                .class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing after each view teardown clears the field references and the listeners; a
        // second unbind on the same binding throws.
        unbinder.unbind();
    }
}

/*
 * Shows a purchase-success screen whose main button closes it and opens one of two buyer screens,
 * chosen by the integer "tag" extra read in onCreate. A message area opens a drop-down popup whose
 * two entries both return to MainActivity with CLEAR_TOP. The message entry also posts Event(4)
 * after starting it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

public class BuyMallSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_view)
    TextView tvView;
    private PopupWindow mPopupWindow;
    /**
     * A value of 1 or 2 selects the follow-up screen; any other value makes tv_view only close
     * this screen.
     */
    private int mTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_mall_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Read before initView, so mTag is set before any click can arrive.
        getBundle();
        initView();
    }

    private void getBundle(){
        // A missing extra defaults to 1, which leads to NewBuyerTradeMarkActivity.
        mTag = getIntent().getIntExtra("tag",1);
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvView.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The transition is set right after finish so that it applies to this exit.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_view:
                // This screen finishes first so it is not left under the next one; the chosen
                // screen is still started from here.
                finish();
                if (mTag == 1){
                    intent = new Intent();
                    intent.setClass(getApplication(), NewBuyerTradeMarkActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }else if (mTag == 2){
                    intent = new Intent();
                    intent.setClass(getApplication(), NewBuyerPatentActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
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
        mPopupWindow = new PopupWindow(contentView);
        // A new PopupWindow is built on every tap and shown below rlMessage, with -90 and 15
        // passed as offsets.
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, BuyMallSuccessActivity.this, contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(BuyMallSuccessActivity.this).inflate(R.layout.popup_message, null);
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(BuyMallSuccessActivity.this, MainActivity.class);
                // CLEAR_TOP clears any activities above an existing MainActivity in the task, so
                // the user returns to that instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(BuyMallSuccessActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Only this entry posts Event(4), after starting MainActivity; it is otherwise the
                // same as the home entry.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

}

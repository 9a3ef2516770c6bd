/*
 * Shows a confirmation page after an item passes review. From it the user can go on to the
 * matching sell-management list or, through a popup menu, back to the main screen. getBundle reads
 * the "tag" extra before initView wires the clicks, so onClick can choose the destination from
 * mTag.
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

/** 商品审核通过
 */
public class SaleExamineSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    private PopupWindow mPopupWindow;
    /**
     * Set from the caller's "tag" extra, with 1 as the default when the extra is absent.
     */
    private int mTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_examine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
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
     * 获取从上一个Activity传递过来的Bundle
     */
    private void getBundle(){
        mTag = getIntent().getIntExtra("tag",1);
    }

    private void initView(){
        ivBack.setOnClickListener(this);
        tvView.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                // The closing animation runs right after finish, so the page slides out to the
                // right.
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_view:
                // Tag 1 opens TMSellManageActivity and tag 2 opens PatentSellManageActivity, both
                // with isAll "1" and an empty saleStatus. Any other value opens nothing.
                if (mTag == 1){
                    Intent intent1 = new Intent();
                    intent1.putExtra("isAll", "1");
                    intent1.putExtra("saleStatus", "");
                    intent1.setClass(getApplication(), TMSellManageActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }else if (mTag == 2){
                    Intent intent1 = new Intent();
                    intent1.putExtra("isAll", "1");
                    intent1.putExtra("saleStatus", "");
                    intent1.setClass(getApplication(), PatentSellManageActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                // The page finishes in every case, so it is not on the back stack when the user
                // returns from the list.
                finish();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    /**
     * 创建PopupWindow
     */
    private void showPopupWindow() {
        //设置contentView 页面布局
        View contentView = getPopupWindowContentView();
        // A new PopupWindow is built on each tap of the message area; showPopupDown anchors it to
        // rlMessage with the offsets -90 and 15.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 设置PopupWindow 布局展示
     */
    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        //首页
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(SaleExamineSuccessActivity.this, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity in the task
                // instead of stacking a second copy on top.
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        //消息
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(SaleExamineSuccessActivity.this, MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extra Tag 2 is the only difference from the home entry above.
                main.putExtra("Tag", 2);
                startActivity(main);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });

        return view;
    }

}

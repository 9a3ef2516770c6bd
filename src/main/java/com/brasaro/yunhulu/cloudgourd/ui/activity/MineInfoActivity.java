/*
 * Shows the signed-in user's profile. It posts the stored token to the profile endpoint, fills the
 * avatar, nickname, phone, email and address rows from the reply, and caches several of those
 * values in preferences. The reply is kept in mineInfo, and the row click handler reads it to open
 * the matching edit screen with the current value as an intent extra. The profile is fetched again
 * on every resume and whenever an event with code 7 arrives, so coming back from an edit screen
 * refreshes the rows. The views must be bound before initView runs, because it attaches listeners
 * and registers for events.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.ToastUtil;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的个人信息
 */

public class MineInfoActivity extends GourdBaseActivity {


    @BindView(R.id.civ_head_image)
    CircleImageView civHeadImage;
    @BindView(R.id.rl_head_image)
    RelativeLayout rlHeadImage;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.rl_binding_phone)
    RelativeLayout rlBindingPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;

    /**
     * Holds the last profile returned by the server. It stays null until the first successful
     * request and is replaced on every refetch.
     */
    private MineInfo mineInfo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which dereferences the bound rows.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(getString(R.string.mine_info));
        showBackBtn();
        rlHeadImage.setOnClickListener(this);
        rlNickName.setOnClickListener(this);
        rlBindingPhone.setOnClickListener(this);
        rlEmail.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        tvInvoiceInfo.setOnClickListener(this);
        // Registered here and released in onDestroy, so the subscriber stays live while this
        // screen sits beneath an edit screen; that is what lets onEvent refresh it.
        EventBusHelper.register(this);
        getMineInfo();
    }

    private void getMineInfo() {
        String token = (String) PreferencesUtils.get("token", "");
        OkGo.<DataResult<MineInfo>>post(Constant.ConsumerInfo)
                .tag(this)
                .params("token", token)
                .execute(new JsonCallback<DataResult<MineInfo>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<MineInfo> dataResult) {
                        // Assigned before the null check, so a reply without data clears any
                        // earlier profile, and then every row tap except the invoice one does
                        // nothing.
                        mineInfo = dataResult.getData();
                        if (mineInfo == null) return;
                        //头像
                        String headImage = dataResult.getData().getHeadimage();
                        if (headImage != null) {
                            // The server returns a path that is appended to Constant.IMAGE_URL;
                            // for example, a headimage of "u/1.png" loads IMAGE_URL + "u/1.png". A
                            // null path leaves the previous image in place.
                            Glide.with(MineInfoActivity.this).load(Constant.IMAGE_URL + headImage).into(civHeadImage);
                        }

                        //昵称
                        if (mineInfo.getNickname() != null) {
                            tvNickName.setText(mineInfo.getNickname());
                            // The nickname is also cached under "name". A null nickname leaves
                            // both the text and the cache as they were.
                            PreferencesUtils.put("name", mineInfo.getNickname());
                        }

                        //手机号码
                        if (mineInfo.getCellphone() != null) {
                            tvBindingPhone.setText(mineInfo.getCellphone());
                            PreferencesUtils.put("phone", mineInfo.getCellphone());
                        }

                        //邮箱
                        tvEmail.setText(mineInfo.getEmail() == null ? "" : mineInfo.getEmail());

                        //地址
                        if (mineInfo.getAddress() != null) {
                            tvAddress.setText(mineInfo.getAddress());
                            PreferencesUtils.put("address", mineInfo.getAddress());
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<MineInfo> dataResult) {
                        super.onRequestError(dataResult);
                        ToastUtil.shortToast("获取个人信息失败");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each row passes the value held in mineInfo under its own extra key, and the edit screen
        // reads it back with getStringExtra, so the keys must match on both sides, e.g. "Address"
        // here and in ModifyAddressActivity.getBundle.
        switch (v.getId()) {
            case R.id.rl_head_image://头像
                // Taps before the first successful fetch return early. A field the server left
                // null opens its editor empty.
                if (mineInfo == null) return;
                ActivityUtils.jumpToTargetActivity(this, ModifyPortraitActivity.class, "avatar", mineInfo.getHeadimage());
                break;
            case R.id.rl_nick_name://昵称
                if (mineInfo == null) return;
                ActivityUtils.jumpToTargetActivity(this, ModifyNickNameActivity.class, "NickName", mineInfo.getNickname());
                break;
            case R.id.rl_binding_phone://绑定手机号码
                if (mineInfo == null) return;
                ActivityUtils.jumpToTargetActivity(this, ModifyPhoneActivity.class, "CellPhone", mineInfo.getCellphone());
                break;
            case R.id.rl_email://邮箱
                if (mineInfo == null) return;
                ActivityUtils.jumpToTargetActivity(this, ModifyEmailActivity.class, "Email", mineInfo.getEmail());
                break;
            case R.id.rl_address://地址
                if (mineInfo == null) return;
                ActivityUtils.jumpToTargetActivity(this, ModifyAddressActivity.class, "Address", mineInfo.getAddress());
                break;
            case R.id.tv_invoice_info://发票信息
                // The invoice row needs no profile data, so it opens even while mineInfo is null.
                ActivityUtils.jumpToTargetActivity(this, InvoiceInfoActivity.class, "Where", "Mine");
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the front, which covers returns from the
        // address and email editors; those editors post no event.
        getMineInfo();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it.
     * ModifyNickNameActivity posts Event(7) after a successful save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // 7: 个人信息已修改
        if (event.getEventCode() == Event.CODE_MODIFY_MINE_INF0) {
            getMineInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView. Without it the bus would keep a reference to the
        // destroyed activity and still call onEvent.
        EventBusHelper.unRegister(this);
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Shows a menu of five contract and signature entries and sends each tap to another screen.
 * onClick first checks the stored token, and with an empty one every entry opens LoginActivity
 * instead. The two list entries and the model entry open their screens directly. The two signature
 * entries record the choice in mId and go through checkPassword, which asks the server whether a
 * signature password exists. Depending on the answer it opens the requested screen or
 * SetSignaturePasswordActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class QybActivity extends GourdBaseActivity{

    @BindView(R.id.tv_ready_sign_contract)
    TextView tvReadySignContract;
    @BindView(R.id.tv_signed_contract)
    TextView tvSignedContract;
    @BindView(R.id.tv_signature_manage)
    TextView tvSignatureManage;
    @BindView(R.id.tv_signature_password)
    TextView tvSignaturePassword;
    @BindView(R.id.tv_contract_model)
    TextView tvContractModel;
    /**
     * Last signature entry tapped: 1 for signature management, 2 for changing the signature
     * password. It is handed to checkPassword by value, so the callback uses the value from the
     * time of the request.
     */
    private int mId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyb);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }
    private void initView(){
        showBackBtn();
        setTitle(getString(R.string.qyb));
        // Passing this requires the activity to act as a View.OnClickListener; onClick below
        // handles all five ids.
        tvReadySignContract.setOnClickListener(this);
        tvSignedContract.setOnClickListener(this);
        tvSignatureManage.setOnClickListener(this);
        tvSignaturePassword.setOnClickListener(this);
        tvContractModel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_ready_sign_contract:
                // An empty stored token (the default passed to get is empty too) counts as logged
                // out. The login screen opens without the slide animation, and this menu stays on
                // the back stack.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ReadySignContractListActivity.class);
                    startActivity(intent);
                    // The slide transition is set right after startActivity so that it applies to
                    // this launch.
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
            case R.id.tv_signed_contract:
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SignedContractListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
            case R.id.tv_signature_manage:
                // mId is set before the token check, so it changes even when the user is sent to
                // log in instead.
                mId = 1;
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    checkPassword(mId);
                }
                break;
            case R.id.tv_signature_password:
                mId = 2;
                if (TextUtils.isEmpty((String)PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    checkPassword(mId);
                }
                break;
            case R.id.tv_contract_model:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ContractModelActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The request is asynchronous and the branch below runs when the answer arrives. id is final
     * so the anonymous callback can read it.
     */
    private void checkPassword(final int id){
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token","")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // Only a data value of exactly "1" means a signature password exists. Any other
                // value sends the user to set one first, whichever entry was tapped. For example,
                // data "1" with id 2 opens ChangeSignaturePwdActivity, while data "0" with id 1
                // opens SetSignaturePasswordActivity.
                if(StringUtils.toString(bean.getData()).equals("1")){
                    if(id == 1) {
                        Intent intent = new Intent();
                        intent.setClass(getApplication(), SignatureManageActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }else if(id == 2){
                        Intent intent = new Intent();
                        intent.setClass(getApplication(), ChangeSignaturePwdActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), SetSignaturePasswordActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }

            }

            @Override
            public void onFailure(RespondBean bean) {
                // On failure only the server message is shown, and no screen opens.
                showToast(bean.getMsg());
            }
        });
    }
}

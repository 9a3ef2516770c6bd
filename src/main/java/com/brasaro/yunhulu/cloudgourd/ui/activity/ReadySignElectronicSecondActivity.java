/*
 * Shows one electronic contract received through the intent extra "Bundle" and lets the current
 * user fill in the second party's details, attach a seal or a hand-drawn signature, and save,
 * submit, send, reject, generate or request deletion of it. Which buttons appear and which fields
 * stay editable depends on whether the contract's creator id matches the stored "consumer_id", and
 * on the contract's numeric status. This check runs once in initView and again in
 * getContractDetail after each successful server change. The chosen signature is kept in the
 * shared fields mSubmitType, mPassword and mPaint64: the seal and drawing popups overwrite them,
 * and the save and submit paths read them. Every popup reuses the single mPopupWindow field, so a
 * dismiss through it always acts on the window created last.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.BitmapUtils;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * The calls to setOnClickListener(this) below compile only because this activity is a
 * View.OnClickListener, so taps on the six bound buttons all arrive in the onClick override.
 */
public class ReadySignElectronicSecondActivity extends GourdBaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate. The tv_a_* labels show the first party's
     * data read-only, and the et_* fields hold the second party's data, which save sends back to
     * the server.
     */
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_a_name)
    TextView tvAName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_a_address)
    TextView tvAAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_a_phone)
    TextView tvAPhone;
    @BindView(R.id.tv_a_send)
    TextView tvASend;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    @BindView(R.id.sdv_sign_b)
    SimpleDraweeView sdvSignB;
    @BindView(R.id.sdv_sign_a)
    SimpleDraweeView sdvSignA;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save_contract)
    TextView tvSaveContract;
    @BindView(R.id.tv_reject)
    TextView tvReject;//拒绝
    @BindView(R.id.tv_send)
    TextView tvSend;//发送
    @BindView(R.id.tv_create_contract)
    TextView tvCreateContract;//生成合同
    /**
     * Shared by every popup this screen opens. Each show method replaces it, so an older popup can
     * no longer be dismissed through this field.
     */
    private PopupWindow mPopupWindow;
    /**
     * Drawing surface for the hand-written signature. It is null while nothing has been drawn
     * since the pad was last cleared; the first stroke creates it at the drawing view's size.
     */
    private Bitmap mBitmap;
    /**
     * Draws onto mBitmap and is recreated whenever mBitmap is recreated, so strokes always land on
     * the current bitmap.
     */
    private Canvas mCanvas;
    private Paint mPaint;
    /**
     * Replaced by the intent extra in getBundle and later by the server reply in
     * getContractDetail, so every visibility rule reads whichever bean arrived last.
     */
    private ReadySignElectronicBean.DataBean mBean = new ReadySignElectronicBean.DataBean();
    /**
     * Base64 text of the confirmed drawn signature. It is empty when the seal was chosen last or
     * when no drawing has been confirmed.
     */
    private String mPaint64 = "";
    /**
     * 1 selects the seal submission path and 2 the drawn signature path. Whichever of getSealImage
     * or the drawing confirm button succeeded last sets it.
     */
    private int mSubmitType = 1;
    /**
     * Seal password kept as typed once the server accepted it. Confirming a drawing clears it, and
     * accepting a seal clears mPaint64, so after either choice at most one of the two is
     * non-empty.
     */
    private String mPassword = "";
    /**
     * Request codes for the two child screens. onActivityResult only acts when one of these
     * arrives together with the matching child's RESULT_CODE.
     */
    public static int REQUEST_CODE_OBJECTION_REJECT = 1;
    public static int REQUEST_CODE_SEND_CONTRACT = 2;
    /**
     * Created only when the contract carries a refusal reason, to post the delayed refusal popup.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_sign_electronic_b_contract);
        // Binding must follow setContentView so the @BindView fields find their views, and
        // initView reads those fields straight after.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before initView, because initView dereferences mBean throughout.
        getBundle();
        initView();
    }

    private void getBundle() {
        // The caller must supply the extra under the key "Bundle". Without it mBean becomes null
        // and the first getter call in initView throws.
        mBean = (ReadySignElectronicBean.DataBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        setTitle("签订电子合同");
        showBackBtn();
        //提交按钮
        if ((StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && mBean.getStatus() == 1)
                || (!StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && mBean.getStatus() == 4)) {
            // Reached when the current user created the contract and the status is 1, or did not
            // create it and the status is 4. For example, a creator viewing a status 4 contract
            // falls to the else branch and gets no submit button.
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }

        //发送按钮，创建者可见
        if ((StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && mBean.getStatus() == 2)) {
            // Only the creator at status 2 sees the send button, which opens SendContractActivity.
            tvSend.setVisibility(View.VISIBLE);
        } else {
            tvSend.setVisibility(View.GONE);
        }

        //生成合同按钮，创建者可见
        if ((StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", ""))))
                && mBean.getStatus() == 5) {
            // Shown only to the creator at status 5. Tapping it calls createContract, which
            // reloads the contract on success.
            tvCreateContract.setVisibility(View.VISIBLE);
        } else {
            tvCreateContract.setVisibility(View.GONE);
        }

        //保存按钮，不可保存时禁止编辑
        if ((StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && (mBean.getStatus() == 0 || mBean.getStatus() == 1))
                || (!StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && (mBean.getStatus() == 3 || mBean.getStatus() == 4))
                ) {
            // Editing is allowed for the creator at status 0 or 1 and for the other party at
            // status 3 or 4. In every other case the three fields and the signature image are
            // disabled, and a disabled sdvSignB never delivers its click to onClick.
            tvSaveContract.setVisibility(View.VISIBLE);
        } else {
            etName.setEnabled(false);
            etAddress.setEnabled(false);
            etPhone.setEnabled(false);
            sdvSignB.setEnabled(false);
            tvSaveContract.setVisibility(View.GONE);
        }

        // Statuses 2, 5 and 6 keep the three text fields read-only whoever is viewing.
        if (mBean.getStatus() == 2 || mBean.getStatus() == 5 || mBean.getStatus() == 6) {
            etName.setEnabled(false);
            etAddress.setEnabled(false);
            etPhone.setEnabled(false);
        }

        //拒绝 非创建者可见
        if (!StringUtils.toString(mBean.getCreateId()).equals(
                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                && (mBean.getStatus() == 3 || mBean.getStatus() == 4)) {
            // Reject is offered only to the non-creator at status 3 or 4, the same cases in which
            // that party may edit.
            tvReject.setVisibility(View.VISIBLE);
        } else {
            tvReject.setVisibility(View.GONE);
        }
        // Every status except 6 gets a delete-request action in the title bar. Status 6 gets an
        // empty label with a listener that does nothing, so deletion cannot be started there.
        if (mBean.getStatus() != 6) {
            showRightTextBtn("申请删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeletePop();
                }
            });
        } else {
            showRightTextBtn("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        // All six views route to this activity's onClick, which switches on the view id.
        tvSubmit.setOnClickListener(this);
        tvSaveContract.setOnClickListener(this);
        sdvSignB.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvCreateContract.setOnClickListener(this);

        tvContractName.setText(mBean.getTitle());
        // First-party values get a fixed text prefix for display only. Second-party values are
        // pre-filled into the editable fields so a save sends back whatever the user changed.
        tvAName.setText("甲方    " + mBean.getFirstParty());
        tvAAddress.setText("地址    " + mBean.getFirstAddress());
        tvAPhone.setText("电话    " + mBean.getFirstPhone());
        tvASend.setText("接收    " + mBean.getSendeeName());
        etName.setText(mBean.getSecondParty());
        etAddress.setText(mBean.getSecondAddress());
        etPhone.setText(mBean.getSecondPhone());
        // A non-empty refusal reason schedules rejectPop 1000 ms later on a Handler created here
        // on the UI thread. The null check runs first, so StringUtils.toString never receives null
        // from this line.
        if (mBean.getRefusalReason() != null && !TextUtils.isEmpty(StringUtils.toString(mBean.getRefusalReason()))) {
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rejectPop();
                }
            }, 1000);
        }
        // The text for tvContent is assembled from the bean: a fixed preamble, one "key:desc" line
        // per config model, then each title line followed by the content lines under it.
        String content = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n一、业务内容\n";
        if (mBean.getContractConfigModels() != null) {
            for (int i = 0; i < mBean.getContractConfigModels().size(); i++) {
                // A config model with key Fee and description 100, for example, adds the line
                // "Fee:100" followed by a newline.
                content += mBean.getContractConfigModels().get(i).getFieldKey() + ":" + mBean.getContractConfigModels().get(i).getFieldDesc() + "\n";
            }
        }
        if (mBean.getContractTitleModels() != null) {
            for (int i = 0; i < mBean.getContractTitleModels().size(); i++) {
                content += mBean.getContractTitleModels().get(i).getTitle() + "\n";
                // The inner loop walks only the models of title i, so their contents appear
                // directly below their own title.
                for (int j = 0; j < mBean.getContractTitleModels().get(i).getModels().size(); j++) {
                    content += mBean.getContractTitleModels().get(i).getModels().get(j).getContent() + "\n";

                }
            }
        }
        tvContent.setText(content);

        // Both signature images load from Constant.IMAGE_URL joined with the picture path stored
        // on the contract.
        sdvSignA.setImageURI(Constant.IMAGE_URL + mBean.getFirstPic());
        sdvSignB.setImageURI(Constant.IMAGE_URL + mBean.getSecondPic());
    }

    /**
     * Shows the centred popup from popup_refusal_reason. Its confirm button only dismisses it and
     * changes no state.
     */
    private void rejectPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_refusal_reason, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void deleteContract() {
        // Sends the stored token and the contract id. An isSucc reply shows the server message and
        // closes the screen, a failure shows the error message, and an unsuccessful reply shows
        // nothing.
        QybNetWork.DeleteContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showToast(baseRequestBean.getMsg());
                            mPopupWindow.dismiss();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Confirm starts deleteContract and leaves this popup open. Cancel only dismisses it.
     */
    private void showDeletePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_delete, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteContract();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reachable only while sdvSignB is enabled, that is, in the editable cases set in
            // initView.
            case R.id.sdv_sign_b:
                showSignPopupWindow(v);
                break;
            case R.id.tv_save_contract://保存编辑的合同
                // Save checks name, address and phone in that order and reports only the first
                // empty one.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("电话不能为空");
                } else {
                    // When a seal password or drawn signature is pending, it is submitted along
                    // the path mSubmitType picks. editContract is then called in every valid case,
                    // whether or not a signature went out.
                    if (!TextUtils.isEmpty(mPassword) || !TextUtils.isEmpty(mPaint64)) {
                        if (mSubmitType == 1) {//印章
                            createSealContract();
                        } else if (mSubmitType == 2) {//手写签名
                            createSignContract();
                        }
                    }
                    editContract();
                }
                break;
            case R.id.tv_submit:
                // Submit needs the three fields plus some signature: a seal password, a drawn
                // signature, or a picture already stored on the contract. Only then does it ask
                // for confirmation before calling the server.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("电话不能为空");
                } else if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mPaint64) && TextUtils.isEmpty(mBean.getSecondPic())) {
                    showToast("签名签章不能为空");
                } else {
                    submitContractPop();
                }
                break;
            case R.id.tv_create_contract:
                createContract();
                break;
            case R.id.tv_send:
                // Passes the contract id as the string extra "Id". The outcome returns in
                // onActivityResult under REQUEST_CODE_SEND_CONTRACT.
                Intent intent = new Intent();
                intent.putExtra("Id", StringUtils.toString(mBean.getId()));
                intent.setClass(getApplication(), SendContractActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEND_CONTRACT);
                break;
            case R.id.tv_reject:
                // Opens ObjectionRejectActivity with the same "Id" extra. If that screen returns
                // its RESULT_CODE, this screen finishes.
                Intent intentReject = new Intent();
                intentReject.putExtra("Id", StringUtils.toString(mBean.getId()));
                intentReject.setClass(this, ObjectionRejectActivity.class);
                startActivityForResult(intentReject, REQUEST_CODE_OBJECTION_REJECT);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the second party's name, address and phone from the edit fields. A successful reply
     * shows the message and reloads the contract so the buttons match the new status; failures
     * show the error message.
     */
    private void editContract() {
        QybNetWork.EditContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), etName.getText().toString(), etAddress.getText().toString(),
                etPhone.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showToast(baseRequestBean.getMsg());
                            getContractDetail();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Replaces mBean with the server copy and reapplies the button rules from initView. It never
     * re-enables fields or rewrites texts, contract content or images, so fields can only go from
     * enabled to disabled here.
     */
    private void getContractDetail() {
        QybNetWork.ContractDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), new SuccessCallBack<ReadySignElectronicBean>() {
                    @Override
                    public void onSuccess(ReadySignElectronicBean readySignElectronicBean) {
                        if (readySignElectronicBean.getData() == null) {
                            return;
                        }
                        // Every rule below reads this new bean, so status and creator id come from
                        // the latest reply.
                        mBean = readySignElectronicBean.getData();
                        //提交按钮
                        if ((StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && mBean.getStatus() == 1)
                                || (!StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && mBean.getStatus() == 4)) {
                            tvSubmit.setVisibility(View.VISIBLE);
                        } else {
                            tvSubmit.setVisibility(View.GONE);
                        }

                        //保存按钮，不可保存时禁止编辑
                        if ((StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && (mBean.getStatus() == 0 || mBean.getStatus() == 1))
                                || (!StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && (mBean.getStatus() == 3 || mBean.getStatus() == 4))
                                ) {
                            // Same editable cases as in initView: creator at 0 or 1, other party
                            // at 3 or 4.
                            tvSaveContract.setVisibility(View.VISIBLE);
                        } else {
                            etName.setEnabled(false);
                            etAddress.setEnabled(false);
                            etPhone.setEnabled(false);
                            sdvSignB.setEnabled(false);
                            tvSaveContract.setVisibility(View.GONE);
                        }

                        //拒绝 非创建者可见
                        if (!StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && (mBean.getStatus() == 3 || mBean.getStatus() == 4)) {
                            tvReject.setVisibility(View.VISIBLE);
                        } else {
                            tvReject.setVisibility(View.GONE);
                        }

                        //发送按钮，创建者可见
                        if ((StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", "")))
                                && mBean.getStatus() == 2)) {
                            tvSend.setVisibility(View.VISIBLE);
                        } else {
                            tvSend.setVisibility(View.GONE);
                        }

                        //生成合同按钮，创建者可见
                        if ((StringUtils.toString(mBean.getCreateId()).equals(
                                StringUtils.toString(PreferencesUtils.get("consumer_id", ""))))
                                && mBean.getStatus() == 5) {
                            tvCreateContract.setVisibility(View.VISIBLE);
                        } else {
                            tvCreateContract.setVisibility(View.GONE);
                        }
                        // The title bar action is updated with the same status 6 rule as at
                        // startup.
                        if (mBean.getStatus() != 6) {
                            showRightTextBtn("申请删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDeletePop();
                                }
                            });
                        } else {
                            showRightTextBtn("", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {

                    }
                });

    }

    /**
     * Bottom sheet offering two ways to sign. The seal row dismisses it and checks the server for
     * a seal password; the sign row dismisses it and opens the drawing pad. The view argument is
     * only handed on to showBottomPopupWindow.
     */
    public void showSignPopupWindow(final View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);
        RelativeLayout rlSeal = (RelativeLayout) contentView.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = (RelativeLayout) contentView.findViewById(R.id.rl_sign);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        rlSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                checkPassword();
            }
        });

        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                showBottomPopupWindow(view);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Drawing pad popup. Touch events draw line segments into mBitmap, and confirm copies the
     * bitmap into sdvSignB and makes the drawn signature the pending one.
     */
    public void showBottomPopupWindow(final View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);
        final ImageView ivPaint = (ImageView) contentView.findViewById(R.id.iv_draw_sign);
        TextView tvClear = (TextView) contentView.findViewById(R.id.tv_clear);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        mPaint = new Paint();
        // A new 5-pixel black paint is made each time the pad opens. mBitmap is not reset here, so
        // an earlier drawing is shown again and further strokes add to it.
        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.black));
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            // Last touch position, kept inside the listener so each move event draws on from the
            // previous point.
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //1. 使用canvas作为 画布
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录开始的点
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The bitmap is created on the first move, at the view's current width
                        // and height, and filled white so strokes sit on a white background rather
                        // than transparent pixels.
                        if (mBitmap == null) {
                            // 创建一个空白画布 1. 大小 2. 配置信息
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            // 2. 使用画笔绘制的时候 需要一个画布
                            // 参数: bitmap 画布作用的图片
                            mCanvas = new Canvas(mBitmap);
                            mCanvas.drawColor(Color.WHITE);
                        }
                        // Each move draws a straight segment from the last point to the current
                        // one, then advances the start point. A drag through (10,10), (12,15) and
                        // (20,18) thus yields two joined segments.
                        float stopX = event.getX();
                        float stopY = event.getY();
                        // 3. 绘制 一条线
                        mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
                        startX = event.getX();
                        startY = event.getY();

                        // 4. 重新绘制新的 bitmap 重点画笔绘制到bitmap上
                        ivPaint.setImageBitmap(mBitmap);
                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                    default:
                        break;
                }
                // Returning true consumes the down event, so the view keeps receiving the move
                // events of the same gesture.
                return true;
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPaint(ivPaint);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs mBitmap, which exists only after a stroke since the last clear. It
                // then stores the base64 text, empties mPassword and sets type 2 so save takes the
                // drawn path.
                if (mBitmap != null) {
                    mPopupWindow.dismiss();
                    sdvSignB.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    mPassword = "";
                    mSubmitType = 2;
                } else {
                    showToast("签名不能为空");
                }
            }
        });
    }

    /**
     * Does nothing when nothing has been drawn. Otherwise it shows a fresh white bitmap so the pad
     * looks empty, then sets mBitmap to null: the next stroke creates a new bitmap, and
     * confirm refuses until then.
     */
    private void clearPaint(ImageView ivPaint) {
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivPaint.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }

    /**
     * Asks the server whether a seal password exists for this token. A successful reply opens the
     * seal password popup, any other reply tells the user to set one, and failures show the error
     * message.
     */
    private void checkPassword() {
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showSealPop();
                        } else {
                            showToast("请设置签约宝密码");
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Centred popup for the seal password. Spaces are stripped as they are typed, the submit
     * button turns blue while text is present and gray when empty, and submit with text calls
     * getSealImage.
     */
    private void showSealPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        final EditText etPwd = (EditText) view.findViewById(R.id.et_seal_password);
        final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_confirm_submit);

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed by splitting and rejoining, so "ab c" becomes "abc". setText
                // fires this watcher again, which then finds no space and only updates the button
                // background.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    etPwd.setText(str2);
                    // Text before start already had its spaces stripped by earlier changes, so
                    // start never exceeds the stripped length and the cursor returns to where the
                    // edit began.
                    etPwd.setSelection(start);
                }
                if (s.length() >= 1) {
                    tvSubmit.setBackground(ReadySignElectronicSecondActivity.this.getResources().getDrawable(R.drawable.round_border_bg_blue_square));
                } else {
                    tvSubmit.setBackground(ReadySignElectronicSecondActivity.this.getResources().getDrawable(R.drawable.round_border_bg_gray_square));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gray background does not block the click, so an empty field is caught here
                // with a prompt instead.
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                } else {
                    getSealImage(etPwd);
                }
            }
        });
    }

    /**
     * Sends the token and the value MD5Utils.getMd5Value returns for the typed password. The
     * server message is shown whatever the outcome.
     */
    private void getSealImage(final EditText etPwd) {
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")),
                MD5Utils.getMd5Value(etPwd.getText().toString()),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            // On success the seal becomes the pending signature: type 1, the typed
                            // password kept, and any drawn signature discarded.
                            mSubmitType = 1;
                            mPassword = etPwd.getText().toString();
                            mPaint64 = "";
                            // The seal image path arrives in getData and is joined to
                            // Constant.IMAGE_URL, like the stored pictures.
                            sdvSignB.setImageURI(Constant.IMAGE_URL + baseRequestBean.getData());
                            mPopupWindow.dismiss();
                        }
                        showToast(baseRequestBean.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Submits with type "1", the MD5 of the stored password and an empty signature. The reply
     * message is shown either way, and the screen is not reloaded.
     */
    private void createSealContract() {
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请完善签章信息");
        } else {
            QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                    StringUtils.toString(mBean.getId()), "1", MD5Utils.getMd5Value(mPassword), "", new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean baseRequestBean) {
                            showToast(baseRequestBean.getMsg());
                        }

                        @Override
                        public void onFailure(RespondBean error) {
                            showToast(error.getMsg());

                        }
                    });
        }

    }

    /**
     * Submits with type "2", an empty password and the base64 drawing. The guard tests mBitmap,
     * which clearPaint sets to null, so a cleared pad blocks this submission even while mPaint64
     * still holds an earlier confirmed drawing.
     */
    private void createSignContract() {
        if (mBitmap != null) {
            QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                    StringUtils.toString(mBean.getId()), "2", "", mPaint64, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean baseRequestBean) {
                            showToast(baseRequestBean.getMsg());
                        }

                        @Override
                        public void onFailure(RespondBean error) {
                            showToast(error.getMsg());
                        }
                    });
        } else {
            showToast("签名不能为空");
        }
    }

    /**
     * Confirmation dialog. Only confirm calls submitContract, and both buttons dismiss it.
     */
    private void submitContractPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_submit_contract, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                submitContract();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Uses the SubmitContract call that takes only token and id, so no signature data is sent
     * here. On isSucc the message is shown and the contract reloaded; failures show the error
     * message.
     */
    private void submitContract() {
        QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showToast(baseRequestBean.getMsg());
                            getContractDetail();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Asks the server to generate the contract for this id. Success shows the message and reloads;
     * failure shows the error message.
     */
    private void createContract() {
        QybNetWork.CreateContract(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        if (baseRequestBean.isSucc()) {
                            showToast(baseRequestBean.getMsg());
                            getContractDetail();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code is checked before the request code, so a reject result finishes this
        // screen and a send result reloads the contract. Any other result code does nothing.
        if (resultCode == ObjectionRejectActivity.RESULT_CODE) {
            if (requestCode == REQUEST_CODE_OBJECTION_REJECT) {
                finish();
            }
        } else if (resultCode == SendContractActivity.RESULT_CODE) {
            if (requestCode == REQUEST_CODE_SEND_CONTRACT) {
                getContractDetail();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

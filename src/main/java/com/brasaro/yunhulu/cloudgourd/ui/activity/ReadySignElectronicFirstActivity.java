/*
 * Shows one electronic contract and lets the current user fill in their party details, attach a
 * seal image or a hand-drawn signature, and move the contract through its server-side steps. The
 * contract bean arrives serialized in the launching Intent under the "Bundle" extra. initView
 * fills the views and decides which buttons are visible by comparing the bean's creator id with
 * the stored consumer_id and reading its status. Each action button then calls a QybNetWork
 * request, and successful edit, submit, create and send results reload the bean through
 * getContractDetail, which applies the button rules again. The popup flows and the save handler
 * share mPopupWindow, mBitmap, mPaint64, mPassword and mSubmitType, so a signature chosen in a
 * popup is only sent when the user later taps save.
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

public class ReadySignElectronicFirstActivity extends GourdBaseActivity {
    /**
     * Party A's name, address and phone inputs. They start filled from the bean, editContract
     * sends their current text, and they are disabled whenever the status rules make the contract
     * read-only.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Party A's signature area. It first shows the stored first-party picture and opens the
     * seal-or-sign chooser when tapped. Later it shows the newly drawn bitmap or the seal image
     * returned by the server.
     */
    @BindView(R.id.sdv_sign_a)
    SimpleDraweeView sdvSignA;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_save_contract)
    TextView tvSaveContract;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    /**
     * Read-only second-party lines; initView gives each one a label prefix.
     */
    @BindView(R.id.tv_b_name)
    TextView tvBName;
    @BindView(R.id.tv_b_address)
    TextView tvBAddress;
    @BindView(R.id.tv_b_phone)
    TextView tvBPhone;
    @BindView(R.id.tv_b_send)
    TextView tvBSend;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.sdv_sign_b)
    SimpleDraweeView sdvSignB;
    /**
     * Plain-text rendering of the contract clauses, built in initView.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_create_contract)
    TextView tvCreateContract;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    /**
     * The contract being shown. getBundle replaces this initial instance with the Intent extra,
     * and each getContractDetail response replaces it again. Every button rule and every request
     * id is read from it.
     */
    private ReadySignElectronicBean.DataBean mBean = new ReadySignElectronicBean.DataBean();
    /**
     * A single slot for whichever popup is open. Each popup method overwrites it, so every dismiss
     * call acts on the most recently created popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * Drawing state for the hand-written signature. mBitmap is created lazily on the first stroke
     * in the drawing pad. It also serves as the flag for "a signature exists", which the pad's
     * confirm button and createSignContract both check.
     */
    private Paint mPaint;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Handler mHandler;
    /**
     * Base64 of the confirmed hand-drawn signature. It is set on confirm and cleared when a seal
     * is chosen, so after either popup completes at most one of mPaint64 and mPassword is
     * non-empty.
     */
    private String mPaint64 = "";
    /**
     * Starts at 1, so the save handler takes the password path unless a drawing has been
     * confirmed.
     */
    private int mSubmitType = 1;//封签类型 1 填写密码 2 上传签名
    /**
     * The seal password as typed, kept only after the server accepted its MD5 in getSealImage;
     * createSealContract later passes its MD5 to SubmitContract as well.
     */
    private String mPassword = "";
    /**
     * 请求码
     */
    public static int REQUEST_CODE_OBJECTION_REJECT = 1;// 异议交涉

    public static int REQUEST_CODE_SEND_CONTRACT = 2;// 转发合同

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_sign_electronic_a_contract);
        // ButterKnife.bind must follow setContentView so the annotated fields can resolve against
        // the inflated layout.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must run before initView because every rule in initView reads mBean.
        getBundle();
        initView();
    }

    private void getBundle() {
        // The sender must put a serializable ReadySignElectronicBean.DataBean under the key
        // "Bundle".
        mBean = (ReadySignElectronicBean.DataBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        setTitle("签订电子合同");
        showBackBtn();
        // Submit is offered to the creator at status 1 and to the other party at status 4. For
        // example, the creator sees Submit at status 1 but not at status 4.
        if (((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 1) || (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 4)) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
        // Send is offered only to the creator, and only at status 2.
        if ((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 2) {
            tvSend.setVisibility(View.VISIBLE);
        } else {
            tvSend.setVisibility(View.GONE);
        }
        // Create contract is offered only to the creator, and only at status 5.
        if ((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 5) {
            tvCreateContract.setVisibility(View.VISIBLE);
        } else {
            tvCreateContract.setVisibility(View.GONE);
        }
        // Editing is allowed for the creator at status 0 or 1 and for the other party at status 3
        // or 4. In every other case the three inputs and the signature area are disabled, so
        // neither save nor the signing chooser can be reached.
        if (((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 0 || mBean.getStatus() == 1)) || (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 3 || mBean.getStatus() == 4))) {
            tvSaveContract.setVisibility(View.VISIBLE);
        } else {
            etName.setEnabled(false);
            etAddress.setEnabled(false);
            etPhone.setEnabled(false);
            sdvSignA.setEnabled(false);
            tvSaveContract.setVisibility(View.GONE);
        }
        // Statuses 2, 5 and 6 fall outside both editable sets above, so this block applies the
        // same lock to them a second time.
        if (mBean.getStatus() == 2 || mBean.getStatus() == 5 || mBean.getStatus() == 6) {
            etName.setEnabled(false);
            etAddress.setEnabled(false);
            etPhone.setEnabled(false);
        }
        // Reject is offered to the other party at status 3 or 4, the same statuses in which that
        // party may edit.
        if (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 3 || mBean.getStatus() == 4)) {
            tvReject.setVisibility(View.VISIBLE);
        } else {
            tvReject.setVisibility(View.GONE);
        }

        // At status 6 the title-bar action becomes an empty label with a listener that does
        // nothing, so deletion cannot be requested. Every other status gets an action that opens
        // showDeletePop.
        if (mBean.getStatus() != 6) {
            showRightTextBtn("申请删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // All these buttons share the activity's onClick, which dispatches on the view id.
        tvSubmit.setOnClickListener(this);
        tvSaveContract.setOnClickListener(this);
        sdvSignA.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvCreateContract.setOnClickListener(this);
        tvContractName.setText(mBean.getTitle());
        // Each second-party value is shown after a fixed label padded with spaces.
        tvBName.setText("乙方    " + mBean.getSecondParty());
        tvBAddress.setText("地址    " + mBean.getSecondAddress());
        tvBPhone.setText("电话    " + mBean.getSecondPhone());
        tvBSend.setText("接收    " + mBean.getSendeeName());
        etName.setText(mBean.getFirstParty());
        etAddress.setText(mBean.getFirstAddress());
        etPhone.setText(mBean.getFirstPhone());
        // A non-empty refusal reason makes the refusal popup appear one second after setup. It is
        // posted with a delay rather than shown directly because a PopupWindow needs the activity
        // window to be attached, and that has not happened yet during onCreate.
        if (mBean.getRefusalReason() != null && !TextUtils.isEmpty(StringUtils.toString(mBean.getRefusalReason()))) {
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rejectPop();
                }
            }, 1000);
        }

        // Builds the clause text: a fixed legal preamble, then one line per config field as
        // key:desc, then each title followed by its content lines, all separated by newlines. For
        // one field (k, v) and one title T with items a and b, the text ends with k:v, T, a and b
        // on separate lines.
        String content = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n一、业务内容\n";
        if (mBean.getContractConfigModels() != null) {
            for (int i = 0; i < mBean.getContractConfigModels().size(); i++) {
                content += mBean.getContractConfigModels().get(i).getFieldKey() + ":" + mBean.getContractConfigModels().get(i).getFieldDesc() + "\n";
            }
        }
        if (mBean.getContractTitleModels() != null) {
            for (int i = 0; i < mBean.getContractTitleModels().size(); i++) {
                content += mBean.getContractTitleModels().get(i).getTitle() + "\n";
                for (int j = 0; j < mBean.getContractTitleModels().get(i).getModels().size(); j++) {
                    content += mBean.getContractTitleModels().get(i).getModels().get(j).getContent() + "\n";
                }
            }
        }
        tvContent.setText(content);

        // Both signature images are loaded from Constant.IMAGE_URL joined with the picture path
        // stored on the bean.
        sdvSignA.setImageURI(Constant.IMAGE_URL + mBean.getFirstPic());
        sdvSignB.setImageURI(Constant.IMAGE_URL + mBean.getSecondPic());
    }

    /**
     * 异议交涉
     */
    private void rejectPop() {
        // Shows the popup_refusal_reason layout centred on screen; its confirm button only
        // dismisses it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_refusal_reason, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 删除合同请求
     */
    private void deleteContract() {
        // Sends the token and contract id. A successful response toasts the server message and
        // closes the screen. A delivered but unsuccessful response leaves both the screen and the
        // popup as they are, and a failed request only toasts.
        QybNetWork.DeleteContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    showToast(bean.getMsg());
                    mPopupWindow.dismiss();
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * 刪除POP
     */
    private void showDeletePop() {
        // Confirm hands off to deleteContract without dismissing the popup; cancel only dismisses
        // it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_delete, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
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
    public void onClick(final View view) {
        // Dispatches on the id of the tapped view; any id not listed is ignored.
        switch (view.getId()) {
            case R.id.sdv_sign_a:
                showSignPopupWindow(view);
                break;
            case R.id.tv_save_contract:
                // Save requires all three party fields. Each failing check toasts and returns
                // before any request is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("电话不能为空");
                    return;
                }
                // If a seal password or a drawn signature is pending, it is sent first along the
                // path recorded in mSubmitType. editContract runs in every case once the checks
                // pass, so the party details are saved even when no signature was chosen. The two
                // requests start independently and may finish in either order.
                if (!TextUtils.isEmpty(mPassword) || !TextUtils.isEmpty(mPaint64)) {
                    if (mSubmitType == 1) {
                        createSealContract();
                    } else if (mSubmitType == 2) {
                        createSignContract();
                    }
                }
                editContract();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("电话不能为空");
                    return;
                }
                // Submit needs some signature: a pending password, a pending drawing, or a picture
                // already stored on the bean. For example, a bean with firstPic set passes even if
                // nothing was chosen in this session. This branch only checks for a signature;
                // sending a pending one happens through save.
                if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mPaint64)) {
                    if (TextUtils.isEmpty(mBean.getFirstPic())) {
                        showToast("签名签章不能为空");
                        return;
                    }
                }
                submitContractPop();
                break;
            case R.id.tv_create_contract:
                createContract();
                break;
            case R.id.tv_send:
                // Passes the contract id as a string under "Id"; the result comes back through
                // onActivityResult with REQUEST_CODE_SEND_CONTRACT.
                Intent intentSend = new Intent();
                intentSend.putExtra("Id", StringUtils.toString(mBean.getId()));
                intentSend.setClass(getApplication(), SendContractActivity.class);
                startActivityForResult(intentSend, REQUEST_CODE_SEND_CONTRACT);
                break;
            case R.id.tv_reject:
                // Passes the contract id the same way; an accepted objection comes back with
                // REQUEST_CODE_OBJECTION_REJECT.
                Intent intent2 = new Intent();
                intent2.putExtra("Id", StringUtils.toString(mBean.getId()));
                intent2.setClass(this, ObjectionRejectActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_OBJECTION_REJECT);
                break;
            default:
                break;
        }
    }

    /**
     * 编辑合同
     */
    private void editContract() {
        // Sends the current text of the three inputs along with the token and id. On success it
        // toasts and reloads the bean so the button rules match the server's new status; a failure
        // toasts the server message.
        QybNetWork.EditContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), etName.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            showToast(bean.getMsg());
                            getContractDetail();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * 电子合同详情
     */
    private void getContractDetail() {
        // Replaces mBean with the server's copy and evaluates the role and status rules again.
        // Unlike initView, it does not refill text fields, images or clause text, and it never
        // re-enables inputs, so a control disabled once stays disabled for the life of the screen.
        QybNetWork.ContractDetail(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<ReadySignElectronicBean>() {
            @Override
            public void onSuccess(ReadySignElectronicBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                mBean = bean.getData();
                // && binds tighter than ||, so this groups the same way as the fully parenthesised
                // check in initView.
                if ((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 1 || (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 4)) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                if (((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 0 || mBean.getStatus() == 1)) ||
                        (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 3 || mBean.getStatus() == 4))) {
                    tvSaveContract.setVisibility(View.VISIBLE);
                } else {
                    etName.setEnabled(false);
                    etAddress.setEnabled(false);
                    etPhone.setEnabled(false);
                    sdvSignA.setEnabled(false);
                    tvSaveContract.setVisibility(View.GONE);
                }
                if (!StringUtils.toString(mBean.getCreateId()).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && (mBean.getStatus() == 3 || mBean.getStatus() == 4)) {
                    tvReject.setVisibility(View.VISIBLE);
                } else {
                    tvReject.setVisibility(View.GONE);
                }
                if ((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 2) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
                if ((StringUtils.toString(mBean.getCreateId())).equals(StringUtils.toString(PreferencesUtils.get("consumer_id", ""))) && mBean.getStatus() == 5) {
                    tvCreateContract.setVisibility(View.VISIBLE);
                } else {
                    tvCreateContract.setVisibility(View.GONE);
                }
                // Same rule as in initView: status 6 removes the delete action.
                if (mBean.getStatus() != 6) {
                    showRightTextBtn("申请删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * 签名类型POP
     *
     * @param view
     */
    public void showSignPopupWindow(final View view) {
        // Bottom chooser for how to sign. The seal row dismisses the chooser and starts
        // checkPassword; the sign row dismisses it and passes the tapped view on to
        // showBottomPopupWindow.
        final View popupView = LayoutInflater.from(this)
                .inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
        RelativeLayout rlSeal = popupView.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = popupView.findViewById(R.id.rl_sign);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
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
     * 自定义签名
     *
     * @param view
     */
    public void showBottomPopupWindow(View view) {
        // Drawing pad. Touch strokes are drawn into mBitmap as straight segments, and confirm
        // turns the bitmap into the pending signature.
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
        final ImageView ivPaint = popupView.findViewById(R.id.iv_draw_sign);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
        // A fresh paint is made each time the pad opens: stroke width 5 with the black colour
        // resource.
        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(this.getResources().getColor(R.color.black));
        // Reuses any earlier drawing, so reopening the pad shows the previous strokes. The first
        // time, mBitmap is null and the view keeps its own content.
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //获取手指触摸点的坐标值
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //创建一个空的bitmap在内存中
                        if (mBitmap == null) {
                            // The bitmap is sized to the pad's current dimensions. Creating it on
                            // the first move means layout has already given the view its size.
                            // The white fill makes the exported image opaque.
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(),
                                    ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            //将bitmap放在canvas上
                            mCanvas = new Canvas(mBitmap);
                            //按照背景色进行canvas

                            mCanvas.drawColor(Color.WHITE);
                        }
                        // Each move event adds one line from the previous point. For example,
                        // points (10,10), then (14,12), then (20,12) produce two segments that
                        // join at (14,12).
                        float stopX = event.getX();
                        float stopY = event.getY();
                        //通过canvas在内存中的bitmap上画图
                        mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
                        //从一个移动事件到下次移动事件，开始点需要更新
                        startX = event.getX();
                        startY = event.getY();
                        //将绘制在内存中bitmap上的图片显示到屏幕上
                        ivPaint.setImageBitmap(mBitmap);
                        break;
                }
                // Returning true consumes the gesture, so the pad keeps receiving the MOVE events
                // that follow DOWN.
                return true;
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearPaint(ivPaint);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm requires a drawing to exist. It then shows the bitmap in party A's area,
                // encodes it to base64 and clears the seal password, so the next save takes path
                // 2.
                if (mBitmap != null) {
                    mPopupWindow.dismiss();
                    sdvSignA.setImageBitmap(mBitmap);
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
     * 清空签名
     *
     * @param ivPaint
     */
    private void clearPaint(ImageView ivPaint) {
        if (mBitmap != null) {
            // Shows a blank white bitmap of the pad's size, then drops the reference. The next
            // stroke starts a new bitmap, and confirm reports an empty signature until the user
            // draws again. Nothing happens when no drawing exists yet.
            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivPaint.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }

    /**
     * 建签约签章POP
     */
    private void checkPassword() {
        // Asks the server whether a seal password exists. Only a successful response opens the
        // password popup; otherwise the user is told to set one, and a failed request toasts the
        // server message.
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    showSealPop();
                } else {
                    showToast("请设置签约宝密码");
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * 封签POP
     */
    private void showSealPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // These local views are captured by the watcher and the click listener below.
        final EditText etPwd = contentView.findViewById(R.id.et_seal_password);
        final TextView tvSubmit = contentView.findViewById(R.id.tv_confirm_submit);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Strips spaces as they are typed by joining the pieces split on ' ' and writing
                // the result back. setText re-enters this watcher once with text that has no
                // spaces, so the loop ends. The cursor goes back to start, the offset where the
                // change began; for example, typing a space after "ab" leaves "ab" with the cursor
                // at 2.
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPwd.setText(str1);
                    etPwd.setSelection(start);
                }
                // Submit turns blue once the field holds at least one character and grey when it
                // is empty. It stays clickable while grey, so the click handler checks for
                // emptiness itself.
                if (charSequence.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray_square));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                } else {
                    getSealImage(etPwd);
                }
            }
        });
    }

    /**
     * 获取签约宝签章
     *
     * @param etPwd
     */
    private void getSealImage(final EditText etPwd) {
        // Sends the MD5 of the typed password rather than the text. On success it records seal
        // mode, keeps the typed password for later submission, shows the returned image path in
        // party A's area and clears any drawn signature. The server message is toasted in both
        // outcomes, and the popup stays open after a rejected password so the user can retry.
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")), MD5Utils.getMd5Value(etPwd.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    mSubmitType = 1;
                    mPassword = etPwd.getText().toString();
                    sdvSignA.setImageURI(Constant.IMAGE_URL + bean.getData());
                    mPopupWindow.dismiss();
                    mPaint64 = "";
                }
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * 保存签约宝密码
     */
    private void createSealContract() {
        // Submits with type "1", the MD5 of the stored password and an empty signature. The result
        // is only toasted and the bean is not reloaded; the editContract call that the save handler
        // makes alongside it does the reload.
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请完善签章信息");
            return;
        } else {
            QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), "1", MD5Utils.getMd5Value(mPassword), "", new SuccessCallBack<BaseRequestBean>() {
                @Override
                public void onSuccess(BaseRequestBean bean) {
                    showToast(bean.getMsg());
                }

                @Override
                public void onFailure(RespondBean bean) {
                    showToast(bean.getMsg());
                }
            });
        }
    }

    /**
     * 保存自定义签名
     */
    private void createSignContract() {
        // Submits with type "2", an empty password and the base64 drawing. The check is on
        // mBitmap, not mPaint64, so clearing the pad after confirming blocks this step even though
        // mPaint64 still holds the earlier drawing.
        if (mBitmap != null) {
            QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), "2", "", mPaint64, new SuccessCallBack<BaseRequestBean>() {
                @Override
                public void onSuccess(BaseRequestBean bean) {
                    showToast(bean.getMsg());
                }

                @Override
                public void onFailure(RespondBean bean) {
                    showToast(bean.getMsg());
                }
            });
        } else {
            showToast("签名不能为空");
        }
    }

    /**
     * 提交合同POP
     */
    private void submitContractPop() {
        // Confirmation before the final submit; confirm dismisses the popup first and then
        // submits.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_submit_contract, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                submitContract();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void submitContract() {
        // This overload of SubmitContract receives only the token and id, with no signature data.
        // On success it toasts and reloads; a failure toasts the server message.
        QybNetWork.SubmitContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    showToast(bean.getMsg());
                    getContractDetail();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void createContract() {
        // Reached only by the creator at status 5. On success it reloads the bean so the buttons
        // follow the new status; a failure toasts the server message.
        QybNetWork.CreateContract(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    showToast(bean.getMsg());
                    getContractDetail();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first and the request code second. An accepted objection
        // closes this screen, a completed send reloads the contract, and any other result,
        // including a cancel, changes nothing.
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

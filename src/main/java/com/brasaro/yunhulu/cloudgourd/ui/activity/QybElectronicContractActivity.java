/*
 * Lets a logged-in user fill in party details for an order and sign its electronic contract,
 * either with a server-held seal or with a signature drawn on screen. Tapping the signature image
 * opens a chooser. The seal path checks the password, asks for the seal password, fetches the seal
 * image and keeps the password. The drawing path lets the user draw into a shared bitmap and keeps
 * it as Base64. mSubmitType records which path finished last, and submit sends the matching create
 * request with the token, order number and three text fields, closing the screen on success.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.google.gson.Gson;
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
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QybElectronicContractActivity extends GourdBaseActivity{

    @BindView(R.id.et_first_party)
    EditText etFirstParty;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    @BindView(R.id.sdv_sign)
    SimpleDraweeView ivSign;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;

    /**
     * Shared by all three popups: each show replaces it, so every dismiss call acts on the popup
     * opened most recently.
     */
    private PopupWindow mPopupWindow;
    private Canvas mCanvas;
    /**
     * Drawing surface for the handwritten signature. It is created on the first move and kept
     * across openings of the pad, so reopening the pad shows the earlier strokes.
     */
    private Bitmap mBitmap;
    /**
     * Base64 of mBitmap, taken on confirm. It stays null until a drawing is confirmed, which
     * CreateSignContract checks.
     */
    private String mPaint64;
    private Paint mPaint;
    // 1 = contract with seal, 2 = contract with handwritten signature
    private int mSubmitType = 1;
    /**
     * Taken from the "OrderNumber" intent extra; it is null when the launching intent lacks that
     * extra.
     */
    private String mOrderNumber;
    /**
     * Typed seal password, kept only after the seal image request succeeds. CreateSealContract
     * hashes it again when submitting.
     */
    private String mPassword;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyb_electronic_contract);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
    }
    private void getBundle(){
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }
    private void initView(){
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();
        ivSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // The date is formatted once and the same string fills both labels, so they always match.
        // The device's default time zone and locale apply.
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy年MM月dd日");
        String strTime = sdfTime.format(new Date(System.currentTimeMillis()));
        tvDate1.setText(getString(R.string.time_colon)+strTime);
        tvDate2.setText(getString(R.string.time_colon)+strTime);

    }
    private void checkPassword(){
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token","")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // Only isSucc decides here: when it is false, neither the popup nor a message
                // appears.
                if(bean.isSucc()){
                    showSealPop();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }
    private void showSealPop() {
        final View mPopLayout = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(mPopLayout);
        PopupWindowUtils.showPopupWindowCenter(mPopLayout, mPopupWindow, this);
        ImageView ivClose = (ImageView) mPopLayout.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        final EditText etPwd = (EditText) mPopLayout.findViewById(R.id.et_seal_password);
        final TextView tvSubmit = (TextView) mPopLayout.findViewById(R.id.tv_confirm_submit);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // strip spaces from the password as it is typed
                if (s.toString().contains(" ")) {
                    // Splitting on single spaces and joining the pieces removes every space, so
                    // "ab c" becomes "abc". setText triggers this watcher again, but the new text
                    // has no space, so the inner branch does not repeat.
                    String[] temp = s.toString().split(" ");
                    String tempString = "";
                    for (int i = 0; i < temp.length; i++) {
                        tempString += temp[i];
                    }
                    etPwd.setText(tempString);
                    etPwd.setSelection(start);
                }
                // The button turns blue once any character is present and gray when the field is
                // empty. This only changes its look, because the click handler checks for
                // emptiness itself.
                if (s.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray_square));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    showToast(getString(R.string.pls_enter_pass_word));
                    return;
                } else {
                    getSealImage(etPwd);
                }
            }
        });
    }
    private void getSealImage(final EditText editText){
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token","")),
                MD5Utils.getMd5Value(editText.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        Log.e("GsonS",new Gson().toJson(bean));
                        // Success switches the submission to the seal path and keeps the typed
                        // password. The shown image URL is Constant.IMAGE_URL followed by the
                        // returned data.
                        mSubmitType = 1;
                        mPassword = editText.getText().toString();
                        ivSign.setImageURI(Constant.IMAGE_URL + bean.getData());

                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        Log.e("GsonF",new Gson().toJson(bean));
                        showToast(bean.getMsg());
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.sdv_sign:
                showSignPopupWindow(v);
                break;
            case R.id.tv_submit:
                showToast("在线合同生成中，请稍后...");
                // mSubmitType starts at 1, so with no signing step done the seal path runs and
                // CreateSealContract reports the missing password.
                if(mSubmitType == 1){
                    CreateSealContract();
                }else if(mSubmitType == 2){
                    CreateSignContract();
                }
                break;
            default:
                break;
        }
    }
    public void showSignPopupWindow(final View view) {
        View mPopLayout = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(mPopLayout);
        PopupWindowUtils.showPopupWindowBottom(mPopLayout, mPopupWindow, this);
        RelativeLayout rlSeal = (RelativeLayout) mPopLayout.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = (RelativeLayout) mPopLayout.findViewById(R.id.rl_sign);
        rlSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // The seal-password popup appears only after the password check returns success.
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
    }


    public void showBottomPopupWindow(View view) {
        View mPopLayout = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(mPopLayout);
        PopupWindowUtils.showPopupWindowBottom(mPopLayout, mPopupWindow, this);
        final ImageView ivPaint = (ImageView) mPopLayout.findViewById(R.id.iv_draw_sign);
        TextView tvClear= (TextView) mPopLayout.findViewById(R.id.tv_clear);
        TextView tvConfirm = (TextView) mPopLayout.findViewById(R.id.tv_confirm);
        // A new black stroke paint of width 5 is made each time the pad opens. The bitmap is not
        // recreated, so earlier strokes remain.
        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.black));
        // On the first opening mBitmap is still null, so the pad stays empty until drawing starts.
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            float startX,startY,stopX,stopY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The bitmap is sized to the pad on the first move, once the view has been
                        // laid out and has a width and height. It is filled white so the saved
                        // image has an opaque background.
                        if(mBitmap == null){
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(),ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(mBitmap);
                            mCanvas.drawColor(Color.WHITE);
                        }
                        stopX = event.getX();
                        stopY = event.getY();
                        // Each move draws a segment from the previous point, then makes the
                        // current point the next start, so the strokes join up. For example, DOWN
                        // at (10,10) followed by moves to (12,15) and (20,18) draws
                        // (10,10)-(12,15) and then (12,15)-(20,18).
                        mCanvas.drawLine(startX,startY,stopX,stopY,mPaint);
                        startX = event.getX();
                        startY = event.getY();
                        ivPaint.setImageBitmap(mBitmap);
                        break;
                    default:
                        break;
                }
                // Returning true for every action keeps the pad receiving the MOVE events that
                // follow DOWN.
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
                // A null bitmap means nothing was drawn since the screen opened. After clearPaint
                // the bitmap is white but not null, so confirming still passes.
                if(mBitmap != null) {
                    mPopupWindow.dismiss();
                    ivSign.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    // Only a confirmed drawing switches the submission to type 2.
                    mSubmitType = 2;
                }else{
                    showToast("签名不能为空");
                }
            }
        });
    }
    private void clearPaint(ImageView ivSign){
        // Clearing before anything is drawn does nothing. Otherwise a fresh white bitmap and
        // canvas, sized to the view's current size, replace the old ones.
        if(mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivSign.getWidth(), ivSign.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivSign.setImageBitmap(mBitmap);
        }
    }
    private void CreateSignContract(){
        // mPaint64 stays null until a drawing is confirmed, so this blocks a signature submission
        // without one.
        if(mPaint64 != null) {
            QybNetWork.CreateSignContract(StringUtils.toString(PreferencesUtils.get("token", "")),
                    mOrderNumber,
                    etFirstParty.getText().toString(),
                    etAddress.getText().toString(),
                    etPhone.getText().toString(),
                    mPaint64,
                    new SuccessCallBack<BaseRequestBean>() {
                @Override
                public void onSuccess(BaseRequestBean bean) {
                   showToast(bean.getMsg());
                   finish();
                }

                @Override
                public void onFailure(RespondBean bean) {
                       showToast(bean.getMsg());
                }
            });
        }else{
            showToast("签名不能为空");
        }
    }
    private void CreateSealContract(){
        // mPassword is set only after a seal image was fetched, so an empty value means the seal
        // step was not completed.
        if(TextUtils.isEmpty(mPassword)){
            showToast("请完善签章信息");
        }else{
            QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token","")),
                    mOrderNumber,
                    etFirstParty.getText().toString(),
                    etAddress.getText().toString(),
                    etPhone.getText().toString(),
                    MD5Utils.getMd5Value(mPassword),
                    "1",
                    new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            // The screen closes only on success. On failure only the message
                            // appears, and the entered fields stay as they were.
                            finish();
                        }

                        @Override
                        public void onFailure(RespondBean bean) {
                            showToast(bean.getMsg());
                        }
                    });
        }
    }
}

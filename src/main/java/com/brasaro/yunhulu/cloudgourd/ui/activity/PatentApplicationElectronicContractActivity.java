/*
 * Lets the user sign the electronic contract for one order, either with a stored seal or a
 * hand-drawn signature, and then submit it. onCreate reads the order number from the intent, fills
 * the party fields and today's date, and fetches the contract text. Tapping the sign image opens a
 * chooser. The seal path checks the password, fetches the seal image and keeps the password. The
 * signature path draws on an in-memory bitmap and keeps it as base64. mSubmitType records which
 * path finished last, and the submit button sends the matching create-contract request.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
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
import com.brasaro.yunhulu.cloudgourd.bean.NewContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PatentApplicationElectronicContractActivity extends GourdBaseActivity {

    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    private PatentOrderDetailBean.DataBean.ContractDataBean mContractDataBean = new PatentOrderDetailBean.DataBean.ContractDataBean();
    private String mContractTemplate; //合同模板
    /**
     * All popups (chooser, seal password, drawing pad) are stored here in turn, and each dismiss
     * handler reads this field, so it always acts on the popup created most recently.
     */
    private PopupWindow mPopupWindow;
    private Paint mPaint;
    /**
     * Backing bitmap of the signature pad. It stays null until the first stroke creates it,
     * and clearPaint sets it back to null, so a non-null value means something was drawn since the
     * last clear. Confirm requires it.
     */
    private Bitmap mBitmap;
    /**
     * Draws into mBitmap and is replaced whenever mBitmap is recreated, so strokes always land on
     * the current bitmap.
     */
    private Canvas mCanvas;
    @BindView(R.id.et_first_party)
    EditText etFirstParty;   //甲方
    @BindView(R.id.et_address)
    EditText etAddress;   //地址
    @BindView(R.id.et_phone)
    EditText etPhone;   //联系电话
    @BindView(R.id.iv_sign)
    SimpleDraweeView ivSign;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Result code returned to the caller only after a signature contract is created, together with
     * the order number.
     */
    public static int RESULT_CODE = 2;
    /**
     * Base64 form of mBitmap, taken when the drawing is confirmed and sent as the signature by
     * CreateSignContract.
     */
    private String mPaint64;

    /**
     * Taken from the "OrderNumber" extra and passed unchanged to every contract request; it is
     * null if the extra is absent.
     */
    private String mOrderNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Plain seal password, stored only after a successful seal-image request. CreateSealContract
     * hashes it again with MD5 before sending it.
     */
    private String mPassword;

    // 签章，签名
    private int mSubmitType = 1;

    /**
     * Order matters here: views must be bound before initView uses them, and getBundle must run
     * before getOrderDetail so the request carries the order number.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_electronic_contract);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding needs the layout from setContentView; before that call the bound fields would
        // have no views to find.
        ButterKnife.bind(this);
        getBundle();
        initView();
        getOrderDetail();
    }

    private void getBundle() {
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView() {
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();

        ivSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Both date labels show the same current day in the device time zone, each prefixed by the
        // time_colon string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String monday = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tvDate1.setText(getString(R.string.time_colon) + monday);
        tvDate2.setText(getString(R.string.time_colon) + monday);
        // Prefills name, phone and address from stored preferences, using an empty default when a
        // key is missing; the user can still edit them before submitting.
        etFirstParty.setText(StringUtils.toString(PreferencesUtils.get("name", "")));
        etPhone.setText(StringUtils.toString(PreferencesUtils.get("phone", "")));
        etAddress.setText(StringUtils.toString(PreferencesUtils.get("address", "")));
    }

    private void getOrderDetail() {
        // Fetches the contract for this order. On success it sets the title and builds the body as
        // plain text in tvContent. On failure the message is shown and submit is disabled, as
        // there is no contract text to sign.
        PayNetWork.GetNewContractContent(StringUtils.toString(PreferencesUtils.get("token", "")),
                mOrderNumber, new SuccessCallBack<NewContractContentBean>() {
                    @Override
                    public void onSuccess(NewContractContentBean bean) {
                        tvContractName.setText(bean.getData().getName());
                        String content = "";
                        if (bean.getData().getConfigs() != null) {
                            // The configs section is a fixed preamble and heading followed by one
                            // "name:value" line per entry; for example, entries (A,1),(B,2) append
                            // "A:1\nB:2\n".
                            content = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n" +
                                    "一、业务内容\n";
                            for (int i = 0; i < bean.getData().getConfigs().size(); i++) {
                                content += bean.getData().getConfigs().get(i).getName() + ":" + bean.getData().getConfigs().get(i).getValue() + "\n";
                            }
                        }

                        // Each title is appended on its own line, followed by its content lines,
                        // in list order; for example, title T with contents c1,c2 appends
                        // "T\nc1\nc2\n".
                        if (bean.getData().getTitles() != null) {
                            for (int i = 0; i < bean.getData().getTitles().size(); i++) {
                                content += bean.getData().getTitles().get(i).getTitle() + "\n";
                                for (int j = 0; j < bean.getData().getTitles().get(i).getContents().size(); j++) {
                                    content += bean.getData().getTitles().get(i).getContents().get(j).getContractContent() + "\n";
                                }
                            }
                        }
                        // When both lists are null, content is still empty here and the TextView
                        // shows empty text.
                        tvContent.setText(content);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                        tvSubmit.setEnabled(false);
                    }
                });
    }

    /**
     * 初始化WebView
     * @param wvProtocol 要设置的WebView
     */
    private void initWebView(WebView wvProtocol) {

        WebSettings webSettings = wvProtocol.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        //缩放设置
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true); // 设置可以支持缩放

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    // 验证签约宝密码
    private void checkPassword() {
        // Asks the server about the user's seal password with the stored token. Only a succ
        // response opens the password popup; otherwise a toast asks the user to set one. Network
        // failure shows the server's message.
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
            public void onFailure(RespondBean requestBean) {
                showToast(requestBean.getMsg());
            }
        });
    }

    /**
     * Centered popup where the seal password is entered; it replaces mPopupWindow, so its close
     * button dismisses this popup.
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

        EditText etPwd = (EditText) view.findViewById(R.id.et_seal_password);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_confirm_submit);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 去掉输入中的空格
                if (charSequence.toString().contains(" ")) {
                    // Strips spaces by splitting and rejoining; for example, "a b c" becomes
                    // "abc". Calling setText runs this listener again, but the new text has no
                    // spaces, so it stops after one pass.
                    String[] str = charSequence.toString().split(" ");
                    String str2 = "";
                    for (int j = 0; j < str.length; j++) {
                        str2 += str[j];
                    }
                    etPwd.setText(str2);
                    // Puts the cursor at i, the start of the edit, so after a typed space is
                    // removed the cursor stays where the space would have been.
                    etPwd.setSelection(i);
                }

                // Only changes the button colour (blue when non-empty, gray when empty); the click
                // handler below checks for emptiness on its own.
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
     * Sends the MD5 of the entered password to get the seal image. On success it switches to seal
     * mode, stores the raw password for submission, shows the image at IMAGE_URL plus the returned
     * path, and closes the popup. The server message is shown in every case.
     */
    private void getSealImage(EditText etPwd) {

        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")), MD5Utils.getMd5Value(etPwd.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {

                if (bean.isSucc()) {
                    // Choosing the seal overrides an earlier drawn signature; mBitmap is kept, but
                    // submit now takes the seal branch.
                    mSubmitType = 1;
                    mPassword = etPwd.getText().toString();
                    ivSign.setImageURI(Constant.IMAGE_URL + bean.getData());
                    mPopupWindow.dismiss();
                }
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean requestBean) {
                showToast(requestBean.getMsg());
            }
        });
    }

    /**
     * Handles the two views registered in initView. Submit checks name, address and phone in that
     * order, and the first empty one stops with its own toast. It then dispatches on mSubmitType
     * (1 seal, 2 signature).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sign:
                showSignPopupWindow(v);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etFirstParty.getText().toString())) {
                    showToast("姓名或单位不能为空");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("联系方式不能为空");
                } else {
                    if (mSubmitType == 1) {
                        CreateSealContract();
                    } else if (mSubmitType == 2) {
                        CreateSignContract();
                    }
                }
                break;
        }
    }

    /**
     * Bottom chooser between seal and signature. Each option dismisses the chooser before opening
     * the next step, because the next step overwrites mPopupWindow.
     */
    public void showSignPopupWindow(View v) {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);

        RelativeLayout rlSeal = (RelativeLayout) view.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = (RelativeLayout) view.findViewById(R.id.rl_sign);

        rlSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                checkPassword();

            }
        });

        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                mPopupWindow.dismiss();
                showBottomPopupWindow(v);
            }
        });
    }

    /**
     * Drawing pad popup. A new 5-pixel black paint is made on each opening, but mBitmap survives,
     * so an unconfirmed or earlier drawing reappears.
     */
    public void showBottomPopupWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);

        ImageView ivPaint = (ImageView) view.findViewById(R.id.iv_draw_sign);
        TextView tvClear = (TextView) view.findViewById(R.id.tv_clear);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.black));

        // Shows the existing drawing, if any. When mBitmap is null the pad starts blank until the
        // first stroke.
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            // Last touch point. It is kept per listener, so every move draws from the previous
            // position.
            float startX, startY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //绘图画布
                        if (mBitmap == null) {
                            // The bitmap is created on the first move, when the view has been laid
                            // out and its width and height are known, and it is filled white so
                            // the encoded signature has a background.
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(mBitmap);
                            mCanvas.drawColor(Color.WHITE);
                        }
                        //移动画笔
                        float endX, endY;
                        endX = motionEvent.getX();
                        endY = motionEvent.getY();

                        // Each move draws a short segment from the previous point and then
                        // advances it; for example, down at (10,10) then move to (12,15) draws
                        // (10,10)-(12,15), and the next move starts from (12,15).
                        mCanvas.drawLine(startX, startY, endX, endY, mPaint);
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();

                        // Re-setting the same bitmap makes the ImageView show the new stroke.
                        ivPaint.setImageBitmap(mBitmap);
                        break;

                    default:
                        break;
                }
                // Consuming the down event is what makes the following move events reach this
                // listener.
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
            public void onClick(View view) {
                // Confirm needs a drawing made since the last clear. It copies the bitmap to the
                // sign image, encodes it as base64 and switches to signature mode.
                if (mBitmap != null) {
                    mPopupWindow.dismiss();
                    ivSign.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    mSubmitType = 2;
                } else {
                    showToast("签名不能为空");
                }
            }
        });
    }

    /**
     * Shows a fresh white bitmap on the pad and then sets mBitmap to null. The next stroke
     * builds a new bitmap, and confirm is rejected until the user draws again. It does nothing if
     * nothing was drawn.
     */
    private void clearPaint(ImageView ivPaint) {
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(),
                    Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivPaint.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }

    /**
     * Checks mPaint64, so a drawing cleared after confirming still submits the confirmed
     * signature. It sends the party fields and the base64 signature. When the response is succ it
     * sets RESULT_CODE with the order number and finishes.
     */
    private void CreateSignContract() {
        if (!TextUtils.isEmpty(mPaint64)) {
            showToast("在线合同生成中，请稍后...");
            PayNetWork.CreateContract(StringUtils.toString(PreferencesUtils.get("token", "")),
                    mOrderNumber, etFirstParty.getText().toString(),
                    etAddress.getText().toString(),
                    etPhone.getText().toString(),
                    mPaint64, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            if (bean.isSucc()) {
                                Intent intent = new Intent();
                                intent.putExtra("OrderNumber", mOrderNumber);
                                setResult(RESULT_CODE, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(RespondBean requestBean) {
                            showToast(requestBean.getMsg());
                        }
                    });
        } else {
            showToast("签名不能为空");
        }
    }

    /**
     * mPassword is set only by a successful seal-image request, so an empty value means the seal
     * step was never completed. It sends the MD5 of the password and the literal "1", and finishes
     * only when the response is succ, without setting a result.
     */
    private void CreateSealContract() {
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请完善签章信息");
        } else {
            showToast("在线合同生成中，请稍后...");
            QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token", "")),
                    mOrderNumber, etFirstParty.getText().toString(),
                    etAddress.getText().toString(),
                    etPhone.getText().toString(),
                    MD5Utils.getMd5Value(mPassword),
                    "1", new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            if (bean.isSucc()) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(RespondBean requestBean) {
                            showToast(requestBean.getMsg());
                        }
                    });
        }
    }
}

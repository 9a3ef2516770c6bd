/*
 * Shows the contract text fetched for one order and collects the first party's name, address and
 * phone. It then attaches either a server-issued seal image or a hand-drawn signature before
 * asking the server to create the contract. onCreate reads the order number from the intent, sets
 * up the views and requests the contract content, which is flattened into a single text block.
 * Tapping the signature image opens a chooser: the seal path checks that a password exists, asks
 * for it and fetches the seal image, while the sign path opens a drawing pad whose bitmap is
 * encoded to Base64. mSubmitType records which path last completed, and the submit button
 * dispatches to the matching create request.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentServiceOrderBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PatentServiceElectronicContractActivity extends GourdBaseActivity {

    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    @BindView(R.id.et_first_party)
    EditText etFirstParty;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_sign)
    SimpleDraweeView ivSign;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * All popups share this one field, and their dismiss handlers read it at click time, so they
     * always act on whichever popup was created most recently.
     */
    private PopupWindow mPopupWindow;

    /**
     * Result code passed to setResult, together with the order number, after a signature-based
     * contract is created.
     */
    public static int RESULT_CODE = 0x2;

    private PatentServiceOrderBean.DataBean.ContractDataBean mContractDataBean = new PatentServiceOrderBean.DataBean.ContractDataBean();
    private String mContractTemplate;
    /**
     * Signature drawing surface, created on the first stroke on the pad and kept between pad
     * openings, so a reopened pad shows earlier strokes. Null means nothing is drawn, and both the
     * confirm button and CreateSignContract test for that.
     */
    private Bitmap mBitmap;
    private Paint mPaint;
    private Canvas mCanvas;
    /**
     * Base64 snapshot of mBitmap taken when the drawing is confirmed; strokes added later are not
     * sent unless confirm is pressed again.
     */
    private String mPaint64;
    private String mOrderNumber;
    /**
     * Starts at seal; a successful seal fetch sets it to 1 and a confirmed drawing sets it to 2,
     * so whichever finished last decides the submit path.
     */
    private int mSubmitType = 0x1;//1签章 2签名
    /**
     * Plain password stored only after the server accepts it in getSealImage; it is MD5-hashed
     * again when the seal contract is created, and an empty value blocks seal submission.
     */
    private String mPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before initView uses them, and getBundle runs before getOrderDetail so
        // the request carries the order number.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_sign_electronic_contract);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        getOrderDetail();
    }

    private void getBundle(){
        // Null when the extra is absent; the value is passed as-is to every request this screen
        // makes.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    private void initView(){
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();
        ivSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // The date is captured once at creation and shown on both date lines; it does not change
        // if the screen stays open past midnight.
        String time = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        tvDate1.setText(getString(R.string.time_colon) + time);
        tvDate2.setText(getString(R.string.time_colon) + time);
    }

    private void getOrderDetail(){
        // The token is read from preferences with an empty-string default and sent with each
        // request.
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        PayNetWork.GetNewContractContent(token, mOrderNumber, new SuccessCallBack<NewContractContentBean>() {
            @Override
            public void onSuccess(NewContractContentBean response) {
                tvContractName.setText(response.getData().getName());
                // The fixed preamble and the business section are added only when configs is
                // present, with each config written as name:value on its own line, e.g. name A and
                // value B give "A:B\n".
                String text = "";
                if (response.getData().getConfigs() != null){
                    text = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n一、业务内容\n";
                    for (int i = 0; i < response.getData().getConfigs().size();i++){
                        text += response.getData().getConfigs().get(i).getName()
                                + ":" + response.getData().getConfigs().get(i).getValue() + "\n";
                    }
                }
                // Each title is written on its own line, followed by each of its content
                // paragraphs on their own lines, in server order.
                if (response.getData().getTitles() != null){
                    for (int i = 0; i < response.getData().getTitles().size();i++){
                        text += response.getData().getTitles().get(i).getTitle() + "\n";
                        for(int j = 0; j < response.getData().getTitles().get(i).getContents().size();j++){
                            text += response.getData().getTitles().get(i).getContents().get(j).getContractContent() + "\n";
                        }
                    }
                }
                tvContent.setText(text);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                tvSubmit.setEnabled(false);
            }
        });
    }

    private void initWebView(WebView webView){
        WebSettings webSettings = webView.getSettings();
        // Applies wide-viewport, overview-mode and zoom settings to the given WebView.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//设置能够解析Javascript
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Densities 240, 320 and 213 get FAR, 120 gets CLOSE, and 160 and every other density get
        // MEDIUM.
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

    private void checkPassword(){
        // The server reports whether a seal password has been set: success opens the password
        // popup, and otherwise a toast asks the user to set one first.
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token","")),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        if (response.isSucc()){
                            showSealPop();
                        }else{
                            showToast("请设置签约宝密码");
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());

                    }
                });
    }

    private void showSealPop(){
        // A centred popup that asks for the seal password and enables submit styling once text is
        // entered.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView,mPopupWindow,this);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        EditText etPwd = contentView.findViewById(R.id.et_seal_password);
        TextView tvSubmit = contentView.findViewById(R.id.tv_confirm_submit);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped by splitting on spaces and rejoining. setText re-enters this
                // watcher with space-free text, so the branch runs only once per edit. Example:
                // typing a space after "ab" gives start 2, the text becomes "ab" and the cursor
                // goes to 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    etPwd.setText(str1);
                    etPwd.setSelection(start);
                }
                // Only the background changes here; the click handler below does its own emptiness
                // check.
                if (s.length() >= 1){
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
                }else{
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray_square));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etPwd.getText().toString())){
                    // The EditText itself is passed so the password can be read again once the
                    // server replies.
                    getSealImage(etPwd);
                }else{
                    showToast(getString(R.string.pls_enter_pass_word));
                }
            }
        });
    }

    private void getSealImage(EditText editText){
        // The password is sent as an MD5 hash. On success the returned path is appended to
        // Constant.IMAGE_URL and loaded into ivSign, the plain password is kept and the mode
        // switches to seal. The server message is toasted in both outcomes.
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token","")),
                MD5Utils.getMd5Value(editText.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        if (response.isSucc()){
                            mSubmitType = 0x1;
                            mPassword = editText.getText().toString();
                            ivSign.setImageURI(Constant.IMAGE_URL + response.getData());
                            mPopupWindow.dismiss();
                        }
                        showToast(response.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        showToast(respondBean.getMsg());
                    }
                });
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.iv_sign:
                showSignPopupWindow(view);
                break;
            case R.id.tv_submit:
                // Fields are checked in order name, address, phone, and only the first empty one
                // is reported.
                if (TextUtils.isEmpty(etFirstParty.getText().toString())){
                    showToast("姓名或单位不能为空");
                }else if (TextUtils.isEmpty(etAddress.getText().toString())){
                    showToast("地址不能为空");
                }else if (TextUtils.isEmpty(etPhone.getText().toString())){
                    showToast("联系方式不能为空");
                }else{
                    // With no signing step done, the default mode 1 leads to CreateSealContract,
                    // which stops while mPassword is empty.
                    if (mSubmitType == 0x1){
                        CreateSealContract();
                    }else if (mSubmitType == 0x2){
                        CreateSignContract();
                    }
                }
                break;
        }
    }

    public void showSignPopupWindow(View anchorView) {
        // A bottom popup offering the two signing methods; each choice dismisses it before opening
        // the next step. anchorView is only forwarded.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView,mPopupWindow,this);

        RelativeLayout rlSeal = contentView.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = contentView.findViewById(R.id.rl_sign);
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
                showBottomPopupWindow(anchorView);
            }
        });
    }

    public void showBottomPopupWindow(View anchorView) {
        // Opens the drawing pad; a new black Paint with stroke width 5 is created on each opening.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView,mPopupWindow,this);

        final ImageView ivPaint = contentView.findViewById(R.id.iv_draw_sign);
        TextView tvClear = contentView.findViewById(R.id.tv_clear);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.black));
        // On the first opening mBitmap is null, so the pad starts blank; on later openings it
        // shows the earlier drawing.
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Creating the bitmap on a move means the pad has been laid out, so
                        // getWidth and getHeight give its real size; it is filled white so the
                        // exported image has an opaque background.
                        if (mBitmap == null) {
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(mBitmap);
                            mCanvas.drawColor(Color.WHITE);
                        }
                        float moveX = event.getX();
                        float moveY = event.getY();

                        // Each move draws a segment from the last point and then advances that
                        // point, building a polyline. The next ACTION_DOWN resets the start point,
                        // so separate strokes are not joined.
                        mCanvas.drawLine(downX, downY, moveX, moveY, mPaint);

                        downX = event.getX();
                        downY = event.getY();
                        ivPaint.setImageBitmap(mBitmap);
                        break;
                }
                // Returning true claims the gesture, so the move events of the same touch keep
                // arriving.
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
                // Refused while nothing has been drawn; otherwise the drawing is copied to ivSign,
                // snapshotted to Base64 and the mode switches to signature.
                if (mBitmap != null){
                    mPopupWindow.dismiss();
                    ivSign.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    mSubmitType = 0x2;
                }else{
                    showToast("签名不能为空");
                }
            }
        });
    }

    /**
     * 清除画板
     */
    private void clearPaint(ImageView ivSign) {
        // Acts only when a drawing exists. It shows a fresh white bitmap of the pad's size, then
        // nulls mBitmap so the next stroke starts a new surface. mPaint64 and mSubmitType are left
        // as they were.
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivSign.getWidth(), ivSign.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivSign.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }

    private void CreateSignContract(){
        // Requires mBitmap, not just mPaint64, so clearing the pad after confirming blocks this
        // submission.
        if (mBitmap != null){
            showToast("在线合同生成中，请稍后...");
            // Sends the form fields and the Base64 signature. When the server reports success the order
            // number is returned to the caller under RESULT_CODE and the screen closes.
            PayNetWork.CreateContract(StringUtils.toString(PreferencesUtils.get("token","")),
                    mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(),
                    etPhone.getText().toString(), mPaint64, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean response) {
                            showToast(response.getMsg());
                            if (response.isSucc()) {
                                Intent intent = new Intent();
                                intent.putExtra("OrderNumber",mOrderNumber);
                                setResult(RESULT_CODE,intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(RespondBean respondBean) {
                            showToast(respondBean.getMsg());
                        }
                    });
        }else{
            showToast("签名不能为空");
        }
    }

    private void CreateSealContract() {
        // The contract is created with the MD5 of the stored password and the literal "1", and the
        // screen closes only when the server reports success; no result is set on this path.
        if (TextUtils.isEmpty(mPassword)){
            showToast("请完善签章信息");
        }else{
            showToast("在线合同生成中，请稍后...");
            QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token","")),
                    mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(),
                    etPhone.getText().toString(), MD5Utils.getMd5Value(mPassword), "1",
                    new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean response) {
                            showToast(response.getMsg());
                            if (response.isSucc()) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(RespondBean respondBean) {
                            showToast(respondBean.getMsg());
                        }
                    });
        }
    }
}

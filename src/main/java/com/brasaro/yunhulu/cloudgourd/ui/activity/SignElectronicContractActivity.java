/*
 * Lets the user sign the contract for one order and submit it. On creation it reads the order
 * number from the intent, fills the party fields from stored preferences, and fetches the contract
 * text, which it builds into one plain string. The user then picks one of two modes from a bottom
 * chooser. Electronic seal mode checks the password, fetches a seal image and keeps the password.
 * Hand-drawn mode draws finger strokes into a bitmap and keeps it as Base64. On submit,
 * mSubmitType picks the create-contract request; on success the order number is returned with
 * RESULT_CODE and the activity finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签约
 */
public class SignElectronicContractActivity extends GourdBaseActivity {
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    /**
     * Pre-filled from the "name" preference; submit is refused while it is empty, and its text is
     * sent with either create-contract request.
     */
    @BindView(R.id.et_first_party)
    EditText etFirstParty;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Shows whichever signature was last confirmed: a seal image loaded by URI, or the drawn
     * bitmap. Tapping it opens the same chooser as the add and change labels.
     */
    @BindView(R.id.iv_sign)
    SimpleDraweeView ivSign;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Visible until a seal or drawing is confirmed; then it is hidden and tvChangeSign is shown.
     * Both open the same chooser.
     */
    @BindView(R.id.tv_add_sign)
    TextView tvAddSign;
    @BindView(R.id.tv_change_sign)
    TextView tvChangeSign;

    private OrderDetailBean.DataBean.ContractDataBean mContractDataBean = new OrderDetailBean.DataBean.ContractDataBean();
    /**
     * Read from the "OrderNumber" intent extra; it is sent with every order request and put back
     * into the result intent.
     */
    private String mOrderNumber;
    private String mContractTemplate;
    /**
     * Passed to setResult by both create-contract paths just before finish().
     */
    public static int RESULT_CODE = 2;
    /**
     * Each popup method assigns its new popup here. The dismiss handlers read this field when
     * clicked, so they close whatever popup was assigned most recently.
     */
    private PopupWindow mPopupWindow;
    /**
     * The hand-drawn signature. It is null until the first move event and set back to null by
     * clearPaint; confirming the drawing requires it to be non-null.
     */
    private Bitmap mBitmap;
    private Paint mPaint;
    private Canvas mCanvas;
    /**
     * Base64 of the confirmed drawing; CreateSignContract sends it and refuses to run while it is
     * empty.
     */
    private String mPaint64;
    /**
     * Plain seal password, kept only after GetSealImage succeeds; CreateSealContract hashes it
     * again before sending.
     */
    private String mPassword;
    /**
     * Starts at 1. Submitting before any choice therefore goes to CreateSealContract, which stops
     * with a prompt because mPassword is still empty.
     */
    private int mSubmitType = 1;//提交类型  1、电子印章模式  2、自主签模式

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_electronic_contract);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which uses the bound views. getBundle must run before
        // getContractContent, whose request needs mOrderNumber.
        ButterKnife.bind(this);
        getBundle();
        initView();
        getContractContent();
        getOrderDetail();

    }

    /**
     * 获取上一个页面传递过来的值
     */
    private void getBundle() {
        // getStringExtra returns null when the extra is absent, and that null is then passed on to
        // the requests.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }

    /**
     * Registers the activity as click listener for four views; onClick dispatches on the view id.
     */
    private void initView() {
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();
        ivSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAddSign.setOnClickListener(this);
        tvChangeSign.setOnClickListener(this);
        //获取日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Both date labels get the same current-day text, each prefixed with the time_colon
        // string.
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tvDate1.setText(getString(R.string.time_colon) + format);
        tvDate2.setText(getString(R.string.time_colon) + format);

        // Missing preferences default to "", so the fields start empty and the submit checks catch
        // them.
        etFirstParty.setText(StringUtils.toString(PreferencesUtils.get("name", "")));
        etPhone.setText(StringUtils.toString(PreferencesUtils.get("phone", "")));
        etAddress.setText(StringUtils.toString(PreferencesUtils.get("address", "")));
    }

    /**
     * 获取合同内容
     */
    private void getContractContent() {
        // Loads the contract by stored token and order number and flattens it into tvContent. If
        // configs is non-null, a fixed legal preamble and section heading come first, then one
        // "name:value" line per config. Then each title gets its own line, followed by one line
        // per content. Example: configs [A=1], titles [T with c1, c2] gives preamble +
        // "A:1\nT\nc1\nc2\n". If configs is null, the preamble is left out.
        PayNetWork.GetNewContractContent(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<NewContractContentBean>() {
            @Override
            public void onSuccess(NewContractContentBean bean) {
                tvContractName.setText(bean.getData().getName());
                String text = "";
                if (bean.getData().getConfigs() != null) {
                    text = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n一、业务内容\n";
                    for (int i = 0; i < bean.getData().getConfigs().size(); i++) {
                        text = text + bean.getData().getConfigs().get(i).getName()
                                + ":" + bean.getData().getConfigs().get(i).getValue() + "\n";
                    }
                }

                if (bean.getData().getTitles() != null) {
                    for (int i = 0; i < bean.getData().getTitles().size(); i++) {
                        text = text + bean.getData().getTitles().get(i).getTitle() + "\n";
                        for (int j = 0; j < bean.getData().getTitles().get(i).getContents().size(); j++) {
                            text = text + bean.getData().getTitles().get(i).getContents().get(j).getContractContent() + "\n";
                        }
                    }
                }
                tvContent.setText(text);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
                // Without contract text the user cannot submit, because the submit button is
                // disabled.
                tvSubmit.setEnabled(false);
            }
        });
    }

    /**
     * Applies wide-viewport, zoom and JavaScript settings, then picks a default zoom from screen
     * density. High, extra-high and TV densities get FAR, low gets CLOSE, and medium or any other
     * density gets MEDIUM.
     */
    private void initWebView(WebView mWebView) {
        //设置WebSettings
        WebSettings mWebSettings = mWebView.getSettings();
        //允许js自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小

        //缩放操作
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true); //支持js
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setUseWideViewPort(true);//调整图片至适合webview的大小

        mWebSettings.setBuiltInZoomControls(true); // 设置支持缩放
        mWebSettings.setSupportZoom(true);//设置可以支持缩放

        //获取当前设备手机屏幕的分辨率dpi
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int densityDpi = dm.densityDpi;

        //根据dpi 不同  设置不同的缩放效果
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) { //中等密度
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) { //密度低
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * 检查是否设置密码
     */
    private void checkPassword() {
        // Asks the server whether a seal password exists. A successful response opens the password
        // popup; otherwise the user is told to set one first.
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
     * 显示电子印章
     */
    private void showSealPop() {
        // Centered popup holding the seal password field; its close icon dismisses it.
        View popupView = LayoutInflater.from(SignElectronicContractActivity.this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);
        ImageView ivClose = popupView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        EditText etPwd = popupView.findViewById(R.id.et_seal_password);
        TextView tvSubmit = popupView.findViewById(R.id.tv_confirm_submit);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips spaces as they are typed. For example, "ab c" splits into ["ab","c"] and
                // becomes "abc". setText fires this watcher again, but the new text has no spaces,
                // so this branch does not repeat.
                if (s.toString().contains(" ")) {
                    String[] tempText = s.toString().split(" ");
                    String str = "";
                    for (int i = 0; i < tempText.length; i++) {
                        str += tempText[i];
                    }
                    etPwd.setText(str);
                    etPwd.setSelection(start);
                }

                // Only the background changes with length; the button stays clickable, and its
                // click handler checks for an empty password itself.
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
                } else {
                    getSealImage(etPwd);
                }
            }
        });
    }

    /**
     * 获取印章
     */
    private void getSealImage(EditText etPwd) {
        // Sends the MD5 of the typed password. On success it switches to seal mode, keeps the
        // plain password for submit, shows the image from Constant.IMAGE_URL plus the returned
        // data, and swaps the add label for the change label. The server message is shown whether
        // or not the response succeeded.
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")), MD5Utils.getMd5Value(etPwd.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    mSubmitType = 1;
                    mPassword = etPwd.getText().toString();
                    ivSign.setImageURI(Constant.IMAGE_URL + bean.getData());
                    mPopupWindow.dismiss();
                    tvChangeSign.setVisibility(View.VISIBLE);
                    tvAddSign.setVisibility(View.GONE);
                }
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Submit checks name, address and phone in that order; the first empty one shows its
        // message and stops. Otherwise mSubmitType chooses the create request.
        switch (view.getId()) {
            case R.id.iv_sign:
            case R.id.tv_add_sign:
            case R.id.tv_change_sign:
                showSignPopupWindow(view);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etFirstParty.getText().toString())) {
                    showToast("姓名或单位不能为空");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("地址不能为空");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("联系方式不能为空");
                } else if (mSubmitType == 1) {
                    CreateSealContract();
                } else if (mSubmitType == 2) {
                    CreateSignContract();
                }
                break;
        }
    }

    /**
     * 展示电子印章与手写签名
     */
    public void showSignPopupWindow(View view) {
        // Bottom chooser between seal and drawing. Each row dismisses the chooser before the next
        // popup overwrites mPopupWindow.
        View popupView = LayoutInflater.from(SignElectronicContractActivity.this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
        RelativeLayout rlSeal = popupView.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = popupView.findViewById(R.id.rl_sign);
        //设置电子印章
        rlSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                //检验密码
                checkPassword();
            }
        });
        //手动签名
        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Passes on the view that opened the chooser, not the tapped row.
                showBottomPopupWindow(view);
            }
        });
    }

    /**
     * 手写签名
     */
    public void showBottomPopupWindow(View view) {
        // Drawing popup. A new black Paint with stroke width 5 is made each time it opens.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
        ImageView ivDrawSign = popupView.findViewById(R.id.iv_draw_sign);
        TextView tvClear = popupView.findViewById(R.id.tv_clear);
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);

        mPaint = new Paint();
        mPaint.setStrokeWidth(5);
        mPaint.setColor(getResources().getColor(R.color.black));
        // Shows any earlier drawing, so reopening the popup keeps previous strokes; null shows
        // nothing.
        ivDrawSign.setImageBitmap(mBitmap);
        ivDrawSign.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;  //上一个触点的X坐标的值和Y坐标的值

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:  //表示手指按下去的时候触发的动作
                        downX = event.getX(); //获取手指按下时候x坐标的值
                        downY = event.getY(); //获取手指按下时候Y坐标的值
                        break;
                    case MotionEvent.ACTION_MOVE: //表示手指在移动时候触发的动作
                        // The bitmap is made on the first move, at the ImageView's size at that
                        // moment, and filled white.
                        if (mBitmap == null) {
                            //创建位图  为了显示手指滑动的轨迹
                            mBitmap = Bitmap.createBitmap(ivDrawSign.getWidth(), ivDrawSign.getHeight(), Bitmap.Config.ARGB_8888);
                            //创造画布，并将画布和 创建的位图绑定在一起
                            mCanvas = new Canvas(mBitmap);
                            //设置画布的颜色  注意点： 颜色设置要加 0xff。Alpha分量占8位
                            mCanvas.drawColor(0xFFFFFFFF);
                        }
                        float moveX = event.getX(); //获取手指移动时候x坐标的值
                        float moveY = event.getY(); //获取手指移动时候Y坐标的值
                        // Each move draws a segment from the last point to the current one. A new
                        // down only resets the start point, so separate strokes are not joined.
                        mCanvas.drawLine(downX, downY, moveX, moveY, mPaint);  //通过画布将手指移动的轨迹和画笔绑定到一起
                        downX = event.getX(); //将当前x坐标作为下一段线的起点
                        downY = event.getY(); //将当前Y坐标作为下一段线的起点
                        //将画布的内容显示到ImageView中去
                        ivDrawSign.setImageBitmap(mBitmap);
                        break;
                }
                // Returning true consumes ACTION_DOWN, so the view keeps receiving the move events
                // of the gesture.
                return true;
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPaint(ivDrawSign);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires at least one move since the last clear. It keeps the bitmap as Base64
                // and switches to mode 2.
                if (mBitmap != null) {
                    mPopupWindow.dismiss();
                    ivSign.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    mSubmitType = 2;
                    tvChangeSign.setVisibility(View.VISIBLE);
                    tvAddSign.setVisibility(View.GONE);
                } else {

                    showToast("签名不能为空");
                }

            }
        });
    }

    /**
     * 清除画笔
     */
    private void clearPaint(ImageView iv) {
        // Acts only if there is a drawing. It shows a fresh white bitmap, then nulls mBitmap so
        // the next move starts a new one and confirm is refused until then.
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(0xFFFFFFFF);
            iv.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }

    /**
     * 手动签名生成合同
     */
    private void CreateSignContract() {
        // This message appears before the signature check, so an empty signature shows both
        // messages.
        showToast("在线合同生成中，请稍后...");

        if (!TextUtils.isEmpty(mPaint64)) {
            // Sends token, order number, the three party fields and the Base64 drawing.
            PayNetWork.CreateContract(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString()
                    , etPhone.getText().toString(), mPaint64, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            // The server message is always shown; only success returns the order
                            // number and finishes.
                            if (bean.isSucc()) {
                                Intent intent = new Intent();
                                intent.putExtra("OrderNumber", mOrderNumber);
                                setResult(RESULT_CODE, intent);
                                finish();
                            }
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
     * 电子印章生成合同
     */
    private void CreateSealContract() {
        // Seal mode needs a password kept by a successful GetSealImage. Its MD5 is sent along with
        // the party fields.
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请完善签章信息");
        } else {
            showToast("在线合同生成中，请稍后...");
            QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString(), MD5Utils.getMd5Value(mPassword), "1", new SuccessCallBack<BaseRequestBean>() {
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
                public void onFailure(RespondBean bean) {
                    showToast(bean.getMsg());
                }
            });
        }

    }

    private void getOrderDetail() {
    }
}

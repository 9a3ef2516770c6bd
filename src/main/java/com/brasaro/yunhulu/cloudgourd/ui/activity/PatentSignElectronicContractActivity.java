/*
 * Collects the first party's name, address and phone, shows the contract text fetched for the
 * order named in the starting intent, and lets the user attach either a server-stored seal image
 * or a hand-drawn signature before the online contract is generated. onCreate binds the views,
 * reads the order number, prefills the fields from preferences and requests the contract text.
 * Both signing paths run through popups that share the single mPopupWindow field. The seal path
 * stores mPassword and sets mSubmitType to 1, while the drawing path fills mBitmap and mPaint64
 * and sets it to 2. Submit checks the three fields and then dispatches on mSubmitType; after a
 * successful request the activity returns RESULT_CODE with the order number and finishes.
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
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every bound clickable view is registered with the activity itself as listener, so all clicks on
 * the main screen go through onClick below.
 */
public class PatentSignElectronicContractActivity extends GourdBaseActivity {

    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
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
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.wv_contract_content)
    WebView wvContractContent;
    @BindView(R.id.tv_add_sign)
    TextView tvAddSign;
    @BindView(R.id.tv_change_sign)
    TextView tvChangeSign;

    /**
     * Plain seal password, set only after GetSealImage succeeds; CreateSealContract refuses to
     * submit while it is empty and sends only its MD5 value.
     */
    private String mPassword;
    private String mOrderNumber;
    private OrderDetailBean.DataBean.ContractDataBean mContractDataBean = new OrderDetailBean.DataBean.ContractDataBean();
    /**
     * Holds whichever popup was opened last, because each popup method overwrites it. Listeners
     * read the field at click time, so they dismiss the current popup.
     */
    private PopupWindow mPopupWindow;
    private Paint mPaint;
    /**
     * Signature drawing surface, created on the first stroke at the size of the drawing view;
     * null means nothing has been drawn, which the popup's confirm button treats as an empty
     * signature.
     */
    private Bitmap mBitmap;
    /**
     * Draws into mBitmap and is replaced whenever a new bitmap is created.
     */
    private Canvas mCanvas;
    //提交类型 1印章  2签名
    private int mSubmitType = 1;
    /**
     * Base64 of the drawn signature, captured when the drawing is confirmed and sent by
     * CreateSignContract.
     */
    private String mPaint64;
    /**
     * Result code handed back to the caller, together with the OrderNumber extra, once a contract
     * has been created.
     */
    public static int RESULT_CODE=2;

    private String mContractTemplate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_sign_electronic_contract);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView and the requests, since they all use the bound view
        // fields.
        ButterKnife.bind(this);
        // Runs before getContractContent because that request needs mOrderNumber.
        getBundle();
        initView();
        getContractContent();
        getOrderDetail();
    }


    private void getBundle() {
        // Null when the caller supplied no OrderNumber extra; the value is then passed on to the
        // requests unchanged.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
    }


    private void initView() {
        setTitle(getString(R.string.sign_electronic_contract));
        showBackBtn();
        ivSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAddSign.setOnClickListener(this);
        tvChangeSign.setOnClickListener(this);

        // Today's date, with year, month and day markers, goes into both date fields; it is
        // computed once, when the screen opens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = format.format(new Date(System.currentTimeMillis()));
        tvDate1.setText(getString(R.string.time_colon) + dateStr);
        tvDate2.setText(getString(R.string.time_colon) + dateStr);

        // Prefills the party fields from saved preferences, with an empty string as the default
        // for each missing key.
        etFirstParty.setText(StringUtils.toString(PreferencesUtils.get("name", "")));
        etPhone.setText(StringUtils.toString(PreferencesUtils.get("phone", "")));
        etAddress.setText(StringUtils.toString(PreferencesUtils.get("address", "")));

    }

    private void getContractContent() {
        // Requests the contract text for this order with the stored token; a failure shows the
        // message and disables submit, as there is no contract text to sign.
        PayNetWork.GetNewContractContent(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, new SuccessCallBack<NewContractContentBean>() {
            @Override
            public void onSuccess(NewContractContentBean respondBean) {

                tvContractName.setText(respondBean.getData().getName());
                // Text is assembled as a fixed legal preamble and first heading, one "name:value"
                // line per config entry, then each title line followed by its content lines. For
                // example, configs [A:1, B:2] and one title T with contents [x] give the preamble,
                // "A:1", "B:2", "T" and "x", each ending in a newline.
                String contractContent = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。\n一、业务内容\n";
                if (respondBean.getData().getConfigs() != null) {
                    for (int i = 0; i < respondBean.getData().getConfigs().size(); i++) {
                        contractContent += respondBean.getData().getConfigs().get(i).getName() + ":" + respondBean.getData().getConfigs().get(i).getValue() + "\n";
                    }
                }
                if (respondBean.getData().getTitles() != null) {
                    for (int i = 0; i < respondBean.getData().getTitles().size(); i++) {
                        contractContent += respondBean.getData().getTitles().get(i).getTitle() + "\n";
                        for (int j = 0; j < respondBean.getData().getTitles().get(i).getContents().size(); j++) {
                            contractContent += respondBean.getData().getTitles().get(i).getContents().get(j).getContractContent() + "\n";
                        }
                    }
                }
                tvContent.setText(contractContent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
                tvSubmit.setEnabled(false);
            }
        });
    }

    /**
     * Configures a WebView to fit wide content to the screen, with pinch zoom but no on-screen
     * zoom buttons, and with JavaScript and file access enabled.
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        //缩放操作
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setUseWideViewPort(true);


        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setSupportZoom(true); // 支持缩放

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Picks the default zoom by exact density: 240, DENSITY_XHIGH and DENSITY_TV map to FAR,
        // 120 maps to CLOSE, and 160 or any other value maps to MEDIUM. For example, a 480 dpi
        // screen matches none of the listed cases and gets MEDIUM.
        int mDensity = metrics.densityDpi;

        if (mDensity == DisplayMetrics.DENSITY_HIGH) { // 设置缩放比例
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


    /**
     * 查询是否有盖章密码
     */
    private void checkPassword() {
        // Only a successful reply opens the seal popup; an unsuccessful one shows a toast asking
        // the user to set a password, and a transport failure does nothing.
        QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean respondBean) {
                if (respondBean.isSucc()) {
                    showSealPop();
                } else {
                    showToast("请设置签约宝密码");
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    /**
     * 电子印章
     */
    private void showSealPop() {

        // Seal-password popup, shown centred on the screen and stored in mPopupWindow so that the
        // close button can dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        EditText etPwd = (EditText) view.findViewById(R.id.et_seal_password);
        final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_confirm_submit);

        // Strips spaces as they are typed and switches the confirm button between a blue and a
        // gray background, depending on whether any text is present.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Spaces are removed by splitting and rejoining, and setText then fires
                // onTextChanged again with the cleaned text, which has no spaces, so the nesting
                // stops after one level. For example, typing a space after "ab" gives "ab " and
                // then "ab", with the cursor put back at start, the offset where the change began.
                if (charSequence.toString().contains(" ")) {
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (int h = 0; h < str.length; h++) {
                        str1 += str[h];
                    }
                    etPwd.setText(str1);
                    etPwd.setSelection(start);
                }
                if (charSequence.length() >= 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray_square));
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
        // Only emptiness is checked here; whether the password is accepted is decided by the
        // GetSealImage reply.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etPwd.getText().toString()))
                    showToast(getString(R.string.pls_enter_pass_word));
                else getSealImage(etPwd);
            }
        });
    }

    private void getSealImage(final EditText editText) {
        // Sends the MD5 of the typed password. On success it keeps the plain password, selects
        // seal mode, shows the seal by appending the returned path to Constant.IMAGE_URL, closes
        // the popup and swaps the add button for the change button. The server message is toasted
        // either way.
        QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")), MD5Utils.getMd5Value(editText.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean respondBean) {
                if (respondBean.isSucc()) {
                    mSubmitType = 1;
                    mPassword = editText.getText().toString();
                    ivSign.setImageURI(Constant.IMAGE_URL + respondBean.getData());
                    mPopupWindow.dismiss();
                    tvChangeSign.setVisibility(View.VISIBLE);
                    tvAddSign.setVisibility(View.GONE);
                }
                showToast(respondBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The signature image and both the add and change buttons open the same chooser popup.
            case R.id.iv_sign:
            case R.id.tv_add_sign:
            case R.id.tv_change_sign:
                showSignPopupWindow(view);
                break;
            case R.id.tv_submit:
                // Fields are checked in the order name, address, phone, so only the first empty
                // one is reported; a complete form then goes to the path recorded in mSubmitType,
                // and any other type value does nothing.
                if (TextUtils.isEmpty(etFirstParty.getText().toString()))
                    showToast("姓名或单位不能为空");
                else if (TextUtils.isEmpty(etAddress.getText().toString()))
                    showToast("地址不能为空");
                else if (TextUtils.isEmpty(etPhone.getText().toString()))
                    showToast("联系方式不能为空");
                else if (mSubmitType == 1)
                    CreateSealContract();
                else if (mSubmitType == 2)
                    CreateSignContract();
                break;
            default:
                break;
        }
    }


    /**
     * 提交类型
     */
    public void showSignPopupWindow(View view) {
        // Bottom chooser between seal and hand signature, stored in mPopupWindow.
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
        mPopupWindow = new PopupWindow(rootView);

        PopupWindowUtils.showPopupWindowBottom(rootView, mPopupWindow, this);

        RelativeLayout rlSeal = (RelativeLayout) rootView.findViewById(R.id.rl_seal);
        RelativeLayout rlSign = (RelativeLayout) rootView.findViewById(R.id.rl_sign);
        rlSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal has to come first: the seal check is asynchronous, and the next popup
                // replaces mPopupWindow.
                mPopupWindow.dismiss();
                checkPassword();
            }
        });

        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                mPopupWindow.dismiss();
                // Dismissing the chooser before this call matters, because showBottomPopupWindow
                // overwrites mPopupWindow and a later dismiss would close the drawing popup
                // instead.
                showBottomPopupWindow(view);
            }
        });
    }

    /**
     * 签名
     */
    public void showBottomPopupWindow(final View key_height) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
        mPopupWindow = new PopupWindow(rootView);


        PopupWindowUtils.showPopupWindowBottom(rootView, mPopupWindow, this);

        final ImageView ivPaint = (ImageView) rootView.findViewById(R.id.iv_draw_sign);
        final TextView tvClear = (TextView) rootView.findViewById(R.id.tv_clear);
        final TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);


        //初始化画笔并设置画笔属性
        mPaint = new Paint();
        // Five-pixel black stroke; a new Paint is created each time the drawing popup opens.
        mPaint.setStrokeWidth(5.0f);
        mPaint.setColor(getResources().getColor(R.color.black));

        // Shows any signature kept from an earlier opening, or nothing when mBitmap is null.
        ivPaint.setImageBitmap(mBitmap);
        ivPaint.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The bitmap is created at the first move rather than when the popup
                        // opens, because the view has its laid-out width and height by then. It is
                        // filled white so the saved image has an opaque background.
                        if (mBitmap == null) {
                            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(),
                                    ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
                            mCanvas = new Canvas(mBitmap);
                            mCanvas.drawColor(Color.WHITE);
                        }
                        float stopX = event.getX();
                        float stopY = event.getY();
                        // Each move draws a segment from the last point to the current one and
                        // then advances the last point, so the stroke follows the finger as a
                        // polyline.
                        mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
                        startX = event.getX();
                        startY = event.getY();
                        ivPaint.setImageBitmap(mBitmap);
                        break;
                }
                // Returning true claims the gesture so that move events keep arriving after the
                // down event.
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
                // Confirm requires a drawn bitmap: it shows the bitmap as the signature, encodes
                // it to Base64 for submission and selects signature mode.
                if (mBitmap != null) {
                    mPopupWindow.dismiss();
                    ivSign.setImageBitmap(mBitmap);
                    mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
                    mSubmitType = 2;
                    tvChangeSign.setVisibility(View.VISIBLE);
                    tvAddSign.setVisibility(View.GONE);
                } else showToast("签名不能为空");
            }
        });

    }

    //清空画板
    private void clearPaint(ImageView ivPaint) {
        // Shows a fresh white bitmap of the view's size and then sets mBitmap to null. As a result
        // the pad looks empty, confirm reports an empty signature, and the next stroke
        // allocates a new bitmap. Nothing happens when no bitmap exists yet.
        if (mBitmap != null) {
            mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
            ivPaint.setImageBitmap(mBitmap);
            mBitmap = null;
        }
    }


    /**
     * 生成手签在线合同
     */
    private void CreateSignContract() {
        // This progress toast appears before the signature check, so it is shown even when no
        // request is sent.
        showToast("在线合同生成中，请稍后...");

        // Sends the token, the order number, the three form fields and the Base64 signature; only
        // an isSucc reply returns the order number with RESULT_CODE and finishes.
        if (!TextUtils.isEmpty(mPaint64))
            PayNetWork.CreateContract(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber,
                    etFirstParty.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString()
                    , mPaint64, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess(BaseRequestBean respondBean) {
                            showToast(respondBean.getMsg());
                            if (respondBean.isSucc()) {
                                Intent intent=new Intent();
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
        else
            showToast("签名不能为空");
    }

    /**
     * 生成印章在线合同
     */
    private void CreateSealContract() {
        // A seal password exists only after a successful GetSealImage, so this check also stops a
        // seal-mode submit made before any seal was chosen.
        if (TextUtils.isEmpty(mPassword))
            showToast("请完善签章信息");
        else {
            showToast("在线合同生成中，请稍后...");
            // Sends the MD5 of the stored password with the fixed value "1" as the last argument.
            // Only an isSucc reply returns RESULT_CODE with the order number and finishes;
            // otherwise the screen stays open after the server message is toasted.
            QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token", "")), mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString()
                    , MD5Utils.getMd5Value(mPassword), "1", new SuccessCallBack<BaseRequestBean>() {
                @Override
                public void onSuccess(BaseRequestBean response) {
                    showToast(response.getMsg());
                    if (response.isSucc()) {
                        Intent intent=new Intent();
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
        }
    }


    private void getOrderDetail() {
    }


}

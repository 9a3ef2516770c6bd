/*
 * Activity that collects the first party's name, address and phone, a signature, and submits an
 * electronic contract for the order number passed in the Intent. onCreate binds views, prefills
 * the fields from stored preferences and today's date, then sends two requests whose callbacks
 * fill in the contract title and body text. Tapping the signature image opens a chooser: one
 * branch checks a password with the server and fetches a seal image, the other opens a drawing pad
 * that paints into the shared mBitmap. Each branch sets mSubmitType, which the submit click reads
 * to pick one of two submit requests. mPopupWindow is reused by every popup, so it always holds
 * the most recent one.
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
import com.brasaro.yunhulu.cloudgourd.bean.ContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewContractContentBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMServiceDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签云保在线合同
 */
public class TMServiceElectronicContractActivity extends GourdBaseActivity {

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
	private String mOrderNumber;//订单号
	private PopupWindow mPopupWindow;
	private TMServiceDetailBean.DataBean.ContractDataBean mContractDataBean = new TMServiceDetailBean.DataBean.ContractDataBean();
	/**
	 * Bitmap the hand-signature pad draws on. Null means nothing has been drawn yet; the touch
	 * handler creates it on the first stroke.
	 */
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private Paint mPaint;
	/**
	 * Base64 text of mBitmap, set only when a drawn signature is confirmed, and sent by
	 * CreateSignContract.
	 */
	private String mPaint64;
	private String mContractTemplate;
	/**
	 * Plain seal password, kept after the server accepts it; CreateSealContract hashes it with MD5
	 * before sending, and an empty value blocks that submit.
	 */
	private String mPassword;

	/**
	 * Starts at 1, so submitting before choosing any signature goes to CreateSealContract, which
	 * stops on the still-empty mPassword.
	 */
	private int mSubmitType = 1;//签章提交方式：1 签宝输入，2 画板签名


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_electronic_contract);
		setStatusBarColor(getResources().getColor(R.color.blue_bg));
		// Binding must come after setContentView and before initView, which uses the bound views;
		// getBundle must run before both requests because they send mOrderNumber.
		ButterKnife.bind(this);
		getBundle();
		initView();
		getContractContent();
		getOrderDetail();
	}

	private void getBundle() {
		Intent intent = getIntent();
		mOrderNumber = intent.getStringExtra("OrderNumber");
	}

	private void initView() {
		setTitle(getString(R.string.sign_electronic_contract));
		showBackBtn();
		ivSign.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);

		// Both date lines show the same current date, formatted as year, month and day with
		// Chinese unit characters after the R.string.time_colon label.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		Date date = new Date(System.currentTimeMillis());
		String dateNow = simpleDateFormat.format(date);
		tvDate1.setText(getString(R.string.time_colon) + dateNow);
		tvDate2.setText(getString(R.string.time_colon) + dateNow);
		// Prefills from the preference keys "name", "phone" and "address"; the "" default leaves a
		// field empty when nothing is stored.
		etFirstParty.setText(StringUtils.toString(PreferencesUtils.get("name", "")));
		etPhone.setText(StringUtils.toString(PreferencesUtils.get("phone", "")));
		etAddress.setText(StringUtils.toString(PreferencesUtils.get("address", "")));
	}

	/**
	 * 获取合同模版内容
	 */
	private void getContractContent() {
		// Sends the stored token and order number. On success it sets the title and joins template
		// and bottom text into mContractTemplate; on failure it does nothing.
		PayNetWork.GetContractContent(StringUtils.toString(PreferencesUtils.get("token", ""))
				, mOrderNumber, new SuccessCallBack<ContractContentBean>() {
					@Override
					public void onSuccess(ContractContentBean result) {
						tvContractName.setText(result.getData().getContractHead());
						mContractTemplate = result.getData().getContractTemplate() + result.getData().getContractBottom();
					}

					@Override
					public void onFailure(RespondBean result) {

					}
				});

	}

	/**
	 * 获取合同模板内容
	 */
	private void getOrderDetail() {
		PayNetWork.GetNewContractContent(StringUtils.toString(PreferencesUtils.get("token", ""))
				, mOrderNumber, new SuccessCallBack<NewContractContentBean>() {
					@Override
					public void onSuccess(NewContractContentBean result) {
						// getContractContent also sets this title, so whichever response arrives
						// last decides what is shown.
						tvContractName.setText(result.getData().getName());
						String contractContent = "";
						// The fixed legal preamble and first section heading are added only when
						// configs exist, followed by one "name:value" line per config.
						if (result.getData().getConfigs() != null) {

							contractContent = "根据中华人民共和国《合同法》、《电子签名法》及其它法律法规的规定，电子合同与纸质合同具有同等的法律效力。经甲乙双方协商一致签订本合同（协议）。"
									+ "\n" + "一、业务内容" + "\n";

							for (int i = 0; i < result.getData().getConfigs().size(); i++) {
								contractContent = contractContent + result.getData().getConfigs().get(i).getName() + ":" + result.getData().getConfigs().get(i).getValue() + "\n";
							}
						}
						// Each title is appended on its own line, followed by each of its contents
						// on separate lines; for example, title "A" with contents "x" and "y"
						// appends "A\nx\ny\n".
						if (result.getData().getTitles() != null) {
							for (int i = 0; i < result.getData().getTitles().size(); i++) {
								contractContent = contractContent + result.getData().getTitles().get(i).getTitle() + "\n";
								for (int j = 0; j < result.getData().getTitles().get(i).getContents().size(); j++) {
									contractContent = contractContent + result.getData().getTitles().get(i).getContents().get(j).getContractContent() + "\n";
								}
							}
						}
						tvContent.setText(contractContent);
					}

					@Override
					public void onFailure(RespondBean result) {
						showToast(result.getMsg());
						tvSubmit.setEnabled(false);
					}
				});
	}

	/**
	 * Configures a WebView for zoomable wide-viewport pages. Default zoom is chosen by screen
	 * density: 240 dpi, XHIGH and TV get FAR, 160 gets MEDIUM, and 120 gets CLOSE. Any other
	 * density, such as 480, falls to MEDIUM.
	 */
	private void initWebView(WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
		settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
		settings.setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true); //设置能够执行JS脚本
		settings.setAllowFileAccess(true); //设置允许访问文件数据
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);//设置支持缩放控件
		settings.setSupportZoom(true);//支持缩放

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mDensity = dm.densityDpi;
		if (mDensity == DisplayMetrics.DENSITY_HIGH) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == DisplayMetrics.DENSITY_LOW) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == DisplayMetrics.DENSITY_TV) {
			settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else {
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	}

	/**
	 * 检查签宝密码是否设置
	 */
	private void checkPassword() {
		// If the server reports isSucc, the password popup opens; otherwise a toast asks the user
		// to set the password. A request failure shows the server's message.
		QybNetWork.CheckQybPwd(StringUtils.toString(PreferencesUtils.get("token", "")),
				new SuccessCallBack<BaseRequestBean>() {
					@Override
					public void onSuccess(BaseRequestBean result) {
						if (result.isSucc()) {
							showSealPop();
						} else {
							showToast("请设置签约宝密码");
						}
					}

					@Override
					public void onFailure(RespondBean result) {
						showToast(result.getMsg());
					}
				});
	}

	/**
	 * 输入签宝密码弹窗
	 */
	private void showSealPop() {
		View popupView = LayoutInflater.from(this).inflate(R.layout.popup_seal, null);
		// Replaces mPopupWindow, so the close button and getSealImage both dismiss this password
		// popup.
		mPopupWindow = new PopupWindow(popupView);
		PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);
		ImageView ivClose = popupView.findViewById(R.id.iv_close);
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopupWindow.dismiss();
			}
		});
		final EditText etPassword = popupView.findViewById(R.id.et_seal_password);
		final TextView tvConfirm = popupView.findViewById(R.id.tv_confirm_submit);
		etPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int i1, int i2) {
				// 密码中不允许空格，去掉后重新填入
				if (s.toString().contains(" ")) {
					String[] str = s.toString().split(" ");
					String str2 = "";
					for (int j = 0; j < str.length; j++) {
						str2 += str[j];
					}
					etPassword.setText(str2);
					etPassword.setSelection(start);
				}
				// Only the button background changes here; the confirm click still checks for
				// empty text on its own.
				if (s.length() >= 1) {
					tvConfirm.setBackground(getResources().getDrawable(R.drawable.round_border_bg_blue_square));
				} else {
					tvConfirm.setBackground(getResources().getDrawable(R.drawable.round_border_bg_gray_square));
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (TextUtils.isEmpty(etPassword.getText().toString())) {
					showToast(getString(R.string.pls_enter_pass_word));
				} else {
					getSealImage(etPassword);
				}
			}
		});

	}

	private void getSealImage(final EditText etPassword) {
		QybNetWork.GetSealImage(StringUtils.toString(PreferencesUtils.get("token", "")),
				MD5Utils.getMd5Value(etPassword.getText().toString()), new SuccessCallBack<BaseRequestBean>() {
					@Override
					public void onSuccess(BaseRequestBean result) {
						if (result.isSucc()) {
							mSubmitType = 1;
							mPassword = etPassword.getText().toString();
							ivSign.setImageURI(Constant.IMAGE_URL + result.getData());
							mPopupWindow.dismiss();

						}
						showToast(result.getMsg());
					}

					@Override
					public void onFailure(RespondBean result) {
						showToast(result.getMsg());
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_sign:
				showSignPopupWindow(v);
				break;
			// Fields are checked in the order name, address, phone; only the first empty one gets
			// a toast, and the request runs only when all three are filled.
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
	 * 底部弹出框 签名方式选择框
	 */
	public void showSignPopupWindow(final View view) {
		View popupView = LayoutInflater.from(this).inflate(R.layout.popup_qyb_electronic_contract, null);
		mPopupWindow = new PopupWindow(popupView);
		PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
		RelativeLayout rlSignOnline = popupView.findViewById(R.id.rl_seal);
		RelativeLayout rlSignByHand = popupView.findViewById(R.id.rl_sign);
		// Each row dismisses the chooser first, because the next popup overwrites mPopupWindow and
		// the chooser could not be dismissed through it afterwards.
		rlSignOnline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopupWindow.dismiss();
				checkPassword();
			}
		});
		rlSignByHand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				mPopupWindow.dismiss();
				// Uses the outer view parameter; the listener's own argument is named clickedView
				// so it does not shadow it.
				showBottomPopupWindow(view);
			}
		});
	}

	/**
	 * 手写签名弹窗
	 */
	public void showBottomPopupWindow(View view) {
		View popupView = LayoutInflater.from(this).inflate(R.layout.popup_sign, null);
		mPopupWindow = new PopupWindow(popupView);
		PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);
		final ImageView ivPaint = popupView.findViewById(R.id.iv_draw_sign);
		TextView mClear = popupView.findViewById(R.id.tv_clear);
		TextView mConfirm = popupView.findViewById(R.id.tv_confirm);

		// A new black, 5-pixel paint is made on each opening, but mBitmap is kept, so reopening
		// the pad shows the previous drawing.
		mPaint = new Paint();
		mPaint.setStrokeWidth(5);
		mPaint.setColor(getResources().getColor(R.color.black));
		ivPaint.setImageBitmap(mBitmap);
		//ImageView监听触摸事件
		ivPaint.setOnTouchListener(new View.OnTouchListener() {
			float startX;//x坐标
			float startY;//y坐标

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						startX = event.getX();
						startY = event.getY();
						break;
					case MotionEvent.ACTION_MOVE:
						// The bitmap is created on the first move, when the ImageView has its
						// laid-out width and height, and is filled white so the signature has a
						// solid background. A tap alone draws nothing and creates no bitmap.
						if (mBitmap == null) {
							mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
							mCanvas = new Canvas(mBitmap);
							mCanvas.drawColor(Color.WHITE);
						}
						// Each move draws a segment from the last point to the current one and
						// then updates the last point, so a stroke is a chain of short lines.
						// ACTION_DOWN resets the start so separate strokes are not joined.
						float stopX = event.getX();
						float stopY = event.getY();
						mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
						startX = event.getX();
						startY = event.getY();
						ivPaint.setImageBitmap(mBitmap);
						break;
				}
				// Returning true claims the gesture, so the view keeps receiving move events.
				return true;
			}
		});
		mClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearPaint(ivPaint);//清除画板
			}
		});
		mConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Confirm needs a non-null mBitmap, which exists once a stroke has been
						// drawn and becomes null again after a clear.
						if (mBitmap != null) {
							mPopupWindow.dismiss();
							ivSign.setImageBitmap(mBitmap);
							mPaint64 = BitmapUtils.bitmapToBase64(mBitmap);
							mSubmitType = 2;
						} else {
							showToast("签名不能为空");
						}
					}
				}
		);
	}

	/**
	 * Shows a fresh white bitmap in the pad, then sets mBitmap to null. The next stroke creates a
	 * new bitmap, and confirm refuses until the user draws again. It returns at once if
	 * nothing was drawn.
	 */
	private void clearPaint(ImageView ivPaint) {
		if (mBitmap == null) {
			return;
		}
		mBitmap = Bitmap.createBitmap(ivPaint.getWidth(), ivPaint.getHeight(), Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmap);
		mCanvas.drawColor(Color.WHITE);
		ivPaint.setImageBitmap(mBitmap);
		mBitmap = null;
	}

	/**
	 * Result code given to setResult after a submit, along with the OrderNumber extra.
	 */
	public static int RESULT_CODE = 2;

	/**
	 * 签云保电子合同提交(称为创建合同)
	 */
	private void CreateSignContract() {
		// Sends the mPaint64 captured at confirm time. onSuccess shows the message; only an isSucc
		// reply sets the result and finishes.
		if (!TextUtils.isEmpty(mPaint64)) {
			showToast("在线合同生成中，请稍后...");
			PayNetWork.CreateContract(StringUtils.toString(PreferencesUtils.get("token", "")),
					mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString()
					, mPaint64, new SuccessCallBack<BaseRequestBean>() {
						@Override
						public void onSuccess(BaseRequestBean result) {
							showToast(result.getMsg());
							if (result.isSucc()) {
								Intent intent = new Intent();
								intent.putExtra("OrderNumber", mOrderNumber);
								setResult(RESULT_CODE, intent);
								finish();
							}
						}

						@Override
						public void onFailure(RespondBean result) {
							showToast(result.getMsg());
						}
					});
		} else {
			showToast("签名不能为空");
		}
	}

	/**
	 * 签云保电子合同提交(带印章)
	 */
	private void CreateSealContract() {
		// Sends the MD5 of the saved password with the literal "1". It finishes only when isSucc
		// is true, returning the order number with RESULT_CODE like the signature path.
		if (TextUtils.isEmpty(mPassword)) {
			showToast("请完善签章信息");
		} else {
			showToast("在线合同生成中，请稍后...");
			QybNetWork.CreateSealContract(StringUtils.toString(PreferencesUtils.get("token", "")),
					mOrderNumber, etFirstParty.getText().toString(), etAddress.getText().toString(), etPhone.getText().toString()
					, MD5Utils.getMd5Value(mPassword), "1", new SuccessCallBack<BaseRequestBean>() {
						@Override
						public void onSuccess(BaseRequestBean result) {
							showToast(result.getMsg());
							if (result.isSucc()) {
								Intent intent = new Intent();
								intent.putExtra("OrderNumber", mOrderNumber);
								setResult(RESULT_CODE, intent);
								finish();
							}
						}

						@Override
						public void onFailure(RespondBean result) {
							showToast(result.getMsg());
						}
					});
		}

	}
}

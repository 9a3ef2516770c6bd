/*
 * Runs a patent-application screen: a long page of four remotely loaded images, with a sticky tab
 * bar kept in step with the scroll position, plus a bottom popup where the user picks a patent
 * type, a set meal and a reduction option and sees a price. Layout listeners record the header and
 * image heights, and both the scroll handler and the tab handler build section offsets from them.
 * The type list is fixed locally, while the set-meal and reduction lists come from network calls.
 * Selections are stored as string ids, which then drive the price request and, after login and a
 * confirm popup, order creation and the move to the payment screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentApplicationTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentTypeBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentApplicationNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PatentApplicationActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_type_selected)
    RelativeLayout rlTypeSelected;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.rl_officer_reduction)
    RelativeLayout rlOfficerReduction;
    @BindView(R.id.tv_select_officer_reduction)
    TextView tvSelectOfficerReduction;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    /**
     * Set only when the selection popup is built in showSelect, so it stays null until the popup
     * is first opened; getAmount checks for that.
     */
    private TextView tvPricePop;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.et_patent_name)
    EditText etPatentName;
    @BindView(R.id.et_applier)
    EditText etApplier;

    /**
     * Each title becomes one tab, and its index matches the section image shown at that index
     * below; the two icon arrays are read at the same index, so they must hold at least as many
     * entries as there are titles.
     */
    private final String[] mTitles = {"类型介绍", "服务流程", "所需材料", "常见问题"};
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Pixel heights of the top layout and the four section images, updated by layout listeners;
     * they stay 0 until the first layout pass, so offsets computed before then fall back to zero.
     */
    private int mHeight;
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Shared by the selection popup and the confirm popup; each show overwrites it, and the click
     * handlers dismiss whichever popup was created last.
     */
    private PopupWindow mPopupWindow;
    private PatentApplicationTypeAdapter mTypeAdapter;
    private PatentApplicationTypeAdapter mSetMealAdapter;
    private PatentApplicationTypeAdapter mReductionAdapter;
    /**
     * The adapters are built over these lists each time the popup opens, so the popup shows
     * whatever list the field points to at that moment.
     */
    private List<PatentTypeBean.DataBean> mPatentType = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mPatentSetMeal = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mOfficerReduction = new ArrayList<>();
    /**
     * Sent with the set-meal request; it starts as the id given to the first fixed patent type and
     * is reassigned whenever a type is picked.
     */
    private String mDictId = "13";
    /**
     * An empty string means nothing has been chosen yet; apply refuses to go on while any of these
     * three is empty.
     */
    private String mPatentTypeId = "";
    private String mPatentSetMealId = "";
    private String mOfficerReductionId = "";
    private PatentApplicationActivity mActivity = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, because initView uses the injected views to register
        // listeners and load images.
        ButterKnife.bind(this);
        initView();
        getData();
        mActivity = this;

    }

    // 获取布局控件
    private void initView() {
        ivBack.setOnClickListener(this);
        rlTypeSelected.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        rlOfficerReduction.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        // Each section image is loaded from the picture base URL joined with a file name; their
        // measured heights set the scroll offsets of the tab sections.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "fmsy_lxjs.png")
                .into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "fmsy_fwlc.png")
                .into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "fmsy_sxcl.png")
                .into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "fmsy_cjwt.png")
                .into(iv4);
        initScroll();

    }

    private void initScroll() {

        // These listeners are never removed, so the heights are read again on every layout pass
        // and follow changes in image size after Glide loads them.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();

            }
        });
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();

            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();

            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();

            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();

            }
        });
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The previous scroll position is compared with running sums of heights, and
                // nothing changes within the first 200 px. For example, with header 400 and images
                // 1000, 800 and 600: oldy 1100 is below 1200, so tab 0 is chosen; oldy 1500 lies
                // between 1200 and 2000, so tab 1; oldy 2500 is above 2000 but below 2600, so tab
                // 2; oldy 2700 is above 2600, so tab 3.
                if (oldy > 200) {
                    if (oldy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldy && oldy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldy) {
                        ctlTabLayout.setCurrentTab(3);
                    }

                }
            }

            @Override
            public void onScrollStopped(boolean down) {

            }
        });

        // Titles and icon ids are paired by index into the tab entities that CommonTabLayout
        // displays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to the top of its section less 100 px. With header 400 and
                // first image 1000, tab 1 scrolls to 400 + 1000 - 100 = 1300.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);

                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);

                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);

                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // 获取专利类型
    private void getData() {
        // The three patent types are fixed here with their ids, and none starts selected; their
        // ids later become mPatentTypeId and mDictId.
        mPatentType.add(new PatentTypeBean.DataBean(false, "发明专利", 13));
        mPatentType.add(new PatentTypeBean.DataBean(false, "实用新型", 15));
        mPatentType.add(new PatentTypeBean.DataBean(false, "发明实用双报", 17));
        // Loads the set-meal list for the current mDictId; if this call fails, the list stays
        // empty until a type is picked in the popup.
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean patentSetMealBean) {
                Log.e("setmeal", new Gson().toJson(patentSetMealBean));
                mPatentSetMeal.clear();
                // The field now points to the response list, so later adapters are built over it.
                mPatentSetMeal = patentSetMealBean.getData();
            }

            @Override
            public void onFailure(RespondBean respondBean) {


            }
        });
        PatentApplicationNetWork.PatentType("004", new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean patentTypeBean) {
                Log.e("reduice", new Gson().toJson(patentTypeBean));
                mOfficerReduction.clear();
                // Once the reduction list arrives a price is requested, but if the popup has not
                // been opened the result is dropped, because tvPricePop is still null.
                mOfficerReduction = patentTypeBean.getData();

                getAmount();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    // 获取价格
    private void getAmount() {
        // Sends whatever ids are set at the time, so some may be empty strings; the order here is
        // type, set meal, reduction, unlike createOrder.
        PayNetWork.PatentGetAmount("B0", mPatentTypeId, mPatentSetMealId, mOfficerReductionId, new SuccessCallBack<PatentAmountBean>() {
            @Override
            public void onSuccess(PatentAmountBean patentAmountBean) {
                // the price view only exists once the selection popup has been shown
                if (tvPricePop == null) {
                    return;
                }
                // The amount is shown after the currency string resource.
                tvPricePop.setText(getResources().getString(R.string.rmb) + patentAmountBean.getData().getAmount());
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // All three selection rows and the apply button open the same selection popup.
            case R.id.rl_type_selected:
                showSelect();
                break;
            case R.id.rl_set_meal:
                showSelect();
                break;
            case R.id.rl_officer_reduction:
                showSelect();
                break;
            case R.id.rl_custom_service:
            case R.id.tv_contact_custom_service:
                // The stored token, read with an empty default, decides the branch: an empty token
                // leads to the login screen, otherwise the chat screen opens.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_application:
                showSelect();
                break;
            default:
                break;
        }

    }

    // 申请
    private void apply() {
        // Checks happen in order: login first, then all three ids. If any id is still empty the
        // selection popup reopens instead of the confirm popup.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);

        } else if (TextUtils.isEmpty(mPatentTypeId) || TextUtils.isEmpty(mOfficerReductionId) || TextUtils.isEmpty(mPatentSetMealId)) {
            showSelect();
        } else {
            confirm();
        }
    }

    // 确认
    private void confirm() {
        // Opens a centered confirm popup, and only its confirm button goes on to create the order.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view, mPopupWindow, this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before createOrder means the popup is already closed when the request
                // runs.
                mPopupWindow.dismiss();
                createOrder();

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    // 生成订单
    private void createOrder() {
        // The token is sent with the three ids in the order type, reduction, set meal, along with
        // the patent name and applier text from the page fields.
        PayNetWork.PatentApplicationCreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "B0", mPatentTypeId, mOfficerReductionId, mPatentSetMealId, etPatentName.getText().toString(),
                etApplier.getText().toString(), new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        Intent intent = new Intent();
                        // The order number from the response, plus the name and applier text, go
                        // as extras to the payment screen.
                        intent.putExtra("OrderNumber", createOrderBean.getData());
                        intent.putExtra("PatentName", etPatentName.getText().toString());
                        intent.putExtra("PatentApplier", etApplier.getText().toString());
                        intent.setClass(getApplication(), PatentApplicationPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    // 弹窗
    private void showSelect() {
        // Each call inflates a fresh popup and new adapters, so selection state lives in the list
        // items and the id fields, not in the popup views.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_patent_application, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, this);
        tvPricePop = view.findViewById(R.id.tv_price_pop);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rvPatentType = view.findViewById(R.id.rv_patent_type);
        RecyclerView rvSetMeal = view.findViewById(R.id.rv_set_meal);
        RecyclerView rvReduction = view.findViewById(R.id.rv_reduction);
        TextView etPatentNamePop = view.findViewById(R.id.et_patent_name_pop);
        TextView etApplierPop = view.findViewById(R.id.et_applier_pop);
        TextView tvApplicationPop = view.findViewById(R.id.tv_application_pop);
        TextView tvOfficerReductionButton = view.findViewById(R.id.tv_officer_reduction_button);
        TextView tvJsjds = view.findViewById(R.id.tv_jsjds);
        RelativeLayout rlCustomService = view.findViewById(R.id.rl_custom_service);
        // This customer-service entry uses LoginUtils rather than the token check in onClick; when
        // not logged in it goes to the login screen.
        rlCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin()) {
                    KFHelper.startKF(PatentApplicationActivity.this);
                } else {
                    ActivityUtils.jumpToTargetActivity(PatentApplicationActivity.this, LoginActivity.class);
                }

            }
        });
        tvApplicationPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before apply, which may open it again if a selection is
                // missing.
                mPopupWindow.dismiss();
                apply();

            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvOfficerReductionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), OfficerReductionActivity.class);
                startActivity(intent);
            }
        });

        tvJsjds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), TechnicalDisclosureActivity.class);
                startActivity(intent);
            }
        });
        // The popup fields are filled from the page fields only when those are non-empty.
        if (!TextUtils.isEmpty(etPatentName.getText().toString())) {
            etPatentNamePop.setText(etPatentName.getText().toString());

        }
        if (!TextUtils.isEmpty(etApplier.getText().toString())) {
            etApplierPop.setText(etApplier.getText().toString());

        }
        // Typing in the popup copies the text back into the page fields, which createOrder reads;
        // the page fields have no watcher back, so the copy runs only one way.
        etPatentNamePop.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPatentName.setText(s);
            }
        });
        etApplierPop.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etApplier.setText(s);
            }
        });
        rvPatentType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new PatentApplicationTypeAdapter(this, mPatentType);
        rvPatentType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single selection: only the tapped item is marked selected and every other item
                // is cleared, so the adapter shows one choice.
                for (int i = 0; i < mPatentType.size(); i++) {
                    if (i == position) {
                        mPatentType.get(i).setSelected(true);
                    } else {
                        mPatentType.get(i).setSelected(false);
                    }
                }
                tvTypeSelect.setText(mPatentType.get(position).getDescription());
                // A new type resets the set-meal id and label, because set meals are reloaded for
                // this type; the reduction choice is kept.
                mDictId = StringUtils.toString(mPatentType.get(position).getId());
                mPatentTypeId = StringUtils.toString(mPatentType.get(position).getId());
                mPatentSetMealId = "";
                tvSetMeal.setText("请选择");
                mTypeAdapter.notifyDataSetChanged();
                // The set-meal reload replaces the adapter in this popup's set-meal list once the
                // response arrives.
                getSetMealList(rvSetMeal);

                // The price is hidden until a set meal is picked again, since the old price
                // belonged to the previous type.
                tvPricePop.setVisibility(View.GONE);
            }
        });
        rvSetMeal.setLayoutManager(new GridLayoutManager(this, 3));
        mSetMealAdapter = new PatentApplicationTypeAdapter(this, mPatentSetMeal);
        rvSetMeal.setAdapter(mSetMealAdapter);
        mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < mPatentSetMeal.size(); i++) {
                    if (i == position) {
                        mPatentSetMeal.get(i).setSelected(true);
                    } else {
                        mPatentSetMeal.get(i).setSelected(false);
                    }
                }
                tvSetMeal.setText(mPatentSetMeal.get(position).getDescription());
                // Storing the id before getAmount lets the price request include this choice.
                mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(position).getId());
                getAmount();
                mSetMealAdapter.notifyDataSetChanged();
                tvPricePop.setVisibility(View.VISIBLE);

            }
        });
        rvReduction.setLayoutManager(new GridLayoutManager(this, 3));
        mReductionAdapter = new PatentApplicationTypeAdapter(this, mOfficerReduction);
        rvReduction.setAdapter(mReductionAdapter);
        mReductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < mOfficerReduction.size(); i++) {
                    if (i == position) {
                        mOfficerReduction.get(i).setSelected(true);
                    } else {
                        mOfficerReduction.get(i).setSelected(false);
                    }
                }
                // The reduction id is stored before getAmount, so the price reflects the new
                // choice; the main page label shows its description.
                mOfficerReductionId = StringUtils.toString(mOfficerReduction.get(position).getId());
                mReductionAdapter.notifyDataSetChanged();
                tvSelectOfficerReduction.setText(mOfficerReduction.get(position).getDescription());
                getAmount();
                tvPricePop.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Fetches set meals for the current mDictId and swaps in a new adapter over the returned list,
     * on the popup's RecyclerView that the caller passes in.
     */
    private void getSetMealList(RecyclerView recyclerView) {
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean patentSetMealBean) {
                // The field is pointed at the returned list, and the new adapter below is bound to
                // that same list.
                mPatentSetMeal.clear();
                mPatentSetMeal = patentSetMealBean.getData();
                mSetMealAdapter = new PatentApplicationTypeAdapter(getApplication(), mPatentSetMeal);
                recyclerView.setAdapter(mSetMealAdapter);
                // The new adapter needs its own click handler, because the one set in showSelect
                // belongs to the adapter it replaces; the handling is the same: single selection,
                // store the id, request a price, show it.
                mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        for (int i = 0; i < mPatentSetMeal.size(); i++) {
                            if (i == position) {
                                mPatentSetMeal.get(i).setSelected(true);
                            } else {
                                mPatentSetMeal.get(i).setSelected(false);
                            }
                        }
                        tvSetMeal.setText(mPatentSetMeal.get(position).getDescription());
                        mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(position).getId());
                        getAmount();
                        mSetMealAdapter.notifyDataSetChanged();
                        tvPricePop.setVisibility(View.VISIBLE);

                    }
                });
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }
}

/*
 * Builds a patent-application screen: a sticky scroll page of four image sections with a tab bar
 * kept in step with the scroll position, plus a bottom popup for choosing a package and a
 * fee-reduction option, entering a name and applicant, and placing an order. Data flows from two
 * list requests made at creation into the package and reduction lists, which back the popup's
 * grids. Each selection stores an id and calls getAmount, which prices the current (type, package,
 * reduction) triple into both price labels. Ordering requires a login token and all three ids,
 * then goes through a confirmation popup before createOrder runs and opens the payment screen.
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
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentApplicationNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：专利申请
 */

public class PatentApplication2Activity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.tv_select_officer_reduction)
    TextView tvSelectOfficerReduction;
    @BindView(R.id.et_patent_name)
    EditText etPatentName;
    @BindView(R.id.et_applier)
    EditText etApplier;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.tv_price)
    TextView tvPrice;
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
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.rl_officer_reduction)
    RelativeLayout rlOfficerReduction;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;

    /**
     * Holds whichever popup was shown last; initCustomPop and confirm each replace it, so a
     * dismiss call always acts on the most recent one.
     */
    private PopupWindow mPopupWindow;
    private View mDecorView;
    /**
     * Height of the top block above the first section, filled in by a layout listener; it stays 0
     * until the first layout pass.
     */
    private int mHeight;
    private PatentApplicationTypeAdapter mTypeAdapter;
    private PatentApplicationTypeAdapter mSetMealAdapter;
    private PatentApplicationTypeAdapter mReductionAdapter;

    /**
     * Tab labels in section order; index i must match the i-th image section, because the scroll
     * and tab handlers map positions by index.
     */
    private final String[] mTitles = {
            "类型介绍", "服务流程", "所需材料", "常见问题"
    };

    /**
     * Both icon arrays must be at least as long as mTitles, since initScroll indexes them with the
     * same loop counter.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };

    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Rendered heights of the four section images, updated on every global layout; scroll offsets
     * are sums of these, so they read as 0 before layout or before an image has loaded.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    /**
     * Price label inside the popup; it stays null until the popup is first built, and is then
     * replaced each time the popup is rebuilt.
     */
    private TextView tvPricePop;

    /**
     * Backing lists for the popup grids; the package and reduction lists are replaced by the
     * objects returned from the network, and the adapters are built from whatever list is current
     * when the popup opens.
     */
    private List<PatentTypeBean.DataBean> mPatentType = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mPatentSetMeal = new ArrayList<>();
    private List<PatentTypeBean.DataBean> mOfficerReduction = new ArrayList<>();
    /**
     * Sent as the dictionary id for the package request in getData.
     */
    private String mDictId = "16";
    /**
     * Patent type id sent to both the price and order requests; it is preset, so only the package
     * and reduction ids start empty.
     */
    private String mPatentTypeId = "16";
    /**
     * Empty until the user picks an item in the popup; apply and the popup's apply button refuse
     * to continue while either one is empty.
     */
    private String mPatentSetMealId = "";
    private String mOfficerReductionId = "";
    private PatentApplication2Activity mActivity = null;

    /**
     * Binding must happen before initView, because initView registers listeners on the bound
     * views; getData then starts the requests that fill the popup lists and the first price.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_application_2);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
        getData();
        mActivity = this;
    }

    /**
     * Routes clicks on the back button, the two rows, the service entries and the apply button to
     * onClick, loads the four section images, then sets up the scroll and tab syncing.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        rlOfficerReduction.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        // Each image's height becomes known only after it loads and lays out, which is why
        // initScroll reads the heights through layout listeners rather than once.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "wgzl_lxjs.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "wgzl_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "wgzl_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "wgzl_cjwt.png").into(iv4);
        initScroll();
    }

    /**
     * Links the scroll view and the tab bar in both directions, using section boundaries built as
     * cumulative sums of mHeight and the four image heights.
     */
    private void initScroll() {
        // These listeners are never removed, so the stored heights follow every relayout,
        // including the one after an image finishes loading.
        ViewTreeObserver vto = llTopLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

        ViewTreeObserver vto1 = iv1.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });

        ViewTreeObserver vto2 = iv2.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });

        ViewTreeObserver vto3 = iv3.getViewTreeObserver();
        vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });

        ViewTreeObserver vto4 = iv4.getViewTreeObserver();
        vto4.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        // Only the fourth argument, ot, is used as the vertical offset; the 200 px margin makes a
        // tab switch shortly before its section's top reaches the top of the view.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int ol, int ot) {
                // Offsets of 200 or less leave the tab unchanged. Example with mHeight=300, heights
                // 800 and 600: ot=850 is below 900 and gives tab 0, ot=1200 lies between 900 and
                // 1700 and gives tab 1.
                if (ot > 200) {
                    if (ot < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < ot && ot < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < ot && ot < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < ot) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean stopped) {

            }
        });

        // Builds one tab entity per title; setTabData below needs this list to be complete first.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //设置顶部显示
        mDecorView = getWindow().getDecorView();
        // The tab layout is fetched again from the window's decor view before tab data is set, so
        // later calls use this reference.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);

        // Tapping a tab scrolls to that section's start minus 100 px. Example: mHeight=300,
        // mIvHeight1=800, and tab 1 scrolls to y=1000.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // setCurrentTab is called explicitly because the scroll listener may pick
                    // another tab for this offset: 100 px above a boundary still falls inside the
                    // previous band.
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

    /**
     * Starts two independent requests; they may complete in either order, and failures are
     * ignored, leaving the lists empty.
     */
    private void getData() {
        PatentApplicationNetWork.PatentSetMeal("015", mDictId, new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean bean) {
                Log.e("setmeal", new Gson().toJson(bean));
                // Clearing before reassigning also empties the old list object, which any adapter
                // built from it earlier still holds.
                mPatentSetMeal.clear();
                mPatentSetMeal = bean.getData();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
        // Fills the fee-reduction options; the initial price is requested only once this call
        // succeeds.
        PatentApplicationNetWork.PatentType("004", new SuccessCallBack<PatentTypeBean>() {
            @Override
            public void onSuccess(PatentTypeBean bean) {
                Log.e("reduice", new Gson().toJson(bean));
                mOfficerReduction.clear();
                mOfficerReduction = bean.getData();
                // At this point the package and reduction ids are normally still empty, so the
                // first price covers only the preset patent type.
                getAmount();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * Requests the price for the current type, package and reduction ids and shows it with the
     * currency prefix; failures leave the old text in place.
     */
    private void getAmount() {
        PayNetWork.PatentGetAmount("B0", mPatentTypeId, mPatentSetMealId, mOfficerReductionId, new SuccessCallBack<PatentAmountBean>() {
            @Override
            public void onSuccess(PatentAmountBean bean) {
                tvPrice.setText(getResources().getString(R.string.rmb) + bean.getData().getAmount());
                // the popup price view only exists once the popup has been opened
                if (tvPricePop != null) {
                    tvPricePop.setText(getResources().getString(R.string.rmb) + bean.getData().getAmount());
                }
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }


    /**
     * Handles clicks for the listeners registered in initView; the customer-service entries send
     * users without a stored token to login instead of chat.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // These rows are registered as click targets but do nothing here; selection happens in
            // the popup grids.
            case R.id.rl_type_selected:
            case R.id.rl_set_meal:
            case R.id.rl_officer_reduction:
                break;
            case R.id.rl_custom_service:
            case R.id.tv_contact_custom_service:
                // An empty or missing token means not logged in; the empty-string default covers a
                // token that was never stored.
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
                showCustomPop();
                break;
            default:
                break;
        }
    }

    /**
     * Checks again for login and the three ids before confirming, so it can be called directly and
     * still never create an order without them.
     */
    private void apply() {
        //生成订单
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(mPatentTypeId) && !TextUtils.isEmpty(mOfficerReductionId) && !TextUtils.isEmpty(mPatentSetMealId)) {
            confirm();
        }
    }

    /**
     * Shows a centered confirmation popup; only its confirm button leads to createOrder.
     */
    private void confirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view,mPopupWindow,this);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before createOrder keeps the confirm popup from staying on screen
                // behind the payment activity.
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

    /**
     * Sends the token, the three ids and the typed name and applicant; on success it passes the
     * returned order number, along with the same two texts, to the payment screen. Failures are
     * ignored.
     */
    private void createOrder() {
        PayNetWork.PatentApplicationCreateOrder(StringUtils.toString(
                PreferencesUtils.get("token", "")), "B0",
                mPatentTypeId, mOfficerReductionId, mPatentSetMealId,
                etPatentName.getText().toString(), etApplier.getText().toString(),
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean bean) {
                        // The name and applicant are read again from the main fields, which the
                        // popup's text watchers keep in sync.
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", bean.getData());
                        intent.putExtra("PatentName", etPatentName.getText().toString());
                        intent.putExtra("PatentApplier", etApplier.getText().toString());
                        intent.setClass(getApplication(), PatentApplicationPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {

                    }
                });
    }

    /**
     * Every open builds a new popup, so the grids, listeners and tvPricePop are recreated each
     * time.
     */
    private void showCustomPop() {
        initCustomPop();
    }

    private void initCustomPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_patent_application_2, null);
        // Replaces mPopupWindow; the handlers below that dismiss it refer to this popup until
        // confirm replaces it.
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view,mPopupWindow,this);

        // Stored in a field so getAmount can update the popup price while the popup is open.
        tvPricePop = (TextView) view.findViewById(R.id.tv_price_pop);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        RecyclerView rv_set_meal = (RecyclerView) view.findViewById(R.id.rv_set_meal);
        RecyclerView rv_reduction = (RecyclerView) view.findViewById(R.id.rv_reduction);
        TextView et_patent_name_pop = (TextView) view.findViewById(R.id.et_patent_name_pop);
        TextView et_applier_pop = (TextView) view.findViewById(R.id.et_applier_pop);
        TextView tv_application_pop = (TextView) view.findViewById(R.id.tv_application_pop);
        TextView tv_officer_reduction_button = (TextView) view.findViewById(R.id.tv_officer_reduction_button);
        TextView tvJsjds = (TextView) view.findViewById(R.id.tv_jsjds);

        view.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(PatentApplication2Activity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Dismiss must run before apply, because apply may call confirm, which reassigns
        // mPopupWindow; dismissing afterwards would close the confirmation popup instead.
        tv_application_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mPatentTypeId) && !TextUtils.isEmpty(mOfficerReductionId) && !TextUtils.isEmpty(mPatentSetMealId)) {
                    mPopupWindow.dismiss();
                    apply();
                } else {
                    showToast("请完善信息");
                }
            }
        });
        tv_officer_reduction_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Copies only non-empty text from the main fields into the popup fields, so earlier input
        // shows up when the popup is reopened.
        if (!TextUtils.isEmpty(etPatentName.getText().toString())) {
            et_patent_name_pop.setText(etPatentName.getText().toString());
        }
        if (!TextUtils.isEmpty(etApplier.getText().toString())) {
            et_applier_pop.setText(etApplier.getText().toString());
        }
        // Mirrors each popup edit back into the main field, which createOrder reads; the copy goes
        // one way only, so edits to the main fields reach the popup only when it opens.
        et_patent_name_pop.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etPatentName.setText(s);
            }
        });
        et_applier_pop.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                etApplier.setText(s);
            }
        });

        // Three-column grid; the adapter is given the current package list, so it shows nothing if
        // the package request has not yet succeeded.
        rv_set_meal.setLayoutManager(new GridLayoutManager(this, 3));
        mSetMealAdapter = new PatentApplicationTypeAdapter(this, mPatentSetMeal);
        rv_set_meal.setAdapter(mSetMealAdapter);
        mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks exactly one item as selected. Example: three items with position 1 gives
                // [false, true, false]; notifyDataSetChanged then redraws the grid.
                for (int i = 0; i < mPatentSetMeal.size(); i++) {
                    if (i == position) {
                        mPatentSetMeal.get(i).setSelected(true);
                    } else {
                        mPatentSetMeal.get(i).setSelected(false);
                    }
                }
                tvSetMeal.setText(mPatentSetMeal.get(position).getDescription());
                // Saving the id before getAmount makes the price request use the new package.
                mPatentSetMealId = StringUtils.toString(mPatentSetMeal.get(position).getId());
                getAmount();
                mSetMealAdapter.notifyDataSetChanged();
                // Both price labels are made visible after a selection, while the price request
                // may still be in flight.
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });
        rv_reduction.setLayoutManager(new GridLayoutManager(this, 3));
        mReductionAdapter = new PatentApplicationTypeAdapter(this, mOfficerReduction);
        rv_reduction.setAdapter(mReductionAdapter);
        // Works like the package grid: one selection at a time, the id is stored, and the price is
        // requested again.
        mReductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mOfficerReduction.size(); i++) {
                    if (i == position) {
                        mOfficerReduction.get(i).setSelected(true);
                    } else {
                        mOfficerReduction.get(i).setSelected(false);
                    }
                }
                // The id is set before getAmount, so the price reflects this reduction choice; the
                // summary row on the main screen shows its description.
                mOfficerReductionId = StringUtils.toString(mOfficerReduction.get(position).getId());
                mReductionAdapter.notifyDataSetChanged();
                tvSelectOfficerReduction.setText(mOfficerReduction.get(position).getDescription());
                getAmount();
                tvPricePop.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        });
    }
}

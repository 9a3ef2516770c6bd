/*
 * Presents a trademark registration page with two parts: a scrolling sheet of four remote images,
 * whose tab bar follows the scroll position, and a bottom-sheet form. In the form the user picks a
 * package and one or more classes and types the applicant and mark names. The package list and the
 * class-type list load from the network when the screen is created. Every change of package or
 * class calls getAmount, which stores the rounded price that is later sent with the order.
 * Registering runs apply, a login check, a confirm dialog and createOrder, which opens the pay
 * screen with the returned order number, and shared fields such as mSetMealId, mTradeMarkId and
 * mFiledId carry the choices between these steps.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecommendClassifyAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SetMealSelectAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkSetMealAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkRegisterNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.Code2IdUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity's own onClick handles the bound views registered with setOnClickListener(this). The
 * widgets inside the bottom sheet are plain fields filled from the inflated layout, because they
 * are not part of the activity's content view.
 */
public class TradeMarkRegisterActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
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
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order of these titles must match images iv1 to iv4. Tab n scrolls to the top of image
     * n+1, and the scroll offset picks a tab by summing the image heights in this same order.
     */
    private final String[] mTitles = {"商标价值", "服务流程", "所需材料", "常见问题"};
    private View mDecorView;

    /**
     * These views live in registerContentView, not in the activity layout, so they stay null until
     * initRegisterPop runs.
     */
    EditText etApplier;
    EditText etTmName;
    TextView tvRecommendClassify;
    RecyclerView rvSetMeal;
    TextView tvPrice;
    RelativeLayout rlSetMeal;
    TextView tvInternationalClassify;

    private SetMealSelectAdapter mSetMealAdapter;
    private RecyclerView rvSetMealSelect;
    private PopupWindow mPopupWindow;
    /**
     * Packages from the server. After loading or a tap exactly one entry is selected, and
     * mSetMealId mirrors that entry's id.
     */
    private List<SetMealSelectBean.DataBean> mSetMealList = new ArrayList<>();
    private TradeMarkSetMealAdapter mTypeAdapter;
    /**
     * Default package and class ids that getAmount and createOrder send until the server list, the
     * class picker or the recommendation list replaces them.
     */
    private String mSetMealId = "85";
    private String mTradeMarkId = "163";
    /**
     * Comma-joined class labels built in the recommendation list and shown after the label prefix
     * when that popup is confirmed.
     */
    private String mTradeMarkCode = "";
    /**
     * Stays empty until a class is chosen, and apply refuses to continue while it is empty, even
     * though mTradeMarkId starts with a default.
     */
    private String mTradeMarkSelectedId = "";
    private PopupWindow registerPop;
    private int mIndex = 1;
    private List<TradeMarkClassifyBean.DataBean> mClassifyList = new ArrayList<>();
    private RecommendClassifyAdapter mRecommendAdapter;
    /**
     * Ids and labels of the checked recommendation rows, kept in the order they were checked.
     * Every toggle joins them into mTradeMarkSelectedId and mTradeMarkCode.
     */
    private List<String> mTradeMarkIdList = new ArrayList<>();
    private List<String> mTradeMarkCodeList = new ArrayList<>();
    private List<TradeMarkTypeBean.DataBean> mTradeMarkList = new ArrayList<>();
    /**
     * Sent with the order. It comes from the class picker's result, or is set to "1" when the
     * recommendation popup is confirmed.
     */
    private String mFiledId;
    /**
     * Assigned at the end of onCreate, so it holds the most recently created instance.
     */
    public static TradeMarkRegisterActivity mActivity;
    /**
     * Ceiling of the last price returned to getAmount, stored as a string. createOrder sends it,
     * so it is null if no price has arrived yet.
     */
    private String mAmount;
    /**
     * Request code for the class picker, checked again in onActivityResult.
     */
    public static int REQUEST_CODE = 1;
    TextView tv3;
    private View registerContentView;
    /**
     * Offset added in front of the first image in every section boundary, for both the
     * scroll-to-tab mapping and tab taps.
     */
    private int mHeight;

    /**
     * Heights of the four images, captured by layout listeners. They stay 0 until the first layout
     * pass, so section bounds are wrong before that.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_register);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before initView. initView attaches listeners to rlSetMeal,
        // tvInternationalClassify and tvRecommendClassify, and those fields are only assigned when
        // this method inflates the bottom sheet layout.
        initRegisterPop();
        initView();
        // Both requests return asynchronously. The package callback writes to tv3 and rvSetMeal,
        // which initRegisterPop has already found.
        getSetMealSelect();
        getTradeMarkList();

        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        tvInternationalClassify.setOnClickListener(this);
        tvRecommendClassify.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        tvRegister.setOnClickListener(this);

        // The four images load from the remote picture base URL. Their final heights are unknown
        // until they arrive, which is why initScroll measures them on each layout.
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbjz.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbzc_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "cjwt.png").into(iv4);

        initScroll();

    }

    private void initScroll() {
        // The global layout listeners are never removed, so every layout pass refreshes the stored
        // height, including after Glide swaps in the loaded image.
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
                // Picks the tab from the previous offset oldy, and offsets of 200 or less never
                // change it. Example with mHeight 0 and image heights 1000, 800 and 600: oldy 700
                // selects tab 0, oldy 1500 lands in 800..1600 and selects tab 1, and oldy 2500
                // exceeds 2200 and selects tab 3. An offset exactly on a bound, such as 1600,
                // matches nothing and keeps the current tab.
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
            public void onScrollStopped(boolean stopped) {

            }
        });
        // TabEntity carries only the title, and setTabData needs this list filled first.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        mDecorView = getWindow().getDecorView();
        // Replaces the ButterKnife-bound reference with the view found by the same id in the
        // window's decor view.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls to 100 pixels above the summed start of the chosen section. Example with
                // mHeight 0 and heights 1000 and 800: tab 2 scrolls to 1700.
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

    private void getSetMealSelect() {
        // Requests the package list with the code passed as is. Failure is ignored, which leaves
        // the defaults in place.
        TradeMarkRegisterNetWork.SetMealSelect("011", new SuccessCallBack<SetMealSelectBean>() {
            @Override
            public void onSuccess(SetMealSelectBean setMealSelectBean) {
                mSetMealList.clear();
                mSetMealList = setMealSelectBean.getData();
                // Reads index 0, so an empty package list throws an IndexOutOfBoundsException
                // here. Otherwise the first package becomes the default selection, and its id
                // drives the first price request.
                mSetMealId = StringUtils.toString(mSetMealList.get(0).getId());
                for (int i = 0; i < mSetMealList.size(); i++) {
                    if (i == 0) {
                        mSetMealList.get(0).setSelected(true);
                    } else {
                        mSetMealList.get(i).setSelected(false);
                    }
                }
                tv3.setText(mSetMealList.get(0).getRemark());
                // getAmount relies on mSetMealId being set above. The adapter is built afterwards
                // from the replaced list, so it shows the default selection.
                getAmount();
                initSetMealSelect();
            }

            @Override
            public void onFailure(RespondBean failureBean) {

            }
        });
    }

    private void initSetMealSelect() {
        // The flow layout wraps the package chips onto as many rows as they need.
        FlowLayoutManager manager = new FlowLayoutManager();
        rvSetMeal.setLayoutManager(manager);
        mTypeAdapter = new TradeMarkSetMealAdapter(this, mSetMealList);
        rvSetMeal.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single choice: every other entry is unselected before the id, price and remark
                // are updated, so exactly one chip stays highlighted.
                for (int i = 0; i < mSetMealList.size(); i++) {
                    if (i == position) {
                        mSetMealList.get(i).setSelected(true);
                    } else {
                        mSetMealList.get(i).setSelected(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                mSetMealId = StringUtils.toString(mSetMealList.get(position).getId());
                getAmount();
                tv3.setText(mSetMealList.get(position).getRemark());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the class picker. Its result is used in onActivityResult only when both
            // REQUEST_CODE and the picker's RESULT_CODE match.
            case R.id.tv_international_classify:
                Intent intent = new Intent();
                intent.setClass(this, TradeMarkTypeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_custom_service:
            case R.id.rl_custom_service:
                customer();
                break;
            // Shows the bottom-sheet form. The form's own register button, wired in
            // initRegisterPop, is what goes on to apply.
            case R.id.tv_register:
                showRegisterHelper();
                break;
            case R.id.tv_recommend_classify:
                showBottomPopupWindow(v);
                break;
            default:
                break;
        }
    }

    private void apply() {
        // Validation stops at the first missing value, checking the package id before the class
        // id. A logged-out user is sent to login instead of the confirm dialog.
        if (TextUtils.isEmpty(mSetMealId)) {
            showToast("请选择套餐");
        } else if (TextUtils.isEmpty(mTradeMarkSelectedId)) {
            showToast("请选择国际分类");
        } else if (TextUtils.isEmpty(mSetMealId) && TextUtils.isEmpty(mTradeMarkSelectedId)) {
            showToast("请完善套餐和国际分类");
        } else {
            // The token is read from preferences, and an empty value means the user is not logged
            // in.
            String token = (String) PreferencesUtils.get("token", "");
            if (TextUtils.isEmpty(token)) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            } else {
                confirm();
            }
        }
    }

    private void confirm() {
        // Inflates a fresh dialog view on every call and stores it in mPopupWindow.
        // showBottomPopupWindow uses the same field, so the listeners dismiss whichever popup was
        // stored last.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowCenter(inflate, mPopupWindow, this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerPop != null) {
                    registerPop.dismiss();
                }
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void getAmount() {
        // Spaces are stripped because the id can be a comma-joined list of several class ids.
        if (!TextUtils.isEmpty(mTradeMarkId)) {
            mTradeMarkId = mTradeMarkId.replaceAll(" ", "");
        }
        // The price depends on the fixed type code, the current package and the class ids. Each
        // change starts a new request, and a response is used only if its package and class ids
        // are still the current ones.
        final String setMealId = mSetMealId;
        final String tradeMarkId = mTradeMarkId;
        PayNetWork.GetAmount("A0", mSetMealId, mTradeMarkId, new SuccessCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean amountBean) {
                if (!TextUtils.equals(setMealId, mSetMealId) || !TextUtils.equals(tradeMarkId, mTradeMarkId)) {
                    return;
                }
                // The server amount is rounded up before display with the currency prefix: for
                // example 1499.2 becomes 1500. The same integer, as a string, is kept in mAmount
                // for the order.
                int amount = new Double(Math.ceil(amountBean.getData().getAmount())).intValue();
                mAmount = StringUtils.toString(amount);
                tvPrice.setText(getString(R.string.rmb) + amount);
            }

            @Override
            public void onFailure(RespondBean failureBean) {
                showToast(failureBean.getMsg());
            }
        });
    }

    private void createOrder() {
        if (!TextUtils.isEmpty(mTradeMarkId)) {
            mTradeMarkId = mTradeMarkId.replaceAll(" ", "");
        }
        // Sends the token, package, field id, class ids, the last fetched amount and both text
        // fields as typed. Empty names are not checked here.
        PayNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "A0", mSetMealId, mFiledId, mTradeMarkId, mAmount, etTmName.getText().toString(),
                etApplier.getText().toString(), new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        Intent intent = new Intent();
                        // The order number returned by the server goes to the pay screen under the
                        // "OrderNumber" key.
                        intent.putExtra("OrderNumber", createOrderBean.getData());
                        intent.setClass(getApplication(), TradeMarkRegisterPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean failureBean) {
                        showToast(failureBean.getMsg());
                    }
                });
    }

    private void getTradeMarkList() {
        // Loads class types into mTradeMarkList, replacing the list whole on each success. Failure
        // leaves it unchanged.
        TradeMarkRegisterNetWork.TradeMarkType("1", new SuccessCallBack<TradeMarkTypeBean>() {
            @Override
            public void onSuccess(TradeMarkTypeBean tradeMarkTypeBean) {
                mTradeMarkList.clear();
                mTradeMarkList = tradeMarkTypeBean.getData();
            }

            @Override
            public void onFailure(RespondBean failureBean) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result replaces the selected class id, the priced class id and the field id,
        // then refreshes the price. Results with any other code pair are ignored.
        if (resultCode == TradeMarkTypeActivity.RESULT_CODE && requestCode == REQUEST_CODE) {
            String intanClassify = data.getStringExtra("TradeMarkClassify");
            tvInternationalClassify.setText(intanClassify);
            mTradeMarkSelectedId = data.getStringExtra("TradeMarkId");
            mTradeMarkId = mTradeMarkSelectedId;
            mFiledId = data.getStringExtra("FiledId");
            getAmount();
        }
    }

    private void initRegisterPop() {
        // Inflated once and kept for the activity's lifetime. showRegisterHelper shows this same
        // view every time, so what the user entered survives closing and reopening the form.
        registerContentView = LayoutInflater.from(this).inflate(R.layout.pop_trade_mark_register, null);
        registerPop = new PopupWindow(registerContentView);
        registerContentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPop.dismiss();
            }
        });
        // The fields the rest of the class reads are looked up here, so anything that touches them
        // before this method runs gets null.
        tv3 = registerContentView.findViewById(R.id.tv_3);
        etApplier = registerContentView.findViewById(R.id.et_applier);
        etTmName = registerContentView.findViewById(R.id.et_tm_name);
        tvRecommendClassify = registerContentView.findViewById(R.id.tv_recommend_classify);
        rvSetMeal = registerContentView.findViewById(R.id.rv_set_meal);
        tvPrice = registerContentView.findViewById(R.id.tv_price);
        rlSetMeal = registerContentView.findViewById(R.id.rl_set_meal);
        tvInternationalClassify = registerContentView.findViewById(R.id.tv_international_classify);
        // This button is a different view from the activity's tvRegister: it closes the form and
        // then runs the validation and order flow in apply.
        registerContentView.findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPop.dismiss();
                apply();
            }
        });
        registerContentView.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customer();
            }
        });
    }

    private void showRegisterHelper() {
        PopupWindowUtils.showPopupWindowBottom(registerContentView, registerPop, this);
    }

    public void showBottomPopupWindow(View v) {
        // Search popup for recommended classes. Its list starts empty and fills only when the
        // search button is pressed.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_recommend_classify, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowBottom(inflate, mPopupWindow, this);
        inflate.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_pop_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming labels the classification with a fixed prefix and the joined codes,
                // sets field id "1" and refreshes the price with the ids gathered by the check
                // toggles. It also empties the code list for the next selection; the id list is
                // only cleared when a new search runs.
                mTradeMarkCodeList.clear();
                mPopupWindow.dismiss();
                mFiledId = "1";
                tvInternationalClassify.setText("全品类-" + mTradeMarkCode);
                getAmount();
            }
        });


        RecyclerView rvRecommend = inflate.findViewById(R.id.rv_recommend);
        ImageView ivSearchType = inflate.findViewById(R.id.iv_search_type);
        EditText etSearch = inflate.findViewById(R.id.et_search);
        TextView tvSearch = inflate.findViewById(R.id.tv_search);

        LinearLayoutManager manager = new LinearLayoutManager(getApplication());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecommend.setLayoutManager(manager);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search discards the previously checked ids and their labels, but
                // mTradeMarkSelectedId keeps its last joined value until a row is toggled again.
                mTradeMarkIdList.clear();
                mTradeMarkCodeList.clear();
                initRecommend(etSearch, rvRecommend, ivSearchType);
                PhoneUtils.hideSoftKeyboard(getApplication(), tvSearch);
            }
        });
    }

    private void initRecommend(EditText etSearch, RecyclerView rvRecommend, ImageView ivSearchType) {
        // Sends the search text as typed, even when it is empty. On success the list gets a new
        // adapter, and an empty result only shows a toast and leaves the search image visible.
        SearchNetWork.TradeMarkClassify(etSearch.getText().toString(), new SuccessCallBack<TradeMarkClassifyBean>() {
            @Override
            public void onSuccess(TradeMarkClassifyBean tradeMarkClassifyBean) {
                mClassifyList.clear();
                mClassifyList = tradeMarkClassifyBean.getData();
                if (mClassifyList.size() == 0) {
                    showToast("没有数据");
                } else {
                    rvRecommend.setVisibility(View.VISIBLE);
                    ivSearchType.setVisibility(View.GONE);
                }
                initRecommendList(rvRecommend);
            }

            @Override
            public void onFailure(RespondBean failureBean) {

            }
        });
    }

    private void initRecommendList(RecyclerView rvRecommend) {
        mRecommendAdapter = new RecommendClassifyAdapter(this, mClassifyList);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Checking a row appends its converted id and its code with the class suffix, and
                // unchecking removes the first equal entry from each list. Both lists are then
                // joined with List.toString, with brackets and spaces removed. For example, ids
                // ["12", "35"] print as "[12, 35]" and become "12,35", which is stored as both the
                // selected and the priced id.
                if (!mClassifyList.get(position).isSelected()) {
                    mClassifyList.get(position).setSelected(true);
                    mTradeMarkIdList.add(Code2IdUtils.Code2Id(mClassifyList.get(position).getCODE()));
                    String replace = mTradeMarkIdList.toString().replace("[", "")
                            .replace("]", "").replaceAll(" ", "");
                    mTradeMarkSelectedId = replace;
                    mTradeMarkId = mTradeMarkSelectedId;
                    Log.e("AddPosition", mTradeMarkId);
                    mTradeMarkCodeList.add(mClassifyList.get(position).getCODE() + "类");
                    String replaceCode = mTradeMarkCodeList.toString().replace("[", "")
                            .replace("]", "");
                    mTradeMarkCode = replaceCode.replaceAll(" ", "");
                } else {
                    mClassifyList.get(position).setSelected(false);
                    mTradeMarkIdList.remove(Code2IdUtils.Code2Id(mClassifyList.get(position).getCODE()));
                    String replace = mTradeMarkIdList.toString().replace("[", "")
                            .replace("]", "").replaceAll(" ", "");
                    mTradeMarkSelectedId = replace;
                    mTradeMarkId = mTradeMarkSelectedId;
                    Log.e("RemovePosition", mTradeMarkId);
                    mTradeMarkCodeList.remove(mClassifyList.get(position).getCODE() + "类");
                    String replaceCode = mTradeMarkCodeList.toString().replace("[", "")
                            .replace("]", "");
                    mTradeMarkCode = replaceCode.replaceAll(" ", "");
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        });
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping the row body only expands or collapses the row; checking is handled by
                // the separate check listener above.
                if (!mClassifyList.get(position).isOpen()) {
                    mClassifyList.get(position).setOpen(true);
                } else {
                    mClassifyList.get(position).setOpen(false);
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        });
    }

    private void customer(){
        // Customer service requires a login: an empty token leads to the login screen, otherwise
        // the chat screen opens.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)){
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent();
            intent.setClass(getApplication(), ChatIntentActivity.class);
            startActivity(intent);
        }
    }
}

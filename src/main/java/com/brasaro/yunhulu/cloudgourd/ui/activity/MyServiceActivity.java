/*
 * Builds a screen where the user browses service tiles grouped into ten category grids and curates
 * a personal shortlist, shown as an icon row. On create, each of the eleven lists is read from
 * ACache under its own key and bound to a four-column grid. In browse mode a tile tap opens its
 * service through IntentUtils; the signed category first checks for a stored token. Tapping Edit
 * swaps in edit-mode adapters. Tapping a category tile flags it in its own list and inserts a
 * tagged copy before the shortlist's last entry; tapping a shortlist entry reverses that, and
 * long-press drags reorder the shortlist. Complete swaps back to browse adapters, writes every
 * list to ACache and redraws the icon row from the cache.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ImageKit;
import com.brasaro.yunhulu.business.utils.LayoutUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.helper.MyItemTouchCallback;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.helper.OnRecyclerItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.VibratorUtil;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CompanyRegistryAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.CopyrightRegistrationAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.FinanceBillAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.HighTechProjectAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.MyServiceEditAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ProductCertificationAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PropertyLawAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SignedAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SystemCertificationAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drag listener so MyItemTouchCallback can report the end of a drag here. Edit taps
 * reach onClick because initView registers this activity as the listener of tvEdit.
 */
public class MyServiceActivity extends GourdBaseActivity implements MyItemTouchCallback.OnDragListener {

    /**
     * Row of plain ImageViews built in initMyServiceIcon. It is visible in browse mode and hidden
     * while editing, when rvMyService takes its place.
     */
    @BindView(R.id.ll_my_service_icon)
    LinearLayout llMyServiceIcon;
    /**
     * Arrow shown only when the shortlist holds more than five entries. onClick hides it for
     * editing; Complete shows it again before initMyServiceIcon decides its final visibility.
     */
    @BindView(R.id.iv_service_more)
    ImageView ivServiceMore;
    /**
     * Grid of the editable shortlist. It stays hidden until Edit is tapped and is hidden again by
     * Complete.
     */
    @BindView(R.id.rv_my_service_edit)
    RecyclerView rvMyService;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Replaced by editService after every add, so the remove handler has to be set on the current
     * instance, which clickServiceMinus does on each rebuild.
     */
    private MyServiceEditAdapter mServiceEditAdapter;
    /**
     * Shortlist being edited. Its last entry stays last: adds insert at size minus one, and a long
     * press on the final position never starts a drag. Each entry added here carries a tag from 1
     * to 10 naming its source category, plus its position in that category list; clickServiceMinus
     * uses both to restore the source tile.
     */
    private List<MyServiceBean> mMyServiceEditList = new ArrayList<>();
    /**
     * Used only to draw the browse icon row. It is reassigned from the cache, so it is a different
     * object from mMyServiceEditList and never sees unsaved edits.
     */
    private List<MyServiceBean> mMyServiceIconList = new ArrayList<>();
    /**
     * Held in a field so editService can detach the old helper before it attaches a new one.
     * Long-press handlers start drags on whatever helper this field holds at press time.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Held so editService can remove the previous divider. Each decoration adds its own offsets,
     * so removing the old one keeps the item spacing constant across rebuilds.
     */
    private RecyclerView.ItemDecoration mServiceDivider;
    /**
     * Held so editService can remove the previous long-press listener before it adds one built for
     * the new adapter.
     */
    private RecyclerView.OnItemTouchListener mServiceTouchListener;

    @BindView(R.id.rv_trade_mark)
    RecyclerView rvTradeMark;
    /**
     * Tag 1 category. A new adapter is built on every switch between browse and add mode, while
     * the list object below is kept and changed in place.
     */
    private TradeMarkAdapter mTradeMarkAdapter;
    /**
     * Entries here are only ever replaced by set, never inserted or removed after loading. The
     * position stored in a shortlist entry therefore keeps pointing at the same slot for the whole
     * session.
     */
    private List<MyServiceBean> mTradeMarkList = new ArrayList<>();

    @BindView(R.id.rv_patent)
    RecyclerView rvPatent;
    /**
     * Tag 2 category, with the same adapter lifecycle as the trademark grid.
     */
    private PatentAdapter mPatentAdapter;
    private List<MyServiceBean> mPatentList = new ArrayList<>();


    @BindView(R.id.rv_copyright_registration)
    RecyclerView rvCopyrightRegistration;
    /**
     * Tag 3 category, with the same adapter lifecycle as the trademark grid.
     */
    private CopyrightRegistrationAdapter mCopyRegistrationAdapter;
    private List<MyServiceBean> mCopyrightRegistrationList = new ArrayList<>();

    @BindView(R.id.rv_high_tech_project)
    RecyclerView rvHighTechProject;
    /**
     * Tag 4 category, with the same adapter lifecycle as the trademark grid.
     */
    private HighTechProjectAdapter mHighTechAdapter;
    private List<MyServiceBean> mHighTechProjectList = new ArrayList<>();

    @BindView(R.id.rv_intellectual_property_law)
    RecyclerView rvPropertyLaw;
    /**
     * Tag 5 category, with the same adapter lifecycle as the trademark grid.
     */
    private PropertyLawAdapter mPropertyLawAdapter;
    private List<MyServiceBean> mPropertyLawList = new ArrayList<>();

    @BindView(R.id.rv_system_certification)
    RecyclerView rvSystemCertification;
    /**
     * Tag 6 category, with the same adapter lifecycle as the trademark grid.
     */
    private SystemCertificationAdapter mSystemCertificationAdapter;
    private List<MyServiceBean> mSystemCertificationList = new ArrayList<>();

    @BindView(R.id.rv_product_certification)
    RecyclerView rvProductCertification;
    /**
     * Tag 7 category, with the same adapter lifecycle as the trademark grid.
     */
    private ProductCertificationAdapter mProductCertificationAdapter;
    private List<MyServiceBean> mProductCertificationList = new ArrayList<>();

    @BindView(R.id.rv_finance_bill)
    RecyclerView rvFinanceBill;
    /**
     * Tag 8 category, with the same adapter lifecycle as the trademark grid.
     */
    private FinanceBillAdapter mFinanceBillAdapter;
    private List<MyServiceBean> mFinanceBillList = new ArrayList<>();

    @BindView(R.id.rv_company_registry)
    RecyclerView rvCompanyRegistry;
    /**
     * Tag 9 category, with the same adapter lifecycle as the trademark grid.
     */
    private CompanyRegistryAdapter mCompanyRegistryAdapter;
    private List<MyServiceBean> mCompanyRegistryList = new ArrayList<>();

    @BindView(R.id.rv_signed)
    RecyclerView rvSigned;
    /**
     * Tag 10 category. Its browse-mode taps require a non-empty token before any service opens.
     */
    private SignedAdapter mSignedAdapter;
    private List<MyServiceBean> mSignedList = new ArrayList<>();

    /**
     * Hint shown only while editing, in place of tvEdit.
     */
    @BindView(R.id.tv_drag)
    TextView tvDrag;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_my_service);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binds the @BindView fields. Every init call below touches those views, so binding has to
        // come first.
        ButterKnife.bind(this);
        showBackBtn();
        setTitle(getResources().getString(R.string.my_service));
        // The icon row and the edit grid each read the shortlist from the cache on their own and
        // end up holding separate list objects.
        initMyServiceIcon();
        initEditService();
        initTradeMark();
        initPatent();
        initCopyRegistration();
        initHighTechProject();
        initIntellectualPropertyLaw();
        initSystemCertification();
        initProductCertification();
        initFinanceBill();
        initCompanyRegistry();
        initSigned();
        // Wires the Edit text to onClick on this activity, which enters edit mode.
        initView();
    }

    private void initView() {
        tvEdit.setOnClickListener(this);
    }

    /**
     * Draws the browse icon row from the cached shortlist. With more than five entries the arrow
     * shows and only indices 0 to 4 are drawn. Otherwise the arrow hides and every entry except
     * the last is drawn, because the loop stops at size minus one. Example: eight entries draw
     * indices 0 to 4 with the arrow; four entries draw indices 0 to 2 without it. The method only
     * appends views, so callers clear the row first, as the Complete handler does.
     */
    private void initMyServiceIcon() {

        mMyServiceIconList.clear();
        // Reads the key that initComplete writes. After Complete, this returns the shortlist as it
        // was just edited.
        mMyServiceIconList = (ArrayList<MyServiceBean>) ACache.get(this).getAsObject("MyService_360");
        if (mMyServiceIconList.size() > 5) {
            ivServiceMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                ImageView iv = new ImageView(this);
                // ImageKit turns the bean's picture name into a drawable resource id.
                iv.setImageResource(ImageKit.getDrawableImageSrcIdByName(mMyServiceIconList.get(i).getPicture()));
                // Width value 100 goes through LayoutUtils; the height wraps the image.
                LinearLayout.LayoutParams params = LayoutUtils.setLinearParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
                iv.setLayoutParams(params);
                llMyServiceIcon.addView(iv);
            }
        } else {
            ivServiceMore.setVisibility(View.GONE);
            for (int j = 0; j < mMyServiceIconList.size() - 1; j++) {
                ImageView iv = new ImageView(this);
                iv.setImageResource(ImageKit.getDrawableImageSrcIdByName(mMyServiceIconList.get(j).getPicture()));
                LinearLayout.LayoutParams params = LayoutUtils.setLinearParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
                iv.setLayoutParams(params);
                // Only the branch for five or fewer entries pads its icons, with 5 pixels on the
                // left.
                iv.setPadding(5, 0, 0, 0);
                llMyServiceIcon.addView(iv);
            }
        }
    }


    /**
     * Binds the shortlist to the edit grid, adds drag support and hooks removal taps. It runs once
     * from onCreate; later rebuilds go through editService, which repeats these steps and first
     * undoes the earlier ones.
     */
    private void initEditService() {
        mMyServiceEditList = (ArrayList<MyServiceBean>) ACache.get(this).getAsObject("MyService_360");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Four columns, the same as the category grids.
        rvMyService.setLayoutManager(new GridLayoutManager(this, 4));
        mServiceEditAdapter = new MyServiceEditAdapter(this, mMyServiceEditList, mMyServiceEditList.size());
        rvMyService.setAdapter(mServiceEditAdapter);
        mServiceEditAdapter.notifyDataSetChanged();
        //item间距
        rvMyService.addItemDecoration(mServiceDivider = new DividerItemDecoration(this, 2, 5, getResources().getColor(R.color.bg_color)));
        //添加拖动事件
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mServiceEditAdapter).setOnDragListener(this));
        // Attaching lets the helper run drag gestures as described by MyItemTouchCallback. The
        // drags themselves are started by hand from the long-press handler below.
        itemTouchHelper.attachToRecyclerView(rvMyService);
        // OnRecyclerItemClickListener detects long presses here instead of the helper, so the
        // last-position check can run before startDrag.
        rvMyService.addOnItemTouchListener(mServiceTouchListener = new OnRecyclerItemClickListener(rvMyService) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Compares against the size at press time, so it follows later adds and removes.
                // Example: with six entries, a long press on position 5 does nothing, while
                // positions 0 to 4 start a drag.
                if (vh.getLayoutPosition() != mMyServiceEditList.size() - 1) { // “添加”不可拖动
                    itemTouchHelper.startDrag(vh);
                    // 获取系统震动服务
                    VibratorUtil.Vibrate(MyServiceActivity.this, 70); //震动70ms
                }
            }
        });
        // Logs the whole shortlist as JSON through Gson under the DragList tag.
        Log.e("DragList", new Gson().toJson(mMyServiceEditList));
        // Has to follow the adapter creation above, because the remove handler is set on
        // mServiceEditAdapter.
        clickServiceMinus();
    }

    /**
     * Loads the tag 1 list from key bj_TradeMark_360 and binds it in browse mode, where a tile tap
     * opens that tile's service.
     */
    private void initTradeMark() {
        List<MyServiceBean> list = (ArrayList<MyServiceBean>) ACache.get(this).getAsObject("bj_TradeMark_360");
        // A missing cache entry leaves the field as an empty list instead of null. Later get, set
        // and save calls then still have a list object to work on.
        if (list != null) {
            mTradeMarkList.addAll(list);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setRecycleChildrenOnDetach(true);
        rvTradeMark.setLayoutManager(new GridLayoutManager(this, 4));
        // Declares that adapter content changes do not change the grid's own size, so RecyclerView
        // can skip relayout of the view itself.
        rvTradeMark.setHasFixedSize(true);
        // Turns off nested scrolling for the grid, leaving scrolling to an enclosing
        // nested-scrolling parent.
        rvTradeMark.setNestedScrollingEnabled(false);
        mTradeMarkAdapter = new TradeMarkAdapter(this, mTradeMarkList);
        // Must be set before setAdapter, because RecyclerView rejects the change once the adapter
        // has observers. Only this first trademark adapter requests stable ids; the adapters built
        // later by the edit and browse switches do not.
        mTradeMarkAdapter.setHasStableIds(true);
        rvTradeMark.setAdapter(mTradeMarkAdapter);
        // The bean's index picks the destination inside IntentUtils; the list position only
        // locates the bean.
        mTradeMarkAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mTradeMarkList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mTradeMarkList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 2 list stored under bj_Patent_360.
     */
    private void initPatent() {
        List<MyServiceBean> list = (ArrayList<MyServiceBean>) ACache.get(this).getAsObject("bj_Patent_360");
        if (list != null) {
            mPatentList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPatent.setLayoutManager(new GridLayoutManager(this, 4));
        rvPatent.setHasFixedSize(true);
        rvPatent.setNestedScrollingEnabled(false);
        mPatentAdapter = new PatentAdapter(this, mPatentList);
        rvPatent.setAdapter(mPatentAdapter);
        mPatentAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mPatentList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mPatentList.get(position).getIndex());
            }
        });

    }

    private void initCopyRegistration() {
        List<MyServiceBean> list = (ArrayList<MyServiceBean>) ACache.get(this).getAsObject("CopyrightRegistration_360");
        if (list != null) {
            mCopyrightRegistrationList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCopyrightRegistration.setLayoutManager(new GridLayoutManager(this, 4));
        rvCopyrightRegistration.setHasFixedSize(true);
        rvCopyrightRegistration.setNestedScrollingEnabled(false);
        mCopyRegistrationAdapter = new CopyrightRegistrationAdapter(this, mCopyrightRegistrationList);
        rvCopyrightRegistration.setAdapter(mCopyRegistrationAdapter);
        mCopyRegistrationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mCopyrightRegistrationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mCopyrightRegistrationList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 4 list stored under HighTechProject_360.
     */
    private void initHighTechProject() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("HighTechProject_360");
        if (list != null) {
            mHighTechProjectList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHighTechProject.setLayoutManager(new GridLayoutManager(this, 4));
        rvHighTechProject.setHasFixedSize(true);
        rvHighTechProject.setNestedScrollingEnabled(false);
        mHighTechAdapter = new HighTechProjectAdapter(this, mHighTechProjectList);
        rvHighTechProject.setAdapter(mHighTechAdapter);
        mHighTechAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mHighTechProjectList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mHighTechProjectList.get(position).getIndex());

            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 5 list stored under PropertyLaw_360.
     */
    private void initIntellectualPropertyLaw() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("PropertyLaw_360");
        if (list != null) {
            mPropertyLawList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPropertyLaw.setLayoutManager(new GridLayoutManager(this, 4));
        rvPropertyLaw.setHasFixedSize(true);
        rvPropertyLaw.setNestedScrollingEnabled(false);
        mPropertyLawAdapter = new PropertyLawAdapter(this, mPropertyLawList);
        rvPropertyLaw.setAdapter(mPropertyLawAdapter);
        mPropertyLawAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mPropertyLawList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mPropertyLawList.get(position).getIndex());

            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 6 list stored under bg_SystemCertification_360.
     */
    private void initSystemCertification() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("bg_SystemCertification_360");
        if (list != null) {
            mSystemCertificationList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSystemCertification.setLayoutManager(new GridLayoutManager(this, 4));
        rvSystemCertification.setHasFixedSize(true);
        rvSystemCertification.setNestedScrollingEnabled(false);
        mSystemCertificationAdapter = new SystemCertificationAdapter(this, mSystemCertificationList);
        rvSystemCertification.setAdapter(mSystemCertificationAdapter);
        mSystemCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mSystemCertificationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mSystemCertificationList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 7 list stored under ProductCertification_360.
     */
    private void initProductCertification() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("ProductCertification_360");
        if (list != null) {
            mProductCertificationList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductCertification.setLayoutManager(new GridLayoutManager(this, 4));
        rvProductCertification.setHasFixedSize(true);
        rvProductCertification.setNestedScrollingEnabled(false);
        mProductCertificationAdapter = new ProductCertificationAdapter(this, mProductCertificationList);
        rvProductCertification.setAdapter(mProductCertificationAdapter);
        mProductCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mProductCertificationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mProductCertificationList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 8 list stored under FinanceBill_360.
     */
    private void initFinanceBill() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("FinanceBill_360");
        if (list != null) {
            mFinanceBillList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFinanceBill.setLayoutManager(new GridLayoutManager(this, 4));
        rvFinanceBill.setHasFixedSize(true);
        rvFinanceBill.setNestedScrollingEnabled(false);
        mFinanceBillAdapter = new FinanceBillAdapter(this, mFinanceBillList);
        rvFinanceBill.setAdapter(mFinanceBillAdapter);
        mFinanceBillAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mFinanceBillList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mFinanceBillList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 9 list stored under CompanyRegistry_360.
     */
    private void initCompanyRegistry() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("CompanyRegistry_360");
        if (list != null) {
            mCompanyRegistryList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCompanyRegistry.setLayoutManager(new GridLayoutManager(this, 4));
        rvCompanyRegistry.setHasFixedSize(true);
        rvCompanyRegistry.setNestedScrollingEnabled(false);
        mCompanyRegistryAdapter = new CompanyRegistryAdapter(this, mCompanyRegistryList);
        rvCompanyRegistry.setAdapter(mCompanyRegistryAdapter);
        mCompanyRegistryAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mCompanyRegistryList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mCompanyRegistryList.get(position).getIndex());
            }
        });
    }

    /**
     * Same flow as initTradeMark for the tag 10 list stored under Signed_360, except that a tap
     * first checks for a stored token.
     */
    private void initSigned() {
        List<MyServiceBean> list = (List<MyServiceBean>) ACache.get(this).getAsObject("Signed_360");
        if (list != null) {
            mSignedList.addAll(list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSigned.setLayoutManager(new GridLayoutManager(this, 4));
        rvSigned.setHasFixedSize(true);
        rvSigned.setNestedScrollingEnabled(false);
        mSignedAdapter = new SignedAdapter(this, mSignedList);
        rvSigned.setAdapter(mSignedAdapter);
        mSignedAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mSignedList.get(position).getIndex());
                //判断用户是否登录
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    // If the stored token string is null or empty, the tap opens LoginActivity and
                    // the service itself is not opened.
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);

                } else {
                    // A non-empty token lets the tap go through IntentUtils like the other
                    // categories.
                    IntentUtils.intent(MyServiceActivity.this, mSignedList.get(position).getIndex());
                }
            }
        });
    }

    /**
     * Nothing runs when a drag finishes. Shortlist order reaches the cache only when Complete
     * calls initComplete.
     */
    @Override
    public void onFinishDrag() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Enters edit mode. It hides the icon row, the arrow and the Edit text, shows the edit grid
     * and the drag hint, and then installs the Complete button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit) {
            llMyServiceIcon.setVisibility(View.GONE);
            ivServiceMore.setVisibility(View.GONE);
            rvMyService.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvDrag.setVisibility(View.VISIBLE);
            //判断是否可编辑
            if (mMyServiceEditList.size() < 12) {
                // The category grids switch to add mode only while the shortlist has fewer than
                // twelve entries, which is the count at which the add handlers call cantEdit. At
                // twelve they stay in browse mode until a removal in clickServiceMinus switches
                // them to add mode again.
                editTradMark();
                editPatent();
                editCopyRegistration();
                editHighTech();
                editPropertyLaw();
                editSystemCertification();
                editProductCertification();
                editFinanceBill();
                editCompanyRegistry();
                editSigned();

            }
            // Runs whether or not adding was enabled, so every Edit tap leaves a Complete button
            // to exit with.
            initRightButton();
        }
    }

    /**
     * Puts the tag 1 grid in add mode with a new adapter built with the true flag. Tapping the
     * tile at position p replaces that tile with a copy whose boolean is true, inserts a tag 1
     * copy holding p before the shortlist's last entry, and rebuilds the shortlist grid. Example:
     * with a shortlist of five, the copy lands at index 4 and the trailing entry moves to index 5.
     */
    private void editTradMark() {

        mTradeMarkAdapter = new TradeMarkAdapter(this, mTradeMarkList, true);
        rvTradeMark.setAdapter(mTradeMarkAdapter);
        mTradeMarkAdapter.notifyDataSetChanged();
        mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Keeps the name, picture and index, records p as the bean's position and sets the
                // boolean to true. This five-argument form passes no tag.
                mTradeMarkList.set(position, new MyServiceBean(mTradeMarkList.get(position).getServiceName(), mTradeMarkList.get(position).getPicture(), position, true, mTradeMarkList.get(position).getIndex()));
                mTradeMarkAdapter.notifyDataSetChanged();
                Log.e("index", mTradeMarkList.get(position).getPosition() + "," + mTradeMarkList.get(position).getServiceName());
                //添加编辑项
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mTradeMarkList.get(position).getServiceName(), mTradeMarkList.get(position).getPicture(), position, true, 1, mTradeMarkList.get(position).getIndex()));
                // Passes the field's own list, so the long-press closure in editService sees every
                // later size change.
                editService(mMyServiceEditList);
                // Twelve entries means eleven added items plus the trailing one. cantEdit then
                // gives every category grid a browse adapter with no item handler, so no further
                // adds happen until an entry is removed.
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        // In add mode a layout tap does nothing, unlike the browse adapters, where it opens the
        // service.
        mTradeMarkAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 2 list.
     */
    private void editPatent() {
        mPatentAdapter = new PatentAdapter(this, mPatentList, true);
        rvPatent.setAdapter(mPatentAdapter);
        mPatentAdapter.notifyDataSetChanged();

        mPatentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mPatentList.set(position, new MyServiceBean(mPatentList.get(position).getServiceName(), mPatentList.get(position).getPicture(), position, true, mPatentList.get(position).getIndex()));
                mPatentAdapter.notifyDataSetChanged();
                // Tag 2 has to match the branch in clickServiceMinus that writes the entry back
                // into mPatentList at the stored position.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mPatentList.get(position).getServiceName(), mPatentList.get(position).getPicture(), position, true, 2, mPatentList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mPatentAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 3 list.
     */
    private void editCopyRegistration() {
        mCopyRegistrationAdapter = new CopyrightRegistrationAdapter(this, mCopyrightRegistrationList, true);
        rvCopyrightRegistration.setAdapter(mCopyRegistrationAdapter);
        mCopyRegistrationAdapter.notifyDataSetChanged();
        mCopyRegistrationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mCopyrightRegistrationList.set(position, new MyServiceBean(mCopyrightRegistrationList.get(position).getServiceName(), mCopyrightRegistrationList.get(position).getPicture(), position, true, mCopyrightRegistrationList.get(position).getIndex()));
                mCopyRegistrationAdapter.notifyDataSetChanged();
                // Tag 3 routes a later removal back into mCopyrightRegistrationList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mCopyrightRegistrationList.get(position).getServiceName(), mCopyrightRegistrationList.get(position).getPicture(), position, true, 3, mCopyrightRegistrationList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mCopyRegistrationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 4 list.
     */
    private void editHighTech() {
        mHighTechAdapter = new HighTechProjectAdapter(this, mHighTechProjectList, true);
        rvHighTechProject.setAdapter(mHighTechAdapter);
        mHighTechAdapter.notifyDataSetChanged();
        mHighTechAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mHighTechProjectList.set(position, new MyServiceBean(mHighTechProjectList.get(position).getServiceName(), mHighTechProjectList.get(position).getPicture(), position, true, mHighTechProjectList.get(position).getIndex()));
                mHighTechAdapter.notifyDataSetChanged();
                // Tag 4 routes a later removal back into mHighTechProjectList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mHighTechProjectList.get(position).getServiceName(), mHighTechProjectList.get(position).getPicture(), position, true, 4, mHighTechProjectList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mHighTechAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 5 list.
     */
    private void editPropertyLaw() {
        mPropertyLawAdapter = new PropertyLawAdapter(this, mPropertyLawList, true);
        rvPropertyLaw.setAdapter(mPropertyLawAdapter);
        mPropertyLawAdapter.notifyDataSetChanged();
        mPropertyLawAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mPropertyLawList.set(position, new MyServiceBean(mPropertyLawList.get(position).getServiceName(), mPropertyLawList.get(position).getPicture(), position, true, mPropertyLawList.get(position).getIndex()));
                mPropertyLawAdapter.notifyDataSetChanged();
                // Tag 5 routes a later removal back into mPropertyLawList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mPropertyLawList.get(position).getServiceName(), mPropertyLawList.get(position).getPicture(), position, true, 5, mPropertyLawList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mPropertyLawAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 6 list.
     */
    private void editSystemCertification() {
        mSystemCertificationAdapter = new SystemCertificationAdapter(this, mSystemCertificationList, true);
        rvSystemCertification.setAdapter(mSystemCertificationAdapter);
        mSystemCertificationAdapter.notifyDataSetChanged();
        mSystemCertificationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mSystemCertificationList.set(position, new MyServiceBean(mSystemCertificationList.get(position).getServiceName(), mSystemCertificationList.get(position).getPicture(), position, true, mSystemCertificationList.get(position).getIndex()));
                mSystemCertificationAdapter.notifyDataSetChanged();
                // Tag 6 routes a later removal back into mSystemCertificationList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mSystemCertificationList.get(position).getServiceName(), mSystemCertificationList.get(position).getPicture(), position, true, 6, mSystemCertificationList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mSystemCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 7 list.
     */
    private void editProductCertification() {
        mProductCertificationAdapter = new ProductCertificationAdapter(this, mProductCertificationList, true);
        rvProductCertification.setAdapter(mProductCertificationAdapter);
        mProductCertificationAdapter.notifyDataSetChanged();
        mProductCertificationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mProductCertificationList.set(position, new MyServiceBean(mProductCertificationList.get(position).getServiceName(), mProductCertificationList.get(position).getPicture(), position, true, mProductCertificationList.get(position).getIndex()));
                mProductCertificationAdapter.notifyDataSetChanged();
                // Tag 7 routes a later removal back into mProductCertificationList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mProductCertificationList.get(position).getServiceName(), mProductCertificationList.get(position).getPicture(), position, true, 7, mProductCertificationList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mProductCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 8 list.
     */
    private void editFinanceBill() {
        mFinanceBillAdapter = new FinanceBillAdapter(this, mFinanceBillList, true);
        rvFinanceBill.setAdapter(mFinanceBillAdapter);
        mFinanceBillAdapter.notifyDataSetChanged();
        mFinanceBillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mFinanceBillList.set(position, new MyServiceBean(mFinanceBillList.get(position).getServiceName(), mFinanceBillList.get(position).getPicture(), position, true, mFinanceBillList.get(position).getIndex()));
                mFinanceBillAdapter.notifyDataSetChanged();
                // Tag 8 routes a later removal back into mFinanceBillList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mFinanceBillList.get(position).getServiceName(), mFinanceBillList.get(position).getPicture(), position, true, 8, mFinanceBillList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mFinanceBillAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 9 list.
     */
    private void editCompanyRegistry() {
        mCompanyRegistryAdapter = new CompanyRegistryAdapter(this, mCompanyRegistryList, true);
        rvCompanyRegistry.setAdapter(mCompanyRegistryAdapter);
        mCompanyRegistryAdapter.notifyDataSetChanged();
        mCompanyRegistryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mCompanyRegistryList.set(position, new MyServiceBean(mCompanyRegistryList.get(position).getServiceName(), mCompanyRegistryList.get(position).getPicture(), position, true, mCompanyRegistryList.get(position).getIndex()));
                mCompanyRegistryAdapter.notifyDataSetChanged();
                // Tag 9 routes a later removal back into mCompanyRegistryList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mCompanyRegistryList.get(position).getServiceName(), mCompanyRegistryList.get(position).getPicture(), position, true, 9, mCompanyRegistryList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mCompanyRegistryAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Same flow as editTradMark for the tag 10 list. Adding here needs no token; only browse taps
     * check for one.
     */
    private void editSigned() {
        mSignedAdapter = new SignedAdapter(this, mSignedList, true);
        rvSigned.setAdapter(mSignedAdapter);
        mSignedAdapter.notifyDataSetChanged();
        mSignedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mSignedList.set(position, new MyServiceBean(mSignedList.get(position).getServiceName(), mSignedList.get(position).getPicture(), position, true, mSignedList.get(position).getIndex()));
                mSignedAdapter.notifyDataSetChanged();
                // Tag 10 routes a later removal back into mSignedList.
                mMyServiceEditList.add(mMyServiceEditList.size() - 1, new MyServiceBean(mSignedList.get(position).getServiceName(), mSignedList.get(position).getPicture(), position, true, 10, mSignedList.get(position).getIndex()));
                editService(mMyServiceEditList);
                if (mMyServiceEditList.size() == 12) {
                    cantEdit();
                    Toast.makeText(getApplicationContext(), "最多添加11项", Toast.LENGTH_LONG).show();
                }
            }
        });
        mSignedAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    /**
     * Replaces the edit grid adapter after an add. Each call replaces the item decoration, touch
     * helper and touch listener on the same RecyclerView. The itemTouchHelper field always points
     * to the newest helper.
     */
    private void editService(final List<MyServiceBean> list) {
        // Every caller passes mMyServiceEditList, so the new adapter and the long-press closure
        // below share the field's list.
        mServiceEditAdapter = new MyServiceEditAdapter(this, list, list.size());
        rvMyService.setAdapter(mServiceEditAdapter);
        mServiceEditAdapter.notifyDataSetChanged();
        //item间距
        rvMyService.removeItemDecoration(mServiceDivider);
        // Because the old divider was removed just before, a single divider is attached and the
        // spacing does not add up across rebuilds.
        rvMyService.addItemDecoration(mServiceDivider = new DividerItemDecoration(this, 2, 5, getResources().getColor(R.color.bg_color)));
        //添加拖动事件
        itemTouchHelper.attachToRecyclerView(null);
        // The previous helper was detached just above with attachToRecyclerView(null), so exactly
        // one helper handles gestures on the grid.
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mServiceEditAdapter).setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(rvMyService);
        // Removing the old listener first keeps a single long-press listener on the grid instead
        // of one more per rebuild.
        rvMyService.removeOnItemTouchListener(mServiceTouchListener);
        rvMyService.addOnItemTouchListener(mServiceTouchListener = new OnRecyclerItemClickListener(rvMyService) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Reads the captured list's current size. Since that list is the shortlist field,
                // adds and removes made after this rebuild are taken into account.
                if (vh.getLayoutPosition() != list.size() - 1) { // “添加”不可拖动
                    itemTouchHelper.startDrag(vh);
                    // 获取系统震动服务
                    VibratorUtil.Vibrate(MyServiceActivity.this, 70); //震动70ms
                }
            }
        });
        // Sets the remove handler on the adapter created above; the handler on the previous
        // adapter leaves with that adapter.
        clickServiceMinus();
    }

    /**
     * Sets the remove handler on the current shortlist adapter. Tapping entry r reads its tag and
     * stored position p, and writes a bean with the boolean false back into slot p of the category
     * list that the tag names. It then rebuilds all ten category grids in add mode and removes
     * entry r. Example: an entry with tag 2 and position 3 resets mPatentList index 3. A tag
     * outside 1 to 10 changes no category list, but the entry is still removed.
     */
    private void clickServiceMinus() {
        mServiceEditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Slot in the source category list, taken from the shortlist entry rather than
                // from r.
                int positions;
                // The tag numbers match those the edit methods pass when adding, 1 for trademark
                // through 10 for signed.
                if (mMyServiceEditList.get(position).getTag() == 1) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    // The rebuilt bean keeps the name, picture, stored position, tag and index,
                    // and only the boolean differs. The slot exists because category lists change
                    // only through set.
                    mTradeMarkList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 1, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 2) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mPatentList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 2, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 3) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mCopyrightRegistrationList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 3, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 4) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mHighTechProjectList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 4, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 5) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mPropertyLawList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 5, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 6) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mSystemCertificationList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 6, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 7) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mProductCertificationList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 7, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 8) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mFinanceBillList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 8, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 9) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mCompanyRegistryList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 9, mMyServiceEditList.get(position).getIndex()));

                } else if (mMyServiceEditList.get(position).getTag() == 10) {
                    Log.e("ClickMinusTag", "" + mMyServiceEditList.get(position).getTag());
                    Log.e("ClickMinusName", "" + mMyServiceEditList.get(position).getServiceName());
                    Log.e("ClickMinusPosition", "" + mMyServiceEditList.get(position).getPosition());
                    positions = mMyServiceEditList.get(position).getPosition();
                    mSignedList.set(positions, new MyServiceBean(mMyServiceEditList.get(position).getServiceName(), mMyServiceEditList.get(position).getPicture(), mMyServiceEditList.get(position).getPosition(), false, 10, mMyServiceEditList.get(position).getIndex()));

                }
                // Every category grid returns to add mode here, even after cantEdit locked them at
                // twelve entries, since this removal drops the count to eleven.
                editTradMark();
                editPatent();
                editCopyRegistration();
                editHighTech();
                editPropertyLaw();
                editSystemCertification();
                editProductCertification();
                editFinanceBill();
                editCompanyRegistry();
                editSigned();
                //删除编辑项
                mMyServiceEditList.remove(position);
                // The entry is removed only after the branch above has read its fields. The same
                // adapter instance stays in place, so these notify calls redraw the shortlist
                // without going through editService.
                mServiceEditAdapter.notifyDataSetChanged();
                mServiceEditAdapter.notifyItemChanged(position);
                mServiceEditAdapter.notifyItemRangeChanged(position, position);
            }
        });
    }

    /**
     * Shows a Complete text button through the base activity. Its handler leaves edit mode and
     * saves.
     */
    private void initRightButton() {
        showRightTextBtn(getResources().getString(R.string.complete), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the Complete button before restoring the browse layout.
                hideRightTextBtn();
                tvEdit.setVisibility(View.VISIBLE);
                llMyServiceIcon.setVisibility(View.VISIBLE);
                // Set visible here; initMyServiceIcon hides it again when five or fewer entries
                // remain.
                ivServiceMore.setVisibility(View.VISIBLE);
                rvMyService.setVisibility(View.GONE);
                tvDrag.setVisibility(View.GONE);
                // Puts every category grid back in browse mode. The lists it binds are the same
                // objects that are saved next.
                cantEdit();
                // Saving has to come before initMyServiceIcon, which reads the shortlist back from
                // ACache to draw the row.
                initComplete();
                // Clears the old icons, because initMyServiceIcon only appends views.
                llMyServiceIcon.removeAllViews();
                initMyServiceIcon();
            }
        });

    }

    /**
     * Rebuilds all ten category grids in browse mode with the false flag and restores the
     * navigation listeners from the init methods, including the token check for the signed
     * category. It is called both from Complete and when an add brings the shortlist to twelve. No
     * item handler is set, so tiles cannot be added in this mode.
     */
    private void cantEdit() {
        // These browse adapters get the application or application context, not the activity, as
        // their context.
        mTradeMarkAdapter = new TradeMarkAdapter(getApplication(), mTradeMarkList, false);
        rvTradeMark.setAdapter(mTradeMarkAdapter);
        mTradeMarkAdapter.notifyDataSetChanged();
        mTradeMarkAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                Log.e("LayoutClick", "" + mTradeMarkList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mTradeMarkList.get(position).getIndex());
            }
        });
        mPatentAdapter = new PatentAdapter(getApplication(), mPatentList, false);
        rvPatent.setAdapter(mPatentAdapter);
        mPatentAdapter.notifyDataSetChanged();

        mPatentAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mPatentList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mPatentList.get(position).getIndex());
            }
        });
        mCopyRegistrationAdapter = new CopyrightRegistrationAdapter(getApplicationContext(), mCopyrightRegistrationList, false);
        rvCopyrightRegistration.setAdapter(mCopyRegistrationAdapter);
        mCopyRegistrationAdapter.notifyDataSetChanged();
        mCopyRegistrationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mCopyrightRegistrationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mCopyrightRegistrationList.get(position).getIndex());
            }
        });
        mHighTechAdapter = new HighTechProjectAdapter(getApplicationContext(), mHighTechProjectList, false);
        rvHighTechProject.setAdapter(mHighTechAdapter);
        mHighTechAdapter.notifyDataSetChanged();
        mHighTechAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mHighTechProjectList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mHighTechProjectList.get(position).getIndex());
            }
        });
        mPropertyLawAdapter = new PropertyLawAdapter(getApplicationContext(), mPropertyLawList, false);
        rvPropertyLaw.setAdapter(mPropertyLawAdapter);
        mPropertyLawAdapter.notifyDataSetChanged();
        mPropertyLawAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mPropertyLawList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mPropertyLawList.get(position).getIndex());
            }
        });
        mSystemCertificationAdapter = new SystemCertificationAdapter(getApplicationContext(), mSystemCertificationList, false);
        rvSystemCertification.setAdapter(mSystemCertificationAdapter);
        mSystemCertificationAdapter.notifyDataSetChanged();
        mSystemCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mSystemCertificationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mSystemCertificationList.get(position).getIndex());
            }
        });
        mProductCertificationAdapter = new ProductCertificationAdapter(getApplicationContext(), mProductCertificationList, false);
        rvProductCertification.setAdapter(mProductCertificationAdapter);
        mProductCertificationAdapter.notifyDataSetChanged();
        mProductCertificationAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mProductCertificationList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mProductCertificationList.get(position).getIndex());
            }
        });
        mFinanceBillAdapter = new FinanceBillAdapter(getApplicationContext(), mFinanceBillList, false);
        rvFinanceBill.setAdapter(mFinanceBillAdapter);
        mFinanceBillAdapter.notifyDataSetChanged();
        mFinanceBillAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mFinanceBillList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mFinanceBillList.get(position).getIndex());
            }
        });
        mCompanyRegistryAdapter = new CompanyRegistryAdapter(getApplicationContext(), mCompanyRegistryList, false);
        rvCompanyRegistry.setAdapter(mCompanyRegistryAdapter);
        mCompanyRegistryAdapter.notifyDataSetChanged();
        mCompanyRegistryAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mCompanyRegistryList.get(position).getIndex());
                IntentUtils.intent(MyServiceActivity.this, mCompanyRegistryList.get(position).getIndex());
            }
        });
        mSignedAdapter = new SignedAdapter(getApplicationContext(), mSignedList, false);
        rvSigned.setAdapter(mSignedAdapter);
        mSignedAdapter.notifyDataSetChanged();
        mSignedAdapter.setOnLayoutClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.e("LayoutClick", "" + mSignedList.get(position).getIndex());
                //判断用户是否登录
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);

                } else {
                    IntentUtils.intent(MyServiceActivity.this, mSignedList.get(position).getIndex());
                }
            }
        });
    }

    /**
     * Writes the shortlist and the ten category lists back under the keys the init methods read,
     * so the next launch shows the edited order and the tile flags. The casts hold because every
     * field is either created as an ArrayList or loaded through an ArrayList cast.
     */
    private void initComplete() {
        ACache.get(this).put("MyService_360", (ArrayList<MyServiceBean>) mMyServiceEditList);
        ACache.get(this).put("bj_TradeMark_360", (ArrayList<MyServiceBean>) mTradeMarkList);
        ACache.get(this).put("bj_Patent_360", (ArrayList<MyServiceBean>) mPatentList);
        ACache.get(this).put("CopyrightRegistration_360", (ArrayList<MyServiceBean>) mCopyrightRegistrationList);
        ACache.get(this).put("HighTechProject_360", (ArrayList<MyServiceBean>) mHighTechProjectList);
        ACache.get(this).put("PropertyLaw_360", (ArrayList<MyServiceBean>) mPropertyLawList);
        ACache.get(this).put("bg_SystemCertification_360", (ArrayList<MyServiceBean>) mSystemCertificationList);
        ACache.get(this).put("ProductCertification_360", (ArrayList<MyServiceBean>) mProductCertificationList);
        ACache.get(this).put("FinanceBill_360", (ArrayList<MyServiceBean>) mFinanceBillList);
        ACache.get(this).put("CompanyRegistry_360", (ArrayList<MyServiceBean>) mCompanyRegistryList);
        ACache.get(this).put("Signed_360", (ArrayList<MyServiceBean>) mSignedList);

    }
}

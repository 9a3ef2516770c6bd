/*
 * Builds the home screen. On view creation it binds views with ButterKnife, wires click listeners
 * and starts a rotating image banner. It then sends three network requests whose callbacks fill
 * the order-progress marquee, a horizontal hot-trademark list and a vertical hot-patent list. The
 * four-column service grid is rebuilt from a disk cache on every onResume, so changes stored there
 * show when the screen comes back. Taps go through onClick, the banner listener and each adapter's
 * item listener, and each one opens another activity. The failure callbacks are empty, so a failed
 * request leaves its section as it was.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.banner.GlideResourceImageLoader;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.marquee.MarqueeView;
import com.brasaro.yunhulu.business.widget.viewPager.MyScrollview;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.HotTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.MyServiceAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NewHotTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentMallAdapterTemp;
import com.brasaro.yunhulu.cloudgourd.bean.LastOrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.JoinActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LastOrderProcessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentClassifyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCompanyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchImageTypeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentAgentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkClassActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home tab fragment. It passes itself to setOnClickListener for every shortcut view, so all those
 * taps arrive in the single onClick below and are told apart by view id.
 */
public class HomeFragment extends GourdBaseFragment {

    @BindView(R.id.rl_marquee)
    RelativeLayout rlMarquee;
    @BindView(R.id.iv_marquee)
    ImageView ivMarquee;
    @BindView(R.id.mv_last_order)
    MarqueeView mvLastOrder;
    @BindView(R.id.ll_search_trademark)
    LinearLayout llSearchTrademark;
    @BindView(R.id.ll_search_trademark_classify)
    LinearLayout llSearchTrademarkClassify;
    @BindView(R.id.ll_trademark_agency)
    LinearLayout llTrademarkAgency;
    @BindView(R.id.ll_search_patent_agent)
    LinearLayout llSearchPatentAgent;
    @BindView(R.id.ll_patent_agent)
    LinearLayout llPatentAgent;
    @BindView(R.id.ll_search_patent)
    LinearLayout llSearchPatent;
    @BindView(R.id.ll_search_company)
    LinearLayout llSearchCompany;
    @BindView(R.id.ll_search_patent_classify)
    LinearLayout llSearchPatentClassify;
    @BindView(R.id.ll_search_image_classify)
    LinearLayout llSearchImageClassify;
    @BindView(R.id.banner_homepage_title)
    Banner mBannerTitle;
    @BindView(R.id.rv_my_service)
    RecyclerView rvMyService;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_scroll_view)
    MyScrollview myScrollview;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;
    @BindView(R.id.tv_hot_trademark)
    TextView tvHotTrademark;
    @BindView(R.id.rv_hot_trademark)
    IRecyclerView rvHotTradeMark;
    @BindView(R.id.tv_enter_to_trade_mark_shop)
    TextView tvEnterToTradeMarkShop;
    @BindView(R.id.tv_hot_patent)
    TextView tvHotPatent;
    @BindView(R.id.tv_enter_to_patent_shop)
    TextView tvEnterToPatentShop;
    @BindView(R.id.rv_hot_patent)
    RecyclerView rvHotPatent;

    private GestureDetector mDetector;
    private boolean isSlidingToLeft = false;
    private MyServiceAdapter mAdapter;
    /**
     * Backing list for the service grid. The same instance is handed to MyServiceAdapter, emptied
     * and refilled in place by initMyService, and indexed by the grid's click handler.
     */
    private List<MyServiceBean> mMyServiceBeanList = new ArrayList<>();
    private HotTradeMarkAdapter mHotTradeMarkAdapter;
    private NewHotTradeMarkAdapter mTradeMarkAdapter;
    /**
     * Holds the current hot-trademark page. A successful response replaces this reference rather
     * than refilling it, and the item click handler reads the field when the tap happens, so it
     * indexes the same list the newest adapter was built from.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mTradeMarkHotList = new ArrayList<>();
    /**
     * Created once in initHotPatent and attached empty; dispatchHotPatent later gives it the
     * server's page.
     */
    private NewPatentMallAdapterTemp mHotPatentAdapterTemp;

    /**
     * Factory with no arguments or saved state; each call returns a fresh fragment.
     */
    public static HomeFragment getInstant() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the init calls below, because every one of them touches
        // @BindView fields that are null until this runs.
        ButterKnife.bind(this, view);
        initView();
        initTitleLayout();
        initBanner();
        // The three requests are sent only after listeners and layout managers exist, so their
        // callbacks can fill views that are already set up.
        lastOrderProcess();
        initHotTradeMark();
        initHotPatent();
        return view;
    }

    private void initView() {
        llSearchTrademark.setOnClickListener(this);
        llSearchTrademarkClassify.setOnClickListener(this);
        llTrademarkAgency.setOnClickListener(this);
        llSearchPatentAgent.setOnClickListener(this);
        llPatentAgent.setOnClickListener(this);
        tvEnterToTradeMarkShop.setOnClickListener(this);
        tvEnterToPatentShop.setOnClickListener(this);
        llSearchPatent.setOnClickListener(this);
        llSearchCompany.setOnClickListener(this);
        llSearchPatentClassify.setOnClickListener(this);
        llSearchImageClassify.setOnClickListener(this);

        rlMarquee.setOnClickListener(this);
        mvLastOrder.setOnClickListener(this);
        // Every marquee line opens the same order-progress screen whatever its position, matching
        // the whole-view click handled in onClick.
        mvLastOrder.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                ActivityUtils.jumpToTargetActivity(getActivity(), LastOrderProcessActivity.class, true);
            }
        });
    }

    private void lastOrderProcess() {
        MallNetWork.LastOrderProcess(new SuccessCallBack<LastOrderProcessBean>() {
            @Override
            public void onSuccess(LastOrderProcessBean responseBean) {
                // One line per order: a leading dot, then CNAME, SUBJECT and STATUS_NAME separated
                // by two spaces. For example, three orders give three rotating lines. An empty
                // data list gives an empty marquee.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < responseBean.getData().size(); i++) {
                    list.add("·" + responseBean.getData().get(i).getCNAME() + "  " + responseBean.getData().get(i).getSUBJECT() + "  " + responseBean.getData().get(i).getSTATUS_NAME());
                }
                mvLastOrder.startWithList(list);
            }

            @Override
            public void onFailure(RespondBean errorBean) {

            }
        });
    }

    private void initBanner() {
        // Five images, so banner positions run from 0 to 4 in this order. The click switch below
        // relies on that order, so reordering or inserting images changes which page each tap
        // opens.
        List<String> listTitle = new ArrayList<>();
        listTitle.add(Constant.PICTURE_XXX_URL + "sign_banner.png");
        listTitle.add(Constant.PICTURE_XXX_URL + "banner_baike.png");
        listTitle.add(Constant.PICTURE_URL + "trademark_banner.png");
        listTitle.add(Constant.PICTURE_XXX_URL + "banner/banner_partner.png");
        listTitle.add(Constant.PICTURE_XXX_URL + "vip_banner.png");
        // Pages turn every 3000 ms with the default transition, and Glide loads each address
        // through GlideResourceImageLoader.
        mBannerTitle.setImages(listTitle)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setImageLoader(new GlideResourceImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Positions 0 and 2 do nothing on tap. Position 1 opens the encyclopedia
                        // screen. Position 3 opens JoinActivity with the partner page address
                        // under the key "Url", sliding in from the right. Position 4 opens login
                        // only when no user is logged in; for a logged-in user that tap does
                        // nothing.
                        switch (position) {
                            case 1:
                                //知产百科
                                ActivityUtils.jumpToTargetActivity(getActivity(), EncyclopediasActivity.class, true);
                                break;
                            case 2:
                                break;
                            case 3:
                                ActivityUtils.jumpToTargetActivity(getActivity(), JoinActivity.class, -1, "Url", "http://join.mall.example/partner/hehuoren.html", R.anim.in_from_right, R.anim.out_to_left);
                                break;
                            case 4:
                                if (!LoginUtils.isLogin()) {
                                    ActivityUtils.jumpToTargetActivity(getActivity(), LoginActivity.class);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .start();
    }

    /**
     * 我的服务
     */
    private void initMyService() {
        // Clearing first matters because onResume calls this every time the fragment returns;
        // without it the cached services would be appended again on each resume.
        mMyServiceBeanList.clear();
        // Reads the services saved under the cache key "MyService_360". A missing entry gives null
        // and leaves the grid empty; the value is cast to ArrayList, so it must have been stored
        // as one.
        ArrayList<MyServiceBean> myServiceList = (ArrayList<MyServiceBean>) ACache.get(getActivity()).getAsObject("MyService_360");
        //我的管理里面的功能集合
        if (myServiceList != null) {
            mMyServiceBeanList.addAll(myServiceList);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Four columns: eight services lay out as two rows of four.
        rvMyService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMyService.setHasFixedSize(true);
        // With nested scrolling off, the grid does not run its own nested scroll inside a
        // scrolling parent.
        rvMyService.setNestedScrollingEnabled(false);
        // The adapter gets the list and its size as it stands now, after the cache read.
        mAdapter = new MyServiceAdapter(getContext(), mMyServiceBeanList, mMyServiceBeanList.size());
        rvMyService.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Either the last cell or the twelfth cell (position 11) opens the full service
                // screen, or login first if no one is logged in. With 5 services only position 4
                // does this. With 15 services both position 11 and position 14 do. Every other
                // cell is sent to IntentUtils using that item's index value.
                if ((position + 1) == mMyServiceBeanList.size() || (position + 1) == 12) {
                    if (LoginUtils.isLogin()) {
                        ActivityUtils.jumpToTargetActivity(getActivity(), MyServiceActivity.class, true);
                    } else {
                        ActivityUtils.jumpToTargetActivity(getActivity(), LoginActivity.class);
                    }
                } else {
                    IntentUtils.intent(getActivity(), mMyServiceBeanList.get(position).getIndex());
                    // Called right after the intent is started so the new screen slides in from
                    // the right.
                    getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        });
    }

    private void initHotTradeMark() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTradeMark.setLayoutManager(mLayoutManager);
        // Puts a white spacer of width 20 between the horizontal trademark cards.
        rvHotTradeMark.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.white)));

        //添加加载更多
        TextView mAddMoreView = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_add_more, rvHotTradeMark.getFooterContainer(), false);
        // The "load more" view is added as a footer, so it stays after the last trademark card
        // whatever the list size.
        rvHotTradeMark.addFooterView(mAddMoreView);
        getHotTradeMark();
    }

    private void getHotTradeMark() {
        NewMallNetWork.TradeMarkMall("1", "10", "", "1", "", "", "", "", "", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean responseBean) {
                // The old list is emptied before the field is pointed at the new page. The
                // previous adapter held that same old list, and initHotTradeMarkList then builds a
                // fresh adapter for the new one.
                mTradeMarkHotList.clear();
                mTradeMarkHotList = responseBean.getData().getPage();
                initHotTradeMarkList();
            }

            @Override
            public void onFailure(RespondBean errorBean) {
            }
        });
    }

    private void initHotTradeMarkList() {
        // A new adapter and click listener are created on each successful response rather than
        // reusing the old ones.
        mTradeMarkAdapter = new NewHotTradeMarkAdapter(getContext(), mTradeMarkHotList);
        rvHotTradeMark.setAdapter(mTradeMarkAdapter);
        mTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped trademark goes to the detail screen as a Serializable under the key
                // "Bundle", so the page bean type must stay serializable.
                bundle.putSerializable("Bundle", mTradeMarkHotList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getActivity(), NewMallTMDetailActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Hot Patent
     */
    private void initHotPatent() {
        mHotPatentAdapterTemp = new NewPatentMallAdapterTemp();
        // The helper sets a vertical linear layout with a gray divider of thickness 1 between
        // patent rows.
        LayoutManagerHelper.setVerticalLinearLayoutManager(getContext(), rvHotPatent, new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.gray)));
        rvHotPatent.setHasFixedSize(true);
        rvHotPatent.setNestedScrollingEnabled(false);
        rvHotPatent.setAdapter(mHotPatentAdapterTemp);
        // The adapter is already attached, so the list shows empty until the response arrives.
        getHotPatent();
    }

    private void getHotPatent() {
        NewMallNetWork.PatentMall("1", "10", "", "1", "", "", "", "", "", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean responseBean) {
                dispatchHotPatent(responseBean.getData().getPage());
            }

            @Override
            public void onFailure(RespondBean errorBean) {

            }
        });
    }

    /**
     * The click listener captures this exact list, so a tap at position p opens item p of the data
     * shown by this call. A later call replaces both the data and the listener.
     */
    private void dispatchHotPatent(final List<NewPatentMallBean.DataBean.PageBean> data) {
        mHotPatentAdapterTemp.setNewData(data);
        mHotPatentAdapterTemp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The patent bean is passed as a Serializable under "Bundle", the same key the
                // trademark detail screen uses.
                bundle.putSerializable("Bundle", data.get(position));
                ActivityUtils.jumpToTargetActivity(getActivity(), NewMallPatentDetailActivity.class, true, bundle);
            }
        });
    }

    @Override
    protected int getFragmentLayout() {
        // Returns 0; this fragment inflates fragment_home itself in onCreateView.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view's id against each shortcut id. Both the marquee container and
        // the marquee view lead to the order-progress screen.
        int i = v.getId();
        if (i == R.id.ll_search_trademark) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchTradeMarkActivity.class, true);

        } else if (i == R.id.ll_search_trademark_classify) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchTradeMarkClassActivity.class, true);

        } else if (i == R.id.ll_trademark_agency) {
            ActivityUtils.jumpToTargetActivity(getActivity(), TradeMarkAgencyActivity.class, true);

        } else if (i == R.id.ll_search_patent_agent) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchPatentAgentActivity.class, true);

        } else if (i == R.id.ll_patent_agent) {
            ActivityUtils.jumpToTargetActivity(getActivity(), PatentAgencyActivity.class, true);

        } else if (i == R.id.tv_enter_to_trade_mark_shop || i == R.id.tv_enter_to_patent_shop) {

        } else if (i == R.id.rl_marquee || i == R.id.mv_last_order) {
            ActivityUtils.jumpToTargetActivity(getActivity(), LastOrderProcessActivity.class, true);

        } else if (i == R.id.ll_search_patent) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchPatent1Activity.class, true);

        } else if (i == R.id.ll_search_company) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchCompanyActivity.class, true);

        } else if (i == R.id.ll_search_patent_classify) {
            ActivityUtils.jumpToTargetActivity(getActivity(), PatentClassifyActivity.class, true);

        } else if (i == R.id.ll_search_image_classify) {
            ActivityUtils.jumpToTargetActivity(getActivity(), SearchImageTypeActivity.class, true);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service grid is rebuilt here rather than in onCreateView, so the cached service list
        // is read again each time the fragment comes back into view.
        initMyService();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.mDetector.onTouchEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static helper that asks the system to show the given address with any app that handles
     * ACTION_VIEW for it.
     */
    public static void openPDFInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Passing this app's package name as EXTRA_APPLICATION_ID lets a browser reuse one window
        // for every link this app opens.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException noPdfReaderFound) {
            Log.w("error", "Activity was not found for intent, " + intent.toString());
        }
    }

    private void initTitleLayout() {
    }
}

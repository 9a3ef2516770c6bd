/*
 * Lets a signed-in user search trademark agencies and browse partner institutions by city. Every
 * resume reloads three things: the cached recent searches, the default city from a remote config
 * value (which loads that city's institutions), and the province/city tree for the side drawer.
 * Picking a city in the drawer replaces the shared mCityId and reloads the institution list.
 * Searching saves the text and mType to the cache unless that exact pair is already there, then
 * opens the list screen. Tapping an institution opens its detail screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CityAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.CooperativeInstitutionAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ProvinceAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ConfigInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativeInstitutionBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProvinceCityListBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradeMarkAgencyActivity extends GourdBaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be used before that call.
     */
    @BindView(R.id.rl_layout_right)
    RelativeLayout rlLayoutRight;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.tv_geographical_location)
    TextView tvGeographicalLocation;
    @BindView(R.id.rv_cooperative_institution)
    RecyclerView rvCooperativeInstitution;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * Rebuilt on every tap of the search-type label; the option handlers dismiss whichever
     * instance is current.
     */
    private PopupWindow mPopupWindow;
    /**
     * Search type sent with each search and stored with each recent entry: "1" is set by the
     * organization-name option, "2" by the geographical-location option.
     */
    private String mType = "1";
    /**
     * Display order is newest first because initRecentSearch reverses the cached order.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private RecentSearchAdapter mRecentSearchAdapter;
    /**
     * Written by two sources: the config response in getCityId and a city tap in the drawer.
     * Whichever arrives last decides which institutions are shown.
     */
    private String mCityId = "";
    private CooperativeInstitutionAdapter mCooperativeAdapter;
    /**
     * Replaced, not refilled, on each institution response, so adapters must be rebuilt to see the
     * new list object.
     */
    private List<CooperativeInstitutionBean.DataBean> mCooperativeList = new ArrayList<>();
    private CooperativeInstitutionBean.DataBean mBean = new CooperativeInstitutionBean.DataBean();
    private ProvinceAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;
    /**
     * The first province is marked selected when the tree loads; a province tap keeps exactly one
     * entry selected.
     */
    private List<ProvinceCityListBean.DataBean> mProvinceList = new ArrayList<>();
    private List<ProvinceCityListBean.DataBean.ChildBean> mCityList = new ArrayList<>();
    private String mToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_agency);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);

        // Listeners and the institution list layout are set here once; data loading is left to
        // onResume so it is refreshed each time the screen returns.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run in this order on every resume, but the last two finish asynchronously, so their
        // callbacks may arrive in either order.
        initRecentSearch();
        getCityId();
        initProvinceCityList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        // finish() does not return early, so with no token the listeners below are still attached
        // while the login screen opens and this activity closes.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(TradeMarkAgencyActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            mToken = (String) PreferencesUtils.get("token", "");
        }
        ivBack.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvGeographicalLocation.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCooperativeInstitution.setLayoutManager(linearLayoutManager);
        rvCooperativeInstitution.addItemDecoration(new DividerItemDecoration(this, 0, 5
                , getResources().getColor(R.color.gray_bg)));
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        // Entries are stored oldest first, because saveRecentSearch appends. If the key holds no
        // object, the list stays empty.
        ArrayList<RecentSearchBean> data = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("AgencyRecentSearch");
        if (data != null) {
            mRecentSearchList.addAll(data);
        }
        // Reversed so the newest search appears first; a tapped chip resends its own text and
        // type, not the current mType.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(flowLayoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(TradeMarkAgencyActivity.this.getApplication(), TradeMarkAgencyListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The parameter shadows the field, so this loads whatever id the caller passes. Both the
     * config callback and a city tap route through here.
     */
    private void initCooperativeInstitution(String mCityId) {
        SearchNetWork.CooperativeInstitution(mCityId, new SuccessCallBack<CooperativeInstitutionBean>() {
            @Override
            public void onSuccess(CooperativeInstitutionBean cooperativeInstitutionBean) {
                mCooperativeList.clear();
                // The label takes the first institution's getFshi() only when the list is
                // non-empty; an empty result leaves the previous location text in place.
                mCooperativeList = cooperativeInstitutionBean.getData();
                if (!mCooperativeList.isEmpty()) {
                    tvGeographicalLocation.setText(cooperativeInstitutionBean.getData().get(0).getFshi());
                }
                initCooperativeList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Only the server message is shown; the previous list stays on screen.
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initCooperativeList() {
        // A new adapter is created on each load, so the click listener always indexes the list
        // that was just fetched.
        mCooperativeAdapter = new CooperativeInstitutionAdapter(this, mCooperativeList);
        rvCooperativeInstitution.setAdapter(mCooperativeAdapter);
        mCooperativeAdapter.notifyDataSetChanged();
        mCooperativeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The detail screen receives only these three strings, not the bean.
                bundle.putString("AgencyName", mCooperativeList.get(position).getFagent());
                bundle.putString("AgencyTel", mCooperativeList.get(position).getFtel());
                bundle.putString("AgencyAddress", mCooperativeList.get(position).getFaddress());
                intent.putExtras(bundle);
                intent.setClass(TradeMarkAgencyActivity.this.getApplication(), TradeMarkAgencyDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initProvinceCityList() {
        // Each list needs its own LinearLayoutManager, because a layout manager can belong to only
        // one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProvince.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvCity.setLayoutManager(linearLayoutManager2);
        rvProvince.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.black)));

        SearchNetWork.ProvinceCityList2(new SuccessCallBack<ProvinceCityListBean>() {
            @Override
            public void onSuccess(ProvinceCityListBean provinceCityListBean) {
                mProvinceList.clear();
                mCityList.clear();
                // The first province is replaced by a copy built with the selected flag set to
                // true, so the drawer opens with it highlighted. Its children seed the city list.
                mProvinceList = provinceCityListBean.getData();
                mProvinceList.set(0, new ProvinceCityListBean.DataBean(true
                        , provinceCityListBean.getData().get(0).getName()
                        , provinceCityListBean.getData().get(0).getChild()));
                mCityList = provinceCityListBean.getData().get(0).getChild();
                initProvinceList();
                initCityList(mCityList);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void initProvinceList() {
        mProvinceAdapter = new ProvinceAdapter(this, mProvinceList);
        rvProvince.setAdapter(mProvinceAdapter);
        mProvinceAdapter.notifyDataSetChanged();
        mProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every other flag so only the tapped province is highlighted. For example,
                // tapping position 2 sets index 2 to true and all others to false.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    if (i == position) {
                        mProvinceList.get(i).setSelected(true);
                    } else {
                        mProvinceList.get(i).setSelected(false);
                    }
                }
                List<ProvinceCityListBean.DataBean.ChildBean> childBeans = mProvinceList.get(position).getChild();
                // The city adapter is rebuilt from this province's children; the previous city
                // selection flags stay on their own beans.
                initCityList(childBeans);
                mProvinceAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Declared final because the click listener captures this list rather than the mCityList
     * field, so taps index the province's children that are currently shown.
     */
    private void initCityList(final List<ProvinceCityListBean.DataBean.ChildBean> cityList) {
        mCityAdapter = new CityAdapter(this, cityList);
        rvCity.setAdapter(mCityAdapter);
        mCityAdapter.notifyDataSetChanged();
        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The city id becomes the new mCityId, and the label shows the city name right
                // away, before the institution response arrives.
                mCityId = StringUtils.toString(cityList.get(position).getId());
                tvGeographicalLocation.setText(cityList.get(position).getName());
                for (int i = 0; i < cityList.size(); i++) {
                    if (i == position) {
                        cityList.get(i).setSelected(true);
                    } else {
                        cityList.get(i).setSelected(false);
                    }
                }
                mCityAdapter.notifyDataSetChanged();
                initCooperativeInstitution(mCityId);
                // The drawer closes at once; the list updates later when
                // initCooperativeInstitution's callback runs.
                dlDrawerLayout.closeDrawers();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_type:
                showPopupWindow();
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    // An entry counts as a duplicate only if both text and type match. For
                    // example, "abc" with type "1" and "abc" with type "2" are both saved.
                    Boolean isSame = false;
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())
                                && mType.equals(mRecentSearchList.get(i).getType())) {
                            isSame = true;
                            break;
                        }
                    }
                    if (!isSame) {
                        saveRecentSearch();
                    }
                    // The search opens even when the entry was a duplicate; only the cache write
                    // is skipped.
                    Intent intent = new Intent();
                    intent.putExtra("type", mType);
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(TradeMarkAgencyActivity.this, TradeMarkAgencyListActivity.class);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.search_content_null));
                }
                break;
            case R.id.iv_delete:
                // The cache key is overwritten and the chip list is rebuilt empty, so a reload
                // finds no saved list.
                ACache.get(this).put("AgencyRecentSearch", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_geographical_location:
                // The drawer is opened from the END edge, which is where the province and city
                // lists live.
                dlDrawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bg_color));
        // A background is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(dw);

        // MeasureSpec value 0 is UNSPECIFIED, so this measures the content at its natural size.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int offsetY = tvSearchType.getWidth() / 2;
        int offsetX = popupWidth / 2;
        // Shown under the type label, shifted 30 pixels left and 15 pixels down; the measured
        // sizes above do not affect the position.
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    private View getPopupWindowContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent because a PopupWindow supplies its own container.
        View contentView = inflater.inflate(R.layout.popup_search_agency_type_layout, null);

        contentView.findViewById(R.id.tv_organization_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the type only affects later searches; saved recent entries keep the
                // type they were stored with.
                mType = "1";
                tvSearchType.setText(getString(R.string.organization_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        contentView.findViewById(R.id.tv_geographical_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "2";
                tvSearchType.setText(getString(R.string.geographical_location));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        return contentView;
    }

    private void saveRecentSearch() {
        // Appends to the in-memory list and writes the whole list back under the same key, so the
        // cache always holds the full list as it stands after the append.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        ACache.get(this).put("AgencyRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    private void getCityId() {
        // Fetches the configured default area, and its field value becomes mCityId. Because this
        // runs on every resume, a city chosen in the drawer is replaced by this default once the
        // response arrives.
        InternationalTMNetWork.ConfigInfo("search_agentarea", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean configInfoBean) {
                mCityId = configInfoBean.getData().getFieldValue();
                initCooperativeInstitution(mCityId);
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }
}

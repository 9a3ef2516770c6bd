/*
 * Lets a logged-in user search patent agencies by name, code or location, and browse cooperative
 * agencies by city. onCreate binds the views and checks the stored token. Each onResume reloads
 * the recent-search chips from the ACache key "PatentAgentRecentSearch", fetches a configured city
 * id whose agencies are then listed, and fetches the province/city tree shown in the end-side
 * drawer. Picking a city in the drawer stores mCityId and queries the agency list again.
 * Submitting a search or tapping a chip opens PatentAgencyListActivity with "type" and
 * "searchContent" extras. mType is shared state: the popup writes it, and both the search branch
 * and saveRecentSearch read it.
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
import com.brasaro.yunhulu.cloudgourd.adapter.PatentAgencyAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ProvinceAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.ConfigInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativePatentAgencyBean;
import com.brasaro.yunhulu.cloudgourd.bean.ProvinceCityListBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PatentAgencyActivity extends GourdBaseActivity {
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
    @BindView(R.id.rv_cooperative_patent_agent)
    RecyclerView rvCooperativePatentAgent;
    @BindView(R.id.tv_geographical_location)
    TextView tvGeographicalLocation;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rl_layout_right)
    RelativeLayout rlLayoutRight;
    @BindView(R.id.dl_drawer_layout)
    DrawerLayout dlDrawerLayout;
    /**
     * Assigned only when initView finds a non-empty stored token; it stays null if the login
     * screen was opened instead.
     */
    private String mToken;
    private PopupWindow mPopupWindow;
    /**
     * Starts at "2", so a search made before the popup is ever opened uses that type.
     */
    private String mType = "2";                                   //搜索类型：1 机构编码 2 机构名称 3 地理位置  2为机构名称
    private RecentSearchAdapter mRecentSearchAdapter;             //最近搜索的适配器
    /**
     * After initRecentSearch this holds the cached entries in reverse order, and saveRecentSearch
     * appends to its end. The ArrayList initializer matters because saveRecentSearch casts this
     * field to ArrayList.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();   //最近搜索的记录
    private ProvinceAdapter mProvinceAdapter;                     //字母的适配器
    private CityAdapter mCityAdapter;                             //城市的适配器
    private PatentAgencyAdapter mCooperativeAdapter;                   //合作机构的适配器
    /**
     * Stays empty until the getCityId callback or a city tap in the drawer sets it.
     */
    private String mCityId = "";                                  //城市ID
    /**
     * Replaced wholesale by the response list in initProvinceCityList, so adapters built earlier
     * still point at the old list object.
     */
    private List<ProvinceCityListBean.DataBean> mProvinceList = new ArrayList<>();    //字母列表
    private List<ProvinceCityListBean.DataBean.ChildBean> mCityList = new ArrayList<>();         //城市列表
    private List<CooperativePatentAgencyBean.DataBean> mCooperativeList = new ArrayList<>();  //合作机构列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_agency);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 检查登录状态，初始化控件
     */
    private void initView() {
        // PreferencesUtils.get returns an Object, hence the cast. A missing or empty token opens
        // LoginActivity and finishes this screen, but the listener wiring below still runs either
        // way.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            mToken = (String) PreferencesUtils.get("token", "");
        }

        // All five views route to the onClick override below, which switches on the view id.
        ivBack.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvGeographicalLocation.setOnClickListener(this);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCooperativePatentAgent.setLayoutManager(llManager);

        rvCooperativePatentAgent.addItemDecoration(new DividerItemDecoration(PatentAgencyActivity.this, 0, 20, getResources().getColor(R.color.gray_bg)));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:              //返回事件
                finish();
                break;
            case R.id.tv_search_type:       //选择搜索的类型
                showPopupWindow();
                break;
            case R.id.tv_search:            //搜索
                // The duplicate check compares both the text and the type. With ("abc","2")
                // already stored, searching "abc" under type "3" still saves a new entry. The list
                // screen opens whether or not the entry was saved.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    boolean isSave = true;
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent()) && mType.equals(mRecentSearchList.get(i).getType())) {
                            isSave = false;
                            break;
                        }
                    }
                    if (isSave) {
                        saveRecentSearch();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("type", mType);
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(this, PatentAgencyListActivity.class);
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.search_content_null));
                }
                break;
            case R.id.iv_delete:            //清空最近搜索记录
                // Overwrites the cached value with an empty string, then attaches a fresh adapter
                // over the now-cleared in-memory list.
                ACache.get(this).put("PatentAgentRecentSearch", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_geographical_location:     //选择城市
                // Opens the drawer on the end edge, which holds the province and city lists.
                dlDrawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    /**
     * 点击搜索类型，显示popup
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new window is built on every tap. Passing focusable true, together with the background
        // set below, lets a touch outside the popup dismiss it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bg_color));
        mPopupWindow.setBackgroundDrawable(dw);
        // Measuring with 0 specs (UNSPECIFIED) makes getMeasuredWidth report the content's natural
        // width before the popup is shown.
        contentView.measure(0, 0);
        int width = tvSearchType.getWidth() / 2;
        int popupWidth = contentView.getMeasuredWidth() / 2;
        // Anchors the popup below tvSearchType, shifted by fixed pixel offsets.
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    /**
     * 创建popup窗口的布局
     *
     * @return 返回popup布局
     */
    private View getPopupWindowContentView() {
        // Each of the three rows sets mType and the label text, then dismisses the popup. The null
        // checks matter because this view is built before mPopupWindow is assigned.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_patent_agent_type_layout, null);
        contentView.findViewById(R.id.tv_organization_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //机构名称
                mType = "2";
                tvSearchType.setText(getString(R.string.organization_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_geographical_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //地理位置
                mType = "3";
                tvSearchType.setText(getString(R.string.geographical_location));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_institution_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 机构编码
                mType = "1";
                tvSearchType.setText(getString(R.string.institution_code));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }

    /**
     * 初始化最近搜索记录
     */
    private void initRecentSearch() {
        // Cleared first because onResume calls this method on every return to the screen.
        mRecentSearchList.clear();
        //获取最近搜索的数据
        List<RecentSearchBean> list = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("PatentAgentRecentSearch");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        // Shows the last appended entry first; for example, stored [a, b, c] display as c, b, a.
        Collections.reverse(mRecentSearchList);
        //设置流式布局
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(layoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // A chip reuses its own stored type, not the current mType.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(getApplication(), PatentAgencyListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 保存最近的搜索记录
     */
    private void saveRecentSearch() {
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        // Rewrites the whole list under the same key on every save.
        ACache.get(this).put("PatentAgentRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 初始化字母和城市列表
     */
    private void initProvinceCityList() {
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProvince.setLayoutManager(llManager);

        LinearLayoutManager llManager1 = new LinearLayoutManager(this);
        llManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(llManager1);

        rvProvince.addItemDecoration(new DividerItemDecoration(PatentAgencyActivity.this, 0, 1, getResources().getColor(R.color.black)));

        // Asynchronous call. The drawer lists are built only in onSuccess, so on failure they keep
        // whatever was shown before.
        SearchNetWork.ProvinceCityList1(new SuccessCallBack<ProvinceCityListBean>() {
            @Override
            public void onSuccess(ProvinceCityListBean provinceCityListBean) {
                // The clear calls empty the previous list objects before the fields are pointed at
                // the response data.
                mProvinceList.clear();
                mCityList.clear();
                mProvinceList = provinceCityListBean.getData();
                // Rebuilds the first entry with its first constructor argument true, keeping its
                // name and children. Its children then become the initial city list.
                mProvinceList.set(0, new ProvinceCityListBean.DataBean(true, provinceCityListBean.getData().get(0).getName(), provinceCityListBean.getData().get(0).getChild()));
                mCityList = provinceCityListBean.getData().get(0).getChild();
                //设置字母的列表
                initProvinceList();
                //设置城市的列表
                initCityList(mCityList);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 设置字母列表
     */
    private void initProvinceList() {
        mProvinceAdapter = new ProvinceAdapter(this, mProvinceList);
        rvProvince.setAdapter(mProvinceAdapter);
        mProvinceAdapter.notifyDataSetChanged();
        mProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Enforces a single selection: tapping position 2 of 5 sets entry 2 and clears
                // entries 0, 1, 3 and 4.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    if (i == position) {
                        mProvinceList.get(i).setSelected(true);
                    } else {
                        mProvinceList.get(i).setSelected(false);
                    }
                }
                // Rebuilds the city adapter from the tapped province's children; mCityList itself
                // is left unchanged.
                initCityList(mProvinceList.get(position).getChild());
                mProvinceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置城市列表
     *
     * @param cityList 城市列表
     */
    private void initCityList(final List<ProvinceCityListBean.DataBean.ChildBean> cityList) {
        // The list is final so the click listener indexes the same list this adapter was built
        // from.
        mCityAdapter = new CityAdapter(this, cityList);
        rvCity.setAdapter(mCityAdapter);
        mCityAdapter.notifyDataSetChanged();
        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选中某个城市
                mCityId = StringUtils.toString(cityList.get(position).getId());
                tvGeographicalLocation.setText(cityList.get(position).getName());
                // Same single-selection pass as the province list, applied to the tapped
                // province's cities.
                for (int i = 0; i < cityList.size(); i++) {
                    if (i == position) {
                        cityList.get(i).setSelected(true);
                    } else {
                        cityList.get(i).setSelected(false);
                    }
                }
                mCityAdapter.notifyDataSetChanged();
                // 刷新对应城市的合作机构列表
                initCooperativePatentAgent(mCityId);
                // 关闭右边的侧边栏
                dlDrawerLayout.closeDrawers();
            }
        });
    }

    /**
     * 根据城市Id查询专利代理合作机构列表
     *
     * @param cityId 城市id
     */
    private void initCooperativePatentAgent(String cityId) {
        // Asynchronous call; the agency list is rebuilt only in onSuccess.
        SearchNetWork.CooperativePatentAgent(cityId, new SuccessCallBack<CooperativePatentAgencyBean>() {
            @Override
            public void onSuccess(CooperativePatentAgencyBean CooperativePatentAgencyBean) {
                mCooperativeList.clear();
                // The field now refers to the response list, so the item click listener below
                // reads codes from this data.
                mCooperativeList = CooperativePatentAgencyBean.getData();
                if (!mCooperativeList.isEmpty()) {
                    tvGeographicalLocation.setText(CooperativePatentAgencyBean.getData().get(0).getCityName());
                }
                initCooperativeList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the server message is shown and the current list is left as it is.
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 初始化合作机构列表
     */
    private void initCooperativeList() {
        mCooperativeAdapter = new PatentAgencyAdapter(this, mCooperativeList);
        rvCooperativePatentAgent.setAdapter(mCooperativeAdapter);
        mCooperativeAdapter.notifyDataSetChanged();
        mCooperativeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The agency's code is the only data passed to the detail screen.
                intent.putExtra("InstitutionCode", mCooperativeList.get(position).getCode());
                intent.setClass(getApplication(), PatentAgencyDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 返回到页面时，重新获取最新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Recent searches load synchronously. getCityId and initProvinceCityList each start an
        // independent request, and getCityId's callback in turn triggers the agency query.
        initRecentSearch();
        getCityId();
        initProvinceCityList();
    }

    /**
     * 离开页面时关闭activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving to any other screen ends this activity, so each visit starts again with a new
        // onCreate.
        finish();
    }

    /**
     * 获取城市id
     */
    private void getCityId() {
        // Reads the "search_agentarea" config entry and uses its fieldValue as the initial city id
        // for the agency query.
        InternationalTMNetWork.ConfigInfo("search_agentarea", new SuccessCallBack<ConfigInfoBean>() {
            @Override
            public void onSuccess(ConfigInfoBean configInfoBean) {
                if (!TextUtils.isEmpty(mCityId)) {
                    return;
                }
                mCityId = configInfoBean.getData().getFieldValue();
                initCooperativePatentAgent(mCityId);
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}

/*
 * Searches the logged-in user's patent collection and lists the hits in pages of ten, filtered by
 * a patent-type tab. Tab selection, the search icon and a successful single delete all call
 * getData, which resets to page one and rebuilds the list through initList. The footer view calls
 * loadMore to append the next page to the same mList. The type code in mType, the search box text
 * and the token from preferences are read fresh on every request, so a later page uses whatever is
 * in the box at that moment. Without a stored token the screen sends the user to LoginActivity and
 * finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新专利商城模块搜索专利收藏页
 */
public class SearchPatentCollectionActivity extends GourdBaseActivity {

    //搜索专利返回箭头
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //专利收藏搜索框
    @BindView(R.id.et_search)
    EditText etSearch;
    //搜索专利
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    //专利收藏状态下的父容器
    @BindView(R.id.irv_collection)
    IRecyclerView irvCollection;
    //专利收藏列表
    private NewPatentCollectionAdapter mAdapter;
    //专利类型标签栏
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    //专利收藏页底部添加更多控件
    private TextView mAddMore;

    /**
     * Mode values for mEditMode; in the shown code the tab listener only ever resets it to
     * MYLIVE_MODE_CHECK.
     */
    private static final int MYLIVE_MODE_CHECK = 0;//专利收藏状态可点可编辑
    private static final int MYLIVE_MODE_EDIT = 1;//专利收藏编辑状态可批量删除不可点
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;//辨别是否全部点击
    private boolean editorStatus = false;
    private PopupWindow mPopupWindow;
    //批量删除所需字段
    List<String> mStringList = new ArrayList<>();
    // 标签栏标题
    private List<String> mTitle = new ArrayList<>();

    /**
     * One TabEntity per title in mTitle, in the same order, so tab position i shows mTitle.get(i).
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    //专利收藏页数
    private int mPageNo = 1;
    /**
     * Id of the collection entry to delete; the adapter's delete callback sets it just before
     * deleteSingle reads it, and it is reset to empty after a successful delete.
     */
    private String mId = "";

    //标签栏标题状态
    private int mIndex = 0;
    /**
     * Type filter sent with every request: empty for the first tab, otherwise the code chosen in
     * onTabSelect.
     */
    private String mType = "";
    //专利收藏页网络数据源
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    //专利收藏添加更多数据源
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * totalRecord from the latest first-page response; it is used only to decide whether the
     * footer is shown.
     */
    private int mTotalSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_collection);

        // Binding must run before initView, which uses the bound ivSearch, ivBack, irvCollection
        // and ctlTabLayout fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
    }

    private void initView() {
        // An empty token means no login: LoginActivity is started and this activity finishes.
        // finish() does not return from this method, so the views below are still set up.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        irvCollection.setLayoutManager(linearLayoutManager);
        irvCollection.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL
                , 1, getResources().getColor(R.color.gray_bg)));
        // The footer is inflated against the footer container for its layout params but not
        // attached, because addFooterView attaches it.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more
                , irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPageNo is bumped before the request, so with 25 records the first tap asks for
                // page 2 and the next for page 3. getData puts it back to 1.
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
        //加载标签栏标题
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("外观专利");
        mTitle.add("实用新型");
        mTitle.add("发明专利");
        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        // 设置标签栏单击监听器
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //全部
                if (position == 0) {
                    // Position mapping follows the title order above: 0 sends "", 1 sends "A1", 2
                    // sends "A2", 3 sends "A3".
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // The query starts with the new mType. The selection list and the mode are cleared
                // right after, synchronously, before any response arrives.
                getData();
                //更换Tab时选中数列置零
                mStringList.clear();
                mEditMode = MYLIVE_MODE_CHECK;
            }


            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getData() {
        showLoading();
        // The page counter goes back to 1 because this always requests the first page (the literal
        // "1"); the footer's next tap then asks for page 2.
        mPageNo = 1;
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(), "1",
                "10", mType, new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean result) {
                        mList.clear();
                        // The response list replaces mList, so the adapter built in initList holds
                        // this new list and not the cleared old one.
                        mList = result.getData().getPage();
                        mTotalSize = result.getData().getTotalRecord();
                        // The footer shows only when there is more than one page of 10: a
                        // totalRecord of 10 hides it and 11 shows it. loadMore never changes this
                        // visibility.
                        if (mTotalSize <= 10) {
                            mAddMore.setVisibility(View.GONE);
                        } else {
                            mAddMore.setVisibility(View.VISIBLE);
                        }
                        initList();
                        hideLoading();
                        // The empty-state view appears after the adapter is set; its click handler
                        // does nothing.
                        if (mList.size() == 0) {
                            showNull(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else {
                            hideNull();
                        }
                    }


                    @Override
                    public void onFailure(RespondBean res) {
                        hideLoading();
                        showToast(res.getMsg());
                    }
                });
    }


    private void initList() {
        // Each call creates and sets a new adapter. The listeners below look up mList by position
        // at click time, so they see the latest list.
        mAdapter = new NewPatentCollectionAdapter(this, mList);
        irvCollection.setIAdapter(mAdapter);
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // The cast needs PageBean to be Serializable; NewMallPatentDetailActivity receives
                // the bean under the key "Bundle".
                mBundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(mBundle);
                intent.setClass(getApplication(), NewMallPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is stored in mId because deleteSingle takes no arguments and reads it
                // from there.
                mId = StringUtils.toString(mList.get(position).getId());
                deleteSingle();
            }
        });
    }

    private void loadMore(String pageNo) {
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")),
                etSearch.getText().toString(), pageNo, "10", mType, new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean result) {
                        // The scroll target is computed from the size before appending: with 10
                        // rows it is position 7.
                        irvCollection.scrollToPosition(mList.size() - 3);
                        mLoadMore.clear();
                        mLoadMore = result.getData().getPage();
                        // The new page is appended to mList, and initList then rebuilds the
                        // adapter over the grown list.
                        mList.addAll(mLoadMore);
                        initList();
                        mAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFailure(RespondBean res) {
                        mPageNo--;
                        showToast(res.getMsg());
                    }
                });
    }

    private void deleteSingle() {
        NewMallNetWork.DeletePatentCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean result) {
                // Only a response with isSucc() true triggers a refresh, which starts from page 1
                // with the current tab type and search text.
                if (result.isSucc()) {
                    getData();
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean res) {
                showToast(res.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.iv_search:
                // A search with an empty box is refused with a toast; tab changes send queries
                // without this check.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    getData();
                }
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

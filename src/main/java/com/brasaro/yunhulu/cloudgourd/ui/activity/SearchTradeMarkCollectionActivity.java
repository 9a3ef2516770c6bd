/*
 * Shows the signed-in user's trademark collection, filtered by a search keyword, in an
 * IRecyclerView with a "load more" footer and an edit mode for deleting many items at once. A
 * search click calls getData, which fetches page 1 with a page size of 10 and builds a new adapter
 * over mList; the footer calls loadMore, which appends later pages to the same list. Selection
 * state is held in three places: each PageBean's selected flag, mStringList and mIndex. The
 * selected ids are joined into mId, which delete or deleteSingle sends to the server, and after a
 * successful deletion the list is fetched again with the current keyword.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchTradeMarkCollectionActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.irv_collection)
    IRecyclerView irvCollection;
    private NewTradeMarkCollectionAdapter mAdapter;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    private PopupWindow mPopupWindow;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    private TextView mAddMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Holds the most recently created instance, assigned at the end of onCreate.
     */
    public static SearchTradeMarkCollectionActivity mActivity;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Either MYLIVE_MODE_CHECK for browsing or MYLIVE_MODE_EDIT for selecting; updataEditMode
     * flips it and passes it to the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    /**
     * Ids of the selected items as strings; its printed form with brackets and spaces stripped
     * becomes mId.
     */
    List<String> mStringList = new ArrayList<>();

    /**
     * Last page requested; the footer increments it before each loadMore.
     */
    private int mPageNo = 1;
    /**
     * Id string sent to DeleteCollection: one id for deleteSingle or the comma-joined selection
     * for delete; it is set back to "" after a successful deletion.
     */
    private String mId = "";
    /**
     * Number of selected items, compared with the list size to decide when every item is selected.
     */
    private int mIndex = 0;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewTradeMarkMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * totalRecord from the last getData response; 10 or fewer means one page holds everything, so
     * the footer is hidden.
     */
    private int mTotalSize = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_collection);
        // Must come after setContentView so the views behind the annotated fields already exist.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        mActivity = SearchTradeMarkCollectionActivity.this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // An empty stored token counts as signed out: the login screen opens and this activity
        // finishes, though the setup below still runs in this call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(SearchTradeMarkCollectionActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity is the click listener for all four views; onClick handles only iv_back and
        // iv_search, and other ids reach default.
        cbChoice.setOnClickListener(SearchTradeMarkCollectionActivity.this);
        tvDelete.setOnClickListener(SearchTradeMarkCollectionActivity.this);
        ivBack.setOnClickListener(SearchTradeMarkCollectionActivity.this);
        ivSearch.setOnClickListener(SearchTradeMarkCollectionActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvCollection.setLayoutManager(linearLayoutManager);
        irvCollection.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.bg_color)));
        // The footer container is passed as parent only for layout params (attach is false);
        // addFooterView then attaches the view.
        mAddMore = (TextView) LayoutInflater.from(SearchTradeMarkCollectionActivity.this).inflate(R.layout.layout_add_more, irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number is advanced before the request, so the first footer click asks
                // for page 2.
                mPageNo = mPageNo + 1;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    private void getData() {
        showLoading();
        // Always requests page "1" with size "10", using whatever the search box holds at call
        // time.
        NewMallNetWork.TradeMarkCollection(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), "1", "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                mList.clear();
                // The field is replaced by the response's list, so the clear above only empties
                // the previous list object.
                mList = bean.getData().getPage();
                mTotalSize = bean.getData().getTotalRecord();
                // Example: totalRecord 7 hides the footer; 25 leaves it visible so pages 2 and 3
                // can be loaded.
                mPageNo = 1;
                if (mTotalSize <= 10) {
                    mAddMore.setVisibility(View.GONE);
                } else {
                    mAddMore.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on every fetch, so the row listeners are registered again
                // each time.
                initList();
                hideLoading();
                // An empty result shows the base activity's empty view with a click handler that
                // does nothing; any other result hides it.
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
            public void onFailure(RespondBean bean) {
                hideLoading();
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        // The adapter wraps mList itself, so changes to its items, such as selected flags or
        // appended pages, appear after notifyDataSetChanged.
        mAdapter = new NewTradeMarkCollectionAdapter(this, mList);
        irvCollection.setIAdapter(mAdapter);
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent();
                // The item goes to the detail screen under the key "Bundle"; the cast needs
                // PageBean to implement Serializable.
                intent.putExtra("Bundle", (Serializable) mList.get(pos));
                intent.setClass(getApplication(), NewMallTMDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });

        //删除收藏
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A single delete skips the selection set and sends only this row's id.
                mId = StringUtils.toString(mList.get(pos).getId());
                deleteSingle();
            }
        });
    }

    private void loadMore(String page) {
        NewMallNetWork.TradeMarkCollection(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), page, "10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                // Scrolls using the old size, before the new page is appended; with 10 items
                // loaded it goes to position 7.
                irvCollection.scrollToPosition(mList.size() - 3);
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                // mList grows across pages; mLoadMore only ever holds the latest page.
                mList.addAll(mLoadMore);
                initList();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo--;
                showToast(bean.getMsg());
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
                // An empty keyword is rejected with a toast and no request is made.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Entering edit mode shows the editor bar, hides the footer, clears every item's selected flag
     * and installs the selection listener. Leaving it empties the id list and resets the delete
     * label. In both cases the adapter receives the new mode and select-all is unchecked.
     */
    private void updataEditMode() {
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            llEditor.setVisibility(View.VISIBLE);
            mAddMore.setVisibility(View.GONE);
            editorStatus = true;
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
            mAdapter.setOnEditClickListener(new NewTradeMarkCollectionAdapter.OnEditClickListener() {
                @Override
                public void setOnEditClickListener(int position, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
                    cbChoice.setChecked(false);
                    NewTradeMarkMallBean.DataBean.PageBean pageBean = mList.get(position);
                    //判断是否选中
                    if (!pageBean.isSelected()) {
                        ++mIndex;
                        pageBean.setSelected(true);
                        if (mIndex == list.size()) {
                            isSelectAll = true;
                            cbChoice.setChecked(true);
                        }
                        mStringList.add("" + mList.get(position).getId());
                        // Example: ["5", "9"] prints as "[5, 9]"; removing the brackets gives "5,
                        // 9" and removing the spaces gives "5,9".
                        String replace = mStringList.toString().replace("[", "").replace("]", "");
                        String replaceAll = replace.replaceAll(" ", "");
                        mId = replaceAll;
                        Log.e("AddPosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    } else {
                        pageBean.setSelected(false);
                        mIndex--;
                        isSelectAll = false;
                        // remove(Object) drops the first matching string only.
                        mStringList.remove("" + mList.get(position).getId());
                        String replace = mStringList.toString().replace("[", "").replace("]", "");
                        String replaceAll = replace.replaceAll(" ", "");
                        mId = replaceAll;
                        Log.e("RemovePosition", mId);
                        tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
                    }
                    // Redraws the whole list so the tapped row shows its new selected state.
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // On leaving edit mode the footer is hidden again when a single page holds every
            // record.
            if (mTotalSize <= 10) {
                mAddMore.setVisibility(View.GONE);
            }
            mStringList.clear();
            mIndex = 0;
            llEditor.setVisibility(View.GONE);
            editorStatus = false;
            tvDelete.setText(getString(R.string.delete));
        }
        mAdapter.setEditMode(mEditMode);
        // Select-all always starts unchecked after a mode change, matching the selections cleared
        // on entry.
        clearAll();
    }

    /**
     * 重置全选
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(isSelectAll);
    }

    private void selectAllMain() {
        // There is nothing to select until a search has built an adapter.
        if (mAdapter == null)
            return;
        // Works as a toggle: from all-selected it deselects everything and mId becomes empty;
        // otherwise it selects every item and mId lists every id.
        if (isSelectAll) {
            //如果是全选状态
            final int size = mAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            String removeChars = mStringList.toString().replace("[", "").replace("]", "");
            mId = removeChars;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        } else {
            mStringList.clear();
            final int size = mAdapter.getDataList().size();
            for (int i = 0; i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            // Setting mIndex to the full size means a later single deselect lowers it to size
            // minus one and clears select-all.
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            // The ids come from mList, the list the adapter wraps, so they match the items just
            // marked selected.
            for (int i = 0; i < mList.size(); i++) {
                mStringList.add(StringUtils.toString(mList.get(i).getId()));
            }
            String replace = mStringList.toString().replace("[", "").replace("]", "");
            String replaceAll = replace.replaceAll(" ", "");
            mId = replaceAll;
            Log.e("SelectAll", mId);
            tvDelete.setText(getString(R.string.delete) + "(" + mStringList.size() + ")");
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Deletes every id in mId. On success it fetches the list again, leaves edit mode, shows the
     * server message and clears mId; a response with isSucc false changes nothing.
     */
    private void delete() {
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    // getData returns before its response arrives, so updataEditMode acts on the
                    // current adapter first and the new adapter comes later.
                    getData();
                    updataEditMode();
                    showToast(bean.getMsg());
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * Deletes the single id set by a row's delete listener and fetches the list again on success,
     * without changing edit mode.
     */
    private void deleteSingle() {
        NewMallNetWork.DeleteCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()) {
                    getData();
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}

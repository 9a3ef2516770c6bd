/*
 * Lists parent countries, each with fees, a checkbox and a collapsible nested list of its
 * sub-countries taken from getBaby. A running selection in mCountryList is passed to
 * ParisCountryActivity.getCountry after every change. Checking a parent replaces any of its
 * selected children in that list with one entry for the parent. Selecting every child of a row
 * checks the parent, which triggers the same replacement through the parent checkbox listener. The
 * parent check state is kept in flag by position, each child's state in its bean's selected flag,
 * and expansion in mOpen combined with mToggledRows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.PCTCountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.ParisCountryBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ParisCountryActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ParisCountryAdapter extends RecyclerView.Adapter<ParisCountryAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Default expansion for every row; a position held in mToggledRows shows the opposite state.
     */
    private boolean mOpen = false;
    private boolean mSearchOpen = false;
    /**
     * Positions whose expansion differs from mOpen. toggleRow adds or removes a position, so
     * clicking a row twice returns it to the default.
     */
    private Set<Integer> mToggledRows = new HashSet<>();
    private OnItemClickListener mClickListener;
    /**
     * The selection sent to the activity: entries for checked parents and for selected children of
     * unchecked parents. Entries are matched by country name when they are removed.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Holds selected children only; each entry is removed by name at the same time as its
     * mCountryList entry.
     */
    private List<CountryBean> mChildList = new ArrayList<>();
    private List<ParisCountryBean.DataBean> mList;
    /**
     * Overwritten by every bind and every parent check, so it refers to the last child adapter
     * created, not to any particular row's.
     */
    private PCTCountryChildAdapter adapter;
    private List<String> content; // 数据源
    /**
     * Parent checkbox state indexed by adapter position for positions 0 to 999; it outlives holder
     * recycling, which the CheckBox itself does not.
     */
    private boolean[] flag = new boolean[1000]; // 记录条目选中状态的数组
    private OnItemClickListener mCheckClickListener;

    /**
     * The open flag sets whether rows start expanded; each row is then toggled on its own.
     */
    public ParisCountryAdapter(Context context, List<ParisCountryBean.DataBean> countryLists, boolean open) {
        mContext = context;
        mOpen = open;
        mList = countryLists;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnCheckClickListener(OnItemClickListener listener) {
        mCheckClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_pct_country, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Added once per created holder; adding it during bind would stack another divider on the
        // nested list at every rebind.
        holder.rvCountryChild.addItemDecoration(new DividerItemDecoration(mContext, 0, 1, mContext.getResources().getColor(R.color.bg_color)));
        return holder;
    }

    @Override

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext); // 线性布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置列表为垂直布局方式——此处为纵向滚动

        holder.rvCountryChild.setLayoutManager(linearLayoutManager); // 设置RecyclerView对象的布局管理器为线性垂直布局


        holder.tvCountry.setText(mList.get(position).getCName());
        // Both fees are rounded up before display: 250.01 gives ceil 251.0, then intValue 251,
        // shown as "251".
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getApplyPrice())).intValue() + "");
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getAuthorizePrice())).intValue() + "");

        /*设置折叠图标*/
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        // Every bind starts collapsed; the expansion check further down reopens the row when it
        // should be open.
        holder.rvCountryChild.setVisibility(View.GONE);
        // The arrow is shown only when the row has children; a null or empty list leaves it
        // invisible, although a click on the row still toggles it.
        if (mList.get(position).getBaby() == null || mList.get(position).getBaby().size() == 0) {
            holder.ivOpen.setVisibility(View.INVISIBLE);
        } else {
            holder.ivOpen.setVisibility(View.VISIBLE);
        }


        /*PCTCountryChildAdapter中点击事件接口获取当前位置*/
        adapter = new PCTCountryChildAdapter(mContext, mList.get(position).getBaby());
        holder.rvCountryChild.setAdapter(adapter);
        adapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int i) {
                final int j = i;
                // Unchecking the parent fires the parent checkbox listener when the box was
                // checked, which clears flag[position] and removes the parent's entry before the
                // child is handled.
                holder.cbChoice.setChecked(false);
                // An unselected child is marked and added to both lists. An already selected child
                // is unmarked and its entries are removed by name.
                if (!mList.get(position).getBaby().get(j).isSelected()) {
                    mList.get(position).getBaby().get(j).setSelected(true);// 把选中状态记录下来
                    // The same child is added to both lists; each list drops it by name below.
                    mChildList.add(new CountryBean(mList.get(position).getBaby().get(j).getCountryId(), mList.get(position).getBaby().get(j).getcName(), mList.get(position).getBaby().get(j).getApplyPrice(), mList.get(position).getBaby().get(j).getAuthorizePrice()));
                    mCountryList.add(new CountryBean(mList.get(position).getBaby().get(j).getCountryId(), mList.get(position).getBaby().get(j).getcName(), mList.get(position).getBaby().get(j).getApplyPrice(), mList.get(position).getBaby().get(j).getAuthorizePrice()));
                    // The parent is rechecked once every child of this row is selected.
                    if (allChildrenSelected(position)) { // 把父布局勾选
                        // setChecked(true) runs the parent listener's checked branch. That branch
                        // removes this row's children from mCountryList, clears their selected
                        // flags, rebuilds the child list and adds one entry for the parent.
                        holder.cbChoice.setChecked(true);
                    }
                } else {
                    mList.get(position).getBaby().get(j).setSelected(false);
                    for (int k = 0; k < mCountryList.size(); k++) {
                        if (mList.get(position).getBaby().get(j).getcName().equals(mCountryList.get(k).getCountryName())) {
                            mCountryList.remove(k); // 在不带条件的候选列表中删去该项数据
                            removeByName(mChildList, mList.get(position).getBaby().get(j).getcName()); // 在带子对象的勾选列表中删除该项数据
                        }
                    }
                }
                // The activity receives the shared list object itself after each child change.
                ParisCountryActivity.getCountry(mCountryList); // activity接口回调
            }
        });


        /*设置条目item中的checkbox是否被勾选*/
        holder.cbChoice.setOnCheckedChangeListener(null); // 区分点击和滚动响应
        // The listener is detached first, so restoring flag[position] on a recycled holder does
        // not fire the previous row's handler and change the selection lists.
        holder.cbChoice.setChecked(flag[position]); // 给条目设置选中状态
        holder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recorded before anything else so that a later bind of this position restores the
                // same box state.
                flag[position] = isChecked; // 记录并对应当前选中条目
                /*子项全勾选*/
                if (isChecked) {
                    /*这里遍历所有的mList.get(position).getBaby()，是对父布局进行点击勾选，child数据不用考虑*/
                    if (mList.get(position).getBaby() != null) {
                        // For each child, every mCountryList entry with the same name is removed
                        // and the child's flag is cleared, so the parent takes the place of its
                        // children.
                        for (int i = 0; i < mList.get(position).getBaby().size(); i++) {
                            for (int j = 0; j < mCountryList.size(); j++) {
                                if (mList.get(position).getBaby().get(i).getcName().equals(mCountryList.get(j).getCountryName())) {
                                    mCountryList.remove(j); // 在不带条件的候选列表中删去该项数据
                                    mList.get(position).getBaby().get(i).setSelected(false);
                                }
                            }
                        }
                        // A new child adapter over the now-cleared beans redraws every child box
                        // unchecked. Its check listener has to be set again because the new
                        // adapter starts without one.
                        adapter = new PCTCountryChildAdapter(mContext, mList.get(position).getBaby());
                        holder.rvCountryChild.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Same handling as the child listener set during bind, attached to the
                        // replacement adapter.
                        adapter.setOnCheckClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int i) {
                                final int j = i;
                                holder.cbChoice.setChecked(false);
                                if (!mList.get(position).getBaby().get(j).isSelected()) {
                                    mList.get(position).getBaby().get(j).setSelected(true);// 把选中状态记录下来
                                    mChildList.add(new CountryBean(mList.get(position).getBaby().get(j).getCountryId(), mList.get(position).getBaby().get(j).getcName(), mList.get(position).getBaby().get(j).getApplyPrice(), mList.get(position).getBaby().get(j).getAuthorizePrice()));
                                    mCountryList.add(new CountryBean(mList.get(position).getBaby().get(j).getCountryId(), mList.get(position).getBaby().get(j).getcName(), mList.get(position).getBaby().get(j).getApplyPrice(), mList.get(position).getBaby().get(j).getAuthorizePrice()));
                                    if (allChildrenSelected(position)) { // 把父布局勾选
                                        holder.cbChoice.setChecked(true);
                                    }
                                } else {
                                    mList.get(position).getBaby().get(j).setSelected(false);
                                    for (int k = 0; k < mCountryList.size(); k++) {
                                        if (mList.get(position).getBaby().get(j).getcName().equals(mCountryList.get(k).getCountryName())) {
                                            mCountryList.remove(k); // 在不带条件的候选列表中删去该项数据
                                            removeByName(mChildList, mList.get(position).getBaby().get(j).getcName()); // 在带子对象的勾选列表中删除该项数据
                                        }
                                    }
                                }
                                ParisCountryActivity.getCountry(mCountryList); // activity接口回调
                            }
                        });
                    }
                    // Added after the children are removed, so the list carries the parent in
                    // place of the children just dropped.
                    mCountryList.add(new CountryBean(mList.get(position).getCountryId(), mList.get(position).getcName(), mList.get(position).getApplyPrice(), mList.get(position).getAuthorizePrice()));
                    /*全部不勾选*/
                } else {
                    // Unchecking removes only the parent's entry by name; the children are not
                    // reselected.
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mList.get(position).getcName().equals(mCountryList.get(i).getCountryName())) {
                            mCountryList.remove(i); // 在不带条件的候选列表中删去该项数据
                        }
                    }
                }
                ParisCountryActivity.getCountry(mCountryList); // activity接口回调
            }
        });

        /*设置条目item是否展开*/
        if (mOpen != mToggledRows.contains(position)) {
            holder.rvCountryChild.setVisibility(View.VISIBLE);
            holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_fold);
        }

        /*设置条目item点击事件*/
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling one row records it for that row only, so other rows keep their own
                // state.
                if (mOpen == mToggledRows.contains(position)) {
                    toggleRow(position);
                    holder.rvCountryChild.setVisibility(View.VISIBLE);
                    holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_fold);
                } else {
                    toggleRow(position);
                    holder.rvCountryChild.setVisibility(View.GONE);
                    holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
                }
            }
        });


    }

    /**
     * Whether every child of the row at this position is selected.
     */
    private boolean allChildrenSelected(int position) {
        // Only reached from a child click, where the row's child list exists. A row whose list is
        // empty counts as fully selected.
        for (int k = 0; k < mList.get(position).getBaby().size(); k++) {
            if (!mList.get(position).getBaby().get(k).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void toggleRow(int position) {
        // Set.remove takes an Object, so the int is boxed and removed as a value. A false result
        // means the position was absent, and it is added instead.
        if (!mToggledRows.remove(position)) {
            mToggledRows.add(position);
        }
    }

    private void removeByName(List<CountryBean> list, String name) {
        // Walks from the end so that removing an entry does not shift indices still to be checked;
        // every entry with the name is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (name.equals(list.get(i).getCountryName())) {
                list.remove(i);
            }
        }
    }

    @Override
    public int getItemCount() {

        content = new ArrayList<>();
        for (int i = 0; i < 1000; i++) { // 初始化数据集
            content.add("CheckBox" + i);
        }
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_second_fee)
        TextView tvAddFee;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.rv_country_child)
        RecyclerView rvCountryChild;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the matching binding class and throws
            // if a view is missing.
            ButterKnife.bind(this, view);
        }
    }
}

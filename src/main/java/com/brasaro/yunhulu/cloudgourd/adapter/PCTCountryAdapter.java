/*
 * Shows one row per PCT country group with its application and authorization fees rounded up, an
 * expand arrow, a group checkbox and a nested list of the group's child countries from getBaby().
 * Each bind builds a new PCTCountryChildAdapter and wires two paths into the shared mCountryList:
 * child taps and the group checkbox. Group checkbox states are kept per position in flag. After
 * every change the whole list goes to the static PCTCountryActivity.getCountry, so the activity
 * always gets the full current selection rather than a change. mOpen sets whether rows start
 * expanded; each row is then toggled on its own.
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
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTCountryActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PCTCountryAdapter extends RecyclerView.Adapter<PCTCountryAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mCheckClickListener;
    private List<PCTCountryBean.DataBean> mList;
    /**
     * Sets whether rows start expanded; rows toggled since are kept in mToggledRows.
     */
    private boolean mOpen = false;
    private Set<Integer> mToggledRows = new HashSet<>();
    /**
     * Overwritten on every bind and every group tick, so it points at the child adapter set most
     * recently, not at any particular row.
     */
    private PCTCountryChildAdapter adapter;
    private List<String> content;
    /**
     * Indexed directly by adapter position and read back during bind, so a recycled checkbox shows
     * the row it now displays rather than its previous row.
     */
    private boolean[] flag = new boolean[1000];//保存每项复选框的选中状态
    /**
     * Selection sent to the activity; it holds checked child countries and checked whole groups,
     * and entries are later found by country name.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Grows as child countries are picked one by one and shrinks as they are deselected.
     */
    private List<CountryBean> mChildList = new ArrayList<>();


    /**
     * data is kept by reference, so the setSelected changes made below on its beans are visible to
     * the caller; open sets whether rows start expanded.
     */
    public PCTCountryAdapter(Context context, List<PCTCountryBean.DataBean> data, boolean open) {
        this.mContext = context;
        this.mOpen = open;
        this.mList = data;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public PCTCountryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching to the RecyclerView, which adds the view itself.
        View view = mLayoutInflater.inflate(R.layout.item_pct_country, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.rvCountryChild.addItemDecoration(new DividerItemDecoration(mContext, 0, 1, mContext.getResources().getColor(R.color.bg_color)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each row's nested list needs its own layout manager, because one manager cannot serve
        // two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvCountryChild.setLayoutManager(layoutManager);
        holder.tvCountry.setText(mList.get(position).getCName());
        // Math.ceil then intValue rounds the price up to a whole number, e.g. 1200.3 shows as 1201
        // and 1200.0 as 1200.
        holder.tvFirstFee.setText(  (new Double (Math.ceil(mList.get(position).getApplyPrice())).intValue()) +"");
        holder.tvAddFee.setText(  (new Double (Math.ceil(mList.get(position).getAuthorizePrice())).intValue()) +"");
        // Reset to collapsed first because the holder may be recycled from an expanded row; the
        // mOpen check further down expands it again when needed.
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        holder.rvCountryChild.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout when the group has no
        // children.
        if (mList.get(position).getBaby() == null || mList.get(position).getBaby().size() == 0) {
            holder.ivOpen.setVisibility(View.INVISIBLE);
        } else {
            holder.ivOpen.setVisibility(View.VISIBLE);
        }

        // getBaby() may be null here; the checks above hide only the arrow.
        adapter = new PCTCountryChildAdapter(mContext, mList.get(position).getBaby());
        holder.rvCountryChild.setAdapter(adapter);
        // po is the child's index in getBaby(). Unchecking the group box fires its listener with
        // false, which removes the group's own entry by name before the child is toggled.
        adapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int po) {
                holder.cbChoice.setChecked(false);
                // An unselected child is marked selected and appended to both lists; a selected
                // one is marked unselected and removed by name.
                if (!mList.get(position).getBaby().get(po).isSelected()) {
                    mList.get(position).getBaby().get(po).setSelected(true);
                    mChildList.add(new CountryBean(mList.get(position).getBaby().get(po).getCountryId(),
                            mList.get(position).getBaby().get(po).getcName(),
                            mList.get(position).getBaby().get(po).getApplyPrice(),
                            mList.get(position).getBaby().get(po).getAuthorizePrice()));
                    mCountryList.add(new CountryBean( mList.get(position).getBaby().get(po).getCountryId(),
                            mList.get(position).getBaby().get(po).getcName(),
                            mList.get(position).getBaby().get(po).getApplyPrice(),
                            mList.get(position).getBaby().get(po).getAuthorizePrice()));

                    // Example: for a group with 2 children and none selected, the second child
                    // tap makes both selected. The group box is ticked, and its listener swaps
                    // the two child entries in mCountryList for one group entry.
                    if (allChildrenSelected(position)) {
                        holder.cbChoice.setChecked(true);
                    }
                } else {
                    mList.get(position).getBaby().get(po).setSelected(false);
                    // Matching is by name, not by object, because the stored entries are new
                    // CountryBean objects built from the child's fields.
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mList.get(position).getBaby().get(po).getcName().equals(mCountryList.get(i).getCountryName())) {
                            mCountryList.remove(i);
                        }
                    }
                    for (int i = 0; i < mChildList.size(); i++) {
                        if (mList.get(position).getBaby().get(po).getcName().equals(mChildList.get(i).getCountryName())) {
                            mChildList.remove(i);
                        }
                    }
                }

                PCTCountryActivity.getCountry(mCountryList);
            }
        });

        // The old listener is cleared before restoring the state, so setChecked on a recycled
        // holder does not fire the previous row's listener and change the selection.
        holder.cbChoice.setOnCheckedChangeListener(null);
        holder.cbChoice.setChecked(flag[position]);
        holder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                flag[position] = isChecked;
                if (isChecked) {
                    // Ticking the group removes its children from mCountryList by name and clears
                    // their selected flags, so the group replaces its children instead of being
                    // counted alongside them.
                    if (mList.get(position).getBaby() != null) {
                        for (int i = 0; i < mList.get(position).getBaby().size(); i++) {
                            for (int j = 0; j < mCountryList.size(); j++) {
                                if (mList.get(position).getBaby().get(i).getcName().equals(mCountryList.get(j).getCountryName())) {
                                    mCountryList.remove(j);
                                    mList.get(position).getBaby().get(i).setSelected(false);
                                }
                            }
                        }
                        // A new child adapter is set so the cleared flags show. Its listener
                        // mirrors the one set during bind, except that a deselect removes the
                        // entry from mCountryList only.
                        adapter = new PCTCountryChildAdapter(mContext, mList.get(position).getBaby());
                        holder.rvCountryChild.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        adapter.setOnCheckClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position2) {
                                holder.cbChoice.setChecked(false);
                                if (!mList.get(position).getBaby().get(position2).isSelected()) {
                                    mList.get(position).getBaby().get(position2).setSelected(true);
                                    mChildList.add(new CountryBean(mList.get(position).getBaby().get(position2).getCountryId(),
                                            mList.get(position).getBaby().get(position2).getcName(),
                                            mList.get(position).getBaby().get(position2).getApplyPrice(),
                                            mList.get(position).getBaby().get(position2).getAuthorizePrice()));
                                    mCountryList.add(new CountryBean( mList.get(position).getBaby().get(position2).getCountryId(),
                                            mList.get(position).getBaby().get(position2).getcName(),
                                            mList.get(position).getBaby().get(position2).getApplyPrice(),
                                            mList.get(position).getBaby().get(position2).getAuthorizePrice()));
                                    if (allChildrenSelected(position)) {
                                        holder.cbChoice.setChecked(true);
                                    }
                                } else {
                                    mList.get(position).getBaby().get(position2).setSelected(false);
                                    for (int i = 0; i < mCountryList.size(); i++) {
                                        if (mList.get(position).getBaby().get(position2).getcName().equals(mCountryList.get(i).getCountryName())) {
                                            mCountryList.remove(i);
                                        }
                                    }
                                }
                                PCTCountryActivity.getCountry(mCountryList);
                            }
                        });
                    }
                    // Added after the child entries are removed; it is built from the group's own
                    // id, name and prices, and is added even when getBaby() is null.
                    mCountryList.add(new CountryBean(mList.get(position).getCountryId(),
                            mList.get(position).getcName(),
                            mList.get(position).getApplyPrice(),
                            mList.get(position).getAuthorizePrice()));
                } else {
                    // Unticking removes only the group entry by name; children are not selected
                    // again here.
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mList.get(position).getcName().equals(mCountryList.get(i).getCountryName())) {
                            mCountryList.remove(i);
                        }
                    }
                }
                PCTCountryActivity.getCountry(mCountryList);
            }
        });

        //默认全部展开
        if (mOpen != mToggledRows.contains(position)) {
            holder.rvCountryChild.setVisibility(View.VISIBLE);
            holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_fold);
        }
        // Tapping the header toggles this row's nested list and arrow, and records the toggle for
        // this row only.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.rvCountryChild.getVisibility() != View.VISIBLE) {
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
        for (int k = 0; k < mList.get(position).getBaby().size(); k++) {
            if (!mList.get(position).getBaby().get(k).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void toggleRow(int position) {
        if (!mToggledRows.remove(position)) {
            mToggledRows.add(position);
        }
    }

    @Override
    public int getItemCount() {
        content = new ArrayList<>();
        for (int i = 0; i < 1000; i++) {
            content.add("CheckBox" + i);
        }
        // A null list counts as empty rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The constructor fills these fields with ButterKnife.bind from the ids in the annotations; a
     * missing id or a different view type makes binding throw.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        /**
         * Bound to tv_second_fee, and shows the authorization price.
         */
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
            ButterKnife.bind(this, view);

        }
    }
}

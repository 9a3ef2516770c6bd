/*
 * Shows a list of country rows, each with its fees rounded up to whole numbers, a checkbox, and a
 * nested list of child entries backed by SingleCountryChildAdapter that can be folded and
 * unfolded. Ticking a row, or tapping one of its children, adds or removes CountryBean copies in
 * the shared mCountryList. The full list is passed to SingleCountryActivity.getCountry after every
 * change. The checked state of each row lives in flag, indexed by adapter position, so a recycled
 * holder shows the right state when it is bound again. The mOpen flag sets whether child lists
 * start shown; each row is then toggled on its own.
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
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SingleCountryActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleCountryAdapter extends RecyclerView.Adapter<SingleCountryAdapter.ViewHolder> {

    /**
     * Checked state of each row's checkbox, indexed by adapter position, so it covers positions 0
     * to 999.
     */
    private boolean[] flag = new boolean[1000];
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SingleCountryPriceBean.DataBean> mList;

    private OnItemClickListener mCheckClickListener;
    private OnItemClickListener mClickListener;
    /**
     * The start fold state of every row, set by the constructor; rows toggled since are kept in
     * mToggledRows.
     */
    private boolean mOpen = false;
    private Set<Integer> mToggledRows = new HashSet<>();
    private List<String> content;
    /**
     * The selection handed to the activity; entries are found for removal by comparing country
     * names, not ids.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Copies of the selected child entries from every row; entries are dropped by name when
     * deselected.
     */
    private List<CountryBean> mChildList = new ArrayList<>();
    /**
     * Replaced on every bind and every time a row is ticked, so it always points to the most
     * recently created child adapter.
     */
    private SingleCountryChildAdapter adapter;

    /**
     * The list is kept by reference, and open sets whether rows start unfolded.
     */
    public SingleCountryAdapter(Context context, List<SingleCountryPriceBean.DataBean> list, boolean open) {
        mContext = context;
        mList = list;
        mOpen = open;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setOnCheckClickListener(OnItemClickListener checkClickListener) {
        mCheckClickListener = checkClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_single_country, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        holder.rvCountryChild.addItemDecoration(new DividerItemDecoration(mContext, 0, 1, mContext.getResources().getColor(R.color.bg_color)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The child list gets a new vertical layout manager each time a holder is bound.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvCountryChild.setLayoutManager(linearLayoutManager);
        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Rounds up before truncating, so 12.3 becomes 13.0 and shows as "13"; the next two fees
        // are handled the same way.
        holder.tvFirstFee.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "");
        holder.tvAddFee.setText(new Double(Math.ceil(mList.get(position).getIncreasePrice())).intValue() + "");
        holder.tvSearchFee.setText(new Double(Math.ceil(mList.get(position).getSearchPrice())).intValue() + "");
        // Resets the arrow and hides the child list first, so a recycled holder never keeps the
        // previous row's fold state; mOpen is applied afterwards.
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        holder.rvCountryChild.setVisibility(View.GONE);


        // INVISIBLE keeps the arrow's space in the layout, so rows with and without children stay
        // aligned.
        if (mList.get(position).getChildList() == null || mList.get(position).getChildList().size() == 0) {
            holder.ivOpen.setVisibility(View.INVISIBLE);
        } else {
            holder.ivOpen.setVisibility(View.VISIBLE);
        }
        adapter = new SingleCountryChildAdapter(mContext, mList.get(position).getChildList());
        holder.rvCountryChild.setAdapter(adapter);

        // On a child tap, the row checkbox is unticked first; if it was ticked, this runs the row
        // listener's false branch and removes the row's own entry. The child's selected flag is
        // then toggled.
        adapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                holder.cbChoice.setChecked(false);
                if (!mList.get(position).getChildList().get(position1).isSelected()) {
                    mList.get(position).getChildList().get(position1).setSelected(true);
                    mChildList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(), mList.get(position).getChildList().get(position1).getCountryName(), mList.get(position).getChildList().get(position1).getFirstPrice(), mList.get(position).getChildList().get(position1).getIncreasePrice(), mList.get(position).getChildList().get(position1).getSearchPrice(), mList.get(position).getChildList().get(position1).getFirstCount(), mList.get(position).getChildList().get(position1).getIncreaseCount()));
                    mCountryList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(), mList.get(position).getChildList().get(position1).getCountryName(), mList.get(position).getChildList().get(position1).getFirstPrice(), mList.get(position).getChildList().get(position1).getIncreasePrice(), mList.get(position).getChildList().get(position1).getSearchPrice(), mList.get(position).getChildList().get(position1).getFirstCount(), mList.get(position).getChildList().get(position1).getIncreaseCount()));
                    // This row's selected children are counted and compared with its child
                    // count: with 3 children and 3 selected, the row checkbox is ticked, which
                    // runs the row listener's true branch.
                    if (allChildrenSelected(position)) {
                        holder.cbChoice.setChecked(true);
                    }
                } else {
                    mList.get(position).getChildList().get(position1).setSelected(false);
                    // Removes every mCountryList entry and every mChildList entry whose name
                    // matches the child.
                    for (int j = 0; j < mCountryList.size(); j++) {
                        if (mList.get(position).getChildList().get(position1).getCountryName().equals(mCountryList.get(j).getCountryName())) {
                            mCountryList.remove(j);
                        }
                    }
                    for (int j = 0; j < mChildList.size(); j++) {
                        if (mList.get(position).getChildList().get(position1).getCountryName().equals(mChildList.get(j).getCountryName())) {
                            mChildList.remove(j);
                        }
                    }
                }
                // Sends the whole current selection after each tap, not just the change.
                SingleCountryActivity.getCountry(mCountryList);
            }
        });
        // The listener is detached before the stored state is restored, so that setChecked does
        // not run a listener left over from the position this holder showed before.
        holder.cbChoice.setOnCheckedChangeListener(null);
        holder.cbChoice.setChecked(flag[position]);


        holder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored before anything else so that rebinding this position restores the tick.
                flag[position] = isChecked;
                if (isChecked) {

                    // Ticking a row drops any of its children already in mCountryList and clears
                    // their selected flags, so the row is then represented by the single entry
                    // added below.
                    if (mList.get(position).getChildList() != null) {
                        for (int i = 0; i < mList.get(position).getChildList().size(); i++) {
                            for (int j = 0; j < mCountryList.size(); j++) {
                                if (mList.get(position).getChildList().get(i).getCountryName().equals(mCountryList.get(j).getCountryName())) {
                                    mCountryList.remove(j);
                                    mList.get(position).getChildList().get(i).setSelected(false);
                                }
                            }
                            for (int j = 0; j < mChildList.size(); j++) {
                                if (mList.get(position).getChildList().get(i).getCountryName().equals(mChildList.get(j).getCountryName())) {
                                    mChildList.remove(j);
                                }
                            }
                        }

                        // A fresh child adapter is built so the cleared selected flags are
                        // redrawn; the same tap handling as at bind time is attached again.
                        adapter = new SingleCountryChildAdapter(mContext, mList.get(position).getChildList());
                        holder.rvCountryChild.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        adapter.setOnCheckClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position1) {
                                holder.cbChoice.setChecked(false);
                                if (!mList.get(position).getChildList().get(position1).isSelected()) {
                                    mList.get(position).getChildList().get(position1).setSelected(true);
                                    mChildList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(), mList.get(position).getChildList().get(position1).getCountryName(), mList.get(position).getChildList().get(position1).getFirstPrice(), mList.get(position).getChildList().get(position1).getIncreasePrice(), mList.get(position).getChildList().get(position1).getSearchPrice(), mList.get(position).getChildList().get(position1).getFirstCount(), mList.get(position).getChildList().get(position1).getIncreaseCount()));
                                    mCountryList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(), mList.get(position).getChildList().get(position1).getCountryName(), mList.get(position).getChildList().get(position1).getFirstPrice(), mList.get(position).getChildList().get(position1).getIncreasePrice(), mList.get(position).getChildList().get(position1).getSearchPrice(), mList.get(position).getChildList().get(position1).getFirstCount(), mList.get(position).getChildList().get(position1).getIncreaseCount()));
                                    if (allChildrenSelected(position)) {
                                        holder.cbChoice.setChecked(true);
                                    }
                                } else {
                                    mList.get(position).getChildList().get(position1).setSelected(false);
                                    for (int j = 0; j < mCountryList.size(); j++) {
                                        if (mList.get(position).getChildList().get(position1).getCountryName().equals(mCountryList.get(j).getCountryName())) {
                                            mCountryList.remove(j);
                                        }
                                    }
                                    for (int j = 0; j < mChildList.size(); j++) {
                                        if (mList.get(position).getChildList().get(position1).getCountryName().equals(mChildList.get(j).getCountryName())) {
                                            mChildList.remove(j);
                                        }
                                    }
                                }
                                SingleCountryActivity.getCountry(mCountryList);
                            }
                        });

                    }


                    // Adds the row itself as one CountryBean, using the row's own prices and
                    // counts.
                    mCountryList.add(new CountryBean(mList.get(position).getId(), mList.get(position).getCountryName(), mList.get(position).getFirstPrice(), mList.get(position).getIncreasePrice(), mList.get(position).getSearchPrice(), mList.get(position).getFirstCount(), mList.get(position).getIncreaseCount()));
                } else {

                    // Unticking removes the mCountryList entries whose country name matches this
                    // row.
                    for (int j = 0; j < mCountryList.size(); j++) {
                        if (mList.get(position).getCountryName().equals(mCountryList.get(j).getCountryName())) {
                            mCountryList.remove(j);
                        }
                    }
                }
                // Pushes the updated selection for both the ticked and unticked cases.
                SingleCountryActivity.getCountry(mCountryList);
            }

        });


        // Applied after the reset above: a row is unfolded when mOpen is true, unless it was toggled.
        if (mOpen != mToggledRows.contains(position)) {
            holder.rvCountryChild.setVisibility(View.VISIBLE);
            holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_fold);
        }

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
        for (int k = 0; k < mList.get(position).getChildList().size(); k++) {
            if (!mList.get(position).getChildList().get(k).isSelected()) {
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
        // A null list gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_first_fee)
        TextView tvFirstFee;
        @BindView(R.id.tv_add_fee)
        TextView tvAddFee;
        @BindView(R.id.tv_search_fee)
        TextView tvSearchFee;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.rv_country_child)
        RecyclerView rvCountryChild;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Backs a two-level country price list, where each row shows a country name, its first price
 * rounded up, a checkbox and a collapsible nested list of child countries. Checking a row or a
 * child adds a CountryBean copy to mCountryList, and unchecking removes it by country name. After
 * each change the whole list goes to MadridCountryActivity.getCountry. Row checkbox state is kept
 * in flag and open state in mOpen plus mToggledRows, both by position, so a recycled holder gets
 * restored on rebind. Child selection is stored on the child beans themselves.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.TrademarkMadridPriceBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MadridCountryActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MadridCountryAdapter extends RecyclerView.Adapter<MadridCountryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Row data, held as passed rather than copied, and the children's selected flags are written
     * into it.
     */
    private List<TrademarkMadridPriceBean.DataBean> mList;
    /**
     * Current selection, mixing whole-row entries and single-child entries. Removal is always by
     * country name.
     */
    private List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * Child selections only, added alongside mCountryList and removed by name.
     */
    private List<CountryBean> mChildList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Child adapter of whichever row was bound or checked last, replaced on every bind.
     */
    private MadridCountryChildAdapter adapter;
    private int position;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mCheckClickListener;//单选框点击事件
    /**
     * Checked state of each row's checkbox indexed by adapter position, so it covers positions 0
     * to 999.
     */
    private boolean[] flag = new boolean[1000];
    private List<String> content;
    /**
     * Sets whether rows start expanded; rows toggled since are kept in mToggledRows.
     */
    private boolean mOpen = false;
    /**
     * Positions whose open state a click has flipped. A row is open when mOpen differs from its
     * membership here.
     */
    private Set<Integer> mToggledRows = new HashSet<>();


    public MadridCountryAdapter(Context context, List<TrademarkMadridPriceBean.DataBean> list, boolean mOpen) {
        mContext = context;
        mList = list;
        this.mOpen = mOpen;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public void setOnItemClickListener(OnItemClickListener recyclerViewListener) {
        mClickListener = recyclerViewListener;
    }

    public void setOnCheckClickListener(OnItemClickListener recyclerViewListener) {
        mCheckClickListener = recyclerViewListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = mLayoutInflater.inflate(R.layout.item_madrid_country, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Item decorations accumulate, so adding the divider on each bind would stack one more per
        // rebind of the same holder.
        viewHolder.rvCountryChild.addItemDecoration(
                new DividerItemDecoration(mContext, 0, 1, mContext.getResources().getColor(R.color.bg_color)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A new layout manager is set on every bind; the divider is added once when the holder is
        // created.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        holder.rvCountryChild.setLayoutManager(layoutManager);

        holder.tvCountry.setText(mList.get(position).getCountryName());
        // Rounds the price up before dropping the fraction, e.g. 1200.01 becomes 1201 and 1200.0
        // stays 1200.
        holder.tvPrice.setText(new Double(Math.ceil(mList.get(position).getFirstPrice())).intValue() + "");
        // Resets the holder to collapsed, since a recycled holder may still show another row's
        // open state.
        holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_unfold);
        holder.rvCountryChild.setVisibility(View.GONE);


        if (mList.get(position).getChildList() == null || mList.get(position).getChildList().size() == 0) {
            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without
            // children line up.
            holder.ivOpen.setVisibility(View.INVISIBLE);
        } else {
            holder.ivOpen.setVisibility(View.VISIBLE);
        }

        // Builds a fresh child adapter over this row's own child list, so selected flags set there
        // land in mList.
        adapter = new MadridCountryChildAdapter(mContext, mList.get(position).getChildList());
        holder.rvCountryChild.setAdapter(adapter);
        // position1 is the index within this row's child list, while position is the row.
        adapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position1) {
                // If the row box was checked, this fires the row listener with false, which
                // removes the whole-row entry from mCountryList by name before the single child is
                // handled.
                holder.cbChoice.setChecked(false);
                if (!mList.get(position).getChildList().get(position1).isSelected()) {
                    mList.get(position).getChildList().get(position1).setSelected(true);
                    // The same child goes into both lists as separate CountryBean objects.
                    mChildList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(),
                            mList.get(position).getChildList().get(position1).getCountryName(),
                            mList.get(position).getChildList().get(position1).getFirstPrice(),
                            mList.get(position).getChildList().get(position1).getIncreasePrice(),
                            mList.get(position).getChildList().get(position1).getIncreaseCount(),
                            mList.get(position).getChildList().get(position1).getFirstCount()));
                    mCountryList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(),
                            mList.get(position).getChildList().get(position1).getCountryName(),
                            mList.get(position).getChildList().get(position1).getFirstPrice(),
                            mList.get(position).getChildList().get(position1).getIncreasePrice(),
                            mList.get(position).getChildList().get(position1).getIncreaseCount(),
                            mList.get(position).getChildList().get(position1).getFirstCount()));

                    // The row is rechecked only when every child of this row is selected.
                    if (allChildrenSelected(position)) {
                        // Checking the row box fires the row listener. It strips every child entry
                        // of this row from mCountryList, clears the children's flags and adds one
                        // whole-row entry, so a full child set collapses into a single row entry.
                        // mChildList keeps its entries.
                        holder.cbChoice.setChecked(true);
                    }
                } else {
                    // Unselecting a child removes its entry from mCountryList and from mChildList
                    // by name.
                    mList.get(position).getChildList().get(position1).setSelected(false);
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mList.get(position).getChildList().get(position1).getCountryName()
                                .equals(mCountryList.get(i).getCountryName())) {
                            mCountryList.remove(i);
                            // mChildList is matched by country name, since its order differs from
                            // mCountryList.
                            removeByName(mChildList, mList.get(position).getChildList().get(position1).getCountryName());
                        }
                    }
                }
                // Hands over the updated selection after every child click.
                MadridCountryActivity.getCountry(mCountryList);
            }
        });
        // 防止子布局产生复用
        holder.cbChoice.setOnCheckedChangeListener(null);
        // 在必要时候传入是否check的boolean组数,进而改变状态，可以也在外部直接刷新UI
        holder.cbChoice.setChecked(flag[position]);

        // Registered after the restore above, so setting the saved state does not trigger this
        // listener.
        holder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved so a later bind of this position restores the checkbox.
                flag[position] = isChecked;
                if (isChecked) {
                    // Before adding the row as one entry, any of its children already in
                    // mCountryList are removed and their flags cleared.
                    if (mList.get(position).getChildList() != null) {
                        for (int i = 0; i < mList.get(position).getChildList().size(); i++) {
                            for (int x = 0; x < mCountryList.size(); x++) {
                                if (mList.get(position).getChildList().get(i).getCountryName()
                                        .equals(mCountryList.get(x).getCountryName())) {
                                    mCountryList.remove(x);
                                    mList.get(position).getChildList().get(i).setSelected(false);
                                }
                            }
                        }

                        // A new adapter redraws the children as unselected. Its click listener
                        // must be attached again because it is a new object.
                        adapter = new MadridCountryChildAdapter(mContext, mList.get(position).getChildList());
                        holder.rvCountryChild.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // Same child-click handling as set during bind, reattached to the
                        // replacement adapter.
                        adapter.setOnCheckClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position1) {
                                holder.cbChoice.setChecked(false);
                                if (!mList.get(position).getChildList().get(position1).isSelected()) {
                                    mList.get(position).getChildList().get(position1).setSelected(true);
                                    mChildList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(),
                                            mList.get(position).getChildList().get(position1).getCountryName(),
                                            mList.get(position).getChildList().get(position1).getFirstPrice(),
                                            mList.get(position).getChildList().get(position1).getIncreasePrice(),
                                            mList.get(position).getChildList().get(position1).getIncreaseCount(),
                                            mList.get(position).getChildList().get(position1).getFirstCount()));
                                    mCountryList.add(new CountryBean(mList.get(position).getChildList().get(position1).getId(),
                                            mList.get(position).getChildList().get(position1).getCountryName(),
                                            mList.get(position).getChildList().get(position1).getFirstPrice(),
                                            mList.get(position).getChildList().get(position1).getIncreasePrice(),
                                            mList.get(position).getChildList().get(position1).getIncreaseCount(),
                                            mList.get(position).getChildList().get(position1).getFirstCount()));

                                    if (allChildrenSelected(position)) {
                                        holder.cbChoice.setChecked(true);
                                    }
                                } else {
                                    mList.get(position).getChildList().get(position1).setSelected(false);
                                    for (int i = 0; i < mCountryList.size(); i++) {
                                        if (mList.get(position).getChildList().get(position1).getCountryName()
                                                .equals(mCountryList.get(i).getCountryName())) {
                                            mCountryList.remove(i);
                                            removeByName(mChildList, mList.get(position).getChildList().get(position1).getCountryName());
                                        }
                                    }
                                }
                                MadridCountryActivity.getCountry(mCountryList);
                            }
                        });
                    }
                    // One entry for the whole row, built from the row's own fields.
                    mCountryList.add(new CountryBean(mList.get(position).getId(),
                            mList.get(position).getCountryName(),
                            mList.get(position).getFirstPrice(),
                            mList.get(position).getIncreasePrice(),
                            mList.get(position).getIncreaseCount(),
                            mList.get(position).getFirstCount()));
                } else {
                    // Unchecking removes the row entry by name. The children stay unselected,
                    // since checking had already cleared them.
                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mList.get(position).getCountryName().equals(mCountryList.get(i).getCountryName())) {
                            mCountryList.remove(i);
                        }
                    }

                }
                MadridCountryActivity.getCountry(mCountryList);
            }
        });


        // The row is shown open here when mOpen is set, unless it was toggled, overriding the
        // collapsed state set above.
        if (mOpen != mToggledRows.contains(position)) {
            holder.rvCountryChild.setVisibility(View.VISIBLE);
            holder.ivOpen.setBackgroundResource(R.mipmap.patentlist_fold);
        }

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows or hides this row's child list and records the toggle for this row only.
                if (holder.rvCountryChild.getVisibility() != View.VISIBLE) {
                    // The toggle is recorded before showing, so a rebind of this position
                    // reproduces the open state.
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
        // With an empty child list no child can fail the test, so the result is true.
        for (int k = 0; k < mList.get(position).getChildList().size(); k++) {
            if (!mList.get(position).getChildList().get(k).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void toggleRow(int position) {
        // Set.remove returns false when the position is absent, so one call both tests and
        // removes. Two toggles return the row to its starting state.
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

        // A null list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    private static void removeByName(List<CountryBean> list, String name) {
        // Walking backwards keeps removals from shifting indices not yet visited, so every entry
        // with that name is removed.
        for (int k = list.size() - 1; k >= 0; k--) {
            if (name.equals(list.get(k).getCountryName())) {
                list.remove(k);
            }
        }
    }


    /**
     * Fields are package-private so the generated binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_country_child)
        RecyclerView rvCountryChild;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by id, failing if any view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}

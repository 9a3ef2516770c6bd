/*
 * Lists annual fee rows, one per map in the given list, showing the year number, the fee and the
 * due date. The constructor fixes the row count to size and sets a reduction factor applied to the
 * fees of early rows. Each map must carry "isRed", "payYear", "annualFee" and "payDate" entries.
 * Each holder records its layout's text colors when created, so onBindViewHolder can switch rows
 * between highlighted and default colors however often the holder is reused.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandYearFeeAdapter extends RecyclerView.Adapter<StandYearFeeAdapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Map> mList = new ArrayList<>();
    /**
     * This is the row count reported to the RecyclerView. It must not exceed the list size,
     * because each bind reads mList.get(position).
     */
    private int mSize;
    /**
     * The multiplier for reduced fees; for example, 0.5 turns a fee of 900 into 450.
     */
    private float mReduction;

    public StandYearFeeAdapter(Context context, List<Map> list, int size, float reduction) {
        this.mContext = context;
        this.mList = list;
        this.mSize = size;
        this.mReduction = reduction;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public StandYearFeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_info, parent, false);
        return new StandYearFeeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StandYearFeeAdapter.ViewHolder holder, int position) {
        // column titles are shown on the first row only
        if (position == 0) {
            holder.tvPayYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayValueTitle.setVisibility(View.VISIBLE);
            holder.tvEndYearTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvPayYearTitle.setVisibility(View.GONE);
            holder.tvPayValueTitle.setVisibility(View.GONE);
            holder.tvEndYearTitle.setVisibility(View.GONE);
        }

        // The value must be a non-null Boolean or unboxing throws; non-red rows get the
        // layout's original colors back, so a recycled holder does not keep blue text.
        if ((Boolean)mList.get(position).get("isRed")) {
            holder.tvPayYear.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.tvPayValue.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.tvEndYear.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvPayYear.setTextColor(holder.defaultPayYearColors);
            holder.tvPayValue.setTextColor(holder.defaultPayValueColors);
            holder.tvEndYear.setTextColor(holder.defaultEndYearColors);
        }

        // For a payYear of 3 the text is "第3年".
        holder.tvPayYear.setText("第" + mList.get(position).get("payYear") + "年");
        // the reduction applies to the first six rows only
        if (position <= 5) {
            // Reduced fees are rounded down: an annualFee of 901 with mReduction 0.5 gives 450.5,
            // which floors to 450. The (int) cast requires annualFee to be stored as an Integer.
            // Later rows print the stored value unchanged.
            holder.tvPayValue.setText(mContext.getString(R.string.rmb) +
                    new Double(Math.floor((double) (int)mList.get(position).get("annualFee") * mReduction)).intValue());
        } else {
            holder.tvPayValue.setText(mContext.getString(R.string.rmb) + mList.get(position).get("annualFee"));
        }
        // Appending "" turns the stored date object into its string form, and a missing entry
        // prints as "null".
        holder.tvEndYear.setText(mList.get(position).get("payDate") + "");

    }

    @Override
    public int getItemCount() {
        // Returns mSize, not the list size, whenever the list is non-null.
        return mList != null ? mSize : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_year)
        TextView tvPayYear;
        @BindView(R.id.tv_pay_value)
        TextView tvPayValue;
        @BindView(R.id.tv_end_year)
        TextView tvEndYear;
        @BindView(R.id.tv_pay_year_title)
        TextView tvPayYearTitle;
        @BindView(R.id.tv_pay_value_title)
        TextView tvPayValueTitle;
        @BindView(R.id.tv_end_year_title)
        TextView tvEndYearTitle;
        /**
         * These are captured once in the constructor, before any bind changes the colors, so they
         * hold the layout's own color lists.
         */
        ColorStateList defaultPayYearColors;
        ColorStateList defaultPayValueColors;
        ColorStateList defaultEndYearColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPayYearColors = tvPayYear.getTextColors();
            defaultPayValueColors = tvPayValue.getTextColors();
            defaultEndYearColors = tvEndYear.getTextColors();
        }
    }
}

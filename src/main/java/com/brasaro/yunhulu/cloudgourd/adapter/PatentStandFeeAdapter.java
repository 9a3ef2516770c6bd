/*
 * Shows a patent's annual-fee schedule in a RecyclerView, one row per fee year, with the column
 * titles visible only on the first row. Each bind fills in the year, the amount, the end date and
 * the paid status. It also tints the row blue when the end date falls inside a window of six
 * months either side of now. The ViewHolder saves each field's layout colours when it is created,
 * and every bind restores those colours before tinting again, so recycled rows never keep another
 * row's highlight.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PatentStandFeeAdapter extends RecyclerView.Adapter<PatentStandFeeAdapter.ViewHolder> {
    private Context mContext;
    private List<PatentStandFeeBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * This count, not the list size, is what getItemCount reports, so it must not exceed
     * mList.size(), since binding reads mList.get(position).
     */
    private int mSize;

    private OnItemClickListener mClickListener;

    public PatentStandFeeAdapter(Context context, List<PatentStandFeeBean.DataBean> orderBean, int size) {
        this.mContext = context;
        this.mList = orderBean;
        this.mSize=size;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_annual_fee_pay_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // Only the first row shows the header labels, so the list reads as one table with a single
        // title row; the other rows hide them with GONE so they take no space.
        if (position==0){
            holder.tvPayYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayValueTitle.setVisibility(View.VISIBLE);
            holder.tvEndYearTitle.setVisibility(View.VISIBLE);
            holder.tvPayStatusTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvPayYearTitle.setVisibility(View.GONE);
            holder.tvPayValueTitle.setVisibility(View.GONE);
            holder.tvEndYearTitle.setVisibility(View.GONE);
            holder.tvPayStatusTitle.setVisibility(View.GONE);
        }
        holder.tvPayYear.setText("第"+mList.get(position).getYEAR()+"年");
        holder.tvPayValue.setText(mContext.getString(R.string.rmb)+mList.get(position).getAMOUNT());

        // The window is built again on every bind from the current time: calendar1 is six months
        // back and calendar2 is six months ahead.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        calendar1.add(Calendar.MONTH, -6);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        calendar2.add(Calendar.MONTH, 6);

        // Both bounds become yyyyMMdd strings, so they can be compared as plain integers. For
        // eight-digit dates the numeric order matches the calendar order.
        String dateBegin=StringUtils.toString(DateUtils.formatDate(calendar1.getTime(), "yyyyMMdd"));
        String dateEnd=StringUtils.toString(DateUtils.formatDate(calendar2.getTime(), "yyyyMMdd"));
        holder.tvPayYear.setTextColor(holder.defaultPayYearColors);
        holder.tvPayValue.setTextColor(holder.defaultPayValueColors);
        holder.tvEndYear.setTextColor(holder.defaultEndYearColors);
        holder.tvPayStatus.setTextColor(holder.defaultPayStatusColors);
        // An empty END_DATE skips both the tint and the parse. A non-empty one must be all digits
        // in yyyyMMdd form, or Integer.parseInt throws.
        if (!TextUtils.isEmpty(mList.get(position).getEND_DATE())) {
            // Both comparisons are strict. An end date exactly six months ahead equals dateEnd,
            // fails the second test, and keeps the default colours.
            if (Integer.parseInt(dateBegin) < Integer.parseInt(mList.get(position).getEND_DATE())
                    && Integer.parseInt(mList.get(position).getEND_DATE()) < Integer.parseInt(dateEnd)) {
                // Colours are reset to the defaults above, so only rows inside the window keep
                // the blue tint.
                holder.tvPayYear.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                holder.tvPayValue.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                holder.tvEndYear.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                holder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }
            holder.tvEndYear.setText(com.brasaro.yunhulu.framework.utils.DateUtils.toDate(mList.get(position).getEND_DATE()));
        } else {
            // Clearing the text matters for a recycled holder, which would otherwise still show
            // the previous row's end date.
            holder.tvEndYear.setText("");
        }
       // STATUS 1 shows the unpaid label and 2 the paid label. Any other value clears the text
       // rather than leaving a recycled row's old status.
       if (mList.get(position).getSTATUS()==1){
           holder.tvPayStatus.setText("未缴");
       }else if (mList.get(position).getSTATUS()==2){
           holder.tvPayStatus.setText("已缴");
       }else {
           holder.tvPayStatus.setText("");
       }
    }
    @Override
    public int getItemCount() {
        // A null list gives an empty adapter whatever size was passed in.
        return mList != null ? mSize : 0;
    }

    /**
     * Holds one fee row's views and the text colours they had when the layout was inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_year_title)
        TextView tvPayYearTitle;
        @BindView(R.id.tv_pay_year)
        TextView tvPayYear;
        @BindView(R.id.tv_pay_value_title)
        TextView tvPayValueTitle;
        @BindView(R.id.tv_pay_value)
        TextView tvPayValue;
        @BindView(R.id.tv_end_year_title)
        TextView tvEndYearTitle;
        @BindView(R.id.tv_end_year)
        TextView tvEndYear;
        @BindView(R.id.tv_pay_status_title)
        TextView tvPayStatusTitle;
        @BindView(R.id.tv_pay_status)
        TextView tvPayStatus;
        ColorStateList defaultPayYearColors, defaultPayValueColors, defaultEndYearColors, defaultPayStatusColors;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are read right after binding, before any bind call has changed a colour, so
            // they hold the layout's own colours that onBindViewHolder restores.
            defaultPayYearColors = tvPayYear.getTextColors();
            defaultPayValueColors = tvPayValue.getTextColors();
            defaultEndYearColors = tvEndYear.getTextColors();
            defaultPayStatusColors = tvPayStatus.getTextColors();

        }
    }
}

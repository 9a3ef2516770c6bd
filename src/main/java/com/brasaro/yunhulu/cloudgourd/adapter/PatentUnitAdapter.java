/*
 * Shows annual-fee patent entries in a RecyclerView, one item_patent_unit row each.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views and records the status
 * label's original background and padding. onBindViewHolder fills the row from the list entry at
 * that position, choosing the type icon and the status styling. It also routes row taps to the
 * listener given to setOnItemClickListener, which has to be set before any row is tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;

import java.util.List;

public class PatentUnitAdapter extends RecyclerView.Adapter<PatentUnitAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so the caller's later changes are
     * what gets read on the next bind.
     */
    private List<AnnualFeePatentBean.DataBean.ListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PatentUnitAdapter(Context context, List<AnnualFeePatentBean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_unit, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With a null or empty list the holder is left as it was; getItemCount reports zero in
        // both cases.
        if (mList == null || mList.size() == 0) {
            return;
        }
        // The title is set as the parsed HTML itself, so its spans are kept. The applicant name
        // below is joined to a label with +, which turns the parsed result into plain text: the
        // tags are stripped but no styling survives.
        holder.tvPatentName.setText(Html.fromHtml(mList.get(position).getInventionTitle()));
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getDocNo());
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        holder.tvProposer.setText("申请人：" + Html.fromHtml(mList.get(position).getApplicationName()));
        // A null or empty status name hides the label. It is made visible again otherwise, because
        // a recycled holder may have been hidden by an earlier item.
        if (TextUtils.isEmpty(mList.get(position).getStatusName())) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(mList.get(position).getStatusName());
        }

        //A1是外观设计，A2是实用新型，A3是发明
        if (mList.get(position).getType().equals("A1")) {
            // A type other than the three listed matches no branch, so the icon keeps the image
            // the recycled holder showed before.
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getType().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getType().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        // Only status 1 sets padding and a background; every other status gets the layout's
        // defaults back, and any status outside 1 to 4 keeps the previous
        // text color.
        holder.tvStatus.setBackgroundDrawable(holder.defaultStatusBackground);
        holder.tvStatus.setPadding(holder.defaultStatusPadding[0], holder.defaultStatusPadding[1],
                holder.defaultStatusPadding[2], holder.defaultStatusPadding[3]);
        // Status 1 styling is applied after the reset above, so its padding and blue border
        // replace the defaults; reversing the order would wipe them out.
        if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (mList.get(position).getStatus() == 3) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else if (mList.get(position).getStatus() == 4) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The click reports the position this row had when it was bound.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so an absent list shows as empty rather than failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's bound views plus the status label's original look, read once so that every
     * bind can restore it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.tv_proposer)
        TextView tvProposer;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        Drawable defaultStatusBackground;
        /**
         * Padding in left, top, right, bottom order, matching the argument order of setPadding.
         */
        int[] defaultStatusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any onBindViewHolder call alters the label, so
            // these are the layout's own values.
            defaultStatusBackground = tvStatus.getBackground();
            defaultStatusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}

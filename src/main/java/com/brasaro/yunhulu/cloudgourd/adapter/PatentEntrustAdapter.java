/*
 * Lists patents in a RecyclerView, one item_patent_entrust row per PatentMallBean page entry.
 * ViewHolder binds the row's views and records tvStatus's layout background and padding before any
 * bind changes them. onBindViewHolder fills the text, picks a type icon, restores that saved
 * status style and then applies the status-specific colour. The list is kept by reference, a null
 * list gives zero rows, and a listener must be set before a row is tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;

import java.util.List;

public class PatentEntrustAdapter extends RecyclerView.Adapter<PatentEntrustAdapter.ViewHolder> {

    private Context mContext;
    private List<PatentMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public PatentEntrustAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_entrust, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvInventionTitle.setText(mList.get(position).getPatentName());
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getPatentNo());
        // The application date goes through DateUtils.toDate before the label is prepended.
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        // Html.fromHtml parses the applicant name as HTML. Concatenating the result with the label
        // turns it back into plain text, so tags are dropped and entities decoded, but no styling
        // survives.
        holder.tvInventor.setText("申请人：" + Html.fromHtml(mList.get(position).getApplicantName()));
        // An empty or null status name hides the view. Otherwise the view is made visible again,
        // which a recycled row that was hidden needs.
        if (TextUtils.isEmpty(mList.get(position).getStatusName())) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(mList.get(position).getStatusName());
        }

        // getTypeName must be non-null here. A code other than A1, A2 or A3 leaves the icon that a
        // recycled row last showed.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        // Only status 1 sets padding and a border. Other statuses keep the layout's own padding
        // and background, restored here for recycled holders.
        holder.tvStatus.setBackgroundDrawable(holder.statusBackground);
        holder.tvStatus.setPadding(holder.statusPadding[0], holder.statusPadding[1],
                holder.statusPadding[2], holder.statusPadding[3]);
        // Status 1 replaces the restored padding with 5, 0, 5, 0 pixels and a blue border.
        // Statuses 2 to 4 change only the text colour. Any other value keeps the colour from the
        // row's previous bind.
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

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is position as captured at bind time.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_invention_title)
        TextView tvInventionTitle;
        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_inventor)
        TextView tvInventor;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        /**
         * Background of tvStatus as inflated, captured before any bind has changed it. It is used
         * to undo the status 1 border on recycled rows.
         */
        Drawable statusBackground;
        /**
         * Padding in the order left, top, right, bottom, matching setPadding's parameters.
         */
        int[] statusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, since tvStatus is null until then.
            statusBackground = tvStatus.getBackground();
            statusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}

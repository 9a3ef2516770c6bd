/*
 * Lists patent trade offers. Each row shows the patent name, number, application date, applicant,
 * a type icon and an optional status label styled by status code. The holder records the status
 * label's original background and padding when it is created, and every bind restores them before
 * styling. This keeps styling applied for one item from carrying onto another item that reuses the
 * holder. Row taps go to the click listener set through setOnItemClickListener, together with the
 * bound position.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentEntrustedPurchaseBean;

import java.util.List;

/***
 *首页--专利交易  交易列表
 */
public class MallPatentEntrustedPurchaseAdapter extends RecyclerView.Adapter<MallPatentEntrustedPurchaseAdapter.ViewHolder> {
    private Context mContext;
    private List<PatentEntrustedPurchaseBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives taps on a whole row, along with that row's position.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public MallPatentEntrustedPurchaseAdapter(Context mContext, List<PatentEntrustedPurchaseBean.DataBean.PageBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_entrust_purchase, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvInventionTitle.setText(mList.get(position).getPatentName());
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getPatentNo());
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        // Html.fromHtml parses the applicant name as HTML. Concatenating the result keeps only its
        // plain text, so tags drop out and entities such as &amp; show as their characters.
        holder.tvInventor.setText("申请人：" + Html.fromHtml(mList.get(position).getApplicantName()));

        // An empty or null status name hides the label. Otherwise the label is shown again, since
        // a recycled holder may have it hidden.
        if (TextUtils.isEmpty(mList.get(position).getStatusName())) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(mList.get(position).getStatusName());
        }

        // Types other than A1, A2 and A3 leave the icon from whatever item the holder showed
        // before.
        if (mList.get(position).getType().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getType().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getType().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        // The layout's background and padding are restored first; only status 1 then sets padding
        // and a border background. Statuses 2–4 change only the text colour. Any other value keeps
        // the previous colour.
        holder.tvStatus.setBackgroundDrawable(holder.defaultStatusBackground);
        holder.tvStatus.setPadding(holder.defaultStatusPadding[0], holder.defaultStatusPadding[1],
                holder.defaultStatusPadding[2], holder.defaultStatusPadding[3]);
        // For example, status 1 gets blue text, 5 px of padding left and right, and the blue
        // border. A later rebind of the same holder for status 2 starts from the saved background
        // and padding and only turns the text grey.
        switch (mList.get(position).getStatus()) {
            case 1:
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                holder.tvStatus.setPadding(5, 0, 5, 0);
                holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
                break;
            case 2:
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                break;
            case 3:
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
                break;
            case 4:
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
        }

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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
         * The status label's background as inflated, captured before any bind changes it.
         */
        Drawable defaultStatusBackground;
        /**
         * The status label's original left, top, right and bottom padding, in the order setPadding
         * expects.
         */
        int[] defaultStatusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, while tvStatus still has its layout values.
            defaultStatusBackground = tvStatus.getBackground();
            defaultStatusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}

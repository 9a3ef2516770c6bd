/*
 * Renders a list of patents as rows with a title, number, application date, applicant, a type icon
 * and a status badge. The title is passed with the constructor's search string to
 * StringChangeColorUtils, and the returned text is used when there is one, otherwise the plain
 * name. The holder records the status view's inflated background and padding once. Every bind
 * restores them before applying the status code, so recycled rows do not carry another row's badge
 * style. Row taps go to the listener from setOnItemClickListener, and the sell and delete labels
 * are hidden on every row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentManageBean;

import java.util.List;

/**
 * 专利管理列表 Adapter
 */

public class VipPatentManageAdapter extends RecyclerView.Adapter<VipPatentManageAdapter.ViewHolder> {
    /**
     * Invoked on a row tap without a null check, so it must be set before rows can be clicked.
     */
    private OnItemClickListener mClickListener;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Search string given at construction and used for every row; no method here changes it later.
     */
    private String mSearchContent;
    /**
     * Held by reference; a null list yields zero rows.
     */
    private List<PatentManageBean.DataBean.PageBean> mList;
    private OnItemClickListener mDelClickListener,mSellListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    public void setOnSellListener(OnItemClickListener onSellListener) {
        mSellListener = onSellListener;
    }

    public void setOnDelClickListener(OnItemClickListener onItemClick) {
        mDelClickListener = onItemClick;
    }

    public VipPatentManageAdapter(Context context, List<PatentManageBean.DataBean.PageBean> list, String str) {
        mContext = context;
        mList = list;
        mSearchContent = str;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_manage, parent, false);
        return new VipPatentManageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String patentName = mList.get(position).getPatentName();
        // A null result from fillColor() sends the title to the plain-name branch below; otherwise
        // the helper's getResult() is shown.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, patentName
                , mSearchContent, R.color.red_text).fillColor();
        if (stringChangeColorUtils != null) {
            holder.tvInventionTitle.setText(stringChangeColorUtils.getResult());
        } else {
            holder.tvInventionTitle.setText(mList.get(position).getPatentName());
        }
        // Fixed labels are prefixed to the raw values, e.g. a patentNo of "123" shows as the label
        // followed by "123".
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getPatentNo());
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        holder.tvInventor.setText("申请人：" + mList.get(position).getApplicantName());

        // Only the codes A1, A2 and A3 set an icon; any other code leaves whatever icon the
        // recycled ImageView showed before. getTypeName() must be non-null, since equals is called
        // on it.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        // Only status 1 sets padding and a bordered background. Other statuses use the layout's
        // padding and background; an unknown code keeps the old text and colour.
        holder.tvStatus.setBackgroundDrawable(holder.statusBackground);
        // This reset must come before the status branch. Without it, a holder that showed status 1
        // would keep the blue border and the 5-pixel padding when rebound to status 2, 3 or 4.
        holder.tvStatus.setPadding(holder.statusPadding[0], holder.statusPadding[1],
                holder.statusPadding[2], holder.statusPadding[3]);
        if (mList.get(position).getStatus() == 1) {//有效
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // setPadding takes pixels, so this is 5 px left and right at any screen density.
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            holder.tvStatus.setText("有效");
        } else if (mList.get(position).getStatus() == 2) {//无效
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvStatus.setText("无效");
        } else if (mList.get(position).getStatus() == 3) {//待权利恢复
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.tvStatus.setText("待权利恢复");
        } else if (mList.get(position).getStatus() == 4) {//审中
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvStatus.setText("审中");
        }

        // A new listener is set on each bind, replacing the one from the row this holder showed
        // before.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position captured by the final parameter.
                mClickListener.onItemClick(v,position);
            }
        });

        // Both labels are hidden on each bind, so no row in this list ever shows them.
        holder.tvSell.setVisibility(View.GONE);
        holder.tvDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_application_date)
        TextView tvApplicationDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_invention_title)
        TextView tvInventionTitle;
        @BindView(R.id.tv_inventor)
        TextView tvInventor;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        /**
         * Background and padding of tvStatus as inflated, captured once per holder and restored at
         * the start of every status bind.
         */
        Drawable statusBackground;
        int[] statusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which fills tvStatus; reading it earlier would throw
            // NullPointerException.
            statusBackground = tvStatus.getBackground();
            // Order is left, top, right, bottom, matching the setPadding call in onBindViewHolder.
            statusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(),
                    tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }

}

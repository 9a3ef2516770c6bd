/*
 * Fills each row of the patent-management list from a PatentManageBean.DataBean.PageBean. A row
 * shows a title run through StringChangeColorUtils with the search text and red_text, plus the
 * number, application date, applicant, a type icon and a colored status label. Row, sell and
 * delete taps go to three separate OnItemClickListener instances along with the bound position.
 * The four-argument constructor sets mPosition, and any non-zero value hides the delete button in
 * every row. The ViewHolder records the status label's inflated padding so each bind can start
 * from it.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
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
 * "专利管理"adapter
 */
public class PatentManageAdapter extends RecyclerView.Adapter<PatentManageAdapter.ViewHolder> {
    private Context mContext;
    private List<PatentManageBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private String mSearchContent;
    private OnItemClickListener mClickListener, mDelClickListener, mSellListener;
    /**
     * Zero is the default from the three-argument constructor and keeps the delete button as
     * inflated; any other value hides it in each bound row.
     */
    private int mPosition = 0;

    public PatentManageAdapter(Context context, List<PatentManageBean.DataBean.PageBean> list, String searchContent) {
        this.mContext = context;
        this.mList = list;
        this.mSearchContent = searchContent;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Same as the other constructor, but it also takes the value stored in mPosition.
     */
    public PatentManageAdapter(Context context, List<PatentManageBean.DataBean.PageBean> list, String searchContent, int positino) {
        this.mContext = context;
        this.mList = list;
        this.mPosition = positino;
        this.mSearchContent = searchContent;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnSellListener(OnItemClickListener listener) {
        this.mSellListener = listener;
    }

    public void setOnDelClickListener(OnItemClickListener listener) {
        this.mDelClickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String mInventionTitle = mList.get(position).getPatentName();
        // The title, the whole search string and red_text are handed to StringChangeColorUtils;
        // when fillColor() returns null, the plain patent name is shown instead.
        StringChangeColorUtils safTest = new StringChangeColorUtils(mContext, mInventionTitle, mSearchContent, R.color.red_text).fillColor();
        if (safTest != null) {
            holder.tvInventionTitle.setText(safTest.getResult());
        } else {
            holder.tvInventionTitle.setText(mList.get(position).getPatentName());
        }
        // Each detail line gets a fixed label in front; for example, patent number 123 shows as
        // 专利号：123.
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getPatentNo());
        holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        holder.tvInventor.setText("申请人：" + mList.get(position).getApplicantName());
        //专利类型判断
        if (mList.get(position).getTypeName().equals("A1")) {
            // The type name picks the icon: A1, A2 and A3 each map to their own mipmap, and any
            // other value sets no icon in this bind. getTypeName() must be non-null, since equals
            // is called on it.
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        //专利有效性判断
        //专利有效性：1有效,2无效,3待权利恢复，4审中
        holder.tvStatus.setPadding(holder.statusPadding[0], holder.statusPadding[1], holder.statusPadding[2], holder.statusPadding[3]);
        // Status codes map as follows: 1 valid in blue_bg, 2 invalid in gray, 3 awaiting rights
        // restoration in red_text, 4 under examination in red. Any other code sets neither text
        // nor color.
        if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // Only the valid status sets padding; every bind first restores the inflated padding.
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setText("有效");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvStatus.setText("无效");
        } else if (mList.get(position).getStatus() == 3) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.tvStatus.setText("待权利恢复");
        } else if (mList.get(position).getStatus() == 4) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvStatus.setText("审中");
        }

        holder.rlLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each of the three click handlers calls its listener without a null
                        // check, so the matching setter must run before that control can be
                        // tapped. All three report the position captured at bind time.
                        mClickListener.onItemClick(v, position);
                    }
                }
        );
        holder.tvSell.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSellListener.onItemClick(v, position);
                    }
                }
        );

        holder.tvDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDelClickListener.onItemClick(v, position);
                    }
                }
        );
        // mPosition never changes after construction, so every row of one adapter takes the same
        // branch here.
        if (mPosition != 0) {
            holder.tvDelete.setVisibility(View.GONE);
        }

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
         * Holds the left, top, right and bottom padding of tvStatus as inflated, in that order,
         * and is read by the reset in onBindViewHolder.
         */
        int[] statusPadding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read only after ButterKnife.bind, because tvStatus is null until then.
            statusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(), tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
        }
    }
}

/*
 * Displays patent rows in a RecyclerView, with an optional selection mode. onCreateViewHolder
 * inflates item_my_patent into a holder bound by ButterKnife. onBindViewHolder fills in the name,
 * number, date, applicant, status and type icon from the row, then wires three click targets to
 * listeners set through the setters. setEditMode switches between hiding and showing the per-row
 * checkboxes and redraws every row. The adapter never changes isSelected itself; it only reads it
 * when binding, and the checkbox handler passes the whole list to the edit listener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.swipeLayout.SwipeLayout;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPatentAdapter extends RecyclerView.Adapter<MyPatentAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The caller's list, used by reference. getDataList swaps a null list for a new empty one.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mList;
    private OnItemClickListener mClickListener;
    private OnEditClickListener mOnItemClickListener;
    private OnItemClickListener mLayoutClickListener;

    /**
     * Edit mode 0 is the plain mode, with checkboxes hidden; any other value shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public MyPatentAdapter(Context context, List<AnnualFeePatentListBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {//cb点击事件
        this.mOnItemClickListener = listener;
    }

    public void setOnLayoutClickListener(OnItemClickListener listener) {//layout布局点击事件
        this.mLayoutClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_my_patent, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Replaces a null list with an empty one and stores it, so callers always get a list that the
     * adapter also uses.
     */
    public List<AnnualFeePatentListBean.DataBean.RowsBean> getDataList(){
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * notifyDataSetChanged rebinds every row, so checkbox visibility follows the new mode at once.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // In selection mode the checkbox is set from isSelected on every bind, so a reused holder
        // never shows an earlier row's check state.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }

        /**
         * 设置 item 相关数据
         */
        if (mList != null) {
            if (mList.size() != 0) {
                holder.tvPatentName.setText(mList.get(position).getPatentName());
                holder.tvPatentNumber.setText("专利号：" + mList.get(position).getPatentNo());
                holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
                holder.tvProposer.setText("申请人：" + mList.get(position).getApplicantName());
                // An empty status name hides the label, and a non-empty one shows it again.
                if (TextUtils.isEmpty(mList.get(position).getStatusName())) {
                    holder.tvStatus.setVisibility(View.GONE);
                } else {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                    holder.tvStatus.setText(mList.get(position).getStatusName());
                }
                // Only the type names A1, A2 and A3 set an icon. Any other name leaves the icon
                // the holder already had.
                if (mList.get(position).getTypeName().equals("A1")) {
                    holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
                } else if (mList.get(position).getTypeName().equals("A2")) {
                    holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
                } else if (mList.get(position).getTypeName().equals("A3")) {
                    holder.ivIcon.setImageResource(R.mipmap.icon_faming);
                }
                // The status code overrides the text just set from the status name and sets its
                // color; for example, code 2 shows the gray invalid label. It does not change
                // visibility, so with an empty status name the label stays hidden even though its
                // text is set. For codes outside 1 to 4 the status name stays as the text and the
                // color is left as it was.
                if (mList.get(position).getStatus() == 1) { //有效
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
                    holder.tvStatus.setText("有效");
                } else if (mList.get(position).getStatus() == 2) { // 无效
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tvStatus.setText("无效");
                } else if (mList.get(position).getStatus() == 3) { // 待权利恢复
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    holder.tvStatus.setText("待权利恢复");
                } else if (mList.get(position).getStatus() == 4) { // 审中
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder.tvStatus.setText("审中");
                }
            }
        }

        // Status 2 hides the sell button; every other status shows it.
        if (mList.get(position).getStatus() == 2) {//无效
            holder.tvSell.setVisibility(View.GONE);
        } else {
            holder.tvSell.setVisibility(View.VISIBLE);
        }
        // Listeners are created on each bind and capture this bound position.
        holder.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // A click passes the position and the whole list to the edit listener. The CheckBox
        // toggles its own check mark, and the next bind redraws it from isSelected.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//cb点击事件
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {//layout布局点击事件
            @Override
            public void onClick(View v) {
                mLayoutClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Callback for checkbox taps. It is given the row index and the adapter's list, so the
     * receiver can read or change the row's selection.
     */
    public interface OnEditClickListener {

        void setOnEditClickListener(int position, List<AnnualFeePatentListBean.DataBean.RowsBean> mList);

    }

    /**
     * The fields are package-visible so the generated binding class can assign them.
     * ButterKnife.bind in the constructor fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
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
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.sl_layout)
        SwipeLayout slLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows contract template rows in a RecyclerView and reports taps on a row to a listener. The
 * constructor keeps the caller's list reference, so getItemCount and each bind read its current
 * contents. onCreateViewHolder inflates item_contract_model, and the inner ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills the image, title, description, date and
 * usage count for the position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * 合同模板适配器
 */

public class ContractModelAdapter extends RecyclerView.Adapter<ContractModelAdapter.ViewHolder> {
    private List<ContractModelBean.DataBean.RowsBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public ContractModelAdapter(Context context, List<ContractModelBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater
                .inflate(R.layout.item_contract_model, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image address is Constant.IMAGE_URL with the row's dictValue appended as plain text,
        // so dictValue has to complete that base into a full address.
        holder.sdvContractModel.setImageURI(Constant.IMAGE_URL + mList.get(position).getDictValue());
        holder.tvContractModel.setText(mList.get(position).getTitle());
        holder.tvTag.setText(mList.get(position).getDescription());
        // createAt goes through DateUtils.formatPhpTime with a pattern giving the year, a
        // two-digit month and a two-digit day, each followed by its Chinese unit character.
        String date = DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt());
        holder.tvContractModelDate.setText(date);
        // The usage count is wrapped in a fixed label, so a count of 12 shows as 收藏：12次.
        holder.tvCollect.setText("收藏：" + mList.get(position).getUsageCount() + "次");
        // Each bind replaces the row's click listener with one that reports the position given to
        // this bind. mClickListener is called without a check, so it has to be set before rows can
        // be tapped.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list instead of failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Inner, non-static holder whose fields stay package-private so the binding class in this
     * package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_contract_model)
        SimpleDraweeView sdvContractModel;
        @BindView(R.id.tv_contract_model)
        TextView tvContractModel;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_contract_model_date)
        TextView tvContractModelDate;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all six @BindView fields by id; onBindViewHolder uses every one of them.
            ButterKnife.bind(this, itemView);
        }
    }
}

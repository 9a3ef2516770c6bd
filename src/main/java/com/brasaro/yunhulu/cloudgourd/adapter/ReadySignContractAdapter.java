/*
 * Lists contracts in a RecyclerView, one row per contract with its number, title, both parties,
 * creation date, sender and a status label. The label depends on both the numeric status and
 * whether the signed-in user, read from stored preferences, created the contract. A tap anywhere
 * on the row layout is handed to the shared OnItemClickListener with the view and position. The
 * list is held as given and only read.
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

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

public class ReadySignContractAdapter extends RecyclerView.Adapter<ReadySignContractAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; getItemCount treats null as empty.
     */
    private List<ReadySignContractListBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before a row is tapped, because the click handler calls it without a null check.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public ReadySignContractAdapter(Context context, List<ReadySignContractListBean.DataBean.RowsBean> mList) {
        this.mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mLayoutInflater.inflate(R.layout.item_ready_sign_contract_list, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Status labels differ by viewer. The creator sees 0 and 1 as 编辑中, and 2 to 6 as 待发送, 已发送,
     * 待签订, 待确认 and 已生效. Anyone else sees only 3 to 6, as 待编辑, 编辑中, 待确认 and 已生效. So status 4 reads
     * 待签订 for the creator but 编辑中 for others. A status outside these sets gets no setText call for
     * that row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvContractName.setText("合同名称" + mList.get(position).getTitle());
        holder.tvContractNumber.setText("合同编号：" + mList.get(position).getContractNo());

        holder.tvA.setText("甲方：" + mList.get(position).getFirstParty());
        holder.tvB.setText("乙方：" + mList.get(position).getSecondParty());
        // createAt is passed to formatPhpTime with the pattern yyyy-MM-dd.
        holder.tvDate.setText("时间：" + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvSendPerson.setText("发送人：" + mList.get(position).getCreateName());
        // The current user is matched by comparing the stored consumer_id with the row's creator
        // id; a missing preference compares as an empty string.
        if (StringUtils.toString(PreferencesUtils.get("consumer_id", "")).equals(mList.get(position).getCreateId())) {
            // 当前用户是合同创建人
            if (mList.get(position).getStatus() == 0 || mList.get(position).getStatus() == 1) {
                //编辑中
                holder.tvContractStatus.setText("编辑中");
            } else if (mList.get(position).getStatus() == 2) {
                //待发送
                holder.tvContractStatus.setText("待发送");
            } else if (mList.get(position).getStatus() == 3) {
                //已发送
                holder.tvContractStatus.setText("已发送");
            } else if (mList.get(position).getStatus() == 4) {
                //待签订
                holder.tvContractStatus.setText("待签订");
            } else if (mList.get(position).getStatus() == 5) {
                //待确认
                holder.tvContractStatus.setText("待确认");
            } else if (mList.get(position).getStatus() == 6) {
                //已生效
                holder.tvContractStatus.setText("已生效");
            }
        } else {
            // Non-creator branch: statuses 0 to 2 set no status text here.
            if (mList.get(position).getStatus() == 3) {
                //待编辑
                holder.tvContractStatus.setText("待编辑");
            } else if (mList.get(position).getStatus() == 4) {
                //编辑中
                holder.tvContractStatus.setText("编辑中");
            } else if (mList.get(position).getStatus() == 5) {
                //待确认
                holder.tvContractStatus.setText("待确认");
            } else if (mList.get(position).getStatus() == 6) {
                //已生效
                holder.tvContractStatus.setText("已生效");
            }
        }
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound.
                mClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields from the row layout, so each id must exist in
     * item_ready_sign_contract_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.tv_contract_status)
        TextView tvContractStatus;
        @BindView(R.id.tv_contract_name)
        TextView tvContractName;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_send_person)
        TextView tvSendPerson;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists agents with their agency, one row per AgentListBean.DataBean. Each row shows two labelled
 * text blocks, each built through StringChangeColorUtils with blue_bg. The agent text and the
 * agency text each have their own click listener, set through the two setters and called with the
 * row position. The list is kept as passed in, and a null list shows no rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AgentListBean;

import java.util.List;

/**
 * 代理人/代理机构adapter
 */
public class PatentManageAgentAdapter extends RecyclerView.Adapter<PatentManageAgentAdapter.ViewHolder> {
    private Context mContext;
    private List<AgentListBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Both listeners are called without a null check, so each must be set before its text view can
     * be tapped.
     */
    private OnItemClickListener mAgentClickListener, mAgencyClickListener;


    public void setOnAgentClickListener(OnItemClickListener listener) {
        this.mAgentClickListener = listener;
    }

    public void setOnAgencyClickListener(OnItemClickListener listener) {
        this.mAgencyClickListener = listener;
    }


    public PatentManageAgentAdapter(Context context, List<AgentListBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_manage_agent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String proposal = mList.get(position).getNAME();
        // A line break separates the label from the name, and the name alone is the text passed
        // for coloring. For example, a name X gives the label, a newline, then X, with X handed to
        // fillColor together with blue_bg.
        String formatStr = "代理人：\n" + proposal;
        StringChangeColorUtils safTest = new StringChangeColorUtils(mContext, formatStr, proposal, R.color.blue_bg).fillColor();
        holder.tvAgent.setText(safTest.getResult());

        // The agency line repeats the same pattern with ORGANIZATION_NAME and the 代理机构： label.
        String modification = mList.get(position).getORGANIZATION_NAME();
        String formatMod = "代理机构：\n" + modification;
        StringChangeColorUtils modificationColor = new StringChangeColorUtils(mContext, formatMod, modification, R.color.blue_bg).fillColor();
        holder.tvAgency.setText(modificationColor.getResult());

        holder.tvAgent.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAgentClickListener.onItemClick(v, position);
                    }
                }
        );

        holder.tvAgency.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAgencyClickListener.onItemClick(v, position);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before it holds any data.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agent)
        TextView tvAgent;
        @BindView(R.id.tv_agency)
        TextView tvAgency;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means tvAgent and tvAgency are set before
            // onBindViewHolder first runs.
            ButterKnife.bind(this, itemView);
        }
    }
}

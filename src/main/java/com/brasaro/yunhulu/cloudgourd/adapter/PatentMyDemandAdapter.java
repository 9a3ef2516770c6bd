/*
 * Shows patent demand records in a RecyclerView, one item_patent_my_demand row per entry of the
 * list passed to the constructor. That list is kept by reference, not copied, so later changes to
 * it appear once the adapter is notified, and a null list counts as zero rows. onBindViewHolder
 * turns each record's creation time, content, transfer type, authorization code, type code, price
 * and counts into label text. It routes clicks on the row's rlLayout to the listener from
 * setOnItemClickListener, along with the row position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;

import java.util.List;

public class PatentMyDemandAdapter extends RecyclerView.Adapter<PatentMyDemandAdapter.ViewHolder> {

    private Context mContext;
    private List<MyPatentDemandBean.DataBean.PageBean> mList;
    /**
     * Needs to be set before any row is clicked, since the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    private LayoutInflater mLayoutInflater;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PatentMyDemandAdapter(Context context, List<MyPatentDemandBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PatentMyDemandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row root's layout params apply.
        View view = mLayoutInflater.inflate(R.layout.item_patent_my_demand, parent, false);
        return new PatentMyDemandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatentMyDemandAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(TimeUtils.getDateDiff(mList.get(position).getCreateAt()));
        holder.tvContent.setText("专利需求需求：" + mList.get(position).getContent());
        holder.tvTransferType.setText("转让类型：" + mList.get(position).getTransferType());
        // Code 0 selects the first status label; every other value, not just 1, selects the
        // second.
        if (mList.get(position).getAuthorizationType() == 0) {
            holder.tvLawStatus.setText("法律状态：已授权");
        } else {
            holder.tvLawStatus.setText("法律状态：授权未下证");
        }
        // Only the codes A1, A2 and A3 set a label; any other code leaves a recycled holder's
        // earlier text, and a null code throws on equals.
        if (mList.get(position).getType().equals("A1")) {
            holder.tvPatentType.setText("专利类型：外观专利");
        } else if (mList.get(position).getType().equals("A2")) {
            holder.tvPatentType.setText("专利类型：实用新型专利");
        } else if (mList.get(position).getType().equals("A3")) {
            holder.tvPatentType.setText("专利类型：发明专利");
        }
        // StringChangeColorUtils gets the full label, the price text within it and a color
        // resource; its result, rather than the plain string, is what tvPrice shows.
        String price = StringUtils.toString(mList.get(position).getPrice());
        String str = "预算价格：" + price;
        StringChangeColorUtils util = new StringChangeColorUtils(mContext, str, price, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(util.getResult());
        // Concatenation turns each count into a String, so setText never receives a bare int,
        // which it would treat as a resource id.
        holder.tvView.setText("" + mList.get(position).getPviews());
        holder.tvClue.setText(mList.get(position).getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getPlanNum() + "");
        // Each bind installs a fresh listener that captures the bind-time position, replacing the
        // one a recycled row held.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_transfer_type)
        TextView tvTransferType;
        @BindView(R.id.tv_law_status)
        TextView tvLawStatus;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_patent_type)
        TextView tvPatentType;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_solve)
        TextView tvSolve;
        @BindView(R.id.tv_clue)
        TextView tvClue;
        @BindView(R.id.rl_layout)
        LinearLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows entries of MyResponsePatentDemandBean pages in a RecyclerView, using the same
 * item_patent_my_demand row as PatentMyDemandAdapter. Content and creation time come from each
 * entry. Transfer type, authorization code, type code, price and counts come from its
 * getDemandDetail() object. The constructor keeps the caller's list by reference, and a null list
 * counts as zero rows.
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponsePatentDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentMyResponseDemandAdapter extends RecyclerView.Adapter<PatentMyResponseDemandAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Caller's list, held by reference; each entry wraps the demand fields in getDemandDetail().
     */
    private List<MyResponsePatentDemandBean.DataBean.PageBean> mList;
    private OnItemClickListener onItemClickListener;

    private LayoutInflater mLayoutInflater;


    public PatentMyResponseDemandAdapter(Context context, List<MyResponsePatentDemandBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PatentMyResponseDemandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout as PatentMyDemandAdapter; views this holder does not bind
        // keep their layout defaults.
        View view = mLayoutInflater.inflate(R.layout.item_patent_my_demand, parent, false);
        return new PatentMyResponseDemandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatentMyResponseDemandAdapter.ViewHolder holder, final int position) {
        // The creation time is formatted with a year, month, day pattern through
        // DateUtils.formatPhpTime, whereas the demand list uses TimeUtils.getDateDiff.
        holder.tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));
        holder.tvContent.setText("专利需求需求：" + mList.get(position).getContent());
        // getDemandDetail() is called anew for each field and must return non-null for every
        // entry, or binding throws.
        holder.tvTransferType.setText("转让类型：" + mList.get(position).getDemandDetail().getTransferType());
        // Code 0 picks the first status label; any other value picks the second.
        if (mList.get(position).getDemandDetail().getAuthorizationType() == 0) {
            holder.tvLawStatus.setText("法律状态：已授权");
        } else {
            holder.tvLawStatus.setText("法律状态：授权未下证");
        }
        // Codes other than A1, A2 or A3 leave a recycled holder's old text.
        if (mList.get(position).getDemandDetail().getType().equals("A1")) {
            holder.tvPatentType.setText("专利类型：外观专利");
        } else if (mList.get(position).getDemandDetail().getType().equals("A2")) {
            holder.tvPatentType.setText("专利类型：实用新型专利");
        } else if (mList.get(position).getDemandDetail().getType().equals("A3")) {
            holder.tvPatentType.setText("专利类型：发明专利");
        }
        // Same price colouring as the demand list, fed from the detail's price.
        String price = StringUtils.toString(mList.get(position).getDemandDetail().getPrice());
        String str = "预算价格：" + price;
        StringChangeColorUtils util = new StringChangeColorUtils(mContext, str, price, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(util.getResult());
        // Concatenation turns each count into a String, keeping setText off its int resource-id
        // overload.
        holder.tvView.setText("" + mList.get(position).getDemandDetail().getPviews());
        holder.tvClue.setText(mList.get(position).getDemandDetail().getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getDemandDetail().getPlanNum() + "");

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }


    /**
     * Inner holder filled by ButterKnife.bind; it has no field for a click target, and
     * onBindViewHolder sets no click listener.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

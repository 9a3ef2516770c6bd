/*
 * Shows patent purchase demands in a RecyclerView, with one item_patent_demand row per list entry.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills those views from the entry at that position and sets the row's click
 * handler. The list is kept by reference as passed in, and a null list yields zero rows.
 * setOnItemClickListener must be called before any row is tapped, because the click handler calls
 * the listener directly.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentDemandAdapter extends RecyclerView.Adapter<PatentDemandAdapter.ViewHolder> {

    private Context mContext;
    private List<PatentDemandBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The inflater is derived from the context once here and reused for every new row.
     */
    public PatentDemandAdapter(Context context, List<PatentDemandBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_patent_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getConsumername());
        // createAt goes to DateUtils.formatPhpTime with a year年month月day日 pattern.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));
        holder.tvDescription.setText("求购描述：" + mList.get(position).getContent());
        // An empty or null transfer type still sets the bare label, so a recycled row never keeps
        // the previous entry's value.
        if (!TextUtils.isEmpty(mList.get(position).getTransferType()))
            holder.tvTransferType.setText("转让类型：" + mList.get(position).getTransferType());
        else holder.tvTransferType.setText("转让类型：");

        // priceStr is appended to the label and also passed on its own, together with
        // R.color.yellow_golden, to StringChangeColorUtils. After fillColor, the helper's
        // getResult becomes the price text.
        String priceStr = StringUtils.toString(mList.get(position).getPrice());
        String priceText = "预算价格：" + priceStr;
        StringChangeColorUtils utils = new StringChangeColorUtils(mContext, priceText, priceStr, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(utils.getResult());
        // Concatenating with an empty string builds the text from the value itself. setText with
        // an int argument would instead look the value up as a string resource id.
        holder.tvView.setText(mList.get(position).getPviews() + "");
        holder.tvClue.setText(mList.get(position).getClueNum() + "");
        holder.tvSolve.setText(mList.get(position).getPlanNum() + "");
        // The image URI is Constant.IMAGE_URL followed directly by the entry's head image path,
        // with nothing inserted between them.
        holder.sdvImage.setImageURI(Constant.IMAGE_URL + mList.get(position).getHeadimage());
        // authorizationType 0 selects the granted label, and every other value, such as 1 or -1,
        // selects the granted-but-no-certificate label.
        if (mList.get(position).getAuthorizationType() == 0)
            holder.tvLawStatus.setText("法律状态：已授权");
        else holder.tvLawStatus.setText("法律状态：授权未下证");
        // Codes A1, A2 and A3 map to three patent type labels. A non-empty code other than these
        // sets nothing, so tvType keeps what the recycled row last showed.
        if (!TextUtils.isEmpty(mList.get(position).getType())) {
            if (mList.get(position).getType().equals("A1"))
                holder.tvType.setText("专利类型：外观专利");
            else if (mList.get(position).getType().equals("A2"))
                holder.tvType.setText("专利类型：实用新型专利");
            else if (mList.get(position).getType().equals("A3"))
                holder.tvType.setText("专利类型：发明专利");
        } else {
            holder.tvType.setText("专利类型：");
        }

        // A fresh listener is attached on every bind. It captures position as it was at bind time,
        // and that index is what onItemClick receives.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for one.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views of one row, bound by ButterKnife.bind in the constructor. The holder is only created
     * through onCreateViewHolder, after item_patent_demand has been inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_image)
        SimpleDraweeView sdvImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_transfer_type)
        TextView tvTransferType;
        @BindView(R.id.tv_law_status)
        TextView tvLawStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_patent)
        RelativeLayout rlPatent;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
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

/*
 * Lists organisation entries, one item_patent_unti_list row each, and highlights the search text
 * inside each name. The constructor stores the list, the search text and an inflater.
 * onBindViewHolder sets the type icon, the highlighted name, three labelled detail lines and a
 * claim badge. It then routes row taps to the listener given to setOnItemClickListener.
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
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;

import java.util.List;

/**
 * 单位
 */
public class PatentUnitListAdapter extends RecyclerView.Adapter<PatentUnitListAdapter.ViewHolder> {

    private List<AnnualFeeCompanyBean.DataBean.ListBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Text to mark in red_text inside each name. It is fixed for the adapter's lifetime, since
     * nothing here changes it after construction.
     */
    private String mSearchContent;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PatentUnitListAdapter(Context context, List<AnnualFeeCompanyBean.DataBean.ListBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_unti_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Types 1, 2 and 3 each pick one icon. Any other type sets nothing, so the recycled row
        // keeps its earlier image.
        if (mList.get(position).getType() == 1) {
            holder.sdvIcon.setImageResource(R.mipmap.firms);
        } else if (mList.get(position).getType() == 2) {
            holder.sdvIcon.setImageResource(R.mipmap.colleges);
        } else if (mList.get(position).getType() == 3) {
            holder.sdvIcon.setImageResource(R.mipmap.publicinstitution);
        }
        String name = mList.get(position).getName();
        // The helper is built and fillColor is called on it. A non-null result supplies the
        // colored text, and a null result falls back to the plain name.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, name, mSearchContent
                , R.color.red_text).fillColor();
        if (stringChangeColorUtils != null) {
            holder.tvName.setText(stringChangeColorUtils.getResult());
        } else {
            holder.tvName.setText(mList.get(position).getName());
        }
        // Each detail line is a string-resource label followed by the raw value; a null value
        // appends the text null through string concatenation.
        holder.tvLegalRepresentative.setText(mContext.getString(R.string.legal_representative_colon) + mList.get(position).getCorporation());
        holder.tvRegisteredCapital.setText(mContext.getString(R.string.registered_capital_colon) + mList.get(position).getRegisteredCapital());
        holder.tvFoundingDate.setText(mContext.getString(R.string.founding_date_colon) + mList.get(position).getEstablishDate());
        // Both branches set the text, background and text color, so a recycled row never keeps the
        // other state's look. Claim status 1 gets the blue style and every other value gets the
        // gray one.
        if (mList.get(position).getClaimStatus() == 1) {
            holder.tvStatus.setText("已认领");
            holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        } else {
            holder.tvStatus.setText("未认领");
            holder.tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // The tap reports the position bound here, and the listener has to be set before any row
        // is clicked.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Views of one organisation row, filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_icon)
        SimpleDraweeView sdvIcon;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_legal_representative)
        TextView tvLegalRepresentative;
        @BindView(R.id.tv_registered_capital)
        TextView tvRegisteredCapital;
        @BindView(R.id.tv_founding_date)
        TextView tvFoundingDate;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists CooperativePatentAgencyBean.DataBean entries in a RecyclerView, one item_patent_agent row
 * per agency. Each row shows the agency's name, code, province-city location and founding time.
 * Rows are bound from the list kept by the constructor. A tap anywhere on a row's rlLayout goes to
 * the item-click listener with that row's position. Each holder's view fields are filled through
 * ButterKnife from their @BindView ids.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativePatentAgencyBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentAgencyAdapter extends RecyclerView.Adapter<PatentAgencyAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<CooperativePatentAgencyBean.DataBean> mList;
    /**
     * Set it before rows can be tapped, because the row click calls it directly.
     */
    private OnItemClickListener mClickListener;
    private Context mContext;
    private String mSearchContent;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public PatentAgencyAdapter(Context context, List<CooperativePatentAgencyBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public PatentAgencyAdapter(Context context, List<CooperativePatentAgencyBean.DataBean> list,String searchContent) {
        this.mContext = context;
        this.mList = list;
        this.mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_agent, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvPatentAgentName.setText(mList.get(position).getName());
        // fromHtml turns any markup in the code into styled text, so tags inside the value are
        // rendered rather than shown literally.
        holder.tvInstitutionCodeValue.setText(Html.fromHtml(mList.get(position).getCode()));
        // Province and city are joined with a hyphen before the markup is parsed; for example,
        // province P and city C give "P-C".
        holder.tvCityLocationValue.setText(Html.fromHtml(mList.get(position).getProvinceName() + "-" + mList.get(position).getCityName()));
        // DateUtils.toDate turns the raw cdate into the displayed text.
        holder.tvFoundingTimeValue.setText(DateUtils.toDate(mList.get(position).getCdate()));


        // The listener keeps the position from this bind, so a tap reports that index until the
        // row is rebound.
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
     * The fields are package-visible and non-final so the binding class can assign and clear them.
     * ButterKnife.bind fills them from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_patent_agent_name)
        TextView tvPatentAgentName;
        @BindView(R.id.tv_institution_code)
        TextView tvInstitutionCode;
        @BindView(R.id.tv_city_location)
        TextView tvCityLocation;
        @BindView(R.id.tv_founding_time)
        TextView tvFoundingTime;
        @BindView(R.id.tv_institution_code_value)
        TextView tvInstitutionCodeValue;
        @BindView(R.id.tv_city_location_value)
        TextView tvCityLocationValue;
        @BindView(R.id.tv_founding_time_value)
        TextView tvFoundingTimeValue;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Lists cooperating institutions in a RecyclerView, one row per element of the caller's list. Each
 * row shows the Fagent value and a location line built from the Fsheng and Fshi fields. Rows
 * inflate item_cooperative_institution, and the inner ViewHolder binds its three views through
 * ButterKnife. onBindViewHolder reads the element at the given position and sends a row tap to the
 * listener from setOnItemClickListener, which has to be set before any tap.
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

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CooperativeInstitutionBean;

import java.util.List;

/**
 * 协作机构适配器类
 */

public class CooperativeInstitutionAdapter extends RecyclerView.Adapter<CooperativeInstitutionAdapter.ViewHolder> {
    private List<CooperativeInstitutionBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public CooperativeInstitutionAdapter(Context context, List<CooperativeInstitutionBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater
                .inflate(R.layout.item_cooperative_institution, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCompanyName.setText(mList.get(position).getFagent());
        // The full line is the city_location_colon string followed by Fsheng, a hyphen and Fshi;
        // with Fsheng A and Fshi B it ends in A-B.
        String text = mContext.getString(R.string.city_location_colon) + mList.get(position).getFsheng() + "-" + mList.get(position).getFshi();
        // formatInput rebuilds only the A-B part. It is passed to StringChangeColorUtils together
        // with the full text and R.color.black, and the TextView shows the result of fillColor.
        String formatInput = mList.get(position).getFsheng() +"-"+ mList.get(position).getFshi();
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext,text, formatInput , R.color.black).fillColor();
        holder.tvCityLocation.setText(stringChangeColorUtils.getResult());
        // Replaced on every rebind of a reused row. It reports the bind-time position to
        // mClickListener, which must already be set.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Inner holder with package-private fields so the binding class in this package can assign
     * them by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_city_location)
        TextView tvCityLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

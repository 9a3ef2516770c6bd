/*
 * Lists technical disclosure documents in a RecyclerView, one item_technical_disclosure row per
 * element. onBindViewHolder loads the element's picture into a SimpleDraweeView from
 * Constant.IMAGE_URL joined with the picture path. It also shows the title, a labelled upload
 * date, the file size and a count ending in 次, and reports taps on the row layout to the listener
 * set by setOnItemClickListener. The list passed to the constructor is used directly.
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
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class TechnicalDisclosureAdapter extends RecyclerView.Adapter<TechnicalDisclosureAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<TechnicalDisclosureBean.DataBean> mList;

    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }


    public TechnicalDisclosureAdapter(Context mContext, List<TechnicalDisclosureBean.DataBean> list) {
        this.mContext = mContext;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_technical_disclosure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // String concatenation joins the prefix and the path as they are, so any separator between
        // them must come from one of the two values.
        holder.sdvTechnicalDisclosure.setImageURI(Constant.IMAGE_URL + mList.get(position).getPicUrl());
        holder.tvTechnicalDisclosure.setText(mList.get(position).getTitle());
        // The date uses DateUtils.formatPhpTime with a yyyy-MM-dd pattern, placed after a fixed
        // label.
        holder.tvUploadTime.setText("上传时间：" + DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));
        holder.tvFileSize.setText(mList.get(position).getFileSize());
        // The count text is getUploadTime's value with 次 appended.
        holder.tvDownloadFrequency.setText(mList.get(position).getUploadTime() + "次");

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound, not looked up at tap
                // time.
                mClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_technical_disclosure)
        SimpleDraweeView sdvTechnicalDisclosure;
        @BindView(R.id.tv_technical_disclosure)
        TextView tvTechnicalDisclosure;
        @BindView(R.id.tv_upload_time)
        TextView tvUploadTime;
        @BindView(R.id.tv_download_frequency)
        TextView tvDownloadFrequency;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

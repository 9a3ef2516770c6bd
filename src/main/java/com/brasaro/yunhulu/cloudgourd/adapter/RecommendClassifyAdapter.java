/*
 * Lists trademark classes, each row showing CODE-NAME, a checkbox for its selected flag and a
 * foldable text of its sub-classes. Open and selected state live on each DataBean and are only
 * read here; the adapter itself changes no flags. Taps on the checkbox and on the title go to two
 * separate listeners, each with the row position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.List;

public class RecommendClassifyAdapter extends RecyclerView.Adapter<RecommendClassifyAdapter.ViewHolder> {
    private Context mContext;
    private List<TradeMarkClassifyBean.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives checkbox taps; it must be set before any tap, because it is called without a null
     * check.
     */
    private OnItemClickListener mCheckListener;
    /**
     * Receives taps on the class title, with the same requirement to be set beforehand.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnCheckClickListener(OnItemClickListener mCheckListener) {
        this.mCheckListener = mCheckListener;
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public RecommendClassifyAdapter(Context context, List<TradeMarkClassifyBean.DataBean> mList) {
        this.mContext = context;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mLayoutInflater.inflate(R.layout.item_recommend_classify, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Collects the sub-class lines for the expandable text.
        String type = "";
        holder.tvType.setText(mList.get(position).getCODE()+"-"+mList.get(position).getNAME());
        if (mList.get(position).isSelected()){
            holder.cbChoice.setChecked(true);
        }else {
            holder.cbChoice.setChecked(false);
        }
        // When isOpen is true, the sub-class text is shown with the unfold_f icon; otherwise the
        // text is hidden and the unfold_classify icon is shown.
        if (mList.get(position).isOpen()){
            holder.tvTypeList.setVisibility(View.VISIBLE);
            holder.ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_f));
        }else {
            holder.tvTypeList.setVisibility(View.GONE);
            holder.ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_classify));
        }
        // Builds one CODE-NAME line per sub-class, each ending with a line break; sub-classes 01 a
        // and 02 b give 01-a, a break, 02-b, a break. The text is set inside the loop, so an empty
        // SMALL_CLASS list means no setText call for this row.
        for (int i = 0; i < mList.get(position).getSMALL_CLASS().size(); i++) {
            type = type + mList.get(position).getSMALL_CLASS().get(i).getCODE() + "-" + mList.get(position).getSMALL_CLASS().get(i).getNAME() + "\n";
            holder.tvTypeList.setText(type);
        }
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound.
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields from item_recommend_classify, so each bound id must
     * exist there.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fold)
        ImageView ivFold;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_type_list)
        TextView tvTypeList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

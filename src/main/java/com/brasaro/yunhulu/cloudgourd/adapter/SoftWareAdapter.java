/*
 * Renders dictionary entries as tappable text tags, each showing the entry's description. Binding
 * picks one of four background and text-color pairs from two facts about the entry: whether it is
 * selected, and whether its dict value is exactly "A001". Taps go to the listener set through
 * setOnItemClickListener, which must be set before the first tap. Selection is not changed here,
 * so the listener updates the beans and rebinds to restyle a tag.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;

import java.util.List;

public class SoftWareAdapter extends RecyclerView.Adapter<SoftWareAdapter.ViewHolder> {
    private OnItemClickListener mCheckClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DictValueBean.DataBean> mList;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mCheckClickListener = listener;
    }

    public SoftWareAdapter(Context context, List<DictValueBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SoftWareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_application, parent, false);
        return new SoftWareAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SoftWareAdapter.ViewHolder holder, final int position) {
        holder.tvType.setText(mList.get(position).getDescription());

        // the "A001" entry uses its own badge background instead of the plain border
        if (mList.get(position).isSelected()) {
            // TextUtils.isEmpty guards the equals call against a null value, and a null or empty
            // value falls into the plain-border branch. For example, a selected entry with value
            // "A002" gets the blue square border and blue text.
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            }
        } else {
            // Unselected tags use gray text in both branches, so only the background tells the
            // "A001" entry apart.
            if (!TextUtils.isEmpty(mList.get(position).getDictValue()) && mList.get(position).getDictValue().equals("A001")) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }

        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index reported is the position captured when this holder was last bound.
                mCheckClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tags.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_1)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a fixed number of identical rows built from item_patent_field_1, each with the same text
 * in its second text view. The caller sets the row count once in the constructor and can replace
 * the shared text later through changeContent, which redraws every row.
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

import com.brasaro.yunhulu.business.view.CardAdapterHelper;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentFiledTitle1Adapter extends RecyclerView.Adapter<PatentFiledTitle1Adapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private String mContent = "";
    private int mSize = 0;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();

    public PatentFiledTitle1Adapter(Context context, int size) {
        mContext = context;
        mSize = size;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patent_field_1, parent, false);
        // The helper receives the parent and the new row view before the holder is created, and it
        // is not called again at bind time.
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only tv2 is written, so tv1, tv3 and rlLayout keep whatever the layout defines. Position
        // is ignored, so every row shows the same text.
        holder.tv2.setText(mContent);
    }

    public void changeContent(String content) {
        this.mContent = content;
        // Rebinds all rows, since they all display mContent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row more than the size given: for size 3 there are 4 rows, at positions 0 to 3.
        return mSize + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through
            // PatentFiledTitle1Adapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists mSize ordinary rows followed by one extra add row, choosing the layout by position.
 * getItemViewType marks the last position as TYPE_2, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder passes every row through the card helper and wires its
 * layout click to the shared listener with the row's position. The same listener handles both
 * kinds of rows, so the receiver tells the add row apart by position equal to the size.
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

import com.brasaro.yunhulu.business.view.CardAdapterHelper1;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentFiledTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    /**
     * Number of ordinary rows, which is also the position of the add row.
     */
    private int mSize = 0;
    private CardAdapterHelper1 mCardAdapterHelper = new CardAdapterHelper1();

    public PatentFiledTitleAdapter(Context context, int size) {
        mContext = context;
        mSize = size;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemView;
        switch (viewType) {
            case TYPE_1:
                // inflate returns a View, so this cast assumes the layout's root is a ViewGroup
                // and throws ClassCastException otherwise.
                itemView = (ViewGroup) mLayoutInflater.inflate(R.layout.item_patent_field_1, parent,
                        false);
                // The helper sees each new row before its holder exists, with identical settings
                // for both row kinds.
                mCardAdapterHelper.onCreateViewHolder(parent, itemView, 40, 30);
                return new ViewHolder1(itemView);
            case TYPE_2:
                itemView = (ViewGroup) mLayoutInflater.inflate(R.layout.item_patent_field_2, parent,
                        false);
                mCardAdapterHelper.onCreateViewHolder(parent, itemView, 40, 30);
                return new ViewHolder2(itemView);
        }
        return null;
    }

    // The last item (position == mSize) is the "add" entry
    @Override
    public int getItemViewType(int position) {
        if (position == mSize) {
            return TYPE_2;
        }
        return TYPE_1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Called for every row before the type check, with the position and total count; for
        // example, when mSize is 3, the add row is position 3 of 4.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, so clicks on the add row report
                    // mSize.
                    mClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the add row; mSize 0 still yields a single add row at position 0.
        return mSize + 1;
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder1(View view) {
            super(view);
            // Runs PatentFiledTitleAdapter$ViewHolder1_ViewBinding to fill the four fields.
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder2(View view) {
            super(view);
            // Runs PatentFiledTitleAdapter$ViewHolder2_ViewBinding to fill tvAdd and rlLayout.
            ButterKnife.bind(this, view);
        }
    }
}

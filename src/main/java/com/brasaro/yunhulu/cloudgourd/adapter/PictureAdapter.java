/*
 * Shows a list of image paths in a RecyclerView, one SimpleDraweeView per row, and reports taps
 * through an OnItemClickListener. The constructor keeps the caller's list and an inflater.
 * onCreateViewHolder inflates item_picture and ButterKnife fills the holder's field.
 * onBindViewHolder then loads the row's image and attaches a tap handler that carries the row
 * position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.List;

public class PictureAdapter  extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, so the caller's later changes reach the rows only after the
     * adapter is notified.
     */
    private List<String> mList;
    private  LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PictureAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sdv_picture)
        SimpleDraweeView sdvPicture;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public PictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_picture, parent, false);
        PictureAdapter.ViewHolder holder = new PictureAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PictureAdapter.ViewHolder holder, final int position) {
        // The address is Constant.IMAGE_URL followed by the stored entry, so an entry "a.jpg"
        // loads IMAGE_URL + "a.jpg". Entries hold only the part after that prefix.
        holder.sdvPicture.setImageURI(Constant.IMAGE_URL + mList.get(position));
        holder.sdvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any picture can be tapped.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList!=null?mList.size():0;
    }
}

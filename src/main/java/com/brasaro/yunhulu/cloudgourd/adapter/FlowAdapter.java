/*
 * Shows a list of image URLs as cards in a RecyclerView, one card per URL, with each image loaded
 * by Glide. Each card has three buttons. Save copies the image view's drawing cache into a bitmap
 * and writes it to the gallery, asking for storage permission first on Android 6.0 and later.
 * Share passes the click and position to the listener from setOnItemClickListener. Detail opens
 * FlowPictureDetailActivity with the URL. CardAdapterHelper is given each new item view, and on
 * bind it also gets the position and total count.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.view.CardAdapterHelper;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FlowPictureDetailActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list, and getItemCount reads
     * that list's size directly.
     */
    private List<String> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Holds the bitmap from the most recent save click, which is then passed on to
     * requestPermissionShop.
     */
    private Bitmap mBitmap;
    /**
     * Request code passed to EasyPermissions with the storage request; the result is delivered to
     * the hosting Activity.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public FlowAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view, parent, false);
        // The helper sees every freshly inflated card before the holder is built, so any layout
        // work it does applies to all cards.
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        // Visibility is set in both branches so a recycled holder does not keep the state from its
        // previous item.
        if (TextUtils.isEmpty(mList.get(position))) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(mList.get(position)).into(holder.imageView);

        holder.ivSavePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache is enabled just before it is read; if no cache bitmap is available the
                // click ends without saving anything.
                holder.imageView.setDrawingCacheEnabled(true);
                mBitmap = holder.imageView.getDrawingCache();
                if (mBitmap == null) {
                    return;
                }
                mBitmap = Bitmap.createBitmap(mBitmap);
                requestPermissionShop(mBitmap);
            }
        });

        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is handled outside the adapter; the listener receives the share button
                // and the row position.
                mClickListener.onItemClick(view, position);
            }
        });

        holder.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The detail screen receives the card's URL under the "ImageUrl" extra.
                intent.putExtra("ImageUrl", mList.get(position));
                intent.setClass(mContext, FlowPictureDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.iv_save_picture)
        ImageView ivSavePicture;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.iv_detail)
        ImageView ivDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Below API 23 storage permission is granted at install, so the bitmap is saved at once. From
     * API 23 on, it is saved only if both read and write storage permissions are already held.
     */
    private void requestPermissionShop(Bitmap mBitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SavePictureUtils.saveImageToGallery(mContext, mBitmap);
        } else {

            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                SavePictureUtils.saveImageToGallery(mContext, mBitmap);

            } else {
                // Without permission nothing is saved on this click, and a request shows with the
                // given rationale text. The cast requires the adapter's context to be an Activity.
                EasyPermissions.requestPermissions((Activity) mContext, "保存图片需要读取sd卡的权限",
                        REQUEST_CODE_SAVE_IMG, perms);
            }
        }
    }
}

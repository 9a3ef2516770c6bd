/*
 * Shows a list of patent entries in a RecyclerView, with a browse mode and an edit mode. In browse
 * mode (mEditMode equal to MYLIVE_MODE_CHECK) the checkbox is hidden, and a row tap goes to the
 * layout click listener. In any other mode the checkbox shows each entry's selected flag, and taps
 * on the row or the checkbox go to the edit listener with the position and the whole list.
 * setEditMode switches the mode and rebinds every row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;

import java.util.ArrayList;
import java.util.List;

public class PatentCollectionAdapter extends RecyclerView.Adapter<PatentCollectionAdapter.ViewHolder> {
    /**
     * Value of mEditMode that means browse mode; any other int counts as edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context mContext;
    /**
     * Starts in browse mode. Within this class it is changed only through setEditMode, which also
     * refreshes the rows.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private List<PatentMallBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mLayoutClickListener;
    private OnEditClickListener mOnItemClickListener;

    public PatentCollectionAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener mChildClickListener) {
        this.mClickListener = mChildClickListener;
    }

    public void setOnLayoutItemClickListener(OnItemClickListener mLayoutClickListener) {
        this.mLayoutClickListener = mLayoutClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditItemClickListener) {
        this.mOnItemClickListener = onEditItemClickListener;
    }


    /**
     * Creates an empty list when none was given, so callers can fill it in place. The adapter
     * renders this same instance, so callers must notify it after changing the list.
     */
    public List<PatentMallBean.DataBean.PageBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public PatentCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatentCollectionAdapter.ViewHolder holder, final int position) {
        // The image path is appended to Constant.IMAGE_URL to form the full address passed to the
        // image view.
        holder.sdvPatent.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        // The price is rounded up to a whole number and shown after the currency string. For
        // example, 12.3 becomes 13 and 12.0 stays 12.
        holder.tvPrice.setText(mContext.getResources()
                .getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        holder.tvIndustryClassify.setText("商标分类：" + mList.get(position).getIndustryName());

        // The type codes A1, A2 and A3 each pick an icon; any other code sets no icon here.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        // Only authorization type 1 shows the fixed label; any other value hides it.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else {
            holder.tvAuthorizationType.setVisibility(View.GONE);
        }
        holder.tvTransitionType.setText(mList.get(position).getStatusName());

        // Visibility and checked state are set on every bind, so a recycled holder never keeps the
        // previous entry's state.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }

        // mEditMode is read when the tap happens, not at bind time, so a mode switch takes effect
        // even before the rows rebind.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditMode == MYLIVE_MODE_CHECK) {
                    mLayoutClickListener.onItemClick(v, position);
                } else {
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }
            }
        });
        // This goes to the edit listener in any mode, although the checkbox is only visible
        // outside browse mode. The bean's selected flag is not changed here.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every row so that checkbox visibility and checked state follow
     * the new mode.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.sdv_patent)
        SimpleDraweeView sdvPatent;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_authorization_type)
        TextView tvAuthorizationType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives edit-mode taps with the tapped position and the adapter's own list instance.
     * Changes the listener makes to that list appear once the adapter is refreshed.
     */
    public interface OnEditClickListener {
        void setOnEditClickListener(int position, List<PatentMallBean.DataBean.PageBean> page);
    }

}

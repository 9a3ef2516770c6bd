/*
 * Shows patent entries in a RecyclerView and switches all rows between a browse mode and an edit
 * mode. onBindViewHolder copies one PageBean's picture, name, price, applicant, class, type icon,
 * authorization tag and status into a row. It also wires three click targets to listeners the
 * caller supplies. mEditMode, changed through setEditMode, decides whether the choice box shows
 * and where a row tap goes. The list given to the constructor is the one getDataList returns and
 * the one edit callbacks receive.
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
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;

import java.util.ArrayList;
import java.util.List;

public class NewPatentCollectionAdapter extends RecyclerView.Adapter<NewPatentCollectionAdapter.ViewHolder> {

    private List<NewPatentMallBean.DataBean.PageBean> mList;

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    /**
     * 0 (MYLIVE_MODE_CHECK) is browse mode. Any other value is treated as edit mode, because the
     * code only ever compares against that constant.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    private static final int MYLIVE_MODE_CHECK = 0;

    private OnItemClickListener mClickListener,mLayoutClickListener;

    private OnEditClickListener mOnItemClickListener;


    public NewPatentCollectionAdapter(Context context, List<NewPatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 刪除回調
     *
     */
    public void setOnDeleteClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * 跳轉回调
     *
     */
    public void setOnLayoutItemClickListener(OnItemClickListener itemClickListener) {
        mLayoutClickListener = itemClickListener;
    }

    /**
     * 編輯回調
     *
     */
    public void setOnEditClickListener(OnEditClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }


    /**
     * 获取数据
     */
    public List<NewPatentMallBean.DataBean.PageBean> getDataList() {
        // When no list was given, this creates an empty list and keeps it. Callers can then add
        // items to it, and getItemCount counts them.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public NewPatentCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_collection, parent, false);
        return new NewPatentCollectionAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(NewPatentCollectionAdapter.ViewHolder holder, final int position) {
        holder.sdvPatent.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
        holder.tvPatentName.setText(mList.get(position).getPatentName());
        // The price is rounded up to a whole number before display: 99.2 becomes ceil 100.0, then
        // int 100, and is shown after the rmb string.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        holder.tvSalesMan.setText("申请人：" + mList.get(position).getApplicantName());
        holder.tvIndustryClassify.setText("商标分类：" + mList.get(position).getIndustryName());
        // For a type name other than A1, A2 or A3 the icon is left untouched, so the view keeps
        // whatever icon it last showed.
        if (mList.get(position).getTypeName().equals("A1")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
        } else if (mList.get(position).getTypeName().equals("A2")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
        } else if (mList.get(position).getTypeName().equals("A3")) {
            holder.ivDescription.setImageResource(R.mipmap.icon_faming);
        }
        // Visibility is set on both branches because rows are recycled. Without that, a tag shown
        // for one item would stay on a reused view.
        if (mList.get(position).getAuthorizationType() == 1) {
            holder.tvAuthorizationType.setText("授权未下证");
            holder.tvAuthorizationType.setVisibility(View.VISIBLE);
        } else
            holder.tvAuthorizationType.setVisibility(View.GONE);
        holder.tvTransitionType.setText(mList.get(position).getStatusName());
        // The checked state is copied from the item's selected flag on every bind, for the same
        // recycling reason.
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

        // The listener captures the position given at bind time. In browse mode a tap goes to the
        // layout listener; otherwise it goes to the edit listener together with the whole list.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEditMode == MYLIVE_MODE_CHECK) {
                    mLayoutClickListener.onItemClick(view, position);
                } else {
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }

            }
        });
        // A tap on the box goes to the edit listener whatever the mode, though the box is only
        // visible in edit mode.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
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
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            // Butter Knife finds this holder's binding class and runs its constructor, which fills
            // every @BindView field from view. The fields are package-private so that class can
            // set them.
            ButterKnife.bind(this, view);
        }

    }

    public void setEditMode(int mode) {
        this.mEditMode = mode;
        // All rows must rebind because the mode changes each row's box visibility and its click
        // routing.
        notifyDataSetChanged();
    }


    /**
     * The implementer receives the tapped position together with the adapter's own list and
     * decides what to change in it.
     */
    public interface OnEditClickListener {
        void setOnEditClickListener(int position, List<NewPatentMallBean.DataBean.PageBean> mList);

    }
}

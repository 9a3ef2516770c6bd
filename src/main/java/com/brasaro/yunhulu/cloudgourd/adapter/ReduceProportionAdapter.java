/*
 * Lists annual-fee reduction options as rows showing each bean's key, and passes row taps, by
 * position, to a listener set after construction. onCreateViewHolder inflates
 * item_calculator_select into a ViewHolder that ButterKnife binds; onBindViewHolder fills the text
 * and attaches the tap handler. The list passed in is kept by reference, so the RecyclerView sees
 * changes to it only after a notify call.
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

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;

import java.util.List;

/**
 * 年费减缴比例列表Adapter
 */
public class ReduceProportionAdapter extends RecyclerView.Adapter<ReduceProportionAdapter.ViewHolder> {
  
  /**
   * Must be set through setOnItemClickListener before the first row tap, because the row handler
   * calls it without a null check.
   */
  private OnItemClickListener mClickListener;
  
  public void setOnItemClickListener(OnItemClickListener clickListener) {
    mClickListener = clickListener;
  }
  
  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private List<BaseAnnualFeeBean> mList;
  
  public ReduceProportionAdapter(Context context, List<BaseAnnualFeeBean> list) {
    mContext = context;
    mList = list;
    mLayoutInflater = LayoutInflater.from(context);
  }
  
  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflater.inflate(R.layout.item_calculator_select, parent, false);
    return new ViewHolder(view);
  }
  
  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    holder.tvSelected.setText(mList.get(position).getKey());
    // The listener gets the position captured at bind time, an index into mList. A new handler is
    // attached on every bind, so a recycled holder reports its current row.
    holder.rlLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mClickListener.onItemClick(v, position);
      }
    });
  }
  
  @Override public int getItemCount() {
    // A null list yields zero rows instead of failing.
    return mList != null ? mList.size() : 0;
  }
  
  public class ViewHolder extends RecyclerView.ViewHolder {
    
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    
    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}

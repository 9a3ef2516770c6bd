/*
 * Renders one red-packet cell per day entry, picking one of three looks from the entry's day and
 * packet count. BaseQuickAdapter inflates item_red_package_sign and calls convert for each item.
 * The only state is the date string given at construction, which is compared with each item's day.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CurrentWeekBean;

/**
 * 红包Adapter
 */
public class RedPackageAdapter extends BaseQuickAdapter<CurrentWeekBean.DataBean, BaseViewHolder> {

  /**
   * Compared with each item's getDay() to find today's unclaimed entry; fixed for the adapter's
   * life, since there is no setter.
   */
  private String mCurrentDate;
  
  public RedPackageAdapter(String mCurrentDate) {
    super(R.layout.item_red_package_sign);
    this.mCurrentDate = mCurrentDate;
  }
  
  @Override
  protected void convert(@NonNull BaseViewHolder holder, CurrentWeekBean.DataBean item) {

    // Branch order decides the look. An item dated today with zero packets gets the unopened icon
    // and the pending text. Any item with a positive count gets the opened icon and "+n" whatever
    // its day, so a count of 3 shows "+3". Every other item is dimmed.
    ImageView ivRedPackage = holder.getView(R.id.iv_red_package);
    TextView tvRedPackage = holder.getView(R.id.tv_red_package);
    
    // 待领取
    if (item.getDay().equals(mCurrentDate)&item.getPacket_num() == 0) {
      ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.packet_notopen));
      ivRedPackage.setAlpha(1);
      tvRedPackage.setText(mContext.getString(R.string.wait_receive_red_packet));
      tvRedPackage.setVisibility(View.VISIBLE);
    } else if (item.getPacket_num() > 0){ // 已领取
      ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.redpacket));
      ivRedPackage.setAlpha(1);
      tvRedPackage.setText(String.valueOf("+" + item.getPacket_num()));
      tvRedPackage.setVisibility(View.VISIBLE);
    } else { // 未开启
      ivRedPackage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.packet_notopen));
      // Each branch sets alpha and visibility itself because holders are recycled; without that, a
      // dimmed view reused for a claimed day would stay at 0.5 alpha.
      ivRedPackage.setAlpha((float) 0.5);
      tvRedPackage.setVisibility(View.GONE);
    }
  }
}

/*
 * Looks up each of the home screen's views in an inflated layout and stores it in the matching
 * field of a HomeFragment, then clears those fields again on unbind. The constructor does all the
 * lookups at once on the UI thread, so every field is filled before the fragment uses it. The
 * target reference doubles as the bound/unbound flag, which makes unbind a one-time call.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.youth.banner.Banner;
import com.brasaro.yunhulu.business.widget.marquee.MarqueeView;
import com.brasaro.yunhulu.business.widget.viewPager.MyScrollview;
import com.brasaro.yunhulu.cloudgourd.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a later unbind call
   * checks this field to detect that the bindings were already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view has
    // a different type; the quoted text names the field in that error message.
    target.tvHotTrademark = Utils.findRequiredViewAsType(source, R.id.tv_hot_trademark, "field 'tvHotTrademark'", TextView.class);
    target.tvHotPatent = Utils.findRequiredViewAsType(source, R.id.tv_hot_patent, "field 'tvHotPatent'", TextView.class);
    target.mvLastOrder = Utils.findRequiredViewAsType(source, R.id.mv_last_order, "field 'mvLastOrder'", MarqueeView.class);
    target.llSearchPatent = Utils.findRequiredViewAsType(source, R.id.ll_search_patent, "field 'llSearchPatent'", LinearLayout.class);
    target.llSearchCompany = Utils.findRequiredViewAsType(source, R.id.ll_search_company, "field 'llSearchCompany'", LinearLayout.class);
    target.llSearchPatentClassify = Utils.findRequiredViewAsType(source, R.id.ll_search_patent_classify, "field 'llSearchPatentClassify'", LinearLayout.class);
    target.llSearchImageClassify = Utils.findRequiredViewAsType(source, R.id.ll_search_image_classify, "field 'llSearchImageClassify'", LinearLayout.class);
    target.ivMarquee = Utils.findRequiredViewAsType(source, R.id.iv_marquee, "field 'ivMarquee'", ImageView.class);
    target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_homepage_title, "field 'mBannerTitle'", Banner.class);
    target.llSearchTrademark = Utils.findRequiredViewAsType(source, R.id.ll_search_trademark, "field 'llSearchTrademark'", LinearLayout.class);
    target.llSearchTrademarkClassify = Utils.findRequiredViewAsType(source, R.id.ll_search_trademark_classify, "field 'llSearchTrademarkClassify'", LinearLayout.class);
    target.llTrademarkAgency = Utils.findRequiredViewAsType(source, R.id.ll_trademark_agency, "field 'llTrademarkAgency'", LinearLayout.class);
    target.llSearchPatentAgent = Utils.findRequiredViewAsType(source, R.id.ll_search_patent_agent, "field 'llSearchPatentAgent'", LinearLayout.class);
    target.llPatentAgent = Utils.findRequiredViewAsType(source, R.id.ll_patent_agent, "field 'llPatentAgent'", LinearLayout.class);
    target.tvEnterToTradeMarkShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_to_trade_mark_shop, "field 'tvEnterToTradeMarkShop'", TextView.class);
    target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
    // The hot-trademark list must be an IRecyclerView in the layout, while the hot-patent and
    // my-service lists below are plain RecyclerViews; changing either side alone breaks the cast.
    target.rvHotTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_hot_trademark, "field 'rvHotTradeMark'", IRecyclerView.class);
    target.tvEnterToPatentShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_to_patent_shop, "field 'tvEnterToPatentShop'", TextView.class);
    target.rvHotPatent = Utils.findRequiredViewAsType(source, R.id.rv_hot_patent, "field 'rvHotPatent'", RecyclerView.class);
    // The scroll container must be the custom MyScrollview type, not a plain ScrollView, for this
    // lookup to succeed.
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollview'", MyScrollview.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    target.rlMarquee = Utils.findRequiredViewAsType(source, R.id.rl_marquee, "field 'rlMarquee'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind on the same binding throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already fires even though the
    // field clearing follows.
    this.target = null;

    // Nulling every bound field drops the fragment's references to views of the layout this
    // binding was built from.
    target.tvHotTrademark = null;
    target.tvHotPatent = null;
    target.mvLastOrder = null;
    target.llSearchPatent = null;
    target.llSearchCompany = null;
    target.llSearchPatentClassify = null;
    target.llSearchImageClassify = null;
    target.ivMarquee = null;
    target.mBannerTitle = null;
    target.llSearchTrademark = null;
    target.llSearchTrademarkClassify = null;
    target.llTrademarkAgency = null;
    target.llSearchPatentAgent = null;
    target.llPatentAgent = null;
    target.tvEnterToTradeMarkShop = null;
    target.rvMyService = null;
    target.rvHotTradeMark = null;
    target.tvEnterToPatentShop = null;
    target.rvHotPatent = null;
    target.myScrollview = null;
    target.tvTitle = null;
    target.tvLoadMore = null;
    target.rlMarquee = null;
  }
}

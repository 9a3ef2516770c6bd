/*
 * A vertical layout holding a ViewPager that fills the remaining height and, below it, a centered
 * row of small dot views acting as a page indicator. Every constructor runs init, which creates
 * both children, so setFragmentData can be called right after construction. setFragmentData adds
 * one dot per fragment, marking the first as checked, and installs the adapter. It also adds a
 * page listener that repaints the dots so that only the dot at the selected page uses the checked
 * drawable.
 */
package com.brasaro.yunhulu.cloudgourd.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.brasaro.yunhulu.business.listener.OnPageSelectedListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.page.SampleFragmentPagerAdapter;
import com.brasaro.yunhulu.cloudgourd.utils.ViewUtils;

import java.util.List;

public class IndicatorPagerLayout extends LinearLayout {
    private Context context;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    public IndicatorPagerLayout(Context context) {
        super(context);
        init(context);
    }

    public IndicatorPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        viewPager = new ViewPager(context);
        // The pager needs a fixed id because fragments are attached to their container by its view
        // id.
        viewPager.setId(R.id.menu_view_pager);
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 in a vertical layout gives the pager all the height left over after the
        // indicator row.
        pagerParams.weight = 1;
        pagerParams.leftMargin = ViewUtils.dp2px(context, 10);
        pagerParams.rightMargin = ViewUtils.dp2px(context, 10);
        viewPager.setLayoutParams(pagerParams);
        addView(viewPager);
        indicatorLayout = new LinearLayout(context);
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        indicatorParams.topMargin = ViewUtils.dp2px(context, 10);
        indicatorParams.bottomMargin = ViewUtils.dp2px(context, 10);
        indicatorLayout.setLayoutParams(indicatorParams);
        addView(indicatorLayout);
    }

    public void setFragmentData(FragmentManager fragmentManager, List<Fragment> list){
        // A null or empty list leaves the pager without an adapter and the indicator row empty.
        if (list == null || list.size() == 0) {
            return;
        }
        // Dots are appended to any already in the row; dot i stands for page i.
        for (int i = 0;i < list.size();i++){
            View view = createIndicatorView(i == 0 ? R.drawable.shape_indicator_checked : R.drawable.shape_indicator_unchecked);
            indicatorLayout.addView(view);
        }
        // A limit equal to the page count keeps every page's fragment alive, so switching pages
        // does not recreate them.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new SampleFragmentPagerAdapter(fragmentManager,list,null));
        viewPager.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            protected void onPageSelect(int position) {
                // Every dot is repainted on each change; with three pages and position 1 the dots
                // read unchecked, checked, unchecked.
                for (int i = 0;i < indicatorLayout.getChildCount();i++){
                    indicatorLayout.getChildAt(i).setBackgroundDrawable(ContextCompat
                            .getDrawable(context,i == position ? R.drawable.shape_indicator_checked : R.drawable.shape_indicator_unchecked));
                }
            }
        });
        // Asks for a new layout pass now that the dots and the adapter are in place.
        requestLayout();
    }

    private View createIndicatorView(int res){
        View view = new View(context);
        // Each dot is a 5dp square with a 5dp left margin, which spaces the dots along the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dp2px(context,5),ViewUtils.dp2px(context,5));
        params.leftMargin = ViewUtils.dp2px(context,5);
        view.setLayoutParams(params);
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, res));
        return view;
    }
}

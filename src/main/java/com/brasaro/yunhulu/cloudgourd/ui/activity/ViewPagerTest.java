/*
 * Test screen that shows three trademark classify fragments in a ViewPager, starting on the middle
 * one, with a transformer that shrinks and nudges the side pages. All pages stay alive, and
 * touches on the outer layout are forwarded to the pager, so swipes outside the pager's own bounds
 * still move it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.TrademarkClassifyOneFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.TrademarkClassifyThreeFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.TrademarkClassifyTwoFragment;

import java.util.ArrayList;

public class ViewPagerTest extends GourdBaseActivity{
    @BindView(R.id.vp_gallery_vp)
    ViewPager vpGalleryVp;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.ll_gallery_outer)
    LinearLayout llGalleryOuter;
    /**
     * Page order is the order of this list; the adapter reads it by index.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_test);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // Clearing first stops a repeated initView from adding duplicate pages.
        mFragments.clear();
        mFragments.add(TrademarkClassifyOneFragment.getInstance());
        mFragments.add(TrademarkClassifyTwoFragment.getInstance());
        mFragments.add(TrademarkClassifyThreeFragment.getInstance());
        vpGalleryVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count (3) keeps every fragment created, so none is rebuilt
        // when swiping.
        vpGalleryVp.setOffscreenPageLimit(mFragments.size());
        // Index 1 is the middle of three pages, so there is a neighbour on each side.
        vpGalleryVp.setCurrentItem(1);
        vpGalleryVp.setPageMargin(0);
        vpGalleryVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Logs the leftmost visible page index on every scroll frame.
                Log.e("Position",position+"");
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The true argument makes the pager draw its pages in reverse order.
        vpGalleryVp.setPageTransformer(true, new ZoomOutPageTransformer());
        llGalleryOuter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the raw event to the pager, so its swipe handling sees touches from the
                // whole outer area.
                return vpGalleryVp.dispatchTouchEvent(event);
            }
        });

    }
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are provided.
            return null;
        }
    }



    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.8f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            // Position is 0 for the centred page, -1 one page left and 1 one page right; only
            // positions from -1 to 1 take this branch.
            if (position >= -MAX_SCALE && position <= MAX_SCALE) {
                // Scale falls linearly from 1.0 at the centre to 0.8 one page away; at position
                // 0.5 it is 0.8 + 0.5 * 0.2 = 0.9.
                float scale = MIN_SCALE + (MAX_SCALE - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

                // Scale the page down (between MIN_SCALE and MAX_SCALE)
                view.setScaleX(scale);
                // Pages to the right move left and pages to the left move right by 2 times the
                // scale in pixels; the centred page gets no shift.
                if(position > 0){
                    view.setTranslationX(-(2) * scale);
                }else if(position < 0){
                    view.setTranslationX((2) * scale);
                }
                view.setScaleY(scale);
            }else {
                // Pages more than one page to either side stay fixed at MIN_SCALE.
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
            }
        }
    }
}

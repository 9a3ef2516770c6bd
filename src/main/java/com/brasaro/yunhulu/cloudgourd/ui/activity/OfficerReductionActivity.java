/*
 * Shows a banner, four tabbed pages and two action buttons. A scroll listener shows a compact
 * title bar once the scroll offset passes 200. Both actions send users without a stored token to
 * LoginActivity. Otherwise one opens ChatIntentActivity, and the other opens a bottom popup. There
 * the user picks one of four applicant types, kept in mTypeName, and confirms. The request then
 * goes through PatentManageNetWork.OfficerReduction, and a centered popup reports success or shows
 * the server's message.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.SingleChoiceText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ReductionListFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ViewPagerOneFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ViewPagerThreeFragment;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.ViewPagerTwoFragment;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;

public class OfficerReductionActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.stl_officer_reduction)
    SlidingTabLayout stlOfficerReduction;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_entrust_handle)
    TextView tvEntrustHandle;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    /**
     * Applicant type sent by confirmEntrust; it starts as the first option's label and each option
     * in the bottom popup overwrites it.
     */
    private String mTypeName="个人";
    /**
     * Result of the last confirmation, starting as true; confirmEntrust sets it and passes it to
     * entrust.
     */
    private boolean mSuccess=true;
    /**
     * mPopupWindow holds the type chooser and mSendPopup the result dialog, which its own button
     * dismisses.
     */
    private PopupWindow mPopupWindow,mSendPopup;
    private MyPagerAdapter mAdapter;
    /**
     * Pages in tab order; index i here is paired with mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles read by index in getPageTitle, so there must be at least as many titles as
     * fragments; there are four of each.
     */
    private final String[] mTitles = {
            "减免条件", "服务流程", "所需材料", "减免列表"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_reduction);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Views are bound before initView and initFragment, which both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initFragment();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvEntrustHandle.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        // The banner image is loaded from Constant.PICTURE_URL with a fixed file name appended.
        Glide.with(this)
                .load(Constant.PICTURE_URL+"zlgfjm.png")
                .into(ivBanner);
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The decision uses oldt, the previous vertical offset. Scrolling from 250 to 150
                // still sees 250 and keeps the bar shown; the next event, with oldt 150, hides it.
                if (oldt>200){
                    // The grow animation is set only when the bar goes from GONE to visible, so it
                    // plays once per reveal and not on every scroll event.
                    if (rlTitleLayout.getVisibility()==View.GONE){
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                }else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon, the compact title's back icon and the whole title bar all close the
        // screen.
        if (id == R.id.iv_back || id == R.id.iv_title_back || id == R.id.rl_title_layout) {
            finish();
        } else if (id == R.id.tv_entrust_handle) {
            // The stored token is cast to String; an empty token is treated as not logged in.
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), LoginActivity.class);
                startActivity(intent);
            }else {
                showBottomPopupWindow(v);
            }
        } else if (id == R.id.tv_custom_service) {
            if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                Intent intent=new Intent();
                intent.setClass(this,LoginActivity.class);
                startActivity(intent);
            }else {
                Intent intent=new Intent();
                intent.setClass(getApplication(),ChatIntentActivity.class);
                startActivity(intent);
            }
        }
    }
    /**
     * Each call inflates a fresh popup and new listeners, and it starts with the first option
     * checked.
     */
    public void showBottomPopupWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_entrust_handle, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view,mPopupWindow,this);
        final SingleChoiceText tvPersonal = (SingleChoiceText) view.findViewById(R.id.tv_personal);
        final SingleChoiceText tvCompany = (SingleChoiceText) view.findViewById(R.id.tv_company);
        final SingleChoiceText tvAcademy = (SingleChoiceText) view.findViewById(R.id.tv_academy);
        final SingleChoiceText tvUnit = (SingleChoiceText) view.findViewById(R.id.tv_unit);
        tvPersonal.setChecked(true);
        tvCompany.setChecked(false);
        tvAcademy.setChecked(false);
        tvUnit.setChecked(false);
        // Every option's listener checks itself, unchecks the other three and stores its label, so
        // exactly one option is checked at a time.
        tvPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPersonal.setChecked(true);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(false);
                mTypeName="个人";
            }
        });
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(true);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(false);
                mTypeName="公司企业";
            }
        });
        tvAcademy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(true);
                tvUnit.setChecked(false);
                mTypeName="科技院校（非盈利）";
            }
        });
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPersonal.setChecked(false);
                tvCompany.setChecked(false);
                tvAcademy.setChecked(false);
                tvUnit.setChecked(true);
                mTypeName="事业单位";
            }
        });
        TextView confirmTV=(TextView)view.findViewById(R.id.tv_confirm_entrust);
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming does not close the chooser; the result popup is shown on top of it.
                confirmEntrust();
            }
        });
    }

    private void confirmEntrust() {
        // Sends the token, an empty string, the chosen type and the fixed value "315" as they
        // stand.
        PatentManageNetWork.OfficerReduction(StringUtils.toString(PreferencesUtils.get("token","")),
                "", mTypeName,"315", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        // Both outcomes end in entrust; isSucc only chooses which popup variant
                        // appears and whether the server message is shown.
                        if (data.isSucc()){
                            mSuccess=true;
                            entrust(mSuccess,data.getMsg());
                        }else {
                            mSuccess=false;
                            entrust(mSuccess,data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mSuccess=false;
                        entrust(mSuccess,"网络异常，请稍后重试");
                    }
                });
    }
    /**
     * When b is true, fixed success texts are shown and message is ignored. When b is false, the
     * failure icon appears with message as the reminder line.
     */
    private void entrust(boolean b, String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowCenter(view,mSendPopup,this);
        ImageView imageIV = (ImageView) view.findViewById(R.id.iv_image);
        TextView sendStatusTV = (TextView) view.findViewById(R.id.tv_send_status);
        TextView sendRemindTV = (TextView) view.findViewById(R.id.tv_send_remind);
        TextView reduceButtonTV = (TextView) view.findViewById(R.id.tv_reduce_button);
        if (b){
            imageIV.setImageResource(R.mipmap.sent);
            sendStatusTV.setText("请求已发送成功");
            sendRemindTV.setText("顾问稍后联系您");
            reduceButtonTV.setText("确定");
        }else {
            imageIV.setImageResource(R.mipmap.unsuccessful);
            sendStatusTV.setText("发送失败");
            sendRemindTV.setText(message);
            reduceButtonTV.setText("重新提交");
        }
        reduceButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only the result popup; the type chooser stays open underneath.
                mSendPopup.dismiss();
            }
        });
    }
    /**
     * Fragments are added in the same order as mTitles, so each tab shows the matching page.
     */
    private void initFragment() {
        mFragments.add(ViewPagerOneFragment.getInstance());
        mFragments.add(ViewPagerTwoFragment.getInstance());
        mFragments.add(ViewPagerThreeFragment.getInstance());
        mFragments.add(ReductionListFragment.getInstance());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpViewPager.setAdapter(mAdapter);
        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tab strip is attached after the adapter is set, so it can read the page count and
        // titles.
        stlOfficerReduction.setViewPager(vpViewPager);
    }

    /**
     * Serves the pre-built fragments from mFragments by position, with titles from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}

/*
 * Shows one news item passed in the starting Intent: its title, relative date and view count as
 * text, and its HTML body in an embedded AgentWeb view. onCreate binds the views and then calls
 * initView. initView reads the item, builds the web view inside rlWeb, applies the settings and
 * loads the content. initWebSettings enables JavaScript and zoom and picks a default zoom level
 * from the screen density.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InfoRows;

/**
 * InfoDetailActivity 新闻资讯的详情页面
 */

public class InfoDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_info_date)
    TextView tvInfoDate;
    @BindView(R.id.tv_info_views)
    TextView tvInfoViews;
    @BindView(R.id.tl_info_title_bar)
    Toolbar tlInfoTitleBar;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;

    private AgentWeb mAgentWeb;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The back arrow is wired before the extras check, so it still closes the page when no
        // item is passed.
        tlInfoTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing "info" entry leave the text fields and the web area empty.
        if (bundle == null) {
            return;
        }
        InfoRows info = (InfoRows) bundle.getSerializable("info");
        if (info == null) return;
        tvInfoTitle.setText(TextUtils.isEmpty(info.getTitle()) ? "" : (info.getTitle()));
        tvInfoDate.setText(TimeUtils.getDateDiff(info.getCreateAt()));
        tvInfoViews.setText(info.getPviews() + "阅读量");

        // The web view fills rlWeb's width and wraps its height (-1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT); the item body is loaded separately below.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlWeb, new RelativeLayout.LayoutParams(-1, -2))
                .closeProgressBar()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");
        mAgentWeb.getWebCreator().get().setVerticalScrollBarEnabled(false);
        // The user agent and settings are applied before the HTML is loaded, so the first render
        // already uses them.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("agentweb");
        initWebSettings(mAgentWeb.getAgentWebSettings().getWebSettings());

        // Loads the item's HTML directly with a null base URL, so relative links and images in it
        // have no base to resolve against.
        mAgentWeb.getLoader().loadDataWithBaseURL(null, info.getContent(), "text/html", "charset=UTF-8", null);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().destroy();
        }
        super.onDestroy();
    }

    /**
     * 针对WebView详情的设置
     * @param webSettings
     */
    private void initWebSettings(WebSettings webSettings) {
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(false);//不使用宽视口
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setSupportZoom(true); //支持缩放
        // Picks the default zoom from screen density: 160 dpi gets MEDIUM, 120 dpi gets CLOSE, and
        // every other density, including 240, XHIGH and TV, gets FAR.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;

        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * No views in this screen are routed here; the toolbar uses its own listener.
     */
    @Override
    public void onClick(View v) {

    }
}

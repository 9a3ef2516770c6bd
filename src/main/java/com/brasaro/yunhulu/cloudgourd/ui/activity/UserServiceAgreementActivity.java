/*
 * Shows a web page inside this activity, using the optional "url" extra or a fixed address when
 * that extra is missing or empty. onCreate sets the layout and binds views before initView,
 * because the rl_privacy_policy container is filled by ButterKnife.bind and is then handed to
 * AgentWeb as its parent. initView builds the web view and starts loading, then initWebSettings
 * adjusts the WebView settings afterwards.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

public class UserServiceAgreementActivity extends GourdBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call, so it must not be used
     * earlier.
     */
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;

    private AgentWeb mAgentWeb;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service_agreement);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must come after setContentView, since binding looks up rl_privacy_policy in the layout
        // that was just set.
        ButterKnife.bind(this);
        // Null when the extra is absent, and initView treats null and an empty string alike
        // through TextUtils.isEmpty.
        url = getIntent().getStringExtra("url");
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.yunhulu_policy));
        // Builds the web view at match-parent size inside the container, with no progress bar and
        // the strict security type, and starts loading immediately. A null or empty url loads the
        // fixed address, and any other string is loaded as given.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlPrivacyPolicy, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .closeProgressBar()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(TextUtils.isEmpty(url) ? "https://www.agreement.example/news/18A15B3587884C139BF8D309CEFCFCBC" : url);
        // The settings are applied only after go() has been called, so they change a view that has
        // already started loading.
        initWebSettings(mAgentWeb.getAgentWebSettings().getWebSettings());
    }

    private void initWebSettings(WebSettings settings) {
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Only an exact 160 gives MEDIUM and only an exact 120 gives CLOSE. Every other value,
        // including 240, XHIGH, TV or something unlisted such as 480, ends in FAR.
        int mDensity = metrics.densityDpi;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebCreator().get().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebCreator().get().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebCreator().get().destroy();
        super.onDestroy();
    }

    /**
     * Overrides the base class click handler with no action, so any click routed here is ignored.
     */
    @Override
    public void onClick(View v) {
    }
}

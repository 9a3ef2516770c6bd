package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

public class JoinActivity extends GourdBaseActivity {

    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;

    private AgentWeb mAgentWeb;
    private String mUrl = "";
    /**
     * Set at the end of onCreate and cleared in onDestroy.
     */
    public static JoinActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        mActivity = this;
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
        if (mActivity == this) {
            mActivity = null;
        }
        mAgentWeb.getWebCreator().get().destroy();
        super.onDestroy();
    }

    private void getBundle(){
        Intent mIntent = getIntent();
        mUrl = mIntent.getStringExtra("Url");
    }

    private void initView(){
        showBackBtn();
        // -1 is MATCH_PARENT in both directions. mWebViewClient is a field initializer, so it is
        // already set when this runs in onCreate.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlJoin,new RelativeLayout.LayoutParams(-1,-1))
                .closeProgressBar()
                .setSecutityType(AgentWeb.SecurityType.strict)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(mUrl);
    }


    /**
     * No view registers this activity as its listener here, so the method has no work to do.
     */
    @Override
    public void onClick(View v) {

    }

    //按链接类型跳转到邀请码页面
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("yunhulu://org")) {
                ActivityUtils.jumpToTargetActivity(JoinActivity.this, AppInviteCodeActivity.class,-1,"Type","1",R.anim.in_from_right,R.anim.out_to_left);
                return true;
            } else if (url.contains("yunhulu://duli")) {
                ActivityUtils.jumpToTargetActivity(JoinActivity.this, AppInviteCodeActivity.class,-1,"Type","2",R.anim.in_from_right,R.anim.out_to_left);
                return true;
            } else if (url.contains("yunhulu://jianzhi")) {
                ActivityUtils.jumpToTargetActivity(JoinActivity.this, AppInviteCodeActivity.class,-1,"Type","3",R.anim.in_from_right,R.anim.out_to_left);
                return true;
            }
            return false;
        }
    };
}

/*
 * Shows two web-rendered charts whose URLs arrive in the starting intent: a pie chart in one
 * container and a line chart in another, with two toggle buttons choosing the line chart's range.
 * onCreate binds the views before getBundle, initView and initUrlLayout run, because those steps
 * use the bound fields and the URLs read from the intent. The line chart's URL is the intent's
 * lineUrl with a type code appended. Each toggle click builds a fresh AgentWeb in the line
 * container with the new code, and mAgentWeb keeps only the instance built most recently.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundSquareText;
import com.brasaro.yunhulu.cloudgourd.R;

public class DataAnalysisActivity extends GourdBaseActivity {

    @BindView(R.id.cbt_ten)
    ChoiceBackgroundSquareText cbtTen;
    @BindView(R.id.cbt_five)
    ChoiceBackgroundSquareText cbtFive;
    @BindView(R.id.rl_line_title)
    RelativeLayout rlLineTitle;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;
    @BindView(R.id.rl_pie_layout)
    RelativeLayout rlPieLayout;
    private AgentWeb mAgentWeb;
    private String mPieUrl = "";
    private String mLineUrl = "";
    /**
     * Appended as-is to mLineUrl, so clicking the ten button requests mLineUrl + "2".
     */
    private String mLineType = "1"; //图表类型(1==五年  2==十年)

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analysis);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Must run before initUrlLayout, which loads both URLs read here.
        getBundle();
        initView();
        initUrlLayout();
    }

    private void getBundle() {
        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults of these fields.
        mPieUrl = getIntent().getStringExtra("pieUrl");
        mLineUrl = getIntent().getStringExtra("lineUrl");
        Log.e("Pie",mPieUrl);
        Log.e("Line",mLineUrl);
    }

    private void initView() {
        showBackBtn();
        setTitle("数据分析");
        // Both buttons are handled by this activity's onClick, and the initial checked state
        // matches the default mLineType of "1".
        cbtFive.setOnClickListener(this);
        cbtTen.setOnClickListener(this);
        cbtFive.setChecked(true);
        cbtTen.setChecked(false);
    }

    private void initUrlLayout() {
        // The pie chart fills the width and wraps its height inside rlPieLayout. The second
        // builder below loads the line chart with the five-year code "1" into rlLine, matching the
        // default checked button, and its instance replaces the pie one in mAgentWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlPieLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mPieUrl);
        //        线型布局
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mLineUrl + "1");
    }

    @Override
    public void onClick(View v) {
        // Each case updates both buttons so that exactly one is checked, stores the code and
        // reloads the line chart; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.cbt_five:
                cbtFive.setChecked(true);
                cbtTen.setChecked(false);
                mLineType = "1";
                getLineLayout(mLineType);
                break;
            case R.id.cbt_ten:
                cbtTen.setChecked(true);
                cbtFive.setChecked(false);
                mLineType = "2";
                getLineLayout(mLineType);
                break;

        }
    }


    /**
     * Builds a new AgentWeb in rlLine on every switch instead of reusing the existing one; type is
     * the raw code appended to mLineUrl.
     */
    private void getLineLayout(String type) {
        if (mAgentWeb != null) {
            View oldLine = (View) mAgentWeb.getWebCreator().get().getParent();
            mAgentWeb.getWebCreator().get().destroy();
            rlLine.removeView(oldLine);
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlLine, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mLineUrl + type);
    }
}

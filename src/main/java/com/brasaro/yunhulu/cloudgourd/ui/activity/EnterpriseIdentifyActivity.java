/*
 * Shows the enterprise certification screen, whose only behaviour is a back button that closes the
 * activity; the button is wired through the generated binding class.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 功能：企业认证
 */
public class EnterpriseIdentifyActivity extends AppCompatActivity {

    @BindView(R.id.aiv_back)
    AlphaImageButton aivBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_identify);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.aiv_back)
    public void onViewClicked() {
        // Closes this screen and returns to the previous one.
        finish();
    }
}

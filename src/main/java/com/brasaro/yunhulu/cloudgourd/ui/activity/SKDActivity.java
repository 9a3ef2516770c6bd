/*
 * Shows a static page from the actvity_skd layout; its only behaviour is a back button that closes
 * it.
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

public class SKDActivity extends AppCompatActivity {

    @BindView(R.id.aiv_back)
    AlphaImageButton aivBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_skd);
        // Binding wires aivBack and routes its clicks to onViewClicked, so it must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.aiv_back)
    public void onViewClicked() {
        finish();
    }
}

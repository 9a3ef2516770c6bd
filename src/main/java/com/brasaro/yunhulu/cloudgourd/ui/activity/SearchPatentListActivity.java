/*
 * Defines an activity with no layout or data of its own, whose click handler ignores every click.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.view.View;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;

public class SearchPatentListActivity extends GourdBaseActivity {

  @Override
  public void onClick(View v) {

  }
}

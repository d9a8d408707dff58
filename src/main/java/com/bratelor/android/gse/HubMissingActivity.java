/*
 * Screen offering two actions, dismiss and retry, each of which finishes the activity with its own
 * result code so the caller can tell them apart. onCreate sets the layout inside the app container
 * and binds views with ButterKnife before the fields are touched. It then styles the action bar
 * title without an up arrow and sizes the circles container from a dimension resource.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.DeviceMetricsUtil;

public class HubMissingActivity extends BaseActivity {
  TextView smartcircleText;
  View circlesContainer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithAppContainer(R.layout.activity_hub_missing);
    // Must run before the lines below, which dereference smartcircleText and circlesContainer that
    // this call fills.
    ButterKnife.bind(this);
    smartcircleText.setText(R.string.location_gse_text);
    ActionBarTitleStyler.applyStyledTitleRes(this, getSupportActionBar(), R.string.activity_gse_hub);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    DeviceMetricsUtil deviceMetricsUtils = new DeviceMetricsUtil(this);
    deviceMetricsUtils.setViewHeight(circlesContainer, R.dimen.hub_needs_setup_circles_container_height);
  }

  public void dismiss() {
    setResult(48337);
    finish();
  }

  public void retry() {
    setResult(7518);
    finish();
  }
}

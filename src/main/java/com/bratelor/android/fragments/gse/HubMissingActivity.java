/*
 * Activity shown when no hub is found. It offers two buttons that each set a result code for the
 * caller and then finish the activity: dismiss reports DISMISSED and connect-hub reports RETRY.
 * The circles container is centred the same way as on the GSE pairing screen.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.DeviceMetricsUtil;

public class HubMissingActivity extends BaseActivity {

  /**
   * The two result codes differ, so the caller can tell in onActivityResult which button ended the
   * screen.
   */
  public static final int DISMISSED = 48337;
  public static final int RETRY = 7518;

  @Bind(R.id.gse_smartcircles_text) TextView smartcircleText;
  @Bind(R.id.gse_circles_container) View circlesContainer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hub_missing);
    // Must follow setContentView, because binding looks the views up in the layout that call sets.
    ButterKnife.bind(this);

    smartcircleText.setText("");
    getSupportActionBar().setTitle(R.string.hub_missing_title);
    // Turns off the up arrow, so the user leaves through the two buttons.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(this);
    deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);
  }

  @OnClick(R.id.hub_missing_dismiss)
  public void dismiss() {
    // The result is set before finish so the caller receives it.
    setResult(DISMISSED);
    finish();
  }

  @OnClick(R.id.hub_missing_connect_hub)
  public void retry() {
    setResult(RETRY);
    finish();
  }
}

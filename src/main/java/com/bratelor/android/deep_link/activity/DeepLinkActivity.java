/*
 * Handles a deep link without a screen of its own: it passes the launching intent's data URI to
 * DeepLinkManager and finishes at once.
 */
package com.bratelor.android.deep_link.activity;

import android.os.Bundle;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.di.component.ActivityComponent;

import javax.inject.Inject;

public class DeepLinkActivity extends BaseActivity {

  @Inject DeepLinkManager deepLinkManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deepLinkManager.handleDeepLink(getIntent().getData());
    finish();
  }

  @Override
  protected void resolveDependencies(ActivityComponent component) {
    super.resolveDependencies(component);
    // The base class is given the component first, then this activity's own injection fills
    // deepLinkManager.
    component.injectDeepLinkActivity(this);
  }
}

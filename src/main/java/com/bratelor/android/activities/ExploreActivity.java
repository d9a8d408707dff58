/*
 * Shows the explore screen. It inflates the explore layout into the ViewGroup returned by the
 * injected AppContainer, binds views with ButterKnife, and closes when Up is pressed.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.ui.AppContainer;

import javax.inject.Inject;

public class ExploreActivity extends BaseActivity {
  @Inject AppContainer appContainer;

  public static void navigateTo(final Context currentContext) {
    final Intent intent = new Intent(currentContext, ExploreActivity.class);
    currentContext.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BrateLorApplication app = BrateLorApplication.from(this);
    ViewGroup container = appContainer.get(this, app);

    // The layout goes into the container AppContainer returns for this activity rather than
    // through setContentView, and ButterKnife binds against that same container.
    getLayoutInflater().inflate(R.layout.activity_explore, container);

    ButterKnife.bind(this, container);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Up finishes this activity directly; other items fall through to BaseActivity.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}

/*
 * Binds the shared view-state logic to a host activity, which must be a BaseActivity. Context
 * lookups return that activity, and both error paths go to its handleError.
 */
package com.bratelor.android.common.ui.delegate;

import android.app.Activity;
import android.content.Context;

import com.bratelor.android.activities.BaseActivity;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class DataAwareActivityDelegate extends DataAwareDelegate {

  private final BaseActivity activity;

  @Inject
  public DataAwareActivityDelegate(Activity activity) {
    // The cast throws ClassCastException at construction if the injected activity is not a
    // BaseActivity.
    this.activity = (BaseActivity) activity;
  }

  @Override
  protected Context getContext() {
    return activity;
  }

  @Override
  public void showError(RetrofitError retrofitError, String message) {
    activity.handleError(retrofitError, message);
  }

  @Override
  public void showErrorWithTitle(RetrofitError retrofitError, String title, String message) {
    // The title is what reaches handleError here; the message argument is not passed on.
    activity.handleError(retrofitError, title);
  }
}

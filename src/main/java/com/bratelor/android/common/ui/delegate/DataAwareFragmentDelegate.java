/*
 * Binds the shared view-state logic to a host fragment, which must be a BaseFragment. Connectivity
 * checks use the fragment's context, and plain and titled errors go to two different reporting
 * methods on the fragment.
 */
package com.bratelor.android.common.ui.delegate;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bratelor.android.fragments.BaseFragment;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class DataAwareFragmentDelegate extends DataAwareDelegate {

  private final BaseFragment fragment;

  @Inject
  public DataAwareFragmentDelegate(Fragment fragment) {
    // The cast throws ClassCastException at construction if the injected fragment is not a
    // BaseFragment.
    this.fragment = (BaseFragment) fragment;
  }

  @Override
  protected Context getContext() {
    // Fragment.getContext returns null while the fragment is detached, and that value then reaches
    // the connectivity check.
    return fragment.getContext();
  }

  /**
   * Called from the fragment's onResume: a connection lost while it was away shows the no-network
   * view at once.
   */
  public void onResume() {
    if (!isNetworkConnected()) {
      setNetworkErrorVisible(true);
    }
  }

  @Override
  public void showError(RetrofitError retrofitError, String message) {
    fragment.reportRetrofitError(retrofitError, message);
  }

  @Override
  public void showErrorWithTitle(RetrofitError retrofitError, String title, String message) {
    fragment.showParsedError(retrofitError, title, message);
  }

}

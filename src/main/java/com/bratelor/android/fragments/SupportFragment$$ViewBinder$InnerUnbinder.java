/*
 * Keeps the six clickable views that SupportFragment$$ViewBinder wired up, and undoes that wiring
 * once. unbind clears the fragment's bound fields and click listeners, then drops its fragment
 * reference.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;

public class SupportFragment$$ViewBinder$InnerUnbinder<T extends SupportFragment> implements Unbinder {
  private T fragment;

  View welcomeView;

  View visitSupportView;

  View emailSupportView;

  View helpDebugView;

  View aboutView;

  View privacyPolicyView;

  protected SupportFragment$$ViewBinder$InnerUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void unbind() {
    // A second unbind finds fragment already null and throws, so bindings are cleared at most
    // once.
    if (this.fragment == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(fragment);
    this.fragment = null;
  }

  protected void clearBindings(T fragment) {
    fragment.copyrightView = null;
    // All six view fields must have been filled by bindFragment, or these calls throw
    // NullPointerException.
    welcomeView.setOnClickListener(null);
    visitSupportView.setOnClickListener(null);
    emailSupportView.setOnClickListener(null);
    helpDebugView.setOnClickListener(null);
    aboutView.setOnClickListener(null);
    privacyPolicyView.setOnClickListener(null);
    fragment.views = null;
  }
}

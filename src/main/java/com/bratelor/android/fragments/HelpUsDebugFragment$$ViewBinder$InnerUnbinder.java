/*
 * Holds the fragment and the clickable views found by the binder, so that unbind can null the
 * fragment's view fields and detach every click listener. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;

public class HelpUsDebugFragment$$ViewBinder$InnerUnbinder<T extends HelpUsDebugFragment> implements Unbinder {
  private T target;
  
  /**
   * bindViews sets each of these nine View fields before it returns. clearFields calls
   * setOnClickListener on all of them, so every one must be non-null before unbind runs.
   */
  View moreGeofenceToolsView;
  
  View emailGeofenceLogView;
  
  View displayGeofenceLogView;
  
  View emailGseLogView;
  
  View displayGseLogView;
  
  View emailVideoLogView;
  
  View displayVideoLogView;
  
  View emailOauthLogView;
  
  View displayOauthLogView;
  
  protected HelpUsDebugFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }
  
  @Override
  public final void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    clearFields(target);
    // Nulling target after clearing is what makes a repeat unbind throw instead of clearing twice.
    target = null;
  }
  
  protected void clearFields(T fragment) {
    fragment.extraEventsCBox = null;
    fragment.geofenceLogButtonContainer = null;
    fragment.geofenceLoggingCheckbox = null;
    // Detaching the listener drops the fragment reference that the listener holds in its target
    // field.
    moreGeofenceToolsView.setOnClickListener(null);
    fragment.moreGeofenceToolsButton = null;
    fragment.videoLogButtonContainer = null;
    fragment.videoLoggingCheckbox = null;
    fragment.gseLogButtonContainer = null;
    fragment.gseLoggingCheckbox = null;
    fragment.oauthLogButtonContainer = null;
    fragment.oauthLoggingCheckbox = null;
    emailGeofenceLogView.setOnClickListener(null);
    displayGeofenceLogView.setOnClickListener(null);
    emailGseLogView.setOnClickListener(null);
    displayGseLogView.setOnClickListener(null);
    emailVideoLogView.setOnClickListener(null);
    displayVideoLogView.setOnClickListener(null);
    emailOauthLogView.setOnClickListener(null);
    displayOauthLogView.setOnClickListener(null);
  }
}

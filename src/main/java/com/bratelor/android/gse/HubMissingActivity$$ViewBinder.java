/*
 * Binds HubMissingActivity's views from a source through butterknife's Finder. The text view and
 * the circles container are assigned to the activity's fields. The dismiss and retry buttons get
 * click listeners that call the matching activity methods. The returned unbinder keeps both button
 * references so it can later clear those listeners.
 */
package com.bratelor.android.gse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubMissingActivity$$ViewBinder<T extends HubMissingActivity> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (HubMissingActivity) target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    HubMissingActivity$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);
    // Each lookup asks for a required view, and the string passed with it names the field or
    // method the view is for.
    target.smartcircleText = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131690257, "field 'smartcircleText'"), 2131690257, "field 'smartcircleText'"));
    target.circlesContainer = ((View) finder.findRequiredView(source, 2131690250, "field 'circlesContainer'"));
    inner.dismissButton = ((View) finder.findRequiredView(source, 2131690276, "method 'dismiss'"));
    inner.dismissButton.setOnClickListener(new HubMissingActivity$$ViewBinder$1(this, target));
    inner.retryButton = ((View) finder.findRequiredView(source, 2131690277, "method 'retry'"));
    inner.retryButton.setOnClickListener(new HubMissingActivity$$ViewBinder$2(this, target));
    return inner;
  }

  /**
   * bindViews gets its unbinder only through this method, so the unbinder type is chosen here.
   */
  protected HubMissingActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HubMissingActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}

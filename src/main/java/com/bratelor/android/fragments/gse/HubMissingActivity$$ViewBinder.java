/*
 * ButterKnife view binder for the hub-missing screen. It binds the text view and the circles
 * container, and wires the dismiss and connect-hub buttons to the activity's dismiss and retry
 * methods through debouncing click listeners.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class HubMissingActivity$$ViewBinder<T extends com.bratelor.android.fragments.gse.HubMissingActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'smartcircleText'");
    // castView checks that the bound view is a TextView before it is stored.
    target.smartcircleText = finder.castView(view, R.id.gse_smartcircles_text, "field 'smartcircleText'");

    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = view;

    view = finder.findRequiredView(source, R.id.hub_missing_dismiss, "method 'dismiss'");
    // The debouncing listener drops further clicks that arrive straight after one has been
    // handled, so dismiss or retry is not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });

    view = finder.findRequiredView(source, R.id.hub_missing_connect_hub, "method 'retry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.smartcircleText = null;
    target.circlesContainer = null;
  }
}

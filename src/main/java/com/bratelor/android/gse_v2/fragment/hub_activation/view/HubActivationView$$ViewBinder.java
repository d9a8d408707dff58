/*
 * Connects HubActivationView to its layout. bind assigns the pulsingRings field and installs a
 * debounced click listener on the callout view, which calls onStatusLightCalloutClick. The
 * returned InnerUnbinder keeps that view so unbind can null the field and remove the listener. A
 * second unbind throws.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubActivationView$$ViewBinder<T extends HubActivationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887581, "field 'pulsingRings'");
    target.pulsingRings = finder.castView(view, 2131887581, "field 'pulsingRings'");
    view = finder.findRequiredView(source, 2131887587, "method 'onStatusLightCalloutClick'");
    // Kept here because the target has no field for this view, yet unbind must reach it to drop
    // the listener.
    unbinder.clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatusLightCalloutClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends HubActivationView> implements Unbinder {
    View clickTarget;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.pulsingRings = null;
      clickTarget.setOnClickListener(null);
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}

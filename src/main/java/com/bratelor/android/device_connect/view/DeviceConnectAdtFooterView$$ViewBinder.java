/*
 * Wires the footer's views into a DeviceConnectAdtFooterView and can later undo that wiring. bind
 * looks up the two bound fields and attaches debounced click handlers that forward to
 * onManualConnectClick and onLearnMoreClick. The returned InnerUnbinder keeps each clicked view so
 * unbind can detach its handler, including the learn-more view, which the target never stores.
 * unbind may run only once per bind.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceConnectAdtFooterView$$ViewBinder<T extends DeviceConnectAdtFooterView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, so a layout lacking any of these ids fails
    // here at bind time rather than on first use.
    target.adtFooter = finder.findRequiredView(source, R.id.adt_footer, "field 'adtFooter'");
    View view;
    view = finder.findRequiredView(source, R.id.adt_fab, "field 'adtFab' and method 'onManualConnectClick'");
    target.adtFab = view;
    unbinder.adtFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualConnectClick();
      }
    });
    // The learn-more view is kept only by the unbinder, since the target has no field for it.
    view = finder.findRequiredView(source, R.id.adt_fab_learn_more, "method 'onLearnMoreClick'");
    unbinder.learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceConnectAdtFooterView> implements Unbinder {
    private T target;

    View adtFabView;

    View learnMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled only after release, so a second call throws here instead of releasing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.adtFooter = null;
      adtFabView.setOnClickListener(null);
      target.adtFab = null;
      learnMoreView.setOnClickListener(null);
    }
}
}

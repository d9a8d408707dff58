/*
 * Attaches a debounced click handler to the button view of a DeviceConnectStandardFooterView that
 * forwards to onManualConnectClick, and returns an unbinder that removes it. The target has no
 * bound fields, so the unbinder holds the only reference to the button. unbind throws if it is
 * called a second time.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceConnectStandardFooterView$$ViewBinder<T extends DeviceConnectStandardFooterView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Throws at bind time if no view with this id exists under source.
    view = finder.findRequiredView(source, R.id.button, "method 'onManualConnectClick'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualConnectClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceConnectStandardFooterView> implements Unbinder {
    private T target;

    View buttonView;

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
      // Only the listener is detached; there are no target fields to clear.
      buttonView.setOnClickListener(null);
    }
}
}

/*
 * Attaches a debounced click handler to connect_hub of a NoHubView that forwards to
 * onConnectHubClick. It returns an unbinder that holds that view so it can remove the handler
 * later. The target has no bound fields to clear, and unbind throws if it is called again.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class NoHubView$$ViewBinder<T extends NoHubView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Throws at bind time when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.connect_hub, "method 'onConnectHubClick'");
    unbinder.connectHubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectHubClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NoHubView> implements Unbinder {
    private T target;

    View connectHubView;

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
      // Only the listener is removed, through the unbinder's own reference.
      connectHubView.setOnClickListener(null);
    }
}
}

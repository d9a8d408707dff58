/*
 * Hooks debounced clicks on get_extend_button and close_button of a MissingExtendCardView to
 * onGetExtendClick and onCloseClick. Neither view is stored on the target, so the unbinder keeps
 * both in order to clear their listeners later. No target fields are touched, and a second unbind
 * throws.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MissingExtendCardView$$ViewBinder<T extends MissingExtendCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The fully qualified R names the same class as the import; findRequiredView throws if the id
    // is missing from the layout.
    view = finder.findRequiredView(source, com.bratelor.android.R.id.get_extend_button, "method 'onGetExtendClick'");
    unbinder.getExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetExtendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MissingExtendCardView> implements Unbinder {
    private T target;

    View getExtendView;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null only after release, so this guard turns a repeated call into an
      // error instead of a second release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Both listeners are detached through the references saved during bind.
     */
    protected void releaseViews(T target) {
      getExtendView.setOnClickListener(null);
      closeView.setOnClickListener(null);
    }
}
}

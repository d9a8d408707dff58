/*
 * Binds extendImage and getExtendButton of a MissingExtendEmptyView and routes debounced taps on
 * the button to onGetExtendClick. The unbinder keeps the button so it can detach the listener,
 * then nulls both fields. unbind can run only once.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MissingExtendEmptyView$$ViewBinder<T extends MissingExtendEmptyView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.extend_image, "field 'extendImage'");
    target.extendImage = view;
    // One view serves as both the bound field and the click source, so it is stored on the target
    // and on the unbinder.
    view = finder.findRequiredView(source, R.id.get_extend_button, "field 'getExtendButton' and method 'onGetExtendClick'");
    target.getExtendButton = view;
    unbinder.getExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetExtendClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MissingExtendEmptyView> implements Unbinder {
    private T target;

    View getExtendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is nulled after the first release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Fields are nulled so the target keeps no references to these views after unbinding.
     */
    protected void releaseViews(T target) {
      target.extendImage = null;
      getExtendView.setOnClickListener(null);
      target.getExtendButton = null;
    }
}
}

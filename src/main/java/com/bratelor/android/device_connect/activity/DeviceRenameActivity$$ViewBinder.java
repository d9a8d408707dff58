/*
 * Butter Knife binder for DeviceRenameActivity. bind looks up the progress bar and the rename view
 * into the activity's fields and wires the cancel view's click to onCancelClick. It returns an
 * Unbinder that later nulls those fields and removes the click listener.
 */
package com.bratelor.android.device_connect.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceRenameActivity$$ViewBinder<T extends DeviceRenameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the layout lacks the view; the string is only the description used
    // in that failure message.
    target.progressBar = finder.castView(view = finder.findRequiredView(source, 2131886330, "field 'progressBar'"), 2131886330, "field 'progressBar'");
    target.deviceRenameView = finder.castView(view = finder.findRequiredView(source, 2131886331, "field 'deviceRenameView'"), 2131886331, "field 'deviceRenameView'");
    // The cancel view is kept on the unbinder because the activity has no field for it, and unbind
    // needs it to clear the listener.
    unbinder.cancelView = view = finder.findRequiredView(source, 2131886329, "method 'onCancelClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceRenameActivity> implements Unbinder {
    private T target;
    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.progressBar = null;
      target.deviceRenameView = null;
      cancelView.setOnClickListener(null);
    }
  }
}

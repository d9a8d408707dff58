/*
 * Binds the instructions text of a ConfirmReorderView and routes clicks on reorder_button to its
 * onConfirmReorderButtonClick method. The clicked view is kept on the unbinder, so unbind can
 * detach the listener as well as null the field. The DebouncingOnClickListener wrapper filters out
 * rapid repeat taps, so a quick double tap yields one call.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConfirmReorderView$$ViewBinder<T extends ConfirmReorderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.instructions = finder.castView(finder.findRequiredView(source, R.id.instructions, "field 'instructions'"), R.id.instructions, "field 'instructions'");
    // The description names the method, because this view is used only as a click source, not
    // stored in a field of the target.
    unbinder.clickTarget = finder.findRequiredView(source, R.id.reorder_button, "method 'onConfirmReorderButtonClick'");
    unbinder.clickTarget.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickView) {
          target.onConfirmReorderButtonClick();
        }
      }
    );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmReorderView> implements Unbinder {
    private T target;
    View clickTarget;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.instructions = null;
      // Detaches through the stored clickTarget, since the listener was set on that view and no
      // target field refers to it.
      clickTarget.setOnClickListener(null);
    }
  }
}

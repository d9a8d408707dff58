/*
 * Connects the fragment's OK button to its onOkClick handler and returns an unbinder that later
 * removes that link. bind hands off to bindViews, which creates the unbinder through an
 * overridable hook, finds the required view, stores it on the unbinder and attaches a debounced
 * click listener; unbind may be called only once.
 */
package com.bratelor.android.battery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DozeFragment$$ViewBinder<T extends DozeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source has no such view, and the quoted text only names the member
    // in that failure message.
    view = finder.findRequiredView(source, 2131886757, "method 'onOkClick'");
    unbinder.okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DozeFragment> implements Unbinder {
    private T target;

    View okButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearClickListener(target);
      target = null;
    }

    protected void clearClickListener(T target) {
      okButton.setOnClickListener(null);
    }
  }
}

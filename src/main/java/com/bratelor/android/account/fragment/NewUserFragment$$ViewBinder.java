/*
 * Attaches click listeners to three required views of a NewUserFragment's layout, each calling one
 * of the fragment's click handlers, without storing any view in the fragment. The returned
 * InnerUnbinder keeps the three views only so unbind can remove those listeners, and it throws on
 * a second unbind.
 */
package com.bratelor.android.account.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewUserFragment$$ViewBinder<T extends NewUserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A method-only binding: the description names the handler, and the lookup fails if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, 2131887193, "method 'onGetNewAppButtonClick'");
    // The view is kept on the unbinder because the fragment has no field for it, and releaseViews
    // needs it to clear the listener.
    unbinder.getNewAppButtonView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetNewAppButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131887025, "method 'onBrateLorNewUserClick'");
    unbinder.brateLorNewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrateLorNewUserClick();
      }
    });
    view = finder.findRequiredView(source, 2131887026, "method 'onSupportLinkClick'");
    unbinder.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportLinkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.account.fragment.NewUserFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Once target is null, a repeat call throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      // Removing the listeners drops their captured reference to the fragment.
      getNewAppButtonView.setOnClickListener(null);
      brateLorNewUserView.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
    }

    View getNewAppButtonView;

    View brateLorNewUserView;

    View supportLinkView;
  }
}

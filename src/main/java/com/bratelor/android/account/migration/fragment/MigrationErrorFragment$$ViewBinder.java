/*
 * Connects the error fragment's three clickable views to its handler methods and detaches them
 * again on unbind. No field is set on the fragment itself. Each view is kept only on the returned
 * InnerUnbinder, and a single later unbind call uses them to clear the listeners.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MigrationErrorFragment$$ViewBinder<T extends MigrationErrorFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Every view is required, so a layout missing any of the three ids makes bind fail with the
    // method description given here.
    view = finder.findRequiredView(source, 2131886985, "method 'onCloseButtonClick'");
    unbinder.closeButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886989, "method 'onFaqLinkClick'");
    unbinder.faqLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886991, "method 'onSupportContactLinkClick'");
    unbinder.supportContactLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportContactLinkClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends MigrationErrorFragment> implements Unbinder {
    private T target;

    View closeButton;
    View faqLink;
    View supportContactLink;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because target was set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      // Clearing the listeners drops the anonymous listeners, which each hold the fragment as
      // target.
      closeButton.setOnClickListener(null);
      faqLink.setOnClickListener(null);
      supportContactLink.setOnClickListener(null);
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}

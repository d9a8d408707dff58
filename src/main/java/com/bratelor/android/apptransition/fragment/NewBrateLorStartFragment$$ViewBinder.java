/*
 * Wires four views of a NewBrateLorStartFragment layout to the fragment's click methods and
 * returns an Unbinder that later removes those listeners. bindViews finds each view by numeric id,
 * keeps it in the InnerUnbinder, and sets a DebouncingOnClickListener that calls the matching
 * fragment method. unbind clears all four listeners and nulls the fragment reference, so it is
 * valid only once per binding.
 */
package com.bratelor.android.apptransition.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewBrateLorStartFragment$$ViewBinder<T extends NewBrateLorStartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so each of the four ids must be
    // present in the inflated layout; the text names the target method for the error message.
    view = finder.findRequiredView(source, 2131887021, "method 'onAreYouReadyButtonClick'");
    unbinder.areYouReadyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAreYouReadyButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131887022, "method 'onSupportClick'");
    unbinder.supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportClick();
      }
    });
    view = finder.findRequiredView(source, 2131887023, "method 'onFaqClick'");
    unbinder.faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClick();
      }
    });
    view = finder.findRequiredView(source, 2131887020, "method 'onMoreInfoClick'");
    unbinder.moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreInfoClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an InnerUnbinder subtype that holds more views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewBrateLorStartFragment> implements Unbinder {
    private T fragment;

    View areYouReadyButton;

    View supportView;

    View faqView;

    View moreInfoView;

    protected InnerUnbinder(T target) {
      fragment = target;
    }

    @Override
    public final void unbind() {
      // The fragment reference doubles as the bound flag: after the first unbind it is null, so a
      // repeat call throws instead of clearing again.
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      clearListeners(fragment);
      fragment = null;
    }

    /**
     * Nulling each listener stops later clicks from reaching a fragment whose view may already be
     * destroyed.
     */
    protected void clearListeners(T target) {
      areYouReadyButton.setOnClickListener(null);
      supportView.setOnClickListener(null);
      faqView.setOnClickListener(null);
      moreInfoView.setOnClickListener(null);
    }
  }
}

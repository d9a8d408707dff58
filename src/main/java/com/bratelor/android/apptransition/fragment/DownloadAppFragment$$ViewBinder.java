/*
 * Wires three views of a DownloadAppFragment layout to the fragment's click methods and returns an
 * Unbinder that later removes those listeners. bindViews looks up each view by its numeric id,
 * stores it in the InnerUnbinder, and attaches a DebouncingOnClickListener that calls the matching
 * fragment method. unbind clears the listeners and drops the fragment reference, and it may run
 * only once per binding.
 */
package com.bratelor.android.apptransition.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DownloadAppFragment$$ViewBinder<T extends DownloadAppFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not found in source, so every id must exist in the
    // inflated layout; the text names the target method for that error message.
    view = finder.findRequiredView(source, 2131887193, "method 'onGetNewAppClick'");
    unbinder.getNewAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetNewAppClick();
      }
    });
    view = finder.findRequiredView(source, 2131887158, "method 'onSupportLinkClick'");
    unbinder.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131887159, "method 'onTransitionFaqClick'");
    unbinder.transitionFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransitionFaqClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype that holds extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DownloadAppFragment> implements Unbinder {
    private T fragment;

    View getNewAppButton;

    View supportLinkView;

    View transitionFaqView;

    protected InnerUnbinder(T target) {
      fragment = target;
    }

    @Override
    public final void unbind() {
      // A null fragment marks bindings that are already released, so a second unbind throws
      // instead of touching the views again.
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      clearListeners(fragment);
      fragment = null;
    }

    /**
     * Setting each listener to null stops clicks after unbinding from reaching a fragment that may
     * be gone.
     */
    protected void clearListeners(T target) {
      getNewAppButton.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
      transitionFaqView.setOnClickListener(null);
    }
  }
}

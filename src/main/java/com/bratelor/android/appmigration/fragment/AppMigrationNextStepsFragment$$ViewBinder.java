/*
 * Wires the next-steps fragment's views for Butter Knife. bindViews looks up five required views
 * in the inflated source, stores two of them in the fragment's fields, and gives each one a
 * debouncing click listener that calls the matching fragment handler. The InnerUnbinder it returns
 * keeps the clicked views and the fragment, so that unbind can later detach every listener and
 * null the two fields. A second unbind throws.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppMigrationNextStepsFragment$$ViewBinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each findRequiredView call fails, with its description string in the error, when source has no
   * view with that id. A layout missing any of these five ids therefore stops binding at the first
   * missing one, and the views after it are never wired.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886621, "field 'gotItButton' and method 'onGotItClick'");
    target.gotItButton = finder.castView(view, 2131886621, "field 'gotItButton'");
    // The view is also kept on the unbinder, not only in the fragment field, because unbind needs
    // the view itself to remove its listener.
    inner.gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItClick();
      }
    });
    view = finder.findRequiredView(source, 2131886615, "field 'getNewApp' and method 'onGetNewAppClick'");
    target.getNewApp = finder.castView(view, 2131886615, "field 'getNewApp'");
    inner.getNewAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetNewAppClick();
      }
    });
    // Only a click handler is bound here. The fragment has no field for this view, so unbind
    // clears just its listener.
    view = finder.findRequiredView(source, 2131886620, "method 'onDontKnowCredentialsClick'");
    inner.dontKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDontKnowCredentialsClick();
      }
    });
    view = finder.findRequiredView(source, 2131887378, "method 'onSupportLinkClick'");
    inner.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886606, "method 'onFaqLinkClick'");
    inner.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqLinkClick();
      }
    });
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationNextStepsFragment> implements Unbinder {
    private T target;

    View gotItView;

    View getNewAppView;

    View dontKnowView;

    View supportLinkView;

    View faqLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching views whose bindings were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      gotItView.setOnClickListener(null);
      target.gotItButton = null;
      getNewAppView.setOnClickListener(null);
      target.getNewApp = null;
      dontKnowView.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
      faqLinkView.setOnClickListener(null);
    }
  }
}

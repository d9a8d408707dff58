/*
 * Wires an AreYouReadyFragment to its layout: one view is stored as a field, and five views get
 * click listeners that call the fragment's handlers. bindViews looks up each view by id, keeps a
 * reference to it on the InnerUnbinder, and sets a DebouncingOnClickListener that forwards the
 * click to the matching target method. unbind later uses those stored references to remove every
 * listener and clear the field, and it can run only once.
 */
package com.bratelor.android.apptransition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AreYouReadyFragment$$ViewBinder<T extends AreYouReadyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    final InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, while the unbinder's fields keep each view that needs
    // clearing later.
    View view;
    // This id serves both the featureListExceptionText field and a click handler, so the same view
    // is cast and also given a listener.
    view = finder.findRequiredView(source, R.id.feature_list_exception_text, "field 'featureListExceptionText' and method 'onFeatureListExceptionClick'");
    target.featureListExceptionText = finder.castView(view, R.id.feature_list_exception_text, "field 'featureListExceptionText'");
    unbinder.featureListExceptionView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeatureListExceptionClick();
      }
    });
    // The remaining four views are only click targets with no field on the fragment, so the
    // unbinder holds the only references to them.
    view = finder.findRequiredView(source, R.id.faq_link, "method 'onFaqLinkClick'");
    unbinder.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqLinkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.not_ready, "method 'onNotReadyClick'");
    unbinder.notReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotReadyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.support_link, "method 'onSupportLinkClick'");
    unbinder.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.try_new_app_button, "method 'onTryNewAppButtonClick'");
    unbinder.tryNewAppButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryNewAppButtonClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AreYouReadyFragment> implements Unbinder {
    private T target;

    View featureListExceptionView;

    View faqLinkView;

    View notReadyView;

    View supportLinkView;

    View tryNewAppButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the unbinder's saved views because four of them have no field
     * on the target; only featureListExceptionText needs nulling on the fragment.
     */
    protected void releaseViews(T target) {
      featureListExceptionView.setOnClickListener(null);
      target.featureListExceptionText = null;
      faqLinkView.setOnClickListener(null);
      notReadyView.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
      tryNewAppButtonView.setOnClickListener(null);
    }
  }
}

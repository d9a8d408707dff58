/*
 * Wires InsecureRejoinFragment's views with Butter Knife. bindViews finds the rejoin toggle and
 * the learn-more view in the inflated source, puts the toggle into switchFeatureToggle, and
 * attaches debounced click listeners that call onClickFeatureToggle and onClickLearnMore. The
 * returned InnerUnbinder keeps both views so that unbind can later detach those listeners.
 */
package com.bratelor.android.hub.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class InsecureRejoinFragment$$ViewBinder<T extends InsecureRejoinFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T fragment, Object source) {
    // Built through an overridable factory, so a subclass can return an InnerUnbinder whose
    // releaseViews also handles views it binds itself.
    InnerUnbinder<T> unbinder = createUnbinder(fragment);

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // labels the binding in that error.
    view = finder.findRequiredView(source, R.id.hub_detail_insecure_rejoin_toggle, "field 'switchFeatureToggle' and method 'onClickFeatureToggle'");
    // The raw view is also stored on the unbinder, because the listener set next must later be
    // removed from this exact view.
    fragment.switchFeatureToggle = finder.<SwitchCompat>castView(view, R.id.hub_detail_insecure_rejoin_toggle, "field 'switchFeatureToggle'");
    ((InnerUnbinder) unbinder).featureToggleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        fragment.onClickFeatureToggle();
      }
    });
    view = finder.findRequiredView(source, R.id.hub_detail_insecure_rejoin_learn_more, "method 'onClickLearnMore'");
    ((InnerUnbinder) unbinder).learnMoreView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        fragment.onClickLearnMore();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Simple unbinder that can be extended to handle new/removed views */
  protected static class InnerUnbinder<T extends InsecureRejoinFragment> implements Unbinder {
    private T fragment;

    View featureToggleView;
    View learnMoreView;

    protected InnerUnbinder(T fragment) {
      this.fragment = fragment;
    }

    @Override public final void unbind() {
      // fragment is nulled after the first unbind, so a second call throws instead of releasing
      // views twice.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(fragment);
      fragment = null;
    }

    /**
     * learnMoreView has no matching field on the fragment, so only its listener is cleared; the
     * toggle loses both its listener and the fragment field.
     */
    protected void releaseViews(T target) {
      featureToggleView.setOnClickListener(null);
      target.switchFeatureToggle = null;
      learnMoreView.setOnClickListener(null);
    }
  }
}

/*
 * Binds RegionScreenFragment's view fields and click handlers to views found in an inflated
 * layout, and returns an Unbinder that clears them later. bind fills four fragment fields and
 * wires the retry and continue views to retryClicked and continueClicked. The InnerUnbinder keeps
 * those two views so it can detach their listeners, and it nulls the fragment fields exactly once.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RegionScreenFragment$$ViewBinder<T extends RegionScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can hold the click views found below; createUnbinder is
    // protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout; only recyclerView needs castView, because the other three fields are plain View.
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131887117, "field 'recyclerView'"),
        2131887117, "field 'recyclerView'");
    target.countriesContainerView = finder.findRequiredView(source, 2131886854, "field 'countriesContainerView'");
    target.errorContainerView = finder.findRequiredView(source, 2131887118, "field 'errorContainerView'");
    target.progressView = finder.findRequiredView(source, 2131887120, "field 'progressView'");
    unbinder.retryView = finder.findRequiredView(source, 2131887119, "method 'retryClicked'");
    unbinder.retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.retryClicked();
      }
    });
    unbinder.continueView = finder.findRequiredView(source, 2131887116, "method 'continueClicked'");
    unbinder.continueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.continueClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegionScreenFragment> implements Unbinder {
    View retryView;
    View continueView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
      target.countriesContainerView = null;
      target.errorContainerView = null;
      target.progressView = null;
      retryView.setOnClickListener(null);
      continueView.setOnClickListener(null);
    }
  }
}

/*
 * Binds the scenes index fragment's view fields to views found by id in an inflated layout, and
 * clears them again later. bind looks up each required view through the Finder, casts it to the
 * field's type and stores it on the target. It then returns an InnerUnbinder that holds the target
 * reference, and calling unbind on it nulls all five fields.
 */
package com.bratelor.android.scenes.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class ScenesIndexFragment$$ViewBinder<T extends ScenesIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from source; the quoted field name only labels
    // that failure.
    target.container = finder.castView(finder.<View>findRequiredView(source, R.id.content, "field 'container'"), R.id.content, "field 'container'");
    target.errorStateView = finder.castView(finder.<View>findRequiredView(source, R.id.error_state_view, "field 'errorStateView'"), R.id.error_state_view, "field 'errorStateView'");
    target.matrixView = finder.castView(finder.<View>findRequiredView(source, R.id.matrix_view, "field 'matrixView'"), R.id.matrix_view, "field 'matrixView'");
    target.noNetworkView = finder.castView(finder.<View>findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'"), R.id.no_network_view, "field 'noNetworkView'");
    // progressView is typed as a plain View, so it needs no castView.
    target.progressView = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScenesIndexFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.container = null;
      target.errorStateView = null;
      target.matrixView = null;
      target.noNetworkView = null;
      target.progressView = null;
    }
  }
}

/*
 * Binds the device-configuration selection fragment's six view fields by id, and clears them again
 * later. bind finds each required view through the Finder, casts it to its field's type and
 * assigns it to the target. It then returns an InnerUnbinder holding the target, and that unbinder
 * nulls every field once and refuses a second call.
 */
package com.bratelor.android.scenes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.LinkEmptyStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class SelectDeviceConfigurationsFragment$$ViewBinder<T extends SelectDeviceConfigurationsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The container id is written as a literal number, the same one used in the fragment's
    // @BindView, so the two must be changed together.
    target.container = finder.castView(finder.<View>findRequiredView(source, 2131886720, "field 'container'"), 2131886720, "field 'container'");
    // The field is named emptyStateView but is looked up by the third_party_linking_view id.
    target.emptyStateView = finder.castView(finder.<View>findRequiredView(source, R.id.third_party_linking_view, "field 'emptyStateView'"), R.id.third_party_linking_view, "field 'emptyStateView'");
    target.errorStateView = finder.castView(finder.<View>findRequiredView(source, R.id.error_state_view, "field 'errorStateView'"), R.id.error_state_view, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.<View>findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'"), R.id.no_network_view, "field 'noNetworkView'");
    // progressView is a plain View, so it skips castView.
    target.progressView = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectDeviceConfigurationsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.container = null;
      target.emptyStateView = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressView = null;
      target.recyclerView = null;
    }
  }
}

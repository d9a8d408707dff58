/*
 * Binds the four state and list views of a DashboardFragment from an inflated view hierarchy and
 * returns an Unbinder that later clears them. bind casts the source to the target type and passes
 * it to bindViews. bindViews creates the unbinder first, then looks up each view by resource id
 * through the Finder and casts it to its field's type. The unbinder holds the target until unbind
 * runs clearViews and drops its reference.
 */
package com.bratelor.android.dashboard.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object source, Object inject) {
        // The cast erases to DashboardFragment, so a source of any other type fails here with
        // ClassCastException.
        return bindViews(finder, (T) source, inject);
    }

    public Unbinder bindViews(Finder finder, T target, Object inject) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // ButterKnife's findRequiredView rejects an id missing from the layout; the quoted label
        // names the field in that failure message.
        target.errorStateView = (ErrorStateView) finder.castView(finder.findRequiredView(inject, R.id.error_state_view, "field 'errorStateView'"), R.id.error_state_view, "field 'errorStateView'");
        target.noNetworkView = (NoNetworkView) finder.castView(finder.findRequiredView(inject, R.id.no_network_view, "field 'noNetworkView'"), R.id.no_network_view, "field 'noNetworkView'");
        target.progressView = (EmptyStateView) finder.castView(finder.findRequiredView(inject, R.id.progress_view, "field 'progressView'"), R.id.progress_view, "field 'progressView'");
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(inject, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends DashboardFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is nulled after the first unbind, every later call throws instead of
            // silently clearing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.errorStateView = null;
            target.noNetworkView = null;
            target.progressView = null;
            target.recyclerView = null;
        }
    }
}

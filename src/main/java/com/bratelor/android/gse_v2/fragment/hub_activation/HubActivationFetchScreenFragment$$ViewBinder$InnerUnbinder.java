/*
 * Holds the bound fragment and the retry view so that unbind can null the fragment's view fields
 * and detach the retry listener. target is cleared after the first unbind, so a second call throws
 * IllegalStateException instead of touching stale views.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.Unbinder;

public class HubActivationFetchScreenFragment$$ViewBinder$InnerUnbinder<T extends HubActivationFetchScreenFragment> implements Unbinder {
    View retryView;
    private T target;

    protected HubActivationFetchScreenFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindFields(this.target);
        this.target = null;
    }

    protected void unbindFields(T target) {
        target.errorContainerView = null;
        target.progressView = null;
        // Removing the listener drops its reference to the fragment, so a view that outlives the
        // fragment does not keep it reachable.
        this.retryView.setOnClickListener(null);
    }
}

/*
 * Binds a HubActivationFetchScreenFragment's views. bindFragment creates the unbinder first, looks
 * up three required views by resource id in source, and stores two of them in the fragment. It
 * wires the third to call onRetryClicked and returns the unbinder for later teardown.
 * createUnbinder is a separate protected step, so a subclass can supply its own unbinder type.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubActivationFetchScreenFragment$$ViewBinder<T extends HubActivationFetchScreenFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(final Finder finder, final T target, Object source) {
        HubActivationFetchScreenFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is absent from source. The description string names the
        // field or method for that error message.
        View view = (View) finder.findRequiredView(source, 2131690004, "field 'errorContainerView'");
        target.errorContainerView = view;
        View view2 = (View) finder.findRequiredView(source, 2131690006, "field 'progressView'");
        target.progressView = view2;
        View view3 = (View) finder.findRequiredView(source, 2131690005, "method 'onRetryClicked'");
        // The retry view is kept on the unbinder rather than the fragment because only unbind
        // needs it, to remove the listener.
        unbinder.retryView = view3;
        view3.setOnClickListener(new HubActivationFetchScreenFragment$$ViewBinder$1(this, target));
        return unbinder;
    }

    protected HubActivationFetchScreenFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new HubActivationFetchScreenFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

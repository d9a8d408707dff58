/*
 * Binds the success screen's done button to its fragment. bind delegates to bindViews, which
 * creates the unbinder, finds the required button in the source, records the button on the
 * unbinder and attaches the click forwarder. The caller must keep the returned unbinder to clear
 * that listener later.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class HubActivationHiveSuccessScreenFragment$$ViewBinder<T extends HubActivationHiveSuccessScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews( finder, target, source );
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    HubActivationHiveSuccessScreenFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Butterknife's findRequiredView throws when the id is absent, and the text names the target
    // method for that error message.
    view = finder.findRequiredView(source, R.id.hive_success_done_button, "method 'onDoneClicked'");
        // Set before the listener is attached, so the unbinder can always reach the view it must
        // reset.
        unbinder.view = view;
        view.setOnClickListener( new HubActivationHiveSuccessScreenFragment$$ViewBinder$1(this, target) );

    return unbinder;
  }

  protected HubActivationHiveSuccessScreenFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HubActivationHiveSuccessScreenFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}

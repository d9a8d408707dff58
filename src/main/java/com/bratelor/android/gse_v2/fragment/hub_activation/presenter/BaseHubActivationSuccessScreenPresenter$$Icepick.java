/*
 * Saves and restores the two @State fields of the base activation presenter to and from a Bundle.
 * Keys carry a prefix built from this class name, and each direction chains to the superclass
 * injector so inherited state is handled too.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseHubActivationSuccessScreenPresenter$$Icepick<T extends BaseHubActivationSuccessScreenPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.presenter.BaseHubActivationSuccessScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their declared defaults,
    // PULSING_ANIM_STARTED and false.
    if (state == null) return;
    target.hasActivationTimeOutOccurred = H.getBoolean(state, "hasActivationTimeOutOccurred");
    target.currentAnimationState = (BaseHubActivationSuccessScreenPresenter.AnimationState) H.getSerializable(state, "currentAnimationState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "hasActivationTimeOutOccurred", target.hasActivationTimeOutOccurred);
    H.putSerializable(state, "currentAnimationState", target.currentAnimationState);
  }
}

/*
 * Icepick state helper for HubConnectionScreenFragment. save writes hubActivationSuccessArguments
 * into the state Bundle as a Parcelable, and restore reads it back. Each also calls the superclass
 * implementation for inherited state. The helper prefixes keys with this class's name, so they do
 * not clash with other entries in the same Bundle.
 */
package com.bratelor.android.gse_v2.fragment.common;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubConnectionScreenFragment$$Icepick<T extends HubConnectionScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment$$Icepick.", BUNDLERS);;

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a first start rather than a recreation, so the field keeps the value
    // newInstance set.
    if (state == null) {
      return;
    }
    // Overwrites the field with the saved value. If the state lacks this key, the result of
    // getParcelable is assigned as is.
    target.hubActivationSuccessArguments = (HubActivationSuccessArguments) H.getParcelable(state, "hubActivationSuccessArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "hubActivationSuccessArguments", target.hubActivationSuccessArguments);
  }
}

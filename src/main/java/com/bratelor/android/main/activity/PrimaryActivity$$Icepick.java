/*
 * Copies the two banner fields into a Bundle on save and back out on restore, each under its field
 * name through a shared helper. The parent injector handles superclass state in the same Bundle.
 */
package com.bratelor.android.main.activity;

import android.os.Bundle;

import com.bratelor.android.devicehealth.ConnectivityBannerHelper;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PrimaryActivity$$Icepick<T extends PrimaryActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.main.activity.PrimaryActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the fields keep their initial values, such as
    // NO_BANNER.
    if (state == null) return;
    target.bannerState = (ConnectivityBannerHelper.State) H.getSerializable(state, "bannerState");
    target.bannerText = H.getString(state, "bannerText");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "bannerState", target.bannerState);
    H.putString(state, "bannerText", target.bannerText);
  }
}

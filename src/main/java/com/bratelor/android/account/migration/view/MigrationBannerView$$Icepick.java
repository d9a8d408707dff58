/*
 * Saves and restores MigrationBannerView's bannerButtonTheme in a Bundle that wraps the superclass
 * state. save first nests the parent state, then adds the theme. restore reads the theme back,
 * then passes the nested parent state on to the superclass.
 */
package com.bratelor.android.account.migration.view;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MigrationBannerView$$Icepick<T extends MigrationBannerView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper prefixes stored keys with this class's name, so its keys do not collide with others
   * in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.account.migration.view.MigrationBannerView$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.bannerButtonTheme = H.getInt(bundle, "bannerButtonTheme");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));

    H.putInt(bundle, "bannerButtonTheme", target.bannerButtonTheme);

    return bundle;
  }
}

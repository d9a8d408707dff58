/*
 * Dagger factory that builds a new PicassoDisplayInterceptor on every get(), reading
 * DisplayMetrics from its provider at that time, with no members injection.
 */
package com.bratelor.android.picasso;

import android.util.DisplayMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoDisplayInterceptor_Factory implements Factory<PicassoDisplayInterceptor> {
  private final Provider<DisplayMetrics> displayMetricsProvider;

  @Override
  public PicassoDisplayInterceptor get() {
    return createInstance();
  }

  public PicassoDisplayInterceptor_Factory(Provider<DisplayMetrics> displayMetricsProvider) {
    // The null check is an assert, so it runs only when assertions are enabled.
    assert displayMetricsProvider != null;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public PicassoDisplayInterceptor createInstance() {
    return new PicassoDisplayInterceptor(displayMetricsProvider.get());
  }

  public static Factory<PicassoDisplayInterceptor> create(
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new PicassoDisplayInterceptor_Factory(displayMetricsProvider);
  }
}

/*
 * Builds ContactBookEnabledCheck instances for the dependency graph by pulling one FenreRo,
 * CommonSchedulers and LocationManager from the stored providers on each get call. create wraps
 * the three providers, and get delegates to newInstance, which calls the injecting constructor
 * with them in that order.
 */
package com.bratelor.android.main.helper;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ContactBookEnabledCheck_Factory implements Factory<ContactBookEnabledCheck> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<LocationManager> locationManagerProvider;

  @Override
  public ContactBookEnabledCheck get() {
    return newInstance();
  }

  public ContactBookEnabledCheck_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider surfaces later as a NullPointerException inside newInstance.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Every call constructs a new object. This factory keeps no instance, so whether callers share
   * one depends on how the factory itself is used.
   */
  public ContactBookEnabledCheck newInstance() {
    return new ContactBookEnabledCheck(fenreRoProvider.get(), commonSchedulersProvider.get(), locationManagerProvider.get());
  }

  public static Factory<ContactBookEnabledCheck> create(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ContactBookEnabledCheck_Factory(fenreRoProvider, commonSchedulersProvider, locationManagerProvider);
  }
}

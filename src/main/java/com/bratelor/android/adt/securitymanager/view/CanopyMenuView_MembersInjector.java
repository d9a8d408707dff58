/*
 * Sets CanopyMenuView's six injected fields from six providers, calling get() once per field on
 * each injectMembers call. create and the constructor take the providers in the same order, and
 * create passes them through unchanged. Whether get returns a shared or a new instance depends on
 * the provider supplied.
 */
package com.bratelor.android.adt.securitymanager.view;

import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class CanopyMenuView_MembersInjector implements MembersInjector<CanopyMenuView> {
  private final Provider<CanopyManager> canopyManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public CanopyMenuView_MembersInjector(
      Provider<CanopyManager> canopyManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These assert checks only run when the runtime enables assertions. With assertions off, a
    // null provider fails later, at injectMembers.
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * A static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CanopyMenuView> create(
      Provider<CanopyManager> canopyManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new CanopyMenuView_MembersInjector(canopyManagerProvider, commonSchedulersProvider, hubConnectivityManagerProvider, intentManagerProvider, fenreRoProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(CanopyMenuView instance) {
    // A null instance fails fast with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order. A provider that throws leaves the later fields unset.
    instance.canopyManager = canopyManagerProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.hubConnectivityManager = hubConnectivityManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}

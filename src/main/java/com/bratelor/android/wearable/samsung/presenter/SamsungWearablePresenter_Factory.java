/*
 * Builds a SamsungWearablePresenter from five providers, one for each constructor argument. Each
 * get() asks every provider for a value and returns a new presenter. Whether dependencies are
 * shared between presenters therefore depends on how the providers are scoped.
 */
package com.bratelor.android.wearable.samsung.presenter;

import com.google.gson.Gson;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SamsungWearablePresenter_Factory implements Factory<SamsungWearablePresenter> {
  private final Provider<SamsungWearablePresentation> presentationProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<Gson> gsonProvider;

  public SamsungWearablePresenter_Factory(
      Provider<SamsungWearablePresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Gson> gsonProvider) {  
    // These assert statements run only when assertions are enabled. Otherwise a null provider is
    // stored and fails only when get() calls it.
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override public SamsungWearablePresenter get() {  
    // Arguments go in the constructor's order: presentation, subscription manager, FenreRo,
    // schedulers, Gson.
    return new SamsungWearablePresenter(
        presentationProvider.get(), 
        subscriptionManagerProvider.get(), 
        fenreRoProvider.get(), 
        schedulersProvider.get(), 
        gsonProvider.get());
  }

  /**
   * Static entry point that calls the constructor and returns the result typed as the Factory
   * interface.
   */
  public static Factory<SamsungWearablePresenter> create(
      Provider<SamsungWearablePresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Gson> gsonProvider) {  
    return new SamsungWearablePresenter_Factory(presentationProvider, subscriptionManagerProvider, fenreRoProvider, schedulersProvider, gsonProvider);
  }
}

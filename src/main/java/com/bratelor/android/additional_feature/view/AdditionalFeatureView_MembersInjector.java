/*
 * Dagger members injector that fills the commonSchedulers and subscriptionManager fields of an
 * AdditionalFeatureView, taking a value from each provider on every injectMembers call. It writes
 * the fields directly, so they must stay non-private, and instances are built through create with
 * the two providers.
 */
package com.bratelor.android.additional_feature.view;

import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalFeatureView_MembersInjector implements MembersInjector<AdditionalFeatureView> {
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AdditionalFeatureView_MembersInjector(
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later at
    // injectMembers.
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<AdditionalFeatureView> create(
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AdditionalFeatureView_MembersInjector(
        commonSchedulersProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(AdditionalFeatureView instance) {
    // A null view fails fast with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}

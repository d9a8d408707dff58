/*
 * Builds SelectRecommendationsPresenter instances for Dagger. Each get() pulls a value from every
 * provider, calls the presenter's injected constructor with them, and then runs the members
 * injector on the new instance. The static create method only wraps the constructor.
 */
package com.bratelor.android.fragments.recommender;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SelectRecommendationsPresenter_Factory implements Factory<SelectRecommendationsPresenter> {
  private final MembersInjector<SelectRecommendationsPresenter> membersInjector;
  private final Provider<SelectRecommendationsPresentation> presentationProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<StringPreference> stringPreferenceProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  public SelectRecommendationsPresenter_Factory(
      MembersInjector<SelectRecommendationsPresenter> membersInjector,
      Provider<SelectRecommendationsPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
  }

  @Override
  public SelectRecommendationsPresenter get() {  
    // Construction comes before member injection, so injected members see a fully built presenter;
    // nothing is cached, so every call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new SelectRecommendationsPresenter(presentationProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), stringPreferenceProvider.get(), commonSchedulersProvider.get()));
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static Factory<SelectRecommendationsPresenter> create(
      MembersInjector<SelectRecommendationsPresenter> membersInjector,
      Provider<SelectRecommendationsPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {  
    return new SelectRecommendationsPresenter_Factory(membersInjector, presentationProvider, fenreRoProvider, subscriptionManagerProvider, stringPreferenceProvider, commonSchedulersProvider);
  }
}

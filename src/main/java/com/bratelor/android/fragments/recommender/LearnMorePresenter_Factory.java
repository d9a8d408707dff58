/*
 * Builds LearnMorePresenter instances for Dagger. get pulls one value from each of five providers
 * and passes them to the presenter constructor in a fixed order. It then runs the members injector
 * on the new object before returning it, so any injected fields are set only after the constructor
 * has run. The static create method takes the same six collaborators as the constructor and only
 * forwards to it.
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

public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {
  /**
   * Sets fields on the presenter after its constructor returns; get applies it through
   * MembersInjectors.injectMembers.
   */
  private final MembersInjector<LearnMorePresenter> membersInjector;

  private final Provider<LearnMorePresentation> presentationProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  public LearnMorePresenter_Factory(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<StringPreference> stringPreferenceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public LearnMorePresenter get() {
    // Every call asks each provider again, so whether presenters share collaborators depends on
    // how each provider is scoped, not on this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LearnMorePresenter(
            presentationProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            stringPreferenceProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor; it keeps no state of its
   * own.
   */
  public static Factory<LearnMorePresenter> create(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<StringPreference> stringPreferenceProvider) {
    return new LearnMorePresenter_Factory(
        membersInjector,
        presentationProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        schedulersProvider,
        stringPreferenceProvider);
  }
}

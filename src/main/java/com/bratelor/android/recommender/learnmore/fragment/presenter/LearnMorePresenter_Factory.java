/*
 * Dagger factory that builds a LearnMorePresenter from five providers and then runs member
 * injection on it. Each get call pulls a value from every provider, passes them to the presenter's
 * constructor in parameter order and hands the new object to the MembersInjector before returning
 * it. The static create method only wraps the constructor, so the same null checks apply to both.
 */
package com.bratelor.android.recommender.learnmore.fragment.presenter;

import com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * This class is an implementation of the {@link Factory} interface
 * that can create properly initialized instances of {@link LearnMorePresenter}.
 */
public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {
  private final MembersInjector<LearnMorePresenter> membersInjector;
  private final Provider<LearnMorePresentation> presentationProvider;
  private final Provider<LearnMoreArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  public LearnMorePresenter_Factory(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<LearnMoreArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    // These asserts only fire when the runtime has assertions enabled; otherwise a null provider
    // is stored and fails later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LearnMorePresenter get() {
    // A new presenter is made on every call; this class keeps no instance, and each provider is
    // asked again each time.
    return MembersInjectors.injectMembers(membersInjector, new LearnMorePresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get()));
  }

  /**
   * Only forwards to the constructor and returns it as the Factory interface.
   */
  public static Factory<LearnMorePresenter> create(
      MembersInjector<LearnMorePresenter> membersInjector,
      Provider<LearnMorePresentation> presentationProvider,
      Provider<LearnMoreArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    return new LearnMorePresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider);
  }
}

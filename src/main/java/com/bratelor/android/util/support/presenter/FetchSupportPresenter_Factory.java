/*
 * Dagger factory that constructs a FetchSupportPresenter from five providers and then runs the
 * members injector on the new instance. Constructor injection supplies every field the presenter
 * declares, and the members injector then fills any remaining injectable members.
 */
package com.bratelor.android.util.support.presenter;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.support.presentation.FetchSupportPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FetchSupportPresenter_Factory implements Factory<FetchSupportPresenter> {
  /**
   * Applied after construction through MembersInjectors.injectMembers, which returns the same
   * instance it was given.
   */
  private final MembersInjector<FetchSupportPresenter> membersInjector;

  /**
   * The five providers match the presenter's constructor parameters one for one.
   */
  private final Provider<FetchSupportPresentation> presentationProvider;

  private final Provider<GenericLocationArguments> argumentsProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public FetchSupportPresenter_Factory(
      MembersInjector<FetchSupportPresenter> membersInjector,
      Provider<FetchSupportPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;  
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;  
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override 
  public FetchSupportPresenter get() {  
    // Each get() builds a new presenter and pulls every dependency fresh from its provider.
    // Arguments follow the constructor order: presentation, arguments, schedulers, fenreRo,
    // subscriptionManager. The types all differ, so reordering them fails to compile.
    return MembersInjectors.injectMembers(membersInjector, new FetchSupportPresenter(presentationProvider.get(), argumentsProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get()));
  }

  /**
   * Static factory method that forwards to the constructor in the same parameter order; each call
   * returns a new factory.
   */
  public static Factory<FetchSupportPresenter> create(
      MembersInjector<FetchSupportPresenter> membersInjector,
      Provider<FetchSupportPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new FetchSupportPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, schedulersProvider, fenreRoProvider, subscriptionManagerProvider);
  }
}

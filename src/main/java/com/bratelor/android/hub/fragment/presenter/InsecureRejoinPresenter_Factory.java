/*
 * Builds InsecureRejoinPresenter instances for the injection graph. It keeps a members injector
 * and one provider for each of the seven constructor parameters. get delegates to createPresenter,
 * so every call makes a new presenter and asks each provider again; whether dependencies are
 * shared depends on each provider's binding. The constructor and the static create method take the
 * values in the same order.
 */
package com.bratelor.android.hub.fragment.presenter;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class InsecureRejoinPresenter_Factory implements Factory<InsecureRejoinPresenter> {
  /**
   * Applied to each new presenter once its constructor has returned.
   */
  private final MembersInjector<InsecureRejoinPresenter> membersInjector;
  /**
   * The providers are kept unresolved, so every createPresenter call fetches each dependency
   * again.
   */
  private final Provider<InsecureRejoinPresentation> presentationProvider;
  private final Provider<InsecureRejoinArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Forwards to createPresenter, so both calls return equivalent new presenters.
   */
  @Override
  public InsecureRejoinPresenter get() {  
    return createPresenter();
  }

  /**
   * The asserts run only when assertions are enabled. With them off, a null provider is stored and
   * fails with NullPointerException when get first calls it.
   */
  public InsecureRejoinPresenter_Factory(MembersInjector<InsecureRejoinPresenter> membersInjector, Provider<InsecureRejoinPresentation> presentationProvider, Provider<InsecureRejoinArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<LocationManager> locationManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Pulls a fresh value from each provider on every call. The arguments must follow the
   * constructor order: presentation, arguments, fenreRo, subscriptions, schedulers,
   * clientConnManager, locationManager. This order differs from the exclusion presenter's.
   * membersInjector then runs on the new presenter.
   */
  public InsecureRejoinPresenter createPresenter() {  
    return MembersInjectors.injectMembers(membersInjector, new InsecureRejoinPresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionsProvider.get(), schedulersProvider.get(), clientConnManagerProvider.get(), locationManagerProvider.get()));
  }

  /**
   * Takes the same values in the same order as the constructor and returns a new factory on each
   * call. Each provider has a distinct type, so two providers passed in the wrong positions fail
   * to compile.
   */
  public static Factory<InsecureRejoinPresenter> create(MembersInjector<InsecureRejoinPresenter> membersInjector, Provider<InsecureRejoinPresentation> presentationProvider, Provider<InsecureRejoinArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<LocationManager> locationManagerProvider) {  
    return new InsecureRejoinPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionsProvider, schedulersProvider, clientConnManagerProvider, locationManagerProvider);
  }
}

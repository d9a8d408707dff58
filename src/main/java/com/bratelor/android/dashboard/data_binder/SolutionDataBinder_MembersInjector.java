/*
 * Fills the four @Inject fields of a SolutionDataBinder from Dagger Providers, with one get() per
 * field on every injectMembers call. The static create factory builds the injector from the
 * component's providers. The binder reaches it through component.injectSolutionDataBinder in
 * onInject, before onStart uses the manager and event source.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SolutionDataBinder_MembersInjector
    implements MembersInjector<SolutionDataBinder> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public SolutionDataBinder_MembersInjector(
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first injectMembers.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public void injectMembers(SolutionDataBinder instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment is why the binder's injected fields have package access.
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
  }

  /**
   * This factory does the same as calling the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<SolutionDataBinder> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new SolutionDataBinder_MembersInjector(
        fenreRoProvider,
        schedulersProvider,
        subscriptionManagerProvider,
        clientConnManagerProvider);
  }
}

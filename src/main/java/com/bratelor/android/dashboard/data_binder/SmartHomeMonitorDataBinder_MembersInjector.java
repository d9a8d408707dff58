/*
 * Fills the seven @Inject fields of a SmartHomeMonitorDataBinder from Dagger Providers, calling
 * get() once per field each time injectMembers runs. The static create factory builds the injector
 * from the component's providers. The binder's onInject hands itself to the activity component for
 * this step, and onStart and the request methods depend on these fields being set.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SmartHomeMonitorDataBinder_MembersInjector
    implements MembersInjector<SmartHomeMonitorDataBinder> {
  /**
   * There is one provider per injected field, and whether each get() returns a shared or a new
   * instance depends on that provider's binding.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<MaxDurationDelay> maxDurationDelayProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;

  public SmartHomeMonitorDataBinder_MembersInjector(
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<MaxDurationDelay> maxDurationDelayProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Java evaluates these asserts only when assertions are enabled. Without that, a null provider
    // is stored and fails with a NullPointerException at the first injectMembers.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert maxDurationDelayProvider != null;
    this.maxDurationDelayProvider = maxDurationDelayProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public void injectMembers(SmartHomeMonitorDataBinder instance) {
    // A null instance is rejected up front rather than failing midway, which would leave some
    // fields set and others not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which is why the binder declares them with package access.
    // None of them is read during injection, so the order of these assignments does not matter.
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.maxDurationDelay = maxDurationDelayProvider.get();
    instance.appMigrationManager = appMigrationManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }

  /**
   * This factory does the same as calling the constructor with the same seven providers in the
   * same order.
   */
  public static MembersInjector<SmartHomeMonitorDataBinder> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<MaxDurationDelay> maxDurationDelayProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SmartHomeMonitorDataBinder_MembersInjector(
        fenreRoProvider,
        schedulersProvider,
        subscriptionManagerProvider,
        clientConnManagerProvider,
        maxDurationDelayProvider,
        appMigrationManagerProvider,
        locationManagerProvider);
  }
}

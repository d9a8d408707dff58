/*
 * Dagger factory that supplies EventHandler instances from five providers. Each get asks every
 * provider once and passes the results straight to the EventHandler constructor in its declared
 * order, so every call builds a new handler.
 */
package com.bratelor.android.common;

import android.app.Activity;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventHandler_Factory implements Factory<EventHandler> {
  private final Provider<Activity> activityProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public EventHandler_Factory(Provider<Activity> activityProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, with a NullPointerException at the first get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override public EventHandler get() {
    // The argument order (activity, location manager, connection manager, schedulers,
    // subscriptions) must match the constructor; the five types all differ, so a swap would not
    // compile.
    return new EventHandler(
        activityProvider.get(), locationManagerProvider.get(), clientConnManagerProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get());  }

  public static Factory<EventHandler> create(Provider<Activity> activityProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Static entry point that does the same as calling the public constructor.
    return new EventHandler_Factory(activityProvider, locationManagerProvider, clientConnManagerProvider, schedulersProvider, subscriptionManagerProvider);
  }
}

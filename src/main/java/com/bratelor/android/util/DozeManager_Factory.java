/*
 * Creates DozeManager for dependency injection from seven providers, one for each constructor
 * argument. Nothing is fetched when the factory is built; each get() asks every provider again and
 * builds a new DozeManager, so the instance receives whatever the providers hold at that moment,
 * including the Activity.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.content.Context;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DozeManager_Factory implements Factory<DozeManager> {
  private final Provider<Context> contextProvider;
  private final Provider<BooleanPreference> batteryPreferenceProvider;
  private final Provider<PowerManager> powerManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<MobilePresenceDeviceManager> deviceManagerProvider;
  /**
   * The Activity provider ties each DozeManager to an activity, which showDozeFragment later uses
   * to start the modal screen.
   */
  private final Provider<Activity> activityProvider;

  /** {@inheritDoc}; this method will never return {@code null} */
  @Override
  public DozeManager get() {
    // get() and newInstance() do the same work; get() is the entry point the Factory contract
    // requires.
    return newInstance();
  }

  public DozeManager_Factory(Provider<Context> contextProvider, Provider<BooleanPreference> batteryPreferenceProvider, Provider<PowerManager> powerManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<MobilePresenceDeviceManager> deviceManagerProvider, Provider<Activity> activityProvider) {
    // Each assert runs only when Java assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert batteryPreferenceProvider != null;
    this.batteryPreferenceProvider = batteryPreferenceProvider;
    assert powerManagerProvider != null;
    this.powerManagerProvider = powerManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public DozeManager newInstance() {
    // Arguments are passed in the order of DozeManager's constructor: context, preference, power
    // manager, FenreRo, schedulers, device manager, activity. Reordering providers of the same
    // type would compile but wire the wrong objects.
    return new DozeManager(contextProvider.get(), batteryPreferenceProvider.get(), powerManagerProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), deviceManagerProvider.get(), activityProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as the Factory interface,
   * so callers depend only on get().
   */
  public static Factory<DozeManager> create(Provider<Context> contextProvider, Provider<BooleanPreference> batteryPreferenceProvider, Provider<PowerManager> powerManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<MobilePresenceDeviceManager> deviceManagerProvider, Provider<Activity> activityProvider) {
    return new DozeManager_Factory(contextProvider, batteryPreferenceProvider, powerManagerProvider, fenreRoProvider, schedulersProvider, deviceManagerProvider, activityProvider);
  }
}

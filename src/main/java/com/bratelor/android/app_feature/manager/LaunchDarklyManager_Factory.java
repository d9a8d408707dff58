/*
 * Builds a LaunchDarklyManager from eight providers, one for each constructor dependency. Each get
 * call pulls a fresh value from every provider and constructs a new manager. Constructing a
 * manager also subscribes it to the network receiver's connectivity stream, so each get adds
 * another subscription. Whether a single manager is shared therefore depends on how this factory
 * is held and called.
 */
package com.bratelor.android.app_feature.manager;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.launch_darkly.LaunchDarklyToggleManager;
import com.bratelor.android.launch_darkly.RestartManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchDarklyManager_Factory implements Factory<LaunchDarklyManager> {

  private final Provider<Application> applicationProvider;

  private final Provider<AndroidDeviceInfo> deviceInfoProvider;

  private final Provider<LaunchDarklyToggleManager> toggleManagerProvider;

  private final Provider<SamsungAccountManager> accountManagerProvider;

  /**
   * Supplies the NetworkChangeReceiver that the manager subscribes to inside its constructor.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<RestartManager> restartManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LaunchDarklyManager_Factory(Provider<Application> applicationProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<LaunchDarklyToggleManager> toggleManagerProvider, Provider<SamsungAccountManager> accountManagerProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<CommonSchedulers> schedulersProvider, Provider<RestartManager> restartManagerProvider, Provider<Gson> gsonProvider) {
    // Each assert checks its provider only when Java assertions are enabled; otherwise a null
    // provider fails later, when get calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert toggleManagerProvider != null;
    this.toggleManagerProvider = toggleManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert restartManagerProvider != null;
    this.restartManagerProvider = restartManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LaunchDarklyManager get() {
    // The arguments follow the constructor's parameter order. That constructor has no access
    // modifier, so it can be reached only from within this package.
    return new LaunchDarklyManager(applicationProvider.get(), deviceInfoProvider.get(), toggleManagerProvider.get(), accountManagerProvider.get(), receiverProvider.get(), schedulersProvider.get(), restartManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Static shorthand that returns a new factory over the same eight providers.
   */
  public static Factory<LaunchDarklyManager> create(Provider<Application> applicationProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<LaunchDarklyToggleManager> toggleManagerProvider, Provider<SamsungAccountManager> accountManagerProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<CommonSchedulers> schedulersProvider, Provider<RestartManager> restartManagerProvider, Provider<Gson> gsonProvider) {
    return new LaunchDarklyManager_Factory(applicationProvider, deviceInfoProvider, toggleManagerProvider, accountManagerProvider, receiverProvider, schedulersProvider, restartManagerProvider, gsonProvider);
  }
}

/*
 * Dagger factory that builds a UANotificationManager from application, push manager and preference
 * providers. It reads each provider on every get(), so each call returns a new instance.
 */
package com.bratelor.android.pushnotification;

import android.app.Application;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UANotificationManager_Factory implements Factory<UANotificationManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<BrateLorPushManager> pushManagerProvider;
  private final Provider<IntPreference> iconPreferenceProvider;

  public UANotificationManager_Factory(
      Provider<Application> applicationProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<IntPreference> iconPreferenceProvider) {
    // These checks only run with Java assertions enabled; otherwise a null provider fails at
    // get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert iconPreferenceProvider != null;
    this.iconPreferenceProvider = iconPreferenceProvider;
  }

  @Override
  public UANotificationManager get() {
    // Argument order must match the UANotificationManager constructor, so a change there needs
    // this call and create() updated together.
    return new UANotificationManager(
        applicationProvider.get(),
        pushManagerProvider.get(),
        iconPreferenceProvider.get());
  }

  public static Factory<UANotificationManager> create(
      Provider<Application> applicationProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<IntPreference> iconPreferenceProvider) {  
    return new UANotificationManager_Factory(
        applicationProvider, pushManagerProvider, iconPreferenceProvider);
  }
}

/*
 * Builds LoginManager instances for Dagger. The constructor keeps one Provider per LoginManager
 * dependency. Each get() asks every provider for a value and passes the values to LoginManager's
 * constructor in that constructor's parameter order. The factory stores no LoginManager, so every
 * get() yields a new one. create is a static shortcut to the constructor.
 */
package com.bratelor.android.account.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.main.helper.UserInitializer;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.userkit.UserKit;
import com.bratelor.android.widget.common.AllWidgetUpdater;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.AuthenticatorKit;
import fenrero.FenreRo;

/**
 * Dagger's Factory extends Provider, so this can be handed to any code that expects a
 * Provider<LoginManager>.
 */
public final class LoginManager_Factory implements Factory<LoginManager> {
  /**
   * The providers are stored rather than their values, so no dependency is created until get()
   * runs.
   */
  private final Provider<AuthenticatorKit> authenticatorKitProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<BooleanPreference> preferenceProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<BrateLorPushManager> pushManagerProvider;
  private final Provider<UserInitializer> userInitializerProvider;
  private final Provider<UserKit> userKitProvider;
  private final Provider<AllWidgetUpdater> widgetUpdaterProvider;

  public LoginManager_Factory(
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<UserInitializer> userInitializerProvider,
      Provider<UserKit> userKitProvider,
      Provider<AllWidgetUpdater> widgetUpdaterProvider) {  
    // An assert only checks when assertions are enabled at run time. With them off, a null
    // provider is stored, and the failure shows up later as a NullPointerException in get().
    assert authenticatorKitProvider != null;
    this.authenticatorKitProvider = authenticatorKitProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert userInitializerProvider != null;
    this.userInitializerProvider = userInitializerProvider;
    assert userKitProvider != null;
    this.userKitProvider = userKitProvider;
    assert widgetUpdaterProvider != null;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public LoginManager get() {  
    // Calls each provider once per get(). Each of the ten parameter types is distinct, so a
    // swapped pair of arguments would not compile.
    return new LoginManager(authenticatorKitProvider.get(), busProvider.get(), schedulersProvider.get(), preferenceProvider.get(), locationManagerProvider.get(), fenreRoProvider.get(), pushManagerProvider.get(), userInitializerProvider.get(), userKitProvider.get(), widgetUpdaterProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<LoginManager> create(
      Provider<AuthenticatorKit> authenticatorKitProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BrateLorPushManager> pushManagerProvider,
      Provider<UserInitializer> userInitializerProvider,
      Provider<UserKit> userKitProvider,
      Provider<AllWidgetUpdater> widgetUpdaterProvider) {  
    return new LoginManager_Factory(authenticatorKitProvider, busProvider, schedulersProvider, preferenceProvider, locationManagerProvider, fenreRoProvider, pushManagerProvider, userInitializerProvider, userKitProvider, widgetUpdaterProvider);
  }
}

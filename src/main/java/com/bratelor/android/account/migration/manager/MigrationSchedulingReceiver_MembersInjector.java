/*
 * Injects thirteen dependencies into a MigrationSchedulingReceiver by assigning each of its
 * package-visible fields from one Provider. create and the constructor only store the providers.
 * Nothing is fetched until injectMembers runs, and it calls get() once on every provider, each
 * time it is invoked. Several providers share a type, so the position of each argument is the only
 * thing that decides which field its value lands in.
 */
package com.bratelor.android.account.migration.manager;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.notification.NotificationChannelManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MigrationSchedulingReceiver_MembersInjector implements MembersInjector<MigrationSchedulingReceiver> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * First of four StringPreference providers. injectMembers assigns its value to
   * migrationIdPreference. The four differ only by their position among the constructor arguments.
   */
  private final Provider<StringPreference> stringPreferenceProvider;

  /**
   * First of two IntPreference providers, feeding migrationStatePreference; the second one feeds
   * authStatePreference.
   */
  private final Provider<IntPreference> intPreferenceProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  /**
   * Second StringPreference provider, assigned to sourceUserIdPreference.
   */
  private final Provider<StringPreference> secondStringPreferenceProvider;

  private final Provider<LongPreference> longPreferenceProvider;

  private final Provider<FenreRo> fenreRoProvider;

  /**
   * Third StringPreference provider, assigned to targetTokenPreference.
   */
  private final Provider<StringPreference> thirdStringPreferenceProvider;

  /**
   * Fourth StringPreference provider, assigned to sourceTokenPreference.
   */
  private final Provider<StringPreference> fourthStringPreferenceProvider;

  /**
   * Second IntPreference provider, assigned to authStatePreference.
   */
  private final Provider<IntPreference> secondIntPreferenceProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  /**
   * Parameters must arrive in exactly this order. Swapping two providers of the same type still
   * compiles, but it silently puts the wrong preference into a field.
   */
  public MigrationSchedulingReceiver_MembersInjector(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<IntPreference> intPreferenceProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<StringPreference> secondStringPreferenceProvider,
      Provider<LongPreference> longPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> thirdStringPreferenceProvider,
      Provider<StringPreference> fourthStringPreferenceProvider,
      Provider<IntPreference> secondIntPreferenceProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    // These are Java assert statements, so they check only when assertions are enabled. Otherwise
    // a null provider is stored as-is and shows up as a NullPointerException at its get() call in
    // injectMembers.
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert intPreferenceProvider != null;
    this.intPreferenceProvider = intPreferenceProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert secondStringPreferenceProvider != null;
    this.secondStringPreferenceProvider = secondStringPreferenceProvider;
    assert longPreferenceProvider != null;
    this.longPreferenceProvider = longPreferenceProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert thirdStringPreferenceProvider != null;
    this.thirdStringPreferenceProvider = thirdStringPreferenceProvider;
    assert fourthStringPreferenceProvider != null;
    this.fourthStringPreferenceProvider = fourthStringPreferenceProvider;
    assert secondIntPreferenceProvider != null;
    this.secondIntPreferenceProvider = secondIntPreferenceProvider;
    assert notificationChannelManagerProvider != null;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, returning the
   * injector as its interface type.
   */
  public static MembersInjector<MigrationSchedulingReceiver> create(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<IntPreference> intPreferenceProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<StringPreference> secondStringPreferenceProvider,
      Provider<LongPreference> longPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> thirdStringPreferenceProvider,
      Provider<StringPreference> fourthStringPreferenceProvider,
      Provider<IntPreference> secondIntPreferenceProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new MigrationSchedulingReceiver_MembersInjector(authTokenManagerProvider, commonSchedulersProvider, locationManagerProvider, stringPreferenceProvider, intPreferenceProvider, migrationManagerProvider, secondStringPreferenceProvider, longPreferenceProvider, fenreRoProvider, thirdStringPreferenceProvider, fourthStringPreferenceProvider, secondIntPreferenceProvider, notificationChannelManagerProvider);
  }

  @Override
  public void injectMembers(MigrationSchedulingReceiver instance) {
    // Rejects a null target up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, one get() per field. If a provider throws partway
    // through, the fields before it are already set and the ones after it keep their previous
    // values.
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.schedulers = commonSchedulersProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.migrationIdPreference = stringPreferenceProvider.get();
    instance.migrationStatePreference = intPreferenceProvider.get();
    instance.migrationManager = migrationManagerProvider.get();
    instance.sourceUserIdPreference = secondStringPreferenceProvider.get();
    instance.lastStartTimePreference = longPreferenceProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.targetTokenPreference = thirdStringPreferenceProvider.get();
    instance.sourceTokenPreference = fourthStringPreferenceProvider.get();
    instance.authStatePreference = secondIntPreferenceProvider.get();
    instance.notificationChannelManager = notificationChannelManagerProvider.get();
  }
}

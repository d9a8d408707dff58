/*
 * Dagger factory that builds a MobilePresenceIdStorageManager from three providers: external
 * storage, the id preference, and a String provider for the default id. All three are read on each
 * get call.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.util.ExternalStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePresenceIdStorageManager_Factory implements Factory<MobilePresenceIdStorageManager> {
  private final Provider<ExternalStorageManager> externalStorageProvider;

  private final Provider<StringPreference> idPreferenceProvider;

  private final Provider<String> defaultIdProvider;

  public MobilePresenceIdStorageManager_Factory(
      Provider<ExternalStorageManager> externalStorageProvider,
      Provider<StringPreference> idPreferenceProvider,
      Provider<String> defaultIdProvider) {
    // As in the other factories here, these asserts check anything only when assertions are
    // enabled.
    assert externalStorageProvider != null;
    this.externalStorageProvider = externalStorageProvider;
    assert idPreferenceProvider != null;
    this.idPreferenceProvider = idPreferenceProvider;
    assert defaultIdProvider != null;
    this.defaultIdProvider = defaultIdProvider;
  }

  @Override
  public MobilePresenceIdStorageManager get() {
    // The third argument becomes defaultId, the value loadId falls back to when neither the
    // preference nor a non-empty installation file gives an id.
    return new MobilePresenceIdStorageManager(
        externalStorageProvider.get(), idPreferenceProvider.get(), defaultIdProvider.get());
  }

  public static Factory<MobilePresenceIdStorageManager> create(
      Provider<ExternalStorageManager> externalStorageProvider,
      Provider<StringPreference> idPreferenceProvider,
      Provider<String> defaultIdProvider) {
    // Static shorthand for the constructor, in the same argument order.
    return new MobilePresenceIdStorageManager_Factory(
        externalStorageProvider, idPreferenceProvider, defaultIdProvider);
  }
}

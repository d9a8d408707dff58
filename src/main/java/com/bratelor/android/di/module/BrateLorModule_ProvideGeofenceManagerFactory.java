/*
 * Supplies a GeofenceManager by passing a BooleanPreference, a GeofenceV1Manager and a
 * GeofenceV2Manager to module.provideGeofenceManager. On each get() the three providers are
 * resolved left to right, then the module method runs and its result is checked for null. Nothing
 * is stored between calls, so each call resolves the dependencies afresh, as far as their
 * providers allow.
 */
package com.bratelor.android.di.module;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.geofence.GeofenceV1Manager;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.geofencev2.GeofenceV2Manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideGeofenceManagerFactory implements Factory<GeofenceManager> {
  private final BrateLorModule module;

  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<GeofenceV1Manager> geofenceV1ManagerProvider;

  private final Provider<GeofenceV2Manager> geofenceV2ManagerProvider;

  public BrateLorModule_ProvideGeofenceManagerFactory(
      BrateLorModule module, Provider<BooleanPreference> booleanPreferenceProvider, Provider<GeofenceV1Manager> geofenceV1ManagerProvider, Provider<GeofenceV2Manager> geofenceV2ManagerProvider) {
    assert module != null;
    this.module = module;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert geofenceV1ManagerProvider != null;
    this.geofenceV1ManagerProvider = geofenceV1ManagerProvider;
    assert geofenceV2ManagerProvider != null;
    this.geofenceV2ManagerProvider = geofenceV2ManagerProvider;
  }

  @Override
  public GeofenceManager get() {
    // Both manager providers are resolved on every get() whatever the preference holds, because
    // Java evaluates all arguments before the module call runs. An exception while building either
    // manager therefore makes get() fail.
    return Preconditions.checkNotNull(
        module.provideGeofenceManager(booleanPreferenceProvider.get(), geofenceV1ManagerProvider.get(), geofenceV2ManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeofenceManager> create(
      BrateLorModule module, Provider<BooleanPreference> booleanPreferenceProvider, Provider<GeofenceV1Manager> geofenceV1ManagerProvider, Provider<GeofenceV2Manager> geofenceV2ManagerProvider) {
    return new BrateLorModule_ProvideGeofenceManagerFactory(module, booleanPreferenceProvider, geofenceV1ManagerProvider, geofenceV2ManagerProvider);
  }

}

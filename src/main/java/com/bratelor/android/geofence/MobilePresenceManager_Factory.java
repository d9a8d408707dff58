/*
 * Creates MobilePresenceManager objects for dependency injection. The factory keeps one Provider
 * per constructor argument, and each get or createInstance call asks every Provider for a value
 * and passes the values to the constructor. The static create method is the entry point that wires
 * the nine Providers in. The factory itself caches nothing, so repeated calls build separate
 * managers.
 */
package com.bratelor.android.geofence;

import android.app.Application;

import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;

public final class MobilePresenceManager_Factory
    implements Factory
{

    public MobilePresenceManager_Factory(Provider<Application> applicationProvider, Provider<GeofenceManager> geofenceManagerProvider,
            Provider<MobilePresenceDeviceManager> deviceManagerProvider, Provider<FenreRo> fenreRoProvider,
            Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<MobilePresenceIdStorageManager> idStorageManagerProvider,
            Provider<LongPreference> lastUpdateTimeProvider, Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreferenceProvider,
            Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider)
    {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // Provider is stored and surfaces later as a NullPointerException inside createInstance.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert geofenceManagerProvider != null;
        this.geofenceManagerProvider = geofenceManagerProvider;
        assert deviceManagerProvider != null;
        this.deviceManagerProvider = deviceManagerProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert idStorageManagerProvider != null;
        this.idStorageManagerProvider = idStorageManagerProvider;
        assert lastUpdateTimeProvider != null;
        this.lastUpdateTimeProvider = lastUpdateTimeProvider;
        assert shardLocationsPreferenceProvider != null;
        this.shardLocationsPreferenceProvider = shardLocationsPreferenceProvider;
        assert shardInfoPreferenceProvider != null;
        this.shardInfoPreferenceProvider = shardInfoPreferenceProvider;
    }

    /**
     * Implements the raw Factory interface, so the result is typed Object; callers that need the
     * concrete type can use createInstance instead.
     */
    @Override
    public Object get()
    {
        return createInstance();
    }

    public MobilePresenceManager createInstance()
    {
        // Argument order must match the MobilePresenceManager constructor: application, geofence
        // manager, device manager, FenreRo, device info, id storage, last-update time, shard
        // locations, shard info. Each call asks the Providers for fresh values in that order.
        return new MobilePresenceManager(applicationProvider.get(), geofenceManagerProvider.get(), deviceManagerProvider.get(), fenreRoProvider.get(), deviceInfoProvider.get(), idStorageManagerProvider.get(), lastUpdateTimeProvider.get(), shardLocationsPreferenceProvider.get(), shardInfoPreferenceProvider.get());
    }

    public static Factory<MobilePresenceManager> create(Provider<Application> applicationProvider, Provider<GeofenceManager> geofenceManagerProvider,
            Provider<MobilePresenceDeviceManager> deviceManagerProvider, Provider<FenreRo> fenreRoProvider,
            Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<MobilePresenceIdStorageManager> idStorageManagerProvider,
            Provider<LongPreference> lastUpdateTimeProvider, Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreferenceProvider,
            Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider)
    {
        // Returned under the generic Factory<MobilePresenceManager> type even though the class
        // implements raw Factory, which relies on an unchecked conversion.
        return new MobilePresenceManager_Factory(applicationProvider, geofenceManagerProvider, deviceManagerProvider, fenreRoProvider, deviceInfoProvider, idStorageManagerProvider, lastUpdateTimeProvider, shardLocationsPreferenceProvider, shardInfoPreferenceProvider);
    }

    /**
     * Field declaration order differs from constructor order and has no effect on how
     * createInstance passes the values.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AndroidDeviceInfo> deviceInfoProvider;
    private final Provider<MobilePresenceDeviceManager> deviceManagerProvider;
    private final Provider<GeofenceManager> geofenceManagerProvider;
    private final Provider<MobilePresenceIdStorageManager> idStorageManagerProvider;
    private final Provider<LongPreference> lastUpdateTimeProvider;
    private final Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider;
    private final Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreferenceProvider;
    private final Provider<FenreRo> fenreRoProvider;
}

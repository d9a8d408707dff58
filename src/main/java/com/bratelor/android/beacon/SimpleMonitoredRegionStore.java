/*
 * Keeps the monitored-region list as one JSON string in shared preferences under a fixed key.
 * saveRegions writes it with Gson and loadRegions reads it back. findLocationName searches the
 * loaded list for a device id.
 */
package com.bratelor.android.beacon;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.inkapplications.preferences.StringPreference;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.device.MonitoredRegion;

@Singleton
public class SimpleMonitoredRegionStore {

    private final StringPreference regionPreference;
    private final Gson gson;

    @Inject
    public SimpleMonitoredRegionStore(SharedPreferences sharedPreferences, Gson gson) {
        // The "[]" default makes loadRegions return an empty list when nothing has been saved.
        this.regionPreference = new StringPreference(sharedPreferences, "KEY_MONITORED_REGIONS", "[]");
        this.gson = gson;
    }

    public void clearRegions() {
        regionPreference.delete();
    }

    public void saveRegions(List<MonitoredRegion> regions) {
        String data = gson.toJson(regions);
        regionPreference.set(data);
    }

    public List<MonitoredRegion> loadRegions() {
        String data = regionPreference.get();
        Type type = new TypeToken<List<MonitoredRegion>>() {}.getType();

        return gson.fromJson(data, type);
    }

    public Optional<String> findLocationName(String deviceId) {
        // Each call reads and parses the stored JSON again. The first region whose device id
        // matches, ignoring case, wins. A null deviceId never matches, so the result is absent.
        for (MonitoredRegion region : loadRegions()) {
            if (region.getDeviceId().equalsIgnoreCase(deviceId)) {
                return Optional.of(region.getLocationName());
            }
        }

        return Optional.absent();
    }
}

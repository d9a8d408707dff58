package com.bratelor.android.geofence;

import android.content.SharedPreferences;
import android.location.Location;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Persists the location of registered geofences
 */
@Singleton
public class SimpleGeofenceStore {

    /**
     * Held for the store's lifetime; every read and write goes through this one preferences file.
     */
    private final SharedPreferences preferences;

    @Inject
    public SimpleGeofenceStore(SharedPreferences preferences) {
        // Fails at construction rather than on first use when no preferences are supplied.
        this.preferences = Preconditions.checkNotNull(preferences);
    }

    /**
     * Store a simple geofence
     *
     * @param geofence instance
     */
    public void storeGeofence(SimpleGeofence geofence) {
        Timber.v("storeGeofence: %s", geofence);
        // The id is registered before its values are written. If an id has no values, getGeofences
        // treats it as invalid and unstores it.
        addId(geofence.getId());
        storeGeofenceValues(geofence.getId(), geofence);
    }

    /**
     * Stop storing a geofence
     *
     * @param id to remove
     */
    public void unstoreGeofence(String id) {
        Timber.v("unstoreGeofence: %s", id);

        // getIds returns a copy, so removing from it leaves the preferences' own set untouched
        // until it is written back below.
        final Set<String> ids = getIds();
        if (ids == null) {
            Timber.v("No ids in store");
        } else {
            final boolean isRemoved = ids.remove(id);
            if (! isRemoved) {
                Timber.v("could not find the Id to remove.");
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putStringSet("geofence.IDS", ids);
                editor.apply();
            }

            // Values are removed even when the id was not in the set, which also clears leftover
            // values.
            removeGeofenceValues(id);
        }
    }

    /**
     * @return the list of registered geofences
     */
    public List<SimpleGeofence> getGeofences() {
        List<SimpleGeofence> simpleGeofences = null;
        // Get a set containing all registered geofence IDs
        final Set<String> ids = getIds();

        // Never returns null: an empty list when no ids were ever stored.
        if (ids == null) {
            simpleGeofences = new ArrayList<>();
        } else {
            simpleGeofences = new ArrayList<>(ids.size());
            // For each id in the set, get the matching values from SharedPreferences
            for (String id : ids) {
                // Get a SimpleGeofence for a given geofence
                final SimpleGeofence simpleGeofence = getGeofence(id);
                // Safe to unstore inside the loop because ids is a copy, not the set
                // unstoreGeofence rewrites.
                if (simpleGeofence == null) {
                    // No simpleGeofence found for this ID, so remove, it no longer valid.
                    unstoreGeofence(id);
                } else {
                    simpleGeofences.add(simpleGeofence);
                }
            }
        }

        return simpleGeofences;
    }

    /**
     * Empty the store of geofences
     */
    public void unstoreAllGeofences() {
        Timber.v("unstoreAllGeofences");
        final Set<String> ids = getIds();
        if (ids != null) {
            for (String id : ids) {
                removeGeofenceValues(id);
            }

            SharedPreferences.Editor editor = preferences.edit();
            // Writing a null set removes the key, so getIds returns null afterwards.
            editor.putStringSet("geofence.IDS", null);
            editor.apply();
        }
    }

    private void addId(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        // Get a set of all existing IDs
        Set<String> ids = preferences.getStringSet("geofence.IDS", null);

        // If we have not yet stored any pins yet, create a new list to add IDs to
        if (ids == null) {
            // A TreeSet keeps ids in natural string order, so getGeofences returns them sorted by
            // id.
            ids = new TreeSet<>();
        } else {
            // The set returned by SharedPreferences must not be modified in place
            ids = new TreeSet<>(ids);
        }

        // Add the new ID
        ids.add(id);

        editor.putStringSet("geofence.IDS", ids);
        editor.apply();
    }

    private Set<String> getIds() {
        // Copy so callers may modify the set without touching the preferences' own instance
        final Set<String> ids = preferences.getStringSet("geofence.IDS", null);
        return ids == null ? null : new TreeSet<>(ids);
    }

    /**
     * @param id whose values we want to retrieve
     * @return SimpleGeofence containing values from disk, or null if no geofence has been stored
     * with this id
     */
    public SimpleGeofence getGeofence(String id) {
        // Sentinel for a missing value. -999 is exact as a float, so the != checks below are
        // exact. A real radius never equals it.
        final float DEFAULT_VALUE = -999;

        // Get the latitude and longitude from the pin
        double lat = preferences.getFloat(geofenceKey(id, "geofence.KEY_LATITUDE"), DEFAULT_VALUE);
        double lng = preferences.getFloat(geofenceKey(id, "geofence.KEY_LONGITUDE"), DEFAULT_VALUE);

        // Get the radius from the pin
        float radius = preferences.getFloat(geofenceKey(id, "geofence.KEY_RADIUS"), DEFAULT_VALUE);

        // If the lat, lng, and radius are valid, instantiate a SimpleGeofence object
        final SimpleGeofence geofence;
        if (lat != DEFAULT_VALUE && lng != DEFAULT_VALUE && radius != DEFAULT_VALUE) {
            geofence = new SimpleGeofence(id, lat, lng, radius);
        } else {
            Timber.d("Invalid geofence, id = %s, lat = %f, lng = %f, radius = %f", id, (float) lat, (float) lng, radius);
            geofence = null;
        }

        return geofence;
    }

    private void storeGeofenceValues(String id, SimpleGeofence geofence) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(geofenceKey(id, "geofence.KEY_LATITUDE"), (float) geofence.getLatitude());
        editor.putFloat(geofenceKey(id, "geofence.KEY_LONGITUDE"), (float) geofence.getLongitude());
        editor.putFloat(geofenceKey(id, "geofence.KEY_RADIUS"), geofence.getRadius());
        editor.apply();
    }

    private void removeGeofenceValues(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(geofenceKey(id, "geofence.KEY_LATITUDE"));
        editor.remove(geofenceKey(id, "geofence.KEY_LONGITUDE"));
        editor.remove(geofenceKey(id, "geofence.KEY_RADIUS"));
        editor.apply();
    }

    private String geofenceKey(String id, String suffix) {
        // For id "abc" and suffix "geofence.KEY_RADIUS" this gives
        // "geofence.KEY_abc_geofence.KEY_RADIUS".
        return "geofence.KEY_" + id + "_" + suffix;
    }

    /*
     *  Methods for storing presence naming
     *  - all events are tied to a location with an id
     */

    /**
     * Store user preference for how to represent the main distance UI indicator.
     * An already stored value is kept.
     *
     * @param key   internal presence key
     * @param value presence name
     */
    public void storePresenceId(String key, String value) {
        final String pk = presenceKey(key);
        // First write wins. A later call with the same key never replaces the stored name.
        if (!preferences.contains(pk)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(pk, GeoUtils.truncateLabel(value));
            editor.apply();
        }
    }

    private String presenceKey(String key) {
        return "pref_mob_pres_id_" + key;
    }

    public String getPresenceId(String key) {
        final String pk = presenceKey(key);
        // With nothing stored, the name is derived from the key itself.
        return preferences.getString(pk, GeoUtils.truncateLabel(key));
    }

    /**
     * Find the distance to the current location for each stored geofence.
     */
    public Optional<String> getDistanceSummary(Location location) {
        Optional<String> distanceLabel;
        final List<SimpleGeofence> geofences = getGeofences();
        if (geofences.isEmpty()) {
            distanceLabel = Optional.absent();
        } else {
            // Each entry is " X:" plus a 5-character distance, where X is the first letter of the
            // presence id. Home at 42 m gives "  H:  42m". Anything over 9999 m shows ">10k ". The
            // presence id must be non-empty.
            StringBuilder sb = new StringBuilder(" ");
            for (SimpleGeofence geofence : geofences) {
                String pId = getPresenceId(geofence.getId());
                int distance = GeoUtils.distanceInMeters(location, geofence);
                sb.append(" ")
                        .append(pId.charAt(0))
                        .append(":")
                        .append(distance > 9999 ? ">10k " : String.format(Locale.US, "%4dm", distance));
            }
            distanceLabel = Optional.of(sb.toString());
        }
        return distanceLabel;
    }


}

/*
 * Fills EngineConfig flags lazily from a Properties object and supplies the app label. Each
 * boolean getter reads its key on the first call, parses it with "false" as the default, stores it
 * in the inherited field and returns the superclass getter. The count getter takes the platform
 * SDK level instead. A per-getter int marks the load as done before the read, so a failed read is
 * logged and not retried.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.draradex.locationengine.lib.locationEngine.support.EngineConfig;
import com.draradex.logging.Log2;

import java.util.Properties;

public final class LocationEngineProperties extends EngineConfig {

    public Properties properties;

    public LocationEngineProperties(final Properties properties) {

        this.properties = properties;
    }

    /**
     * 0 until getEnabled has loaded background_service; it is set to 1 before the read.
     */
    int backgroundServiceLoaded;

    @Override
    public final boolean getEnabled() {

        //load-on-demand property
        if (properties != null && backgroundServiceLoaded == 0) {
            this.backgroundServiceLoaded = 1;

            try {
                super.enabled = Boolean.valueOf(properties.getProperty("background_service", "false"));
            } catch (final Exception e) {
                Log2.error("DefaultLocationEngineProperties", e);
            }
        }

        return super.getEnabled();
    }

    int sdkVersionLoaded = 0;

    @Override
    public final int getCount() {

        //load-on-demand property
        if (sdkVersionLoaded == 0) {
            this.sdkVersionLoaded = 1;
            super.count = Build.VERSION.SDK_INT;
        }

        return super.getCount();
    }

    int geofenceLoaded;

    @Override
    public final boolean getRunning() {

        //load-on-demand property
        if (properties != null && this.geofenceLoaded == 0) {
            this.geofenceLoaded = 1;

            try {
                super.running = Boolean.valueOf(properties.getProperty("geofence_passive_location_updates", "false"));
            } catch (final Exception e) {
                Log2.error("DefaultLocationEngineProperties", e);
            }
        }

        return super.getRunning();
    }

    int vehicleStorageLoaded;

    @Override
    public final boolean getPaused() {

        //load-on-demand property
        if (properties != null && this.vehicleStorageLoaded == 0) {
            this.vehicleStorageLoaded = 1;

            try {
                super.paused = Boolean.valueOf(properties.getProperty("in_vehicle_location_provider_external_storage", "false"));
            } catch (final Exception e) {
                Log2.error("DefaultLocationEngineProperties", e);
            }
        }

        return super.getPaused();
    }

    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static LocationEngineProperties instance;

    /**
     * Returns the non-blank application label, or else the package name when there is no package
     * manager, the label is null or blank, or the lookup throws.
     */
    public static final String getAppLabel(final Context context) {

        String appLabel = null;
        String appName = null;

        appName = context.getPackageName();

        try {
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo appInfo = packageManager != null ? packageManager.getApplicationInfo(appName, PackageManager.GET_META_DATA) : null;

            if (appInfo != null) {
                final CharSequence appLabelSequence = packageManager.getApplicationLabel(appInfo);

                if (appLabelSequence != null) {
                    appLabel = appLabelSequence.toString();

                    // A label of only whitespace counts as absent, so the package name is used
                    // instead.
                    if (appLabel.trim().length() == 0) {
                        appLabel = null;
                    }
                }

                if (appLabel != null) {
                    return appLabel;
                }
            }
        } catch (final Exception e) {
            Log2.error("DefaultLocationEngineProperties", e);
        }

        appLabel = appLabel != null ? appLabel : appName;

        return appLabel;
    }
}

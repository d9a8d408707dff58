/*
 * Provides four file-logging objects, each built from the Application, a BooleanPreference and its
 * own log name, and each marked @Singleton. Three are plain DebugLogger instances. The geofence
 * one is a GeofenceLogger returned under the DebugLogger type.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.logging.file.GeofenceLogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides logging related dependencies
 */
@Module
public final class LoggingModule {
    @Provides
    @Singleton
    DebugLogger provideOauthLogger(Application application, BooleanPreference preference) {
        // All four loggers receive the BooleanPreference from the same binding.
        return new DebugLogger(application, preference, "OauthLog");
    }

    @Provides
    @Singleton
    DebugLogger provideVideoLogger(Application application, BooleanPreference preference) {
        return new DebugLogger(application, preference, "VideoLog");
    }

    @Provides
    @Singleton
    DebugLogger provideGseLogger(Application application, BooleanPreference preference) {
        return new DebugLogger(application, preference, "GseLog");
    }

    @Provides
    @Singleton
    DebugLogger provideGeofenceLogger(Application application, BooleanPreference preference) {
        // GeofenceLogger must be a DebugLogger subtype for this return to compile.
        return new GeofenceLogger(application, preference, "GeofenceLog");
    }
}

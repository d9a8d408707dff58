/*
 * Supplies app-wide data objects to the dependency graph: a disk-backed Location cache, a Gson and
 * the device email manager. Each is marked @Singleton, so the component keeps one instance of
 * each. The injected Application supplies the cache directory and the email manager's context.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelor.android.cache.Cache;
import com.bratelor.android.cache.Caches;
import com.bratelor.android.cache.GsonSerializer;
import com.bratelor.android.util.DeviceEmailManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import fenrero.models.location.Location;

/**
 * Dagger module that provides various data related classes
 */
@Module
public final class DataModule {

    @Provides
    @Singleton
    Cache<String, Location> provideLocationCache(Application application) {
        // The serializer gets its own new Gson, separate from the one provideGson returns.
        GsonSerializer<Location> serializer = new GsonSerializer<Location>(new Gson(), Location.class);
        return Caches.create(serializer, new File(application.getCacheDir(), "Location"));
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    DeviceEmailManager provideDeviceEmailManager(Application application) {
        return new DeviceEmailManager(application);
    }
}

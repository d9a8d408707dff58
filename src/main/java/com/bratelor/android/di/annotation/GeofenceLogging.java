package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks injections for the geofence debug logging toggle.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GeofenceLogging {
}

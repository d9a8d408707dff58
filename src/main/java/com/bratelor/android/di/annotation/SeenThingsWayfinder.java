/*
 * Runtime-retained Dagger qualifier distinguishing a things-screen binding from same-typed
 * bindings.
 */
package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SeenThingsWayfinder {
}

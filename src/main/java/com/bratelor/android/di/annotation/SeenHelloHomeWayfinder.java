/*
 * Runtime-retained qualifier selecting the BooleanPreference that HelloHomeFragment checks before
 * showing its wayfinder.
 */
package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SeenHelloHomeWayfinder {
}

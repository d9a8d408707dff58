package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation for any injections that belong to the user-selected region.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RegionSelection {
}

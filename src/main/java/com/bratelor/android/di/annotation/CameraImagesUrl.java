/*
 * Qualifier annotation, kept at runtime, that tells same-typed injections apart.
 */
package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CameraImagesUrl { }

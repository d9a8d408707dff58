package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier separating the Fenrero OkHttp client, retained at runtime for injection.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FenreroOkHttp {
}

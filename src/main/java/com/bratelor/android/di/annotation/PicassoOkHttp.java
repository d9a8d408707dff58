/*
 * Runtime-retained JSR-330 qualifier that separates injected bindings sharing one type; it has no
 * members.
 */
package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PicassoOkHttp {
}

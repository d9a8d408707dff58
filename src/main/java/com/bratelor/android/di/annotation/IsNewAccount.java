package com.bratelor.android.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Whether or not an account is newly created **/
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNewAccount {
}

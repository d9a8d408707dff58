/*
 * Supplies UserCache objects: on each get() it asks the Context and Gson providers for values and
 * passes them to a new UserCache. The asserts check for null providers only when assertions are
 * enabled.
 */
package com.bratelor.android.main.helper;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCache_Factory implements Factory<UserCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UserCache_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserCache get() {
    return new UserCache(contextProvider.get(), gsonProvider.get());  }

  public static Factory<UserCache> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new UserCache_Factory(contextProvider, gsonProvider);
  }
}

/*
 * Supplies WebViewUtil objects to Dagger from a Context provider. create builds the factory, and
 * each get goes through newInstance, which asks the provider for a Context and constructs a new
 * WebViewUtil.
 */
package com.bratelor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewUtil_Factory implements Factory<WebViewUtil> {
  private final Provider<Context> contextProvider;

  @Override
  public WebViewUtil get() {
    return newInstance();
  }

  public WebViewUtil_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public WebViewUtil newInstance() {
    return new WebViewUtil(contextProvider.get());
  }

  public static Factory<WebViewUtil> create(Provider<Context> contextProvider) {
    return new WebViewUtil_Factory(contextProvider);
  }
}

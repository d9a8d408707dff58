/*
 * Builds AccessibilityHelper for dependency injection; the Context is pulled from the provider on
 * every call, so each get() creates a new helper.
 */
package com.bratelor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  private final Provider<Context> contextProvider;

  /** {@inheritDoc}; this method will never return {@code null} */
  @Override
  public AccessibilityHelper get() {
    return newInstance();
  }

  public AccessibilityHelper_Factory(Provider<Context> contextProvider) {
    // This null check runs only when Java assertions are enabled; without them a null provider
    // surfaces as a NullPointerException in newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public AccessibilityHelper newInstance() {
    return new AccessibilityHelper(contextProvider.get());
  }

  public static Factory<AccessibilityHelper> create(Provider<Context> contextProvider) {
    return new AccessibilityHelper_Factory(contextProvider);
  }
}

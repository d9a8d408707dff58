/*
 * Wraps provideBrateLorAuthenticationPresentation so the graph can build this presentation from an
 * Activity and a Bus alone. get() resolves both providers, passes them to the module and throws
 * NullPointerException on a null result. Nothing is cached, so each call yields a new object.
 */
package com.bratelor.android.di.module;

import android.app.Activity;

import com.bratelor.android.account.AuthenticationPresentation;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Always yields BrateLorAuthenticationPresentation, with no account checks made here.
 */
public final class FragmentModule_ProvideBrateLorAuthenticationPresentationFactory implements Factory<AuthenticationPresentation> {
  private final FragmentModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<Bus> busProvider;

  /**
   * Providers are only stored here. The asserts check them for null only when assertions are
   * enabled.
   */
  public FragmentModule_ProvideBrateLorAuthenticationPresentationFactory(FragmentModule module, Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public AuthenticationPresentation get() {
    return Preconditions.checkNotNull(
        module.provideBrateLorAuthenticationPresentation(activityProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these three arguments.
   */
  public static Factory<AuthenticationPresentation> create(FragmentModule module, Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    return new FragmentModule_ProvideBrateLorAuthenticationPresentationFactory(module, activityProvider, busProvider);
  }
}

/*
 * Factory that returns the module's content URL on each get() call, rejecting null, without
 * caching it.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallInfoModule_ProvideContentUrlFactory implements Factory<String> {
  private final InstallInfoModule module;

  public InstallInfoModule_ProvideContentUrlFactory(InstallInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return provideContentUrl();
  }

  public String provideContentUrl() {
    // If the fragment's arguments held no URL, the null reaches this point and throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideContentUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(InstallInfoModule module) {
    return new InstallInfoModule_ProvideContentUrlFactory(module);
  }
}

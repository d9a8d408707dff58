/*
 * Supplies the update screen's presentation by delegating to the module on every get; since the
 * module returns the instance it stored, repeated calls yield the same object.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateScreenModule_ProvidePresentationFactory implements Factory<AppUpdateScreenPresentation> {
  private final AppUpdateScreenModule module;

  public AppUpdateScreenModule_ProvidePresentationFactory(AppUpdateScreenModule module) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null module surfaces as
    // a NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateScreenPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateScreenPresentation> create(AppUpdateScreenModule module) {  
    return new AppUpdateScreenModule_ProvidePresentationFactory(module);
  }
}

/*
 * Supplies a GaussianBlurTransformation: get() fetches the Application, passes it to
 * UiModule.provideGaussianBlurTransformation, and rejects a null result.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.bratelor.android.picasso.GaussianBlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideGausingBlurTransformFactory implements Factory<GaussianBlurTransformation> {
  private final UiModule module;

  private final Provider<Application> applicationProvider;

  public UiModule_ProvideGausingBlurTransformFactory(
      UiModule module,
      Provider<Application> applicationProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GaussianBlurTransformation get() {  
    // The module method marks this binding @Singleton, but this class keeps no instance, so reuse
    // depends on the component scoping it.
    return Preconditions.checkNotNull(
        module.provideGaussianBlurTransformation(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GaussianBlurTransformation> create(
      UiModule module,
      Provider<Application> applicationProvider) {
    return new UiModule_ProvideGausingBlurTransformFactory(module, applicationProvider);
  }
}

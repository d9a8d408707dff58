/*
 * Builds a new CropHelper on each get() from the current values of three providers, and create
 * wraps those providers in a factory. The factory holds no CropHelper itself, so every get()
 * yields a distinct one, carrying whatever CropArguments the provider returns at that moment.
 */
package com.bratelor.android.imagechooser;

import android.content.Context;

import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.imagechooser.model.CropArguments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropHelper_Factory implements Factory<CropHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CropArguments> cropArgumentsProvider;

  private final Provider<ImageResourceManager> imageResourceManagerProvider;

  public CropHelper_Factory(Provider<Context> contextProvider, Provider<CropArguments> cropArgumentsProvider, Provider<ImageResourceManager> imageResourceManagerProvider) {  
    // The asserts only run when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cropArgumentsProvider != null;
    this.cropArgumentsProvider = cropArgumentsProvider;
    assert imageResourceManagerProvider != null;
    this.imageResourceManagerProvider = imageResourceManagerProvider;
  }

  @Override
  public CropHelper get() {  
    // Argument order matches the CropHelper constructor.
    return new CropHelper(contextProvider.get(), cropArgumentsProvider.get(), imageResourceManagerProvider.get());  }

  public static Factory<CropHelper> create(Provider<Context> contextProvider, Provider<CropArguments> cropArgumentsProvider, Provider<ImageResourceManager> imageResourceManagerProvider) {  
    return new CropHelper_Factory(contextProvider, cropArgumentsProvider, imageResourceManagerProvider);
  }
}

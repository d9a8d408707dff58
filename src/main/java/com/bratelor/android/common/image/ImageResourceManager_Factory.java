/*
 * Dagger factory that resolves a FileUtils and a ContentResolver from its providers and passes
 * them to ImageResourceManager's package-private constructor. It can reach that constructor
 * because both classes are in the same package. Each get() call returns a new
 * ImageResourceManager.
 */
package com.bratelor.android.common.image;

import android.content.ContentResolver;

import com.bratelor.android.util.FileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageResourceManager_Factory implements Factory<ImageResourceManager> {
  private final Provider<FileUtils> fileUtilsProvider;
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * The null checks are asserts, so they take effect only when assertions are enabled.
   */
  public ImageResourceManager_Factory(Provider<FileUtils> fileUtilsProvider, Provider<ContentResolver> contentResolverProvider) {  
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ImageResourceManager get() {  
    return new ImageResourceManager(fileUtilsProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static entry point; it only wraps both providers in a new factory.
   */
  public static Factory<ImageResourceManager> create(Provider<FileUtils> fileUtilsProvider, Provider<ContentResolver> contentResolverProvider) {  
    return new ImageResourceManager_Factory(fileUtilsProvider, contentResolverProvider);
  }
}

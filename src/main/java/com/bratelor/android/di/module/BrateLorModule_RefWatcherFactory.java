/*
 * Supplies LeakCanary's RefWatcher: each get() fetches the Application and hands it to
 * BrateLorModule.provideRefWatcher, rejecting a null watcher.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_RefWatcherFactory implements Factory<RefWatcher> {
  private final BrateLorModule module;

  private final Provider<Application> applicationProvider;

  public BrateLorModule_RefWatcherFactory(
      BrateLorModule module,
      Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefWatcher get() {  
    // The Application is requested afresh on every call, so a watcher is shared only if the caller
    // scopes this factory or the module method returns the same instance.
    return Preconditions.checkNotNull(
        module.provideRefWatcher(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(
      BrateLorModule module,
      Provider<Application> applicationProvider) {
    return new BrateLorModule_RefWatcherFactory(module, applicationProvider);
  }
}

/*
 * Supplies the ApplicationManager by passing each get() straight to the module's provider method,
 * with no caching of its own, so every call yields whatever the module returns. A null result
 * becomes a NullPointerException carrying the given message.
 */
package com.bratelor.android.di.module;

import com.bmwgroup.connected.car.app.ApplicationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideBmwApplicationManagerFactory implements Factory<ApplicationManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideBmwApplicationManagerFactory(BrateLorModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplicationManager get() {  
    return Preconditions.checkNotNull(
        module.provideBmwApplicationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationManager> create(BrateLorModule module) {  
    return new BrateLorModule_ProvideBmwApplicationManagerFactory(module);
  }
}

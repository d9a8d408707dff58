/*
 * Supplies a TelephonyManager from BrateLorModule.provideTelephonyManager, which takes no
 * arguments. Each get() calls it again and turns a null into a NullPointerException with the fixed
 * message, and create simply forwards the module to the constructor.
 */
package com.bratelor.android.di.module;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideTelephonyManagerFactory(BrateLorModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TelephonyManager get() {  
    return Preconditions.checkNotNull(
        module.provideTelephonyManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideTelephonyManagerFactory(module);
  }
}

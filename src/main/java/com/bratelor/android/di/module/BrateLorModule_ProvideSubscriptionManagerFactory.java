/*
 * Supplies a SubscriptionManager by calling BrateLorModule.provideSubscriptionManager, which takes
 * no arguments, on every get(). A null result throws NullPointerException with the fixed message,
 * and create is a static shortcut to the constructor.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideSubscriptionManagerFactory(BrateLorModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {  
    return Preconditions.checkNotNull(
        module.provideSubscriptionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideSubscriptionManagerFactory(module);
  }
}

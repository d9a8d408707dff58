/*
 * Supplies the MixpanelAPI instance returned by module.provideMixpanel and throws a
 * NullPointerException if it is null.
 */
package com.bratelor.android.di.module;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideMixpanelAPIFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MixpanelAPI get() {
    // The module is called on every get(), so whether one MixpanelAPI is shared depends on
    // provideMixpanel or on scoping applied around this factory.
    return Preconditions.checkNotNull(
        module.provideMixpanel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MixpanelAPI> create(BrateLorModule module) {
    return new BrateLorModule_ProvideMixpanelAPIFactory(module);
  }

}

/*
 * Dagger factory that asks SamsungWearableModule for the presentation on each get call. The
 * returned value is checked, and a null one throws a NullPointerException carrying the message
 * below instead of reaching injection.
 */
package com.bratelor.android.wearable.samsung;

import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamsungWearableModule_ProvideSamsungWearablePresentationFactory implements Factory<SamsungWearablePresentation> {
  private final SamsungWearableModule module;

  public SamsungWearableModule_ProvideSamsungWearablePresentationFactory(SamsungWearableModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SamsungWearablePresentation get() {  
    return createPresentation();
  }

  public static Factory<SamsungWearablePresentation> create(SamsungWearableModule module) {  
    return new SamsungWearableModule_ProvideSamsungWearablePresentationFactory(module);
  }

  public SamsungWearablePresentation createPresentation() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

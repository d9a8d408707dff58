/*
 * Wraps the presentation binding of GeneralDeviceExclusionModule in a Factory so the graph can
 * request it on demand. Each get goes through createPresenter, which calls the module and throws
 * NullPointerException with a fixed message if the result is null.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.fragment.presentation.GeneralDeviceExclusionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory implements Factory<GeneralDeviceExclusionPresentation> {
  private final GeneralDeviceExclusionModule module;

  @Override
  public GeneralDeviceExclusionPresentation get() {  
    return createPresenter();
  }

  public GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory(GeneralDeviceExclusionModule module) {  
    // The assert runs only when assertions are enabled at run time. With assertions off, a null
    // module is stored and fails with NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  /**
   * Proxies {@link GeneralDeviceExclusionModule#providePresentation()}.
   */
  public GeneralDeviceExclusionPresentation createPresenter() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory bound to the given module instance. The module's stored
   * presentation is shared across those factories.
   */
  public static Factory<GeneralDeviceExclusionPresentation> create(GeneralDeviceExclusionModule module) {  
    return new GeneralDeviceExclusionModule_ProvideGeneralDeviceExclusionPresenterFactory(module);
  }
}

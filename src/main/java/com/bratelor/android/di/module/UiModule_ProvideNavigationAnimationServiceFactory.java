/*
 * Supplies a NavigationAnimationService from UiModule.provideNavigationAnimationService, which
 * takes no inputs. The class holds no instance, so each get() calls the module again, and a null
 * result throws NullPointerException with the fixed message.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.util.NavigationAnimationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideNavigationAnimationServiceFactory implements Factory<NavigationAnimationService> {
  private final UiModule module;

  public UiModule_ProvideNavigationAnimationServiceFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NavigationAnimationService get() {  
    return Preconditions.checkNotNull(
        module.provideNavigationAnimationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationAnimationService> create(UiModule module) {
    return new UiModule_ProvideNavigationAnimationServiceFactory(module);
  }
}

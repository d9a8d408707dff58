/*
 * Delegates to ProdUiModule.activityHierarchyServer, which hands back
 * ActivityHierarchyServer.NONE. Every get() therefore returns that same constant, and if it were
 * null the quoted message would be raised.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.common.ui.ActivityHierarchyServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProdUiModule_ProvideActivityHierarchyServerFactory
    implements Factory<ActivityHierarchyServer> {
  private final ProdUiModule module;

  /**
   * The assert takes effect only when assertions are enabled.
   */
  public ProdUiModule_ProvideActivityHierarchyServerFactory(ProdUiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivityHierarchyServer get() {    return Preconditions.checkNotNull(
        module.activityHierarchyServer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityHierarchyServer> create(ProdUiModule module) {
    return new ProdUiModule_ProvideActivityHierarchyServerFactory(module);
  }
}

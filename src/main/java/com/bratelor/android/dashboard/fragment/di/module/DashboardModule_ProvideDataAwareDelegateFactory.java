/*
 * Factory through which Dagger asks a DashboardModule for its DataAwareDelegate. create wraps the
 * module, and each get() calls provideDataAwareDelegate again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.common.ui.delegate.DataAwareDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideDataAwareDelegateFactory implements Factory<DataAwareDelegate> {
  private final DashboardModule module;

  public DashboardModule_ProvideDataAwareDelegateFactory(DashboardModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DataAwareDelegate get() {  
    // Throws NullPointerException with this message if the module was built with a null delegate.
    return Preconditions.checkNotNull(module.provideDataAwareDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataAwareDelegate> create(DashboardModule module) {    
    return new DashboardModule_ProvideDataAwareDelegateFactory(module);
  }
}

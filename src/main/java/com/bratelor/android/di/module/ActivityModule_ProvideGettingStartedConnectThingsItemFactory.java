/*
 * Supplies the list of getting-started connect items by calling the module's
 * provideGettingStartedConnectThingsItem on each get. Nothing is cached, so whether callers share
 * one list is up to the module.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.gse.GettingStartedConnectThingsAdapterItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActivityModule_ProvideGettingStartedConnectThingsItemFactory
    implements Factory<List<GettingStartedConnectThingsAdapterItem>> {
  private final ActivityModule module;

  public ActivityModule_ProvideGettingStartedConnectThingsItemFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<GettingStartedConnectThingsAdapterItem> get() {  
    // A null list from the module throws NullPointerException carrying the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGettingStartedConnectThingsItem(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<GettingStartedConnectThingsAdapterItem>> create(ActivityModule module) {  
    return new ActivityModule_ProvideGettingStartedConnectThingsItemFactory(module);
  }
}

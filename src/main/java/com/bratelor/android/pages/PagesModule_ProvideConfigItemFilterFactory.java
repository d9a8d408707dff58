/*
 * Builds a ConfigItemFilter on each get() by taking one GroupMetaDataAdapter and one
 * ConfigItemFactory from their providers and passing both to PagesModule.provideConfigItemFilter.
 * The providers are stored at construction and asked again on every call, so any reuse of
 * instances is up to them.
 */
package com.bratelor.android.pages;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagesModule_ProvideConfigItemFilterFactory implements Factory<ConfigItemFilter> {
  private final PagesModule module;
  private final Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider;
  private final Provider<ConfigItemFactory> configItemFactoryProvider;

  @Override public ConfigItemFilter get() {
    return provideInstance();
  }

  public PagesModule_ProvideConfigItemFilterFactory(PagesModule module, Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider, Provider<ConfigItemFactory> configItemFactoryProvider) {
    assert module != null;
    this.module = module;
    assert groupMetaDataAdapterProvider != null;
    this.groupMetaDataAdapterProvider = groupMetaDataAdapterProvider;
    assert configItemFactoryProvider != null;
    this.configItemFactoryProvider = configItemFactoryProvider;
  }

  public ConfigItemFilter provideInstance() {
    // The providers are read in parameter order, group adapter first. A null from the module stops
    // here with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideConfigItemFilter(groupMetaDataAdapterProvider.get(), configItemFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, whose null checks do nothing unless assertions are enabled.
   */
  public static Factory<ConfigItemFilter> create(PagesModule module, Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider, Provider<ConfigItemFactory> configItemFactoryProvider) {
    return new PagesModule_ProvideConfigItemFilterFactory(module, groupMetaDataAdapterProvider, configItemFactoryProvider);
  }
}

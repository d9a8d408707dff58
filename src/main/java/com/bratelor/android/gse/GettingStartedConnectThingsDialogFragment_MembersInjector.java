/*
 * Fills a GettingStartedConnectThingsDialogFragment's injectable members. The error parser and ref
 * watcher go through the base dialog fragment's static helpers, then the adapter field is set
 * straight from its provider. create forwards the three providers to the constructor, which stores
 * them after assert checks that run only when assertions are enabled. A null fragment makes
 * injectMembers throw before anything is set.
 */
package com.bratelor.android.gse;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GettingStartedConnectThingsDialogFragment_MembersInjector
    implements MembersInjector<GettingStartedConnectThingsDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<GettingStartedConnectThingsAdapter> adapterProvider;

  public GettingStartedConnectThingsDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<GettingStartedConnectThingsAdapter> adapterProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(GettingStartedConnectThingsDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // get() is called once per injection, so a provider backed by the adapter factory gives each
    // fragment a new adapter.
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<GettingStartedConnectThingsDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<GettingStartedConnectThingsAdapter> adapterProvider) {
    return new GettingStartedConnectThingsDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, adapterProvider);
  }
}

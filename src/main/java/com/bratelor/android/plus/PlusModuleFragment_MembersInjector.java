/*
 * Fills a PlusModuleFragment's injected fields from Dagger providers: the three BaseFragment
 * fields first through BaseFragment_MembersInjector, then the six fields this fragment declares.
 * The component calls injectMembers from the fragment's inject method, and onCreate needs
 * cardViewFactory set by then to build the adapter.
 */
package com.bratelor.android.plus;

import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class PlusModuleFragment_MembersInjector implements MembersInjector<PlusModuleFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CardViewFactory> cardViewFactoryProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MediaDownloader> mediaDownloaderProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider fails later at its get() call.
   */
  public PlusModuleFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CardViewFactory> cardViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaDownloader> mediaDownloaderProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cardViewFactoryProvider != null;
    this.cardViewFactoryProvider = cardViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert mediaDownloaderProvider != null;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
  }

  /**
   * Same as the constructor; lets callers hold the result as a plain MembersInjector.
   */
  public static MembersInjector<PlusModuleFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CardViewFactory> cardViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MediaDownloader> mediaDownloaderProvider) {
    return new PlusModuleFragment_MembersInjector(
        errorParserProvider,
        refWatcherProvider,
        busProvider,
        cardViewFactoryProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        permissionManagerProvider,
        mediaDownloaderProvider);
  }

  @Override
  public void injectMembers(PlusModuleFragment instance) {
    // Fails fast with a message instead of a later NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base layer first, so BaseFragment's fields are set before any subclass field.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // busProvider was already handed to BaseFragment's injector just above, so bus is requested a
    // second time here for this class's own field.
    instance.bus = busProvider.get();
    instance.cardViewFactory = cardViewFactoryProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
    // All six own fields come straight from their providers, with no null check on the returned
    // values.
    instance.mediaDownloader = mediaDownloaderProvider.get();
  }
}

/*
 * Fills a FamilyIndexFragment's injected fields from nine providers. Three cover the base
 * fragment's error parser, ref watcher and bus, and six cover this fragment's own fields.
 * injectMembers hands the base fields to BaseFragment_MembersInjector, then assigns each subclass
 * field from a fresh provider get() call. Whether instances are shared therefore depends on the
 * providers' scoping, not on this class. It must run before onCreate, which builds the adapter
 * from the injected converter and view factory.
 */
package com.bratelor.android.family;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class FamilyIndexFragment_MembersInjector implements MembersInjector<FamilyIndexFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves its dependencies
   * anew.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StringPreference> locationIdPreferenceProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<DisplayableTileConverter> tileConverterProvider;

  private final Provider<TileViewFactory> tileViewFactoryProvider;

  public FamilyIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> locationIdPreferenceProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {  
    // Assertions run only when enabled; with them off, a null provider is stored and fails later
    // when it is used.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert locationIdPreferenceProvider != null;
    this.locationIdPreferenceProvider = locationIdPreferenceProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the arguments pass through in the same
   * order.
   */
  public static MembersInjector<FamilyIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> locationIdPreferenceProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {  
    return new FamilyIndexFragment_MembersInjector(
        errorParserProvider, 
        refWatcherProvider, 
        busProvider, 
        fenreRoProvider, 
        subscriptionManagerProvider, 
        locationIdPreferenceProvider, 
        navigationAnimationServiceProvider, 
        tileConverterProvider, 
        tileViewFactoryProvider);
  }

  @Override
  public void injectMembers(FamilyIndexFragment instance) {
    // A null fragment is rejected up front, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector receives the providers themselves rather than resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each provider's get() is called once per injection, so two fragments share an instance only
    // if the provider returns the same one.
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.locationIdPreference = locationIdPreferenceProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    // onCreate builds the adapter from these two fields, so they must be set before that lifecycle
    // step runs.
    instance.tileConverter = tileConverterProvider.get();
    instance.tileViewFactory = tileViewFactoryProvider.get();
  }
}

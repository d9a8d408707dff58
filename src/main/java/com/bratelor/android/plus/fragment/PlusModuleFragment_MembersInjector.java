/*
 * Fills the dependency fields of a PlusModuleFragment from thirteen providers kept since
 * construction. Four of them reach BaseFragment's fields through BaseFragment_MembersInjector
 * helpers, and the fragment's own @Inject fields are assigned directly from a get call on their
 * providers. Because get runs on each injection, the scope of each binding decides whether
 * instances are shared between fragments.
 */
package com.bratelor.android.plus.fragment;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.helper.MediaDownloader;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Each provider field matches one constructor parameter and stays fixed for the life of this
 * injector.
 */
public final class PlusModuleFragment_MembersInjector implements MembersInjector<PlusModuleFragment> {
  /**
   * The first three providers, together with busProvider, feed BaseFragment's fields through its
   * own injector.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CardViewFactory> cardViewFactoryProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

  private final Provider<MediaDownloader> mediaDownloaderProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * injectMembers delegates to injectFragment, so both entry points run the same steps.
   */
  @Override
  public void injectMembers(PlusModuleFragment instance) {
    injectFragment(instance);
  }

  /**
   * The parameter order must match the order create passes its arguments in, since many providers
   * share a shape and a swapped pair would inject the wrong objects.
   */
  public PlusModuleFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CardViewFactory> cardViewFactoryProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {  
    // These asserts check only when assertions are enabled at run time; otherwise a null provider
    // is accepted and fails at its first get call.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cardViewFactoryProvider != null;
    this.cardViewFactoryProvider = cardViewFactoryProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fragmentPermissionManagerProvider != null;
    this.fragmentPermissionManagerProvider = fragmentPermissionManagerProvider;
    assert mediaDownloaderProvider != null;
    this.mediaDownloaderProvider = mediaDownloaderProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  /**
   * The static factory only forwards its parameters, in the same order, to the constructor.
   */
  public static MembersInjector<PlusModuleFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CardViewFactory> cardViewFactoryProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider,
      Provider<MediaDownloader> mediaDownloaderProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {  
    return new PlusModuleFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        cardViewFactoryProvider,
        clientConnManagerProvider,
        commonSchedulersProvider,
        dataAwareFragmentDelegateProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        fragmentPermissionManagerProvider,
        mediaDownloaderProvider,
        networkChangeReceiverProvider);
  }

  public void injectFragment(PlusModuleFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // busProvider serves twice: once for BaseFragment through its helper and once for this
    // fragment's own bus field.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    // The remaining assignments depend on no one else, so their order has no effect.
    instance.cardViewFactory = cardViewFactoryProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.dataAwareFragmentDelegate = dataAwareFragmentDelegateProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.fragmentPermissionManager = fragmentPermissionManagerProvider.get();
    instance.mediaDownloader = mediaDownloaderProvider.get();
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
  }
}

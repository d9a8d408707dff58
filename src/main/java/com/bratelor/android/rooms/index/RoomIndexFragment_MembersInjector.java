/*
 * Fills the injectable fields of a RoomIndexFragment from eight providers. create or the
 * constructor stores the providers. injectMembers first passes the error parser, feature toggle,
 * ref watcher and bus providers to BaseFragment_MembersInjector. It then sets the fragment's own
 * delegate, animation service, presenter and tile adapter by calling get on each remaining
 * provider. Because the providers are kept rather than their values, every injectMembers call asks
 * them again.
 */
package com.bratelor.android.rooms.index;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RoomIndexFragment_MembersInjector implements MembersInjector<RoomIndexFragment> {
  /**
   * Each provider is stored as given, and nothing is fetched until injectMembers runs.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<RoomIndexPresenter> presenterProvider;

  private final Provider<TileAdapter> tileAdapterProvider;

  public RoomIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<RoomIndexPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only once it is used.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  /**
   * Static factory that passes its eight providers to the constructor in the same order.
   */
  public static MembersInjector<RoomIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<NavigationAnimationService> navigationAnimationServiceProvider,
      Provider<RoomIndexPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {  
    return new RoomIndexFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareFragmentDelegateProvider, navigationAnimationServiceProvider, presenterProvider, tileAdapterProvider);
  }

  @Override
  public void injectMembers(RoomIndexFragment instance) {  
    if (instance == null) {
      // A null fragment fails here, with a message, before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector calls receive the providers themselves, not their values, and run before
    // the fragment's own four fields are set.
    BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, this.featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, this.busProvider);
    // get is called once per provider on each injection; whether it returns a shared object or a
    // new one depends on how the binding is scoped.
    instance.dataAwareDelegate = dataAwareFragmentDelegateProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tileAdapter = tileAdapterProvider.get();
  }
}

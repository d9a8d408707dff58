/*
 * Fills a WallpaperPickerFragment's injected fields from eight providers. The constructor, or the
 * static create factory with the same argument order, stores the providers. injectMembers forwards
 * to injectFragment. injectFragment first passes the error parser, feature toggle, ref watcher and
 * bus providers to the base fragment's injector for the fields it owns. It then sets this
 * fragment's bus, dataAwareDelegate, intentManager, picasso and presenter from one get() call on
 * each provider.
 */
package com.bratelor.android.dashboard.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.dashboard.fragment.presenter.WallpaperPickerPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class WallpaperPickerFragment_MembersInjector implements MembersInjector<WallpaperPickerFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<WallpaperPickerPresenter> presenterProvider;

  /**
   * Argument order is fixed; create passes its arguments through in this same order.
   */
  public WallpaperPickerFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<IntentManager> intentManagerProvider, Provider<Picasso> picassoProvider, Provider<WallpaperPickerPresenter> presenterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is accepted and
    // fails only at injection.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A thin entry point; the work happens in injectFragment.
   */
  @Override
  public void injectMembers(WallpaperPickerFragment instance) {
    injectFragment(instance);
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<WallpaperPickerFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<IntentManager> intentManagerProvider, Provider<Picasso> picassoProvider, Provider<WallpaperPickerPresenter> presenterProvider) {
    return new WallpaperPickerFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, intentManagerProvider, picassoProvider, presenterProvider);
  }

  public void injectFragment(WallpaperPickerFragment instance) {
    // An explicit check, so a null fragment fails here with a clear message and not inside a
    // provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // busProvider serves both the base class and this class's own bus field; whether the two get
    // one instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    // intentManager and picasso back the camera, gallery, image loading and cache invalidation
    // methods.
    instance.intentManager = intentManagerProvider.get();
    instance.picasso = picassoProvider.get();
    // presenter must be set before onCreate, which hands it to the adapter and registers it.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector for DeviceDetailsFragment: it holds one provider per injectable field
 * and writes them into a fragment instance on request. The four base fragment dependencies go to
 * BaseFragment_MembersInjector as providers. The five fields declared on this fragment are each
 * filled with a new get() from their provider.
 */
package com.bratelor.android.devices.details.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceDetailsFragment_MembersInjector
    implements MembersInjector<DeviceDetailsFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<TileViewFactory> tileViewFactoryProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<DeviceDetailsPresenter> presenterProvider;

  private final Provider<TileAdapter> tileAdapterProvider;

  public DeviceDetailsFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<DeviceDetailsPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    // These assertions check for non-null providers only when assertions are enabled at run time.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  @Override
  public void injectMembers(DeviceDetailsFragment instance) {
    // Delegates to injectFragment, which callers may also use directly.
    injectFragment(instance);
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<DeviceDetailsFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<DeviceDetailsPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    return new DeviceDetailsFragment_MembersInjector(
        errorParser,
        featureToggle,
        refWatcher,
        bus,
        tileViewFactoryProvider,
        intentManagerProvider,
        dataAwareDelegateProvider,
        presenterProvider,
        tileAdapterProvider);
  }

  /**
   * Base class fields are injected before this class's fields. Each provider is queried once per
   * call, so injecting twice may assign new instances, depending on each provider's scope.
   */
  public void injectFragment(DeviceDetailsFragment instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the providers themselves rather than resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // These assignments write the fragment's package-visible fields directly, which is why those
    // fields cannot be private.
    instance.tileViewFactory = tileViewFactoryProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tileAdapter = tileAdapterProvider.get();
  }
}

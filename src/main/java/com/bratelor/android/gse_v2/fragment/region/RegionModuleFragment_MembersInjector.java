/*
 * Fills the @Inject fields of RegionModuleFragment from six Dagger providers. The constructor
 * stores them. injectFields first sets the fields inherited from BaseFragment and
 * BaseModuleFragment through their own injectors, then assigns the presenter. Each call asks every
 * provider for a value again, so the provider's scope decides whether instances are shared.
 */
package com.bratelor.android.gse_v2.fragment.region;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RegionModuleFragment_MembersInjector implements MembersInjector<RegionModuleFragment> {
  /**
   * Field order matches the constructor and create parameters; adding a dependency means changing
   * all three.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<RegionModulePresenter> presenterProvider;

  public RegionModuleFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<RegionModulePresenter> presenterProvider) {  
    // assert takes effect only with assertions enabled; otherwise a null provider is stored and
    // fails when injectFields calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the constructor's parameter order.
   */
  public static MembersInjector<RegionModuleFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<RegionModulePresenter> presenterProvider) {  
      return new RegionModuleFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  /**
   * Injects members into the provided instance
   *
   * @param instance The instance into which to inject members
   */
  @Override
  public void injectMembers(RegionModuleFragment instance) {
      // Delegates so that the null check and the ordering are kept in injectFields.
      injectFields(instance);
  }

  public void injectFields(RegionModuleFragment instance) {
    // Fails before any provider is called, so a null target creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the fragment's own presenter.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // This fragment extends BaseModuleFragment, so the log manager comes through that class's
    // injector and not the screen-fragment one.
    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // Direct assignment relies on presenter being package-private and on this class being in the
    // same package; onCreate registers it, so it must be set first.
    instance.presenter = presenterProvider.get();
  }
}

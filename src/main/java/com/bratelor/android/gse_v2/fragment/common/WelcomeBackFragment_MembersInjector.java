/*
 * Dagger members injector for WelcomeBackFragment. It holds one Provider per injectable field,
 * inherited or declared here, and injectMembers fills those fields in place. The four BaseFragment
 * fields are delegated to BaseFragment_MembersInjector before the three fields of this fragment
 * are set. Each field receives one Provider.get result per injection. create passes its seven
 * providers to the constructor in the same order.
 */
package com.bratelor.android.gse_v2.fragment.common;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.presenter.WelcomeBackPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class WelcomeBackFragment_MembersInjector implements MembersInjector<WelcomeBackFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<WelcomeBackPresenter> presenterProvider;

  public WelcomeBackFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<WelcomeBackPresenter> presenterProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException inside the first injectMembers call.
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
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeBackFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<WelcomeBackPresenter> presenterProvider) {  
      return new WelcomeBackFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, navigationAnimationServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeBackFragment instance) {  
    // Rejects null up front, so the failure names its cause instead of surfacing partway through
    // the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass fields. Whether a get returns a shared
    // or a new object depends on the scope of the binding behind each provider.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.gseLogManager = gseLogManagerProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    // presenter is written last. The fragment's onCreate registers it, so this whole method must
    // run before onCreate.
    instance.presenter = presenterProvider.get();  
  }

}

/*
 * Fills a SystemTestCallToActionFragment's injected fields from seven stored providers. Injection
 * rejects a null target, then sets the four base-fragment fields through
 * BaseFragment_MembersInjector. After that it assigns the bus, intent manager, Picasso and
 * presenter fields directly, with one get() each. The bus provider is used twice, once by the base
 * helper and once for the fragment's own bus field.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.SystemTestCallToActionPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SystemTestCallToActionFragment_MembersInjector implements MembersInjector<SystemTestCallToActionFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SystemTestCallToActionPresenter> presenterProvider;

  /**
   * The asserts guard only when assertions are enabled. Otherwise a null provider fails later, at
   * its first get().
   */
  public SystemTestCallToActionFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SystemTestCallToActionPresenter> presenterProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards to the constructor, with parameters in the same order.
   */
  public static MembersInjector<SystemTestCallToActionFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SystemTestCallToActionPresenter> presenterProvider) {  
      return new SystemTestCallToActionFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, intentManagerProvider, picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SystemTestCallToActionFragment instance) {
    injectFragment(instance);
  }

  /**
   * The null check comes before any provider is used. After that, base fields are set before the
   * fragment's own fields.
   */
  public void injectFragment(SystemTestCallToActionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // busProvider serves both the base bus field and the fragment's own bus field. Whether these
    // two get() calls return the same Bus depends on the binding's scope.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    instance.bus = busProvider.get();    instance.intentManager = intentManagerProvider.get();    instance.picasso = picassoProvider.get();    instance.presenter = presenterProvider.get();  }
}

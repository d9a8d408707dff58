/*
 * Dagger members injector for NotificationTabFragment. The four providers fill the base fragment's
 * fields through BaseFragment_MembersInjector, and the bus provider is used a second time to fill
 * the fragment's own bus field.
 */
package com.bratelor.android.notification.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class NotificationTabFragment_MembersInjector implements MembersInjector<NotificationTabFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled; otherwise the null
   * is stored as given.
   */
  public NotificationTabFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NotificationTabFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {  
      // Static factory that takes the same four parameters in the same order and just wraps the
      // constructor.
      return new NotificationTabFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider);
  }

  @Override
  public void injectMembers(NotificationTabFragment instance) {
    // A null instance is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, this.featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, this.busProvider);  
    // busProvider is also passed to the base injector above. This get() fills the fragment's own
    // bus field, and the two fields hold the same object only if the provider hands out a single
    // instance.
    instance.bus = busProvider.get();
  }
}

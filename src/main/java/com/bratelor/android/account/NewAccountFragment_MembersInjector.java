/*
 * Fills the dependency fields of a NewAccountFragment from twelve Providers captured at
 * construction. The create factory and the constructor only store the providers, in one fixed
 * order, and nothing is resolved until injectMembers. That method checks the target for null and
 * passes the error parser, ref watcher and bus providers to the shared BaseFragment injector. It
 * then resolves each remaining provider with get() and writes the result into the fragment's own
 * fields. Among these are a BooleanPreference, a StringPreference and an IntentManager that the
 * login injector does not supply.
 */
package com.bratelor.android.account;

import android.view.inputmethod.InputMethodManager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class NewAccountFragment_MembersInjector implements
    MembersInjector<NewAccountFragment> {
  /**
   * Providers are stored unresolved, so two injectMembers calls each ask every provider for a
   * value of its own.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<IntentManager> intentManager;

  private final Provider<InputMethodManager> inputMethodManager;

  private final Provider<DeviceEmailManager> deviceEmailManager;

  private final Provider<FenreRo> fenreRo;

  private final Provider<BooleanPreference> booleanPreference;

  private final Provider<StringPreference> stringPreference;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<LocationManager> locationManager;

  private final Provider<FeatureToggle> featureToggle;

  /**
   * The constructor does no resolution, and the order of the twelve parameters must match the
   * create factory and the call inside it.
   */
  public NewAccountFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    // These checks are active only with assertions enabled. Otherwise a null provider is accepted
    // here and surfaces as a NullPointerException at its first get() during injection.
    assert errorParserProvider != null;
    this.errorParser = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcher = refWatcherProvider;
    assert busProvider != null;
    this.bus = busProvider;
    assert intentManagerProvider != null;
    this.intentManager = intentManagerProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManager = inputMethodManagerProvider;
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManager = deviceEmailManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRo = fenreRoProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreference = booleanPreferenceProvider;
    assert stringPreferenceProvider != null;
    this.stringPreference = stringPreferenceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManager = subscriptionManagerProvider;
    assert locationManagerProvider != null;
    this.locationManager = locationManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggle = featureToggleProvider;
  }

  /**
   * This static factory has the same parameter order as the constructor. Each type appears once,
   * so misordered arguments are a compile error rather than a wrong binding.
   */
  public static MembersInjector<NewAccountFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<DeviceEmailManager> deviceEmailManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    return new NewAccountFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, intentManagerProvider, inputMethodManagerProvider, deviceEmailManagerProvider, fenreRoProvider, booleanPreferenceProvider, stringPreferenceProvider, subscriptionManagerProvider, locationManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(NewAccountFragment instance) {
    // The check runs before anything is written, so a null target leaves no partial state behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, and the shared helpers take the providers themselves rather than
    // resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // The bus provider is consulted again here, separately from the base helper above, and the
    // value goes into the bus field this class writes directly.
    instance.bus = bus.get();
    instance.intentManager = intentManager.get();
    instance.inputMethodManager = inputMethodManager.get();
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.fenreRo = fenreRo.get();
    // This injector holds exactly one BooleanPreference provider and one StringPreference
    // provider, so the fragment gets one instance of each type through it.
    instance.booleanPreference = booleanPreference.get();
    instance.stringPreference = stringPreference.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.locationManager = locationManager.get();
    // The feature toggle is resolved last; if an earlier get() throws, it and every field after
    // the failing one stay unset.
    instance.featureToggle = featureToggle.get();
  }
}

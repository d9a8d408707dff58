/*
 * Fills a CreateAccountFragment's injected fields from fourteen providers held by one injector
 * object. The static create method and the constructor store the providers, and injectMembers then
 * reads from them each time a fragment is injected. The four fields declared on the base fragment
 * (error parser, feature toggle, leak watcher and bus) are handed to BaseFragment_MembersInjector
 * as providers. Every other field is assigned directly from its provider's get(). The bus provider
 * serves both the base fragment's field and this fragment's own bus field.
 */
package com.bratelor.android.account.bratelor;

import android.view.inputmethod.InputMethodManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.pushnotification.BrateLorPushManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * Each field keeps a provider rather than a value, so every injectMembers call asks the provider
   * again through get() instead of reusing an earlier instance.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<IntentManager> intentManager;

  private final Provider<InputMethodManager> inputMethodManager;

  private final Provider<DeviceEmailManager> deviceEmailManager;

  private final Provider<FenreRo> fenreRo;

  private final Provider<BooleanPreference> booleanPreference;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<LocationManager> locationManager;

  private final Provider<GseLogManager> gseLogManager;

  private final Provider<CommonSchedulers> commonSchedulers;

  private final Provider<BrateLorPushManager> brateLorPushManager;

  public CreateAccountFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<IntentManager> intentManager,
      Provider<InputMethodManager> inputMethodManager,
      Provider<DeviceEmailManager> deviceEmailManager,
      Provider<FenreRo> fenreRo,
      Provider<BooleanPreference> booleanPreference,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<LocationManager> locationManager,
      Provider<GseLogManager> gseLogManager,
      Provider<CommonSchedulers> commonSchedulers,
      Provider<BrateLorPushManager> brateLorPushManager) {  
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored silently and only fails with a NullPointerException inside injectMembers.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert intentManager != null;
    this.intentManager = intentManager;
    assert inputMethodManager != null;
    this.inputMethodManager = inputMethodManager;
    assert deviceEmailManager != null;
    this.deviceEmailManager = deviceEmailManager;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert booleanPreference != null;
    this.booleanPreference = booleanPreference;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert locationManager != null;
    this.locationManager = locationManager;
    assert gseLogManager != null;
    this.gseLogManager = gseLogManager;
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
    assert brateLorPushManager != null;
    this.brateLorPushManager = brateLorPushManager;
  }

  /**
   * Static factory that forwards its fourteen providers, in the same order, to the constructor.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<IntentManager> intentManager,
      Provider<InputMethodManager> inputMethodManager,
      Provider<DeviceEmailManager> deviceEmailManager,
      Provider<FenreRo> fenreRo,
      Provider<BooleanPreference> booleanPreference,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<LocationManager> locationManager,
      Provider<GseLogManager> gseLogManager,
      Provider<CommonSchedulers> commonSchedulers,
      Provider<BrateLorPushManager> brateLorPushManager) {  
    return new CreateAccountFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, intentManager, inputMethodManager, deviceEmailManager, fenreRo, booleanPreference, subscriptionManager, locationManager, gseLogManager, commonSchedulers, brateLorPushManager);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {  
    // A null fragment is rejected before any provider is touched, so no get() call is made for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's own fields go first, through its static helpers, which receive the
    // providers themselves rather than values already taken from them.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // This fragment declares a bus field of its own, so the bus provider already passed to the
    // base helper is read again here to fill that second field.
    instance.bus = bus.get();
    instance.intentManager = intentManager.get();
    instance.inputMethodManager = inputMethodManager.get();
    instance.deviceEmailManager = deviceEmailManager.get();
    instance.fenreRo = fenreRo.get();
    // The BooleanPreference provider feeds the field named hasAccountPreference; the provider and
    // field names differ, so match them by type when editing.
    instance.hasAccountPreference = booleanPreference.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.locationManager = locationManager.get();
    instance.gseLogManager = gseLogManager.get();
    // The CommonSchedulers value lands in the field called schedulers.
    instance.schedulers = commonSchedulers.get();
    // The field is named pushManager but is fed from the brateLorPushManager provider. Keep
    // both names in step when renaming.
    instance.pushManager = brateLorPushManager.get();
  }
}

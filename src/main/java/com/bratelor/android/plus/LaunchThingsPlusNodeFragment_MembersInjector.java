/*
 * Fills a LaunchThingsPlusNodeFragment's dependencies from eight providers held from construction.
 * injectMembers hands off to injectFields. injectFields first passes the error parser, ref watcher
 * and bus providers to BaseFragment_MembersInjector's static helpers, then calls get() for each
 * inherited LaunchSmartSetupFragment field. Last, the subclass's own bus field gets a separate
 * get() on the same bus provider that injectBus received. Whether both calls return one object
 * depends on that provider.
 */
package com.bratelor.android.plus;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.main.PrimaryActivity;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LaunchThingsPlusNodeFragment_MembersInjector
    implements MembersInjector<LaunchThingsPlusNodeFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<StringPreference> locationPreference;

  /**
   * The generic type matches the inherited navigationIntentPreference field exactly, because the
   * value is assigned without a cast.
   */
  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>>
      navigationIntentPreference;

  private final Provider<FeatureToggle> featureToggle;

  public LaunchThingsPlusNodeFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<StringPreference> locationPreference,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreference,
      Provider<FeatureToggle> featureToggle) {  
    // The asserts only run with JVM assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert locationPreference != null;
    this.locationPreference = locationPreference;
    assert navigationIntentPreference != null;
    this.navigationIntentPreference = navigationIntentPreference;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
  }

  @Override
  public void injectMembers(LaunchThingsPlusNodeFragment instance) {
    injectFields(instance);
  }

  /**
   * Static factory equal to calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<LaunchThingsPlusNodeFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<StringPreference> locationPreference,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationIntentPreference,
      Provider<FeatureToggle> featureToggle) {  
    return new LaunchThingsPlusNodeFragment_MembersInjector(errorParser,
        refWatcher, 
        bus, 
        fenreRo, 
        subscriptionManager, 
        locationPreference, 
        navigationIntentPreference, 
        featureToggle);
  }

  /**
   * A null fragment throws NullPointerException before any provider is called.
   */
  public void injectFields(LaunchThingsPlusNodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    instance.fenreRo = fenreRo.get();
    instance.subscriptionManager = subscriptionManager.get();
    // The provider named locationPreference fills the fragment field named locationIdPreference.
    instance.locationIdPreference = locationPreference.get();
    instance.navigationIntentPreference = navigationIntentPreference.get();
    instance.featureToggle = featureToggle.get();
    // Fills the bus field that LaunchThingsPlusNodeFragment declares itself, which it posts action
    // bar events on.
    instance.bus = bus.get();
  }
}

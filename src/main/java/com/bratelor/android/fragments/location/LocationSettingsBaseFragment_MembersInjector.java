/*
 * Dagger members injector for LocationSettingsBaseFragment. It keeps nine providers given to
 * create or the constructor and resolves them only when injectMembers runs. Injection first passes
 * the error parser, ref watcher and bus providers to the named BaseFragment_MembersInjector
 * helpers. It then calls get on the error parser and on the six providers that have no base
 * helper, storing each result in the fragment's fields. Because the providers are final fields,
 * one injector can serve many fragments, and each fragment gets whatever its providers return at
 * that moment.
 */
package com.bratelor.android.fragments.location;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class LocationSettingsBaseFragment_MembersInjector implements MembersInjector<LocationSettingsBaseFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  private final Provider<Picasso> picasso;

  private final Provider<Endpoint> endpoint;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<PermissionManager> permissionManager;

  public LocationSettingsBaseFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<Picasso> picasso,
      Provider<Endpoint> endpoint,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<PermissionManager> permissionManager) {
    // The asserts only fire when assertions are enabled at run time; without them a null provider
    // is kept and surfaces as a NullPointerException on the first injection.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert picasso != null;
    this.picasso = picasso;
    assert endpoint != null;
    this.endpoint = endpoint;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert permissionManager != null;
    this.permissionManager = permissionManager;
  }

  public static MembersInjector<LocationSettingsBaseFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<Picasso> picasso,
      Provider<Endpoint> endpoint,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<PermissionManager> permissionManager) {
    return new LocationSettingsBaseFragment_MembersInjector(errorParser, refWatcher, bus, fenreRo, picasso, endpoint, subscriptionManager, featureToggle, permissionManager);
  }

  @Override
  public void injectMembers(LocationSettingsBaseFragment instance) {
    injectFragment(instance);
  }

  /**
   * Throws NullPointerException on a null fragment before any provider is resolved.
   */
  public void injectFragment(LocationSettingsBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, through helpers that take the providers, and this
    // class's fields are set afterwards.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // The ref watcher and bus providers are not resolved into fields here; they only reach the
    // base helpers.
    instance.fenreRo = fenreRo.get();
    instance.picasso = picasso.get();
    instance.errorParser = errorParser.get();
    instance.endpoint = endpoint.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.featureToggle = featureToggle.get();
    instance.permissionManager = permissionManager.get();
  }
}

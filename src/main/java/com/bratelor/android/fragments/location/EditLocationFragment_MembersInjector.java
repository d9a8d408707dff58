/*
 * Dagger members injector that fills an EditLocationFragment's dependency fields from fifteen
 * providers. The providers arrive once, through create or the constructor, and are kept as final
 * fields, so nothing is resolved until injectMembers runs. Each injection first hands the error
 * parser, ref watcher and bus providers to three BaseFragment_MembersInjector helpers. It then
 * calls get on fourteen of the providers and stores each result in a package-visible field of the
 * fragment. The injector keeps no reference to the fragment afterwards, so one instance can inject
 * any number of fragments.
 */
package com.bratelor.android.fragments.location;

import android.location.LocationManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.geofence.MobilePresenceManager;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;

public final class EditLocationFragment_MembersInjector implements MembersInjector<EditLocationFragment> {
  /**
   * Each field holds a provider, not a value, so every injection asks its binding again for an
   * instance.
   */
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<FenreRo> fenreRo;

  private final Provider<Picasso> picasso;

  private final Provider<Endpoint> endpoint;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<PermissionManager> permissionManager;

  private final Provider<StringPreference> editingLocationPreference;

  private final Provider<HubPageCreator> hubPageCreator;

  private final Provider<MobilePresenceManager> mobilePresenceManager;

  private final Provider<JsonPreference<ShardInfo>> shardInfoPreference;

  private final Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreference;

  private final Provider<LocationManager> locationManager;

  public EditLocationFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<Picasso> picasso,
      Provider<Endpoint> endpoint,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<PermissionManager> permissionManager,
      Provider<StringPreference> editingLocationPreference,
      Provider<HubPageCreator> hubPageCreator,
      Provider<MobilePresenceManager> mobilePresenceManager,
      Provider<JsonPreference<ShardInfo>> shardInfoPreference,
      Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreference,
      Provider<LocationManager> locationManager) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails with a NullPointerException when injection calls get on it.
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
    assert editingLocationPreference != null;
    this.editingLocationPreference = editingLocationPreference;
    assert hubPageCreator != null;
    this.hubPageCreator = hubPageCreator;
    assert mobilePresenceManager != null;
    this.mobilePresenceManager = mobilePresenceManager;
    assert shardInfoPreference != null;
    this.shardInfoPreference = shardInfoPreference;
    assert shardLocationsPreference != null;
    this.shardLocationsPreference = shardLocationsPreference;
    assert locationManager != null;
    this.locationManager = locationManager;
  }

  /**
   * Static factory that builds the injector. Its arguments must come in the same order as the
   * constructor's.
   */
  public static MembersInjector<EditLocationFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<FenreRo> fenreRo,
      Provider<Picasso> picasso,
      Provider<Endpoint> endpoint,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<PermissionManager> permissionManager,
      Provider<StringPreference> editingLocationPreference,
      Provider<HubPageCreator> hubPageCreator,
      Provider<MobilePresenceManager> mobilePresenceManager,
      Provider<JsonPreference<ShardInfo>> shardInfoPreference,
      Provider<JsonPreference<List<ShardLocation>>> shardLocationsPreference,
      Provider<LocationManager> locationManager) {
    return new EditLocationFragment_MembersInjector(errorParser, refWatcher, bus, fenreRo, picasso, endpoint, subscriptionManager, featureToggle, permissionManager, editingLocationPreference, hubPageCreator, mobilePresenceManager, shardInfoPreference, shardLocationsPreference, locationManager);
  }

  /**
   * Delegates to injectFragment, so both entry points perform the same assignments in the same
   * order.
   */
  @Override
  public void injectMembers(EditLocationFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(EditLocationFragment instance) {
    // Rejects a null fragment before any provider is touched, so a failed call resolves no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base helpers receive the providers themselves rather than resolved values, and
    // they run before any of the fragment's own fields are assigned.
    BaseFragment_MembersInjector.a(instance, errorParser);
    BaseFragment_MembersInjector.b(instance, refWatcher);
    BaseFragment_MembersInjector.c(instance, bus);
    // Each get runs at injection time, so the fragment receives whatever instance the provider's
    // binding yields for this particular call.
    instance.fenreRo = fenreRo.get();
    instance.picasso = picasso.get();
    instance.errorParser = errorParser.get();
    instance.endpoint = endpoint.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.featureToggle = featureToggle.get();
    instance.permissionManager = permissionManager.get();
    // fenreRo is fetched a second time here. Unless its binding is scoped, fenreRo and fenreRo6
    // may hold different instances, and the same holds for featureToggle2 and permissionManager2
    // below.
    instance.fenreRo6 = fenreRo.get();
    // The two JsonPreference providers are typed, one to a single ShardInfo and one to a List of
    // ShardLocation, so their fields cannot be swapped without a compile error.
    instance.editingLocationPreference = editingLocationPreference.get();
    instance.hubPageCreator = hubPageCreator.get();
    instance.mobilePresenceManager = mobilePresenceManager.get();
    instance.shardInfoPreference = shardInfoPreference.get();
    instance.shardLocationsPreference = shardLocationsPreference.get();
    instance.locationManager = locationManager.get();
    // bus is resolved here for the fragment's own field, in addition to being passed as a provider
    // to the base helper above.
    instance.bus = bus.get();
    instance.featureToggle2 = featureToggle.get();
    instance.permissionManager2 = permissionManager.get();
  }
}

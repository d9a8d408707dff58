/*
 * Fills every injected field of an AddRoomPageFragment from thirteen providers. The fragment's
 * BaseFragment fields are set first, then its PageFragment fields, then the fields declared on the
 * fragment itself, each through its own get() on the matching provider. The bus provider feeds
 * three fields across the three levels, and the fenreRo and permission manager providers feed two
 * each. The constructor and create take the providers in the same order and store them unchanged.
 */
package com.bratelor.android.rooms.pages;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class AddRoomPageFragment_MembersInjector implements MembersInjector<AddRoomPageFragment> {
  /**
   * Used only by the BaseFragment step.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Used at all three levels: BaseFragment, PageFragment and the fragment's own bus field.
   */
  private final Provider<Bus> busProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ElementViewFactory> elementViewFactoryProvider;

  /**
   * Used twice: once for the PageFragment field and once for the fragment's own fenreRo.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Also used twice, for PageFragment and for the fragment's own permissionManager, which
   * selectImage and the permission result handler use.
   */
  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  /**
   * Used only by the PageFragment step.
   */
  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Used only by the PageFragment step.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores each provider as given; no values are fetched until injectMembers runs.
   */
  public AddRoomPageFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and is not noticed until injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Same as the constructor, with the result returned as the MembersInjector interface.
   */
  public static MembersInjector<AddRoomPageFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new AddRoomPageFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        commonSchedulersProvider,
        picassoProvider,
        elementViewFactoryProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        permissionManagerProvider,
        appMigrationManagerProvider,
        networkChangeReceiverProvider,
        locationManagerProvider);
  }

  @Override
  public void injectMembers(AddRoomPageFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass steps come first, in the order BaseFragment, then PageFragment, then the
    // fragment itself.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectCommonSchedulers(instance, commonSchedulersProvider);
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    // PageFragment receives its own bus value, from a second get() call separate from the
    // BaseFragment one.
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectFragmentPermissionManager(instance, permissionManagerProvider);
    PageFragment_MembersInjector.injectAppMigrationManager(instance, appMigrationManagerProvider);
    PageFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider);
    PageFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    // The fragment's own fields are set last. fenreRo, bus and permissionManager also fill
    // superclass fields through separate get() calls.
    instance.fenreRo = fenreRoProvider.get();
    // The third bus value, for the field the fragment posts its close-icon event on when its
    // options menu is created.
    instance.bus = busProvider.get();
    // The permission manager that selectImage and onRequestPermissionsResult consult.
    instance.permissionManager = permissionManagerProvider.get();
  }
}

/*
 * Injects a NewDevicePageFragment in class-hierarchy order. A null check comes first, then the
 * BaseFragment, PageFragment, ConfigPageFragment and DevicePageFragment helpers, and last the
 * fragment's own eventBus and fenreRo, so the subclass fields are written after every inherited
 * one. All twenty-one providers are kept from construction and consulted again on every
 * injectMembers call rather than resolved once. Several are handed to more than one level, such as
 * busProvider to the BaseFragment and PageFragment helpers and to eventBus. Whether those fields
 * share one instance therefore depends on the provider.
 */
package com.bratelor.android.plus;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ExtendEventListener;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigItemFilter;
import com.bratelor.android.pages.ConfigPageFragment_MembersInjector;
import com.bratelor.android.pages.DevicePageFragment_MembersInjector;
import com.bratelor.android.pages.PageFragment_MembersInjector;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorCircleFactory;
import com.bratelor.android.permission.PermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Fills every injected field of NewDevicePageFragment, from the BaseFragment, PageFragment,
 * ConfigPageFragment and DevicePageFragment injectors down to the fragment's own eventBus and
 * fenreRo.
 */
public final class NewDevicePageFragment_MembersInjector implements MembersInjector<NewDevicePageFragment> {
  /**
   * There is one provider per distinct dependency type across the whole hierarchy. Sixteen of them
   * feed exactly one injection step, while bus, fenreRo, picasso, stringPreference and
   * stateTileStateManager feed two or three.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ElementViewFactory> elementViewFactoryProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StringPreference> stringPreferenceProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ExtendEventListener> extendEventListenerProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<ContactAdapterFactory> contactAdapterFactoryProvider;
  private final Provider<ConfigItemFilter> configItemFilterProvider;
  private final Provider<ConfigItemFactory> configItemFactoryProvider;
  private final Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<ColorCircleFactory> colorCircleFactoryProvider;
  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;
  private final Provider<TileViewFactory> tileViewFactoryProvider;
  private final Provider<TileManager> tileManagerProvider;

  /**
   * Every parameter has a distinct Provider type, so a reordering in create or in a caller fails
   * to compile instead of swapping dependencies.
   */
  public NewDevicePageFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ExtendEventListener> extendEventListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ContactAdapterFactory> contactAdapterFactoryProvider,
      Provider<ConfigItemFilter> configItemFilterProvider,
      Provider<ConfigItemFactory> configItemFactoryProvider,
      Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider,
      Provider<Endpoint> endpointProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<ColorCircleFactory> colorCircleFactoryProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<TileManager> tileManagerProvider) {
    // Each assert runs only when Java assertions are enabled; without them a null provider is
    // stored and fails only when something dereferences it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert extendEventListenerProvider != null;
    this.extendEventListenerProvider = extendEventListenerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert contactAdapterFactoryProvider != null;
    this.contactAdapterFactoryProvider = contactAdapterFactoryProvider;
    assert configItemFilterProvider != null;
    this.configItemFilterProvider = configItemFilterProvider;
    assert configItemFactoryProvider != null;
    this.configItemFactoryProvider = configItemFactoryProvider;
    assert groupMetaDataAdapterProvider != null;
    this.groupMetaDataAdapterProvider = groupMetaDataAdapterProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert colorCircleFactoryProvider != null;
    this.colorCircleFactoryProvider = colorCircleFactoryProvider;
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  /**
   * Nothing prevents a second call on the same fragment; each call runs every step again and
   * rewrites all the fields from the providers.
   */
  @Override
  public void injectMembers(NewDevicePageFragment instance) {
    // This explicit check fires whether or not assertions are enabled, so a null fragment is
    // rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited levels run from the top of the hierarchy down, and each helper receives the
    // provider itself rather than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // picassoProvider is passed here and again to the ConfigPageFragment step.
    PageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactoryProvider);
    // fenreRoProvider is also queried three times: here, in the DevicePageFragment step and for
    // the fragment's own fenreRo field.
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    // stringPreferenceProvider is likewise handed to both the PageFragment and the
    // ConfigPageFragment steps.
    PageFragment_MembersInjector.injectStringPreference(instance, stringPreferenceProvider);
    // busProvider reaches three places: the BaseFragment step, this PageFragment step and the
    // direct eventBus assignment.
    PageFragment_MembersInjector.injectBus(instance, busProvider);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    PageFragment_MembersInjector.injectExtendEventListener(instance, extendEventListenerProvider);
    PageFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    PageFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    // The ConfigPageFragment step takes ten providers, the largest share. Of these, only
    // stringPreferenceProvider, picassoProvider and stateTileStateManagerProvider are also used by
    // another step.
    ConfigPageFragment_MembersInjector.injectStringPreference(instance, stringPreferenceProvider);
    ConfigPageFragment_MembersInjector.injectContactAdapterFactory(instance, contactAdapterFactoryProvider);
    ConfigPageFragment_MembersInjector.injectConfigItemFilter(instance, configItemFilterProvider);
    ConfigPageFragment_MembersInjector.injectConfigItemFactory(instance, configItemFactoryProvider);
    ConfigPageFragment_MembersInjector.injectGroupMetaDataAdapter(instance, groupMetaDataAdapterProvider);
    ConfigPageFragment_MembersInjector.injectPicasso(instance, picassoProvider);
    ConfigPageFragment_MembersInjector.injectEndpoint(instance, endpointProvider);
    ConfigPageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManagerProvider);
    ConfigPageFragment_MembersInjector.injectColorCircleFactory(instance, colorCircleFactoryProvider);
    ConfigPageFragment_MembersInjector.injectDeviceEventRegister(instance, deviceEventRegisterProvider);
    // The DevicePageFragment step reuses fenreRoProvider and stateTileStateManagerProvider, and
    // adds tileViewFactory and tileManager, which no other level receives.
    DevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRoProvider);
    DevicePageFragment_MembersInjector.injectTileViewFactory(instance, tileViewFactoryProvider);
    DevicePageFragment_MembersInjector.injectTileManager(instance, tileManagerProvider);
    DevicePageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManagerProvider);
    // The fragment's own fields are assigned last, each from a fresh get() on its provider. A
    // provider that returns new objects per call would therefore give eventBus and fenreRo
    // instances distinct from any the helpers obtained.
    instance.eventBus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }

  /**
   * Static entry that forwards all twenty-one providers unchanged to the constructor and returns
   * the MembersInjector interface type; the constructor's assert checks apply to these arguments
   * too.
   */
  public static MembersInjector<NewDevicePageFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ExtendEventListener> extendEventListenerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ContactAdapterFactory> contactAdapterFactoryProvider,
      Provider<ConfigItemFilter> configItemFilterProvider,
      Provider<ConfigItemFactory> configItemFactoryProvider,
      Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider,
      Provider<Endpoint> endpointProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<ColorCircleFactory> colorCircleFactoryProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider,
      Provider<TileManager> tileManagerProvider) {
    return new NewDevicePageFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, picassoProvider, elementViewFactoryProvider, fenreRoProvider, stringPreferenceProvider, subscriptionManagerProvider, extendEventListenerProvider, permissionManagerProvider, featureToggleProvider, contactAdapterFactoryProvider, configItemFilterProvider, configItemFactoryProvider, groupMetaDataAdapterProvider, endpointProvider, stateTileStateManagerProvider, colorCircleFactoryProvider, deviceEventRegisterProvider, tileViewFactoryProvider, tileManagerProvider);
  }

  public static void injectBus(NewDevicePageFragment instance, Provider<Bus> busProvider) {
    // Sets only eventBus, with one get() per call. Unlike injectMembers, it does not check the
    // instance for null, so a null fragment throws NullPointerException on the field write.
    instance.eventBus = busProvider.get();
  }

  /**
   * Sets only fenreRo, with a single get() per call, the same as the write in injectMembers.
   */
  public static void injectFenreRo(NewDevicePageFragment instance, Provider<FenreRo> fenreRoProvider) {
    instance.fenreRo = fenreRoProvider.get();
  }
}

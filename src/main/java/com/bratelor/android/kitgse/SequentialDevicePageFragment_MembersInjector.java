/*
 * Dagger members injector that fills the injected fields of SequentialDevicePageFragment. It keeps
 * one Provider for each dependency, set once in the constructor. Each injectMembers call then
 * hands those providers to the static inject helpers of each superclass in turn, starting at the
 * base. Components obtain it through the static create factory, which takes the same 21 providers
 * in the same order as the constructor.
 */
package com.bratelor.android.kitgse;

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
import com.bratelor.android.plus.NewDevicePageFragment_MembersInjector;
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
 * Fills the fragment's injected members level by level: BaseFragment, PageFragment,
 * ConfigPageFragment, DevicePageFragment, NewDevicePageFragment, and finally this class's own
 * fenreRo field.
 */
public final class SequentialDevicePageFragment_MembersInjector implements MembersInjector<SequentialDevicePageFragment> {
  /**
   * Providers are kept instead of instances, so no dependency is looked up until injectMembers
   * runs.
   */
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<Picasso> picasso;
  private final Provider<ElementViewFactory> elementViewFactory;
  /**
   * Feeds the fenreRo setters at the PageFragment, DevicePageFragment and NewDevicePageFragment
   * levels as well as the direct assignment at the end of injectMembers; finishPage uses that
   * object to send the settings.
   */
  private final Provider<FenreRo> fenreRo;
  private final Provider<StringPreference> stringPreference;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<ExtendEventListener> extendEventListener;
  private final Provider<PermissionManager> permissionManager;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<ContactAdapterFactory> contactAdapterFactory;
  private final Provider<ConfigItemFilter> configItemFilter;
  private final Provider<ConfigItemFactory> configItemFactory;
  private final Provider<GroupMetaDataAdapter> groupMetaDataAdapter;
  private final Provider<Endpoint> endpoint;
  private final Provider<StateTileStateManager> stateTileStateManager;
  private final Provider<ColorCircleFactory> colorCircleFactory;
  private final Provider<DeviceEventRegister> deviceEventRegister;
  private final Provider<TileViewFactory> tileViewFactory;
  /**
   * Together with tileViewFactory, this provider is used only at the DevicePageFragment level.
   */
  private final Provider<TileManager> tileManager;

  /**
   * Each parameter has its own Provider type argument, so passing two of them in the wrong order
   * fails to compile instead of mixing up dependencies.
   */
  public SequentialDevicePageFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<Picasso> picasso,
      Provider<ElementViewFactory> elementViewFactory,
      Provider<FenreRo> fenreRo,
      Provider<StringPreference> stringPreference,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<ExtendEventListener> extendEventListener,
      Provider<PermissionManager> permissionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<ContactAdapterFactory> contactAdapterFactory,
      Provider<ConfigItemFilter> configItemFilter,
      Provider<ConfigItemFactory> configItemFactory,
      Provider<GroupMetaDataAdapter> groupMetaDataAdapter,
      Provider<Endpoint> endpoint,
      Provider<StateTileStateManager> stateTileStateManager,
      Provider<ColorCircleFactory> colorCircleFactory,
      Provider<DeviceEventRegister> deviceEventRegister,
      Provider<TileViewFactory> tileViewFactory,
      Provider<TileManager> tileManager) {  
    // These asserts check only when the runtime has assertions enabled. Without them, a null
    // provider is stored without complaint and fails only when injectMembers uses it.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert picasso != null;
    this.picasso = picasso;
    assert elementViewFactory != null;
    this.elementViewFactory = elementViewFactory;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert stringPreference != null;
    this.stringPreference = stringPreference;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert extendEventListener != null;
    this.extendEventListener = extendEventListener;
    assert permissionManager != null;
    this.permissionManager = permissionManager;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert contactAdapterFactory != null;
    this.contactAdapterFactory = contactAdapterFactory;
    assert configItemFilter != null;
    this.configItemFilter = configItemFilter;
    assert configItemFactory != null;
    this.configItemFactory = configItemFactory;
    assert groupMetaDataAdapter != null;
    this.groupMetaDataAdapter = groupMetaDataAdapter;
    assert endpoint != null;
    this.endpoint = endpoint;
    assert stateTileStateManager != null;
    this.stateTileStateManager = stateTileStateManager;
    assert colorCircleFactory != null;
    this.colorCircleFactory = colorCircleFactory;
    assert deviceEventRegister != null;
    this.deviceEventRegister = deviceEventRegister;
    assert tileViewFactory != null;
    this.tileViewFactory = tileViewFactory;
    assert tileManager != null;
    this.tileManager = tileManager;
  }

  /**
   * Static factory that does the same as the constructor, but returns the MembersInjector
   * interface so callers depend on that type alone.
   */
  public static MembersInjector<SequentialDevicePageFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<Picasso> picasso,
      Provider<ElementViewFactory> elementViewFactory,
      Provider<FenreRo> fenreRo,
      Provider<StringPreference> stringPreference,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<ExtendEventListener> extendEventListener,
      Provider<PermissionManager> permissionManager,
      Provider<FeatureToggle> featureToggle,
      Provider<ContactAdapterFactory> contactAdapterFactory,
      Provider<ConfigItemFilter> configItemFilter,
      Provider<ConfigItemFactory> configItemFactory,
      Provider<GroupMetaDataAdapter> groupMetaDataAdapter,
      Provider<Endpoint> endpoint,
      Provider<StateTileStateManager> stateTileStateManager,
      Provider<ColorCircleFactory> colorCircleFactory,
      Provider<DeviceEventRegister> deviceEventRegister,
      Provider<TileViewFactory> tileViewFactory,
      Provider<TileManager> tileManager) {  
    return new SequentialDevicePageFragment_MembersInjector(errorParser, refWatcher, bus, picasso, elementViewFactory, fenreRo, stringPreference, subscriptionManager, extendEventListener, permissionManager, featureToggle, contactAdapterFactory, configItemFilter, configItemFactory, groupMetaDataAdapter, endpoint, stateTileStateManager, colorCircleFactory, deviceEventRegister, tileViewFactory, tileManager);
  }

  @Override
  public void injectMembers(SequentialDevicePageFragment instance) {
    // Rejects a null fragment up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared providers are asked again at every level that uses them: bus three times, fenreRo
    // four times, and picasso, stringPreference and stateTileStateManager twice each. Whether
    // those calls yield one object or several depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    // Fields are filled base class first, so fields higher in the hierarchy are set before the
    // levels below them.
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // PageFragment level: eight setters, including the subscription manager that finishPage
    // registers its request with.
    PageFragment_MembersInjector.injectPicasso(instance, picasso);
    PageFragment_MembersInjector.injectElementViewFactory(instance, elementViewFactory);
    PageFragment_MembersInjector.injectFenreRo(instance, fenreRo);
    PageFragment_MembersInjector.injectStringPreference(instance, stringPreference);
    PageFragment_MembersInjector.injectBus(instance, bus);
    PageFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManager);
    PageFragment_MembersInjector.injectExtendEventListener(instance, extendEventListener);
    PageFragment_MembersInjector.injectPermissionManager(instance, permissionManager);
    PageFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    // ConfigPageFragment level: ten setters, from stringPreference through deviceEventRegister.
    ConfigPageFragment_MembersInjector.injectStringPreference(instance, stringPreference);
    ConfigPageFragment_MembersInjector.injectContactAdapterFactory(instance, contactAdapterFactory);
    ConfigPageFragment_MembersInjector.injectConfigItemFilter(instance, configItemFilter);
    ConfigPageFragment_MembersInjector.injectConfigItemFactory(instance, configItemFactory);
    ConfigPageFragment_MembersInjector.injectGroupMetaDataAdapter(instance, groupMetaDataAdapter);
    ConfigPageFragment_MembersInjector.injectPicasso(instance, picasso);
    ConfigPageFragment_MembersInjector.injectEndpoint(instance, endpoint);
    ConfigPageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManager);
    ConfigPageFragment_MembersInjector.injectColorCircleFactory(instance, colorCircleFactory);
    ConfigPageFragment_MembersInjector.injectDeviceEventRegister(instance, deviceEventRegister);
    // DevicePageFragment level: four setters.
    DevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRo);
    DevicePageFragment_MembersInjector.injectTileViewFactory(instance, tileViewFactory);
    DevicePageFragment_MembersInjector.injectTileManager(instance, tileManager);
    DevicePageFragment_MembersInjector.injectStateTileStateManager(instance, stateTileStateManager);
    // NewDevicePageFragment level, the direct superclass of the fragment.
    NewDevicePageFragment_MembersInjector.injectBus(instance, bus);
    NewDevicePageFragment_MembersInjector.injectFenreRo(instance, fenreRo);
    // Assigned directly instead of through a helper. This compiles only if the field can be seen
    // from this package, so making the field private would break this line.
    instance.fenreRo = fenreRo.get();
  }
}

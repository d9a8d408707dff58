/*
 * Sets every @Inject field of a ModalListFragment from a set of Dagger Providers. The constructor
 * and the static create factory take one Provider per dependency, including four that belong to
 * BaseFragment, and store them. injectMembers first hands the four base providers to
 * BaseFragment_MembersInjector. It then calls get() on each remaining provider and assigns the
 * result to the matching field. A fresh get() happens on every injectMembers call, so whether
 * instances are shared depends on each Provider's scope.
 */
package com.bratelor.android.pages;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ColorCircleFactory;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ModalListFragment_MembersInjector implements MembersInjector<ModalListFragment> {
  /**
   * The first four providers feed BaseFragment's fields, and the other eleven feed the fields
   * declared on ModalListFragment.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ContactAdapterFactory> contactAdapterFactoryProvider;
  private final Provider<ConfigItemFactory> configItemFactoryProvider;
  private final Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<ColorCircleFactory> colorCircleFactoryProvider;
  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ConfigItemFilter> configItemFilterProvider;

  /**
   * Every provider here has a distinct type, so passing arguments in the wrong order fails to
   * compile rather than misassigning a field.
   */
  public ModalListFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<ContactAdapterFactory> contactAdapterFactoryProvider, 
      Provider<ConfigItemFactory> configItemFactoryProvider, 
      Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<ColorCircleFactory> colorCircleFactoryProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<ConfigItemFilter> configItemFilterProvider) {  
    // These null checks are Java assertions, so they run only when assertions are enabled.
    // Otherwise a null provider is stored and fails with NullPointerException once injectMembers
    // calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert contactAdapterFactoryProvider != null;
    this.contactAdapterFactoryProvider = contactAdapterFactoryProvider;
    assert configItemFactoryProvider != null;
    this.configItemFactoryProvider = configItemFactoryProvider;
    assert groupMetaDataAdapterProvider != null;
    this.groupMetaDataAdapterProvider = groupMetaDataAdapterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert colorCircleFactoryProvider != null;
    this.colorCircleFactoryProvider = colorCircleFactoryProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert configItemFilterProvider != null;
    this.configItemFilterProvider = configItemFilterProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting callers hold the result as a
   * MembersInjector.
   */
  public static MembersInjector<ModalListFragment> create(
      Provider<ErrorParser> errorParserProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<ContactAdapterFactory> contactAdapterFactoryProvider, 
      Provider<ConfigItemFactory> configItemFactoryProvider, 
      Provider<GroupMetaDataAdapter> groupMetaDataAdapterProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<ColorCircleFactory> colorCircleFactoryProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<ConfigItemFilter> configItemFilterProvider) {  
      // Passes the arguments unchanged, in the same order, to the constructor.
      return new ModalListFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, contactAdapterFactoryProvider, configItemFactoryProvider, groupMetaDataAdapterProvider, picassoProvider, endpointProvider, stateTileStateManagerProvider, colorCircleFactoryProvider, deviceEventPublisherProvider, subscriptionManagerProvider, configItemFilterProvider);
  }

  @Override
  public void injectMembers(ModalListFragment instance) {  
    // A null instance is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive each Provider itself rather than a value, and run before any field
    // of this class is assigned.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() here runs once per injectMembers call, and the field keeps that instance until
    // the next injection.
    instance.fenreRo = fenreRoProvider.get();
    instance.contactAdapterFactory = contactAdapterFactoryProvider.get();
    instance.configItemFactory = configItemFactoryProvider.get();
    instance.groupMetaDataAdapter = groupMetaDataAdapterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.colorCircleFactory = colorCircleFactoryProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    // The assignment order differs from the field order in ModalListFragment. That has no effect,
    // because each line writes a different field and none reads another.
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.configItemFilter = configItemFilterProvider.get();
  }
}

/*
 * Sets every injected field of an EditRoomsFragment from its providers. The four base-fragment
 * fields go in first through BaseFragment_MembersInjector, then the fragment's own five fields.
 * The Bus provider serves both the base class and the fragment's own bus field with separate get
 * calls, so the two hold the same bus only if the provider returns the same instance each time.
 */
package com.bratelor.android.rooms.index;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class EditRoomsFragment_MembersInjector implements MembersInjector<EditRoomsFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<EditRoomsDraggableAdapter> adapterProvider;

  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public EditRoomsFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<EditRoomsDraggableAdapter> adapterProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // Each assert runs only with Java assertions enabled. Without them a null provider is kept and
    // fails on the first injection.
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
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(EditRoomsFragment instance) {  
    // A null target is rejected right away with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, before any of the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each field gets its own get call, so sharing an instance with other screens depends on how
    // each provider is scoped. If adapterProvider is EditRoomsDraggableAdapter_Factory, every
    // injection gets a new adapter.
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
    instance.adapter = adapterProvider.get();
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EditRoomsFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<EditRoomsDraggableAdapter> adapterProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new EditRoomsFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, adapterProvider, confirmationBarManagerProvider, subscriptionManagerProvider);
  }
}

/*
 * Builds EditRoomDraggableAdapter instances for Dagger. Each get call takes an Activity, a
 * Picasso, an Endpoint, a DisplayableTileConverter and a SubscriptionManager from the providers
 * held here. It passes them to the adapter's constructor and then runs the members injector on the
 * new adapter. The static create method only wraps the constructor. No instance is cached here, so
 * every call to get yields a separate adapter.
 */
package com.bratelor.android.rooms.edit;

import android.app.Activity;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class EditRoomDraggableAdapter_Factory implements Factory<EditRoomDraggableAdapter> {
  private final MembersInjector<EditRoomDraggableAdapter> editRoomDraggableAdapterMembersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<DisplayableTileConverter> tileConverterProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public EditRoomDraggableAdapter_Factory(
      MembersInjector<EditRoomDraggableAdapter> editRoomDraggableAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider passes
    // through and fails later, in createInstance.
    assert editRoomDraggableAdapterMembersInjector != null;
    this.editRoomDraggableAdapterMembersInjector = editRoomDraggableAdapterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public EditRoomDraggableAdapter get() {
    // Delegates without caching, so repeated calls build repeated adapters, each with freshly
    // requested dependencies.
    return createInstance();
  }

  public EditRoomDraggableAdapter createInstance() {
    // injectMembers applies the injector to the newly built adapter and returns that same adapter;
    // the providers are queried in constructor parameter order.
    return MembersInjectors.injectMembers(
        editRoomDraggableAdapterMembersInjector,
        new EditRoomDraggableAdapter(
            activityProvider.get(),
            picassoProvider.get(),
            endpointProvider.get(),
            tileConverterProvider.get(),
            subscriptionManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; the distinct Provider types mean a wrong
   * argument order fails to compile.
   */
  public static Factory<EditRoomDraggableAdapter> create(
      MembersInjector<EditRoomDraggableAdapter> editRoomDraggableAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new EditRoomDraggableAdapter_Factory(
        editRoomDraggableAdapterMembersInjector,
        activityProvider,
        picassoProvider,
        endpointProvider,
        tileConverterProvider,
        subscriptionManagerProvider);
  }
}

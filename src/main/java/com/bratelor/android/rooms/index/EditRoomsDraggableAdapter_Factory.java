/*
 * Creates EditRoomsDraggableAdapter instances for dependency injection. Each get call builds a new
 * adapter from fresh Activity, Picasso and Endpoint provider values, then runs the members
 * injector over it.
 */
package com.bratelor.android.rooms.index;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class EditRoomsDraggableAdapter_Factory implements Factory<EditRoomsDraggableAdapter> {
  private final MembersInjector<EditRoomsDraggableAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Endpoint> endpointProvider;

  public EditRoomsDraggableAdapter_Factory(MembersInjector<EditRoomsDraggableAdapter> membersInjector, Provider<Activity> activityProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider) {  
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and only fails once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EditRoomsDraggableAdapter get() {  
    // Constructor arguments are resolved first, and member injection then runs on the finished
    // object, so no injected field is set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new EditRoomsDraggableAdapter(activityProvider.get(), picassoProvider.get(), endpointProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, with the same argument order.
   */
  public static Factory<EditRoomsDraggableAdapter> create(MembersInjector<EditRoomsDraggableAdapter> membersInjector, Provider<Activity> activityProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider) {  
    return new EditRoomsDraggableAdapter_Factory(membersInjector, activityProvider, picassoProvider, endpointProvider);
  }
}

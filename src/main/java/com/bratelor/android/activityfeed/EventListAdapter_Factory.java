/*
 * Creates a new EventListAdapter on each get(): it reads the context, tile adapter and media
 * adapter providers, calls the constructor, then runs the members injector on the new instance and
 * returns it.
 */
package com.bratelor.android.activityfeed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventListAdapter_Factory implements Factory<EventListAdapter> {
  private final MembersInjector<EventListAdapter> membersInjector;

  private final Provider<Context> contextProvider;
  private final Provider<EventTileAdapter> tileAdapterProvider;
  private final Provider<EventMediaAdapter> mediaAdapterProvider;

  /**
   * All four arguments must be non-null; the asserts check this only when Java assertions are
   * enabled.
   */
  public EventListAdapter_Factory(MembersInjector<EventListAdapter> membersInjector, Provider<Context> contextProvider, Provider<EventTileAdapter> tileAdapterProvider, Provider<EventMediaAdapter> mediaAdapterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
    assert mediaAdapterProvider != null;
    this.mediaAdapterProvider = mediaAdapterProvider;
  }

  @Override
  public EventListAdapter get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, and get() returns
    // that instance.
    return MembersInjectors.injectMembers(membersInjector, new EventListAdapter(contextProvider.get(), tileAdapterProvider.get(), mediaAdapterProvider.get()));
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<EventListAdapter> create(MembersInjector<EventListAdapter> membersInjector, Provider<Context> contextProvider, Provider<EventTileAdapter> tileAdapterProvider, Provider<EventMediaAdapter> mediaAdapterProvider) {
    return new EventListAdapter_Factory(membersInjector, contextProvider, tileAdapterProvider, mediaAdapterProvider);
  }
}

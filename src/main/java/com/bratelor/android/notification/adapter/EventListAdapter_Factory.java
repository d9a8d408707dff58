/*
 * Creates EventListAdapter instances: each get call reads the context, tile adapter, media adapter
 * and date formatter from their providers, constructs a new adapter with them, then runs the
 * members injector on it before returning it.
 */
package com.bratelor.android.notification.adapter;

import android.content.Context;

import com.bratelor.android.common.i18n.DateLocaleFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventListAdapter_Factory implements Factory<EventListAdapter> {
  private final MembersInjector<EventListAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EventTileAdapter> tileAdapterProvider;

  private final Provider<EventMediaAdapter> mediaAdapterProvider;

  private final Provider<DateLocaleFormatter> dateFormatterProvider;

  public EventListAdapter_Factory(
      MembersInjector<EventListAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<EventTileAdapter> tileAdapterProvider,
      Provider<EventMediaAdapter> mediaAdapterProvider,
      Provider<DateLocaleFormatter> dateFormatterProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later inside createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
    assert mediaAdapterProvider != null;
    this.mediaAdapterProvider = mediaAdapterProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public EventListAdapter get() {
    // Builds a new adapter on each call and caches nothing, so every caller gets its own displayed
    // and hidden event sets.
    return createInstance();
  }

  public EventListAdapter createInstance() {
    // Member injection runs after the constructor, so the constructor cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new EventListAdapter(
            contextProvider.get(),
            tileAdapterProvider.get(),
            mediaAdapterProvider.get(),
            dateFormatterProvider.get()));
  }

  public static Factory<EventListAdapter> create(
      MembersInjector<EventListAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<EventTileAdapter> tileAdapterProvider,
      Provider<EventMediaAdapter> mediaAdapterProvider,
      Provider<DateLocaleFormatter> dateFormatterProvider) {
    // Forwards its arguments unchanged; no provider is called until get.
    return new EventListAdapter_Factory(
        membersInjector,
        contextProvider,
        tileAdapterProvider,
        mediaAdapterProvider,
        dateFormatterProvider);
  }
}

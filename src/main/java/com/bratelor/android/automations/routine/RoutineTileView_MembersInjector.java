/*
 * Sets a RoutineTileView's handler field from a provider, asking the provider for a Handler on
 * each injectMembers call.
 */
package com.bratelor.android.automations.routine;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutineTileView_MembersInjector implements MembersInjector<RoutineTileView> {
  private final Provider<Handler> handlerProvider;

  public RoutineTileView_MembersInjector(Provider<Handler> handlerProvider) {  
      // This check runs only when Java assertions are enabled.
      assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<RoutineTileView> create(Provider<Handler> handlerProvider) {  
      return new RoutineTileView_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(RoutineTileView instance) {
    // Rejects a null view before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
  }
}

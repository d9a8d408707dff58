/*
 * Builds a CardViewFactory for the injection framework, fetching the activity from its provider on
 * each get call, so each call yields a new factory.
 */
package com.bratelor.android.common.ui.cards;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CardViewFactory_Factory implements Factory<CardViewFactory> {
  private final Provider<Activity> activityProvider;

  public CardViewFactory_Factory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CardViewFactory get() {
    return new CardViewFactory(activityProvider.get());
  }

  public static Factory<CardViewFactory> create(Provider<Activity> activityProvider) {
    return new CardViewFactory_Factory(activityProvider);
  }
}

/*
 * Dagger factory that builds a new ElementViewFactory on each get() call. It reads the Activity
 * and Picasso from their providers at that moment, not when the factory itself is constructed. The
 * asserts on the providers run only when Java assertions are enabled.
 */
package com.bratelor.android.pages.view;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementViewFactory_Factory implements Factory<ElementViewFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<Picasso> picassoProvider;

  public ElementViewFactory_Factory(
      Provider<Activity> activityProvider, Provider<Picasso> picassoProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ElementViewFactory get() {
    return new ElementViewFactory(activityProvider.get(), picassoProvider.get());
  }

  public static Factory<ElementViewFactory> create(
      Provider<Activity> activityProvider, Provider<Picasso> picassoProvider) {
    return new ElementViewFactory_Factory(activityProvider, picassoProvider);
  }
}

/*
 * Dagger members injector that fills the injectable fields of a SmartAppImageTileView from four
 * providers held since construction. The static create method and the constructor are
 * interchangeable ways to build it. Each injectMembers call asks every provider for a value again,
 * so whether views share instances depends on the providers' scoping.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * Injects the four fields of SmartAppImageTileView in provider order: picasso, fenreRo, endpoint,
 * subscriptionManager.
 */
public final class SmartAppImageTileView_MembersInjector implements MembersInjector<SmartAppImageTileView> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The asserts only run when JVM assertions are enabled. Without them, a null provider is stored
   * as-is and surfaces as a NullPointerException on the first injectMembers call.
   */
  public SmartAppImageTileView_MembersInjector(Provider<Picasso> picassoProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SmartAppImageTileView> create(Provider<Picasso> picassoProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new SmartAppImageTileView_MembersInjector(picassoProvider, fenreRoProvider, endpointProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SmartAppImageTileView instance) {
    // A null instance is rejected before any provider is queried, so no provider side effects
    // happen for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which requires them to be non-private and in the same package
    // as this injector.
    instance.picasso = picassoProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}

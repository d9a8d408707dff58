/*
 * Fills the five @Inject fields of a LiveStreamVideoView from Dagger Providers. The providers are
 * passed once, through the constructor or the create factory, and kept. Each injectMembers call
 * asks every provider for a value and assigns it straight to the matching package-visible field,
 * so the view gets whatever the providers hand out at that moment. The view asks for injection in
 * init, outside edit mode, before it reads any of those fields.
 */
package com.bratelor.android.video;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LiveStreamVideoView_MembersInjector implements MembersInjector<LiveStreamVideoView> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public LiveStreamVideoView_MembersInjector(Provider<FenreRo> fenreRoProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;  
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;  
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<LiveStreamVideoView> create(Provider<FenreRo> fenreRoProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new LiveStreamVideoView_MembersInjector(fenreRoProvider, deviceEventPublisherProvider, authTokenManagerProvider, stateTileStateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(LiveStreamVideoView instance) {  
    // A null view is rejected up front with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order; a provider that throws leaves the later fields
    // unset.
    instance.fenreRo = fenreRoProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}

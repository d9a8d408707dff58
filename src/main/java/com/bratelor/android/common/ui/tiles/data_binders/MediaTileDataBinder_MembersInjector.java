/*
 * Dagger MembersInjector that fills MediaTileDataBinder's two @Inject fields, subscriptionManager
 * and schedulers, from the providers given at construction. create is the static factory, and
 * injectMembers reads each provider once per call.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaTileDataBinder_MembersInjector implements MembersInjector<MediaTileDataBinder> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  public MediaTileDataBinder_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<MediaTileDataBinder> create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider) {  
      return new MediaTileDataBinder_MembersInjector(subscriptionManagerProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(MediaTileDataBinder instance) {  
    // A null target fails with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.schedulers = schedulersProvider.get();
  }
}

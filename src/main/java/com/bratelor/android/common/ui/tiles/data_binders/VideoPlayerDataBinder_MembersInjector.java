/*
 * Fills the five injected fields of a VideoPlayerDataBinder from Dagger providers. The providers
 * are kept from construction, reached through the constructor or the static create factory. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how the providers are scoped. Injecting into null throws NullPointerException. Fields are
 * assigned directly, so they must stay non-private in the binder and the binder must stay in this
 * package.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.gson.Gson;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class VideoPlayerDataBinder_MembersInjector implements MembersInjector<VideoPlayerDataBinder> {
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public VideoPlayerDataBinder_MembersInjector(Provider<CommonSchedulers> commonSchedulersProvider, Provider<Gson> gsonProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {    
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at its first get() in injectMembers.
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;    
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;    
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;    
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;    
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(VideoPlayerDataBinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // None of the fields is read here, so the order of assignment does not affect the result.
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.gson = gsonProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  public static MembersInjector<VideoPlayerDataBinder> create(Provider<CommonSchedulers> commonSchedulersProvider, Provider<Gson> gsonProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new VideoPlayerDataBinder_MembersInjector(commonSchedulersProvider, gsonProvider, fenreRoProvider, stateTileStateManagerProvider, subscriptionManagerProvider);
  }
}

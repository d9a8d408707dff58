/*
 * Fills the six dependency fields of a SceneTileDataBinder from javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are kept from construction or from create. Each
 * injectMembers call pulls one value from every provider into the binder's package-visible fields.
 * That includes the Activity the binder later uses to start its alert overlay, so the binder holds
 * whatever activity the component supplies.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.app.Activity;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SceneTileDataBinder_MembersInjector implements MembersInjector<SceneTileDataBinder> {
  private final Provider<Activity> activityProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  private final Provider<ScenesManager> scenesManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SceneTileDataBinder_MembersInjector(
      Provider<Activity> activityProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<OrientationLockManager> orientationLockManagerProvider, 
      Provider<ScenesManager> scenesManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts take effect only with Java assertions enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
    assert scenesManagerProvider != null;
    this.scenesManagerProvider = scenesManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Gives the same result as the constructor, exposed through the MembersInjector interface.
   */
  public static MembersInjector<SceneTileDataBinder> create(
      Provider<Activity> activityProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<OrientationLockManager> orientationLockManagerProvider, 
      Provider<ScenesManager> scenesManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new SceneTileDataBinder_MembersInjector(activityProvider, commonSchedulersProvider, errorParserProvider, orientationLockManagerProvider, scenesManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SceneTileDataBinder instance) {
    // Rejects a null target with a descriptive NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so scoping is decided entirely by the providers.
    // Re-injecting a binder replaces all six fields.
    instance.activity = activityProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.orientationLockManager = orientationLockManagerProvider.get();
    instance.scenesManager = scenesManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}

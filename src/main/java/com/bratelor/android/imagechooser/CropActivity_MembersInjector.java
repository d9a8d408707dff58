/*
 * Fills a CropActivity's injectable fields from a fixed set of Dagger providers. create receives
 * all ten providers and stores them. Each injectMembers call sets nine base-activity fields
 * through BaseActivity_MembersInjector helpers, then assigns imageResourceManager directly. That
 * field has to be set before loadBitmap runs, because loadBitmap reads the image's rotation from
 * it.
 */
package com.bratelor.android.imagechooser;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.activities.BaseActivity_MembersInjector;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  /**
   * Delegates to injectActivity, which does the null check and all the assignments.
   */
  @Override
  public void injectMembers(final CropActivity instance) {
    injectActivity(instance);
  }

  /**
   * Set once in the constructor and never reassigned; get is called on each of them on every
   * injection.
   */
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider;
  private final Provider<InstabugFacade> instabugFacadeProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  private final Provider<ImageResourceManager> imageResourceManagerProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider surfaces only
   * later, when get is called on it.
   */
  public CropActivity_MembersInjector(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider, Provider<InstabugFacade> instabugFacadeProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<ImageResourceManager> imageResourceManagerProvider) {
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert shardInfoPreferenceProvider != null;
    this.shardInfoPreferenceProvider = shardInfoPreferenceProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacadeProvider = instabugFacadeProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert imageResourceManagerProvider != null;
    this.imageResourceManagerProvider = imageResourceManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<CropActivity> create(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<JsonPreference<ShardInfo>> shardInfoPreferenceProvider, Provider<InstabugFacade> instabugFacadeProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<ImageResourceManager> imageResourceManagerProvider) {  
      return new CropActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoPreferenceProvider, instabugFacadeProvider, locationManagerProvider, subscriptionManagerProvider, sessionManagerProvider, eventHandlerProvider, imageResourceManagerProvider);
  }

  public void injectActivity(CropActivity instance) {
    // This check applies whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, one helper call each, before the field CropActivity
    // declares itself.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider);
    BaseActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    BaseActivity_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseActivity_MembersInjector.injectShardInfoPreference(instance, shardInfoPreferenceProvider);
    BaseActivity_MembersInjector.injectInstabugFacade(instance, instabugFacadeProvider);
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider);
    BaseActivity_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider);
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider);
    BaseActivity_MembersInjector.injectEventHandler(instance, eventHandlerProvider);
    // imageResourceManager is package-private, so this class in the same package can assign it
    // without a helper.
    instance.imageResourceManager = imageResourceManagerProvider.get();
  }
}

/*
 * Supplies GoogleMapManager objects to the injection graph. get() asks the activity, subscription
 * manager and location client providers for values, calls the injected constructor, then runs
 * membersInjector on the new object and returns it. Nothing is cached, so each call creates a
 * separate manager with its own map, marker and location state.
 */
package com.bratelor.android.location.manager.maps;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoogleMapManager_Factory implements Factory<GoogleMapManager> {
  private final MembersInjector<GoogleMapManager> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  public GoogleMapManager_Factory(
      MembersInjector<GoogleMapManager> membersInjector, 
      Provider<Activity> activityProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<FusedLocationProviderClient> locationClientProvider) {  
    // These asserts are checked only when assertions are enabled. A null provider otherwise fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert locationClientProvider != null;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public GoogleMapManager get() {  
    // The Activity provider must yield a FragmentActivity, because the GoogleMapManager
    // constructor casts to it. Member injection runs only after the constructor has stored all
    // three values.
    return MembersInjectors.injectMembers(membersInjector, new GoogleMapManager(activityProvider.get(), subscriptionManagerProvider.get(), locationClientProvider.get()));
  }

  /**
   * Same arguments and order as the constructor. It returns the factory typed as the Factory
   * interface.
   */
  public static Factory<GoogleMapManager> create(
      MembersInjector<GoogleMapManager> membersInjector, 
      Provider<Activity> activityProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<FusedLocationProviderClient> locationClientProvider) {  
    return new GoogleMapManager_Factory(membersInjector, activityProvider, subscriptionManagerProvider, locationClientProvider);
  }
}

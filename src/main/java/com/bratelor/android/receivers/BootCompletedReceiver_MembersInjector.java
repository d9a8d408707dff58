/*
 * Sets the geofenceManager field that BootCompletedReceiver uses in onReceive to call
 * restoreOnBoot(). Each injectMembers call asks the provider again and overwrites the field.
 */
package com.bratelor.android.receivers;

import com.bratelor.android.geofencev2.GeofenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the receiver's geofence manager from its provider.
 */
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<GeofenceManager> geofenceManagerProvider;

  public BootCompletedReceiver_MembersInjector(Provider<GeofenceManager> geofenceManagerProvider) {
    // The assert takes effect only with assertions enabled.
    assert geofenceManagerProvider != null;
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(Provider<GeofenceManager> geofenceManagerProvider) {
    return new BootCompletedReceiver_MembersInjector(geofenceManagerProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // A null receiver is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.geofenceManager = geofenceManagerProvider.get();
  }
}

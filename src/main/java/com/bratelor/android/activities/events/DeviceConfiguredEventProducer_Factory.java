/*
 * Builds a DeviceConfiguredEventProducer from the Bus its provider returns; the producer's
 * constructor registers itself on that bus, so each get() call adds one more registered instance.
 */
package com.bratelor.android.activities.events;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfiguredEventProducer_Factory implements Factory<DeviceConfiguredEventProducer> {
  private final Provider<Bus> busProvider;

  public DeviceConfiguredEventProducer_Factory(Provider<Bus> busProvider) {  
    // Checked only when Java assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public DeviceConfiguredEventProducer get() {  
    return new DeviceConfiguredEventProducer(busProvider.get());
  }

  public static Factory<DeviceConfiguredEventProducer> create(Provider<Bus> busProvider) {
    return new DeviceConfiguredEventProducer_Factory(busProvider);
  }
}

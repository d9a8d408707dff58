package com.bratelor.android.activities.events;

import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Collects the device IDs of {@link DeviceConfiguredEvent}s. A produce method of this class will
 * supply the collected device IDs in a new DeviceConfiguredEvent.
 */

@Singleton
public class DeviceConfiguredEventProducer {

    /**
     * The set drops duplicate IDs. Nothing in this class ever removes one, so IDs keep
     * accumulating.
     */
    private Set<String> recentDeviceIds = new HashSet<>();

    @Inject
    public DeviceConfiguredEventProducer(Bus bus) {
        bus.register(this);
    }

    @Subscribe
    public void onDeviceConfiguredEvent(DeviceConfiguredEvent deviceConfiguredEvent) {
        recentDeviceIds.addAll(deviceConfiguredEvent.getDeviceIds());
    }

    @Produce
    public DeviceConfiguredEvent produceRecentlyConfiguredDeviceIds() {
        // Otto calls this when a subscriber registers. It returns a snapshot copy, so later
        // additions don't change an event already handed out. ID order is unspecified.
        return new DeviceConfiguredEvent(new ArrayList<>(recentDeviceIds));
    }
}

/*
 * Wraps the Otto Bus so that registration is idempotent. A HashSet records which objects are
 * registered, and register and unregister check it before delegating to the superclass. Null
 * arguments are logged through Timber and ignored. Registering twice, or unregistering an object
 * that is not registered, returns without reaching Otto.
 */
package com.bratelor.android.bus;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class BrateLorBus extends Bus {

    private Set<Object> registeredObjects;

    public BrateLorBus() {
        registeredObjects = new HashSet<>();
    }

    @Override
    public void register(Object object) {
        if (object == null) {
            Timber.e("BrateLorBus > Object to register must not be null.");
            return;
        }

        if (registeredObjects.contains(object)) {
            return;
        }

        // Membership uses the object's equals and hashCode, so two equal subscribers count as one
        // and only the first reaches Otto.
        registeredObjects.add(object);
        super.register(object);
    }

    @Override
    public void unregister(Object object) {
        if (object == null) {
            Timber.e("BrateLorBus > Object to unregister must not be null.");
            return;
        }

        if (!registeredObjects.contains(object)) {
            return;
        }

        registeredObjects.remove(object);
        super.unregister(object);
    }
}

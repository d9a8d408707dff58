/*
 * Saves and restores HubActivationModuleFragment's hubActivationArguments (as a Parcelable), and
 * its location and hub (as Serializables), so they survive recreation. save writes superclass
 * state first, then the three fields; restore reads the three fields, then defers to the
 * superclass.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubActivationModuleFragment$$Icepick<T extends HubActivationModuleFragment>
        extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS =
            new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H =
            new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment$$Icepick.",
                    BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With no saved state, the fields keep their values from newInstance, or stay null for hub
        // and location.
        if (state == null) {
            return;
        }
        // The helper's getters return an untyped value, so each field is cast back to its declared
        // type. A mismatched value under the same key would throw ClassCastException here.
        target.hubActivationArguments =
                (HubActivationArguments) H.getParcelable(state, "hubActivationArguments");
        target.location = (Location) H.getSerializable(state, "location");
        target.hub = (Hub) H.getSerializable(state, "hub");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // Keys are the field names, matching the ones restore reads back.
        super.save(target, state);
        H.putParcelable(state, "hubActivationArguments", target.hubActivationArguments);
        H.putSerializable(state, "location", target.location);
        H.putSerializable(state, "hub", target.hub);
    }
}

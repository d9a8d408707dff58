/*
 * Saves and restores four ConfigPageFragment fields (label, legacyModeNames, state,
 * elementForPairing) through a Bundle. It chains to the parent class's saver, so inherited fields
 * travel in the same Bundle.
 */
package com.bratelor.android.pages;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.smartapp.AppConfigState;

public class ConfigPageFragment$$Icepick<T extends ConfigPageFragment> extends PageFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.pages.ConfigPageFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle means nothing was saved, so the fields keep their current values and the
        // parent restore is skipped too.
        if (state != null) {
            target.label = H.getString(state, "label");
            target.legacyModeNames = H.getStringArrayList(state, "legacyModeNames");
            // The casts assume these keys hold the types save wrote; any other type under them
            // throws ClassCastException.
            target.state = (AppConfigState) H.getSerializable(state, "state");
            target.elementForPairing = (Element) H.getSerializable(state, "elementForPairing");
            super.restore(target, state);

        }
    }

    @Override
    public void save(T target, Bundle state) {
        // Parent state goes into the same Bundle before this class's four entries.
        super.save(target, state);
        H.putString(state, "label", target.label);
        H.putStringArrayList(state, "legacyModeNames", target.legacyModeNames);
        H.putSerializable(state, "state", target.state);
        H.putSerializable(state, "elementForPairing", target.elementForPairing);
    }
}

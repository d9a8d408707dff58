/*
 * Saves and restores the fragment's hubActivationSuccessArguments field through a Bundle so the
 * arguments survive the fragment being recreated. save writes the superclass's state first, then
 * this field; restore reads this field and then hands over to the superclass.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AdtHubActivationSuccessScreenFragment$$Icepick<T extends AdtHubActivationSuccessScreenFragment>
        extends Injector.Object<T> {
    /**
     * Stays empty here, so the helper gets no custom bundlers and the field goes through the plain
     * Parcelable path.
     */
    private static final Map<String, Bundler<?>> BUNDLERS =
            new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H =
            new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.AdtHubActivationSuccessScreenFragment$$Icepick.",
                    BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle means there is no saved state, so the field keeps whatever newInstance
        // set.
        if (state == null) {
            return;
        }
        target.hubActivationSuccessArguments =
                H.getParcelable(state, "hubActivationSuccessArguments");
        // The superclass restores its own state after this class's field is filled.
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // Superclass state goes into the Bundle first. The field is then stored under its own
        // name, the same key restore reads.
        super.save(target, state);
        H.putParcelable(state, "hubActivationSuccessArguments", target.hubActivationSuccessArguments);
    }
}

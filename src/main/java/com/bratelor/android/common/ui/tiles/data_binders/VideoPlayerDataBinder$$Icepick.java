/*
 * Saves and restores the binder's errorMessage and zigbeeId strings in an Android Bundle through
 * the shared helper H. Restoring from a null bundle does nothing. Otherwise the fields are read
 * before the parent restore runs, and when saving, the parent saves first and the two strings
 * follow.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerDataBinder$$Icepick<T extends VideoPlayerDataBinder> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.VideoPlayerDataBinder$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.errorMessage = H.getString(state, "errorMessage");
        target.zigbeeId = H.getString(state, "zigbeeId");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "errorMessage", target.errorMessage);
        H.putString(state, "zigbeeId", target.zigbeeId);
    }
}

/*
 * Reads return null for unknown names, and writes use commit, so the value is written before
 * setProperty returns. After onReset the preferences are gone: reads return null and writes are
 * dropped.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.draradex.locationengine.lib.locationEngine.support.PropertyStore;

/**
 * Keeps string properties in the app-private "Draradex" preferences file.
 */
public final class SharedPreferencesStore extends PropertyStore {

    SharedPreferences preferences;

    public SharedPreferencesStore(final Context context) {

        preferences = context.getSharedPreferences("Draradex", Context.MODE_PRIVATE); //Draradex.xml
    }

    @Override
    public final String getProperty(final String name) {

        return preferences != null ? preferences.getString(name, null) : null;
    }

    @Override
    public final void setProperty(final String name, final String value) {

        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString(name, value);
            editor.commit();
        }
    }

    @Override
    protected final void onReset() {

        preferences = null;
    }
}

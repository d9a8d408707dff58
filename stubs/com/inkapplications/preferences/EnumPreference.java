// Stand-in for com.inkapplications.preferences (not served here): an enum constant kept in SharedPreferences by name.
package com.inkapplications.preferences;

import android.content.SharedPreferences;

public class EnumPreference<T extends Enum<T>> {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;

    public EnumPreference(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The stored constant, or the default while none is stored. */
    public T get() {
        String name = preferences.getString(key, null);
        return name == null ? defaultValue : Enum.valueOf(defaultValue.getDeclaringClass(), name);
    }

    public void set(T value) {
        preferences.edit().putString(key, value.name()).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}

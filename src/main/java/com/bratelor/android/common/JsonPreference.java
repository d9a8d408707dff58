/*
 * Stores one value of type T as a JSON string in SharedPreferences under a single key, using Gson
 * in both directions. The default is serialized once, at construction; get deserializes the stored
 * or default JSON with the given Type on every call, and set serializes the item before writing
 * it.
 */
package com.bratelor.android.common;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;

import java.lang.reflect.Type;

public class JsonPreference<T> {
    private final Gson gson;
    private final Type type;
    private final StringPreference preference;

    public JsonPreference(Gson gson, Type type, SharedPreferences preferences, String key) {
        this(gson, type, preferences, key, null);
    }

    public JsonPreference(Gson gson, Type type, SharedPreferences preferences, String key, T defaultValue){
        this.gson = gson;
        this.type = type;
        preference = new StringPreference(preferences, key, gson.toJson(defaultValue));
    }

    public T get() {
        return gson.fromJson(preference.get(), type);
    }

    public boolean isSet() {
        return preference.isSet();
    }

    public void set(T item) {
        String json = gson.toJson(item);
        preference.set(json);
    }
}

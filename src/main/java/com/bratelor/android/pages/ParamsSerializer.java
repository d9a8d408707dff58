/*
 * Converts a String-to-Object parameter map to JSON text and back with the injected Gson. Reading
 * uses the raw Map class, so Gson's own object mapping picks the value types of the returned map.
 */
package com.bratelor.android.pages;

import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

public class ParamsSerializer {

    private final Gson gson;

    @Inject
    public ParamsSerializer(Gson gson) {
        this.gson = gson;
    }

    public String serialize(Map<String, Object> params) {
        return gson.toJson(params);
    }

    public Map<String, Object> deserialized(String serializedParams) {
        return gson.fromJson(serializedParams, Map.class);
    }
}

/*
 * JsonSerializer that holds a Gson instance and the target class, stored as a reflection Type.
 */
package com.bratelor.android.cache;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonSerializer<T> implements JsonSerializer<T> {

    private final Gson gson;
    private final Type type;

    public GsonSerializer(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }


}

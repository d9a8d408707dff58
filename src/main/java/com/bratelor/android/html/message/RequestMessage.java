/*
 * Holds one request as four final references, id, path, method and parameter map, set once in the
 * constructor and only read through getters. The map is stored as passed in, so later changes by
 * the caller show through getParams.
 */
package com.bratelor.android.html.message;

import java.util.Map;

/**
 * An HTTP-like request message sent from the webview
 */
public class RequestMessage {
    private final String id;
    private final String path;
    private final Method method;
    private final Map<String, Object> params;

    public RequestMessage(String id, String path, Method method, Map<String, Object> params) {
        this.id = id;
        this.path = path;
        this.method = method;
        this.params = params;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }
    public Method getMethod() {
        return method;
    }
}

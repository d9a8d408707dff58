package com.bratelor.android.html.message;

/**
 * HTTP-like methods for messages sent and received to/from the webview
 */
public enum Method {
    EXECUTE,
    ACTION,
    GET,
    PUT,
    POST,
    DELETE
}

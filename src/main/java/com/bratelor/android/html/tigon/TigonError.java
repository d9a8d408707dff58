package com.bratelor.android.html.tigon;

/**
 * Error types for webview requests
 */
public enum TigonError {
    INVALID_ID,
    INVALID_PAYLOAD,
    UNEXPECTED_MESSAGE_FORMAT
}

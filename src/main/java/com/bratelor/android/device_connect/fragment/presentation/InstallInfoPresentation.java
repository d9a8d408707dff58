/*
 * A single screen operation, loading a URL, which InstallInfoDialogFragment implements through its
 * WebView.
 */
package com.bratelor.android.device_connect.fragment.presentation;

public interface InstallInfoPresentation {
    void loadUrl(final String url);
}

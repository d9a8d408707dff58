/*
 * View callbacks that DownloadAppPresenter invokes in response to clicks and network results.
 */
package com.bratelor.android.apptransition.fragment.presentation;

public interface DownloadAppPresentation {
    void openStore();

    void showLoadError();
    void showSupportEmail(String email);
}

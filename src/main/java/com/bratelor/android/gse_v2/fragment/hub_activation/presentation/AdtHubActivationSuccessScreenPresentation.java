/*
 * Adds to the base success-screen view an ADT success screen and a title-and-message display
 * taking resource ids.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

public interface AdtHubActivationSuccessScreenPresentation
        extends BaseHubActivationSuccessScreenPresentation {
    void showSuccessScreen();
    void showTitleAndMessage(int title, int message);
}

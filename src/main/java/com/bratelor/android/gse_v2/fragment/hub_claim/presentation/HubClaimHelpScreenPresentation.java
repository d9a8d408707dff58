/*
 * Actions that a help dialog's presenter asks its view to perform.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presentation;

public interface HubClaimHelpScreenPresentation {

    void showFirstHelp();

    void showSecondHelp();

    void dismissScreen();
}

/*
 * View callback the Hive success presenter uses to show its success screen.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

public interface HubActivationHiveSuccessScreenPresentation {
    void showHiveSuccess();
}

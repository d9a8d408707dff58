/*
 * Declares the view calls for the security-manager configuration list. These cover refresh and
 * loading state, list items, an optional CallToAction and labeled messages. They also cover the
 * scroll offset and navigation to device details, upgrade or free-trial screens, each taking its
 * own arguments type.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerConfigurationItem;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.models.recommendation.CallToAction;

public interface SecurityManagerConfigurationPresentation extends StringAwarePresentation {

    void setRefreshing(boolean refreshing);

    void showCallToAction(CallToAction callToAction);

    void showItems(List<SecurityManagerConfigurationItem> items);

    void showLoading();

    void hideLoading();

    void showLabeledMessage(String label, String item);

    void navigateToDeviceDetails(SecurityConfigurationDeviceDetailsArguments arguments);

    /**
     * The offset is a float, the same unit getItemHeight returns.
     */
    void setScrollOffset(float scrollOffset);

    void navigateToUpgrade(UpgradeMonitoringServiceCallToActionArguments callToActionArguments);

    void navigateToFreeTrial(FreeTrialCallToActionArguments callToActionArguments);

    /**
     * The flag selects which of two row heights the view reports, one for rows with long content
     * and one for the rest.
     */
    float getItemHeight(boolean longContent);
}

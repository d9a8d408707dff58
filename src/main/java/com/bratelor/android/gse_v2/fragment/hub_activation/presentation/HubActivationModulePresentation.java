/*
 * Lets the activation module presenter route to one of four screens: plain activation with the
 * original arguments, or a V1, ADT or generic success screen that gets hub and location.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;

public interface HubActivationModulePresentation {
    void showActivation(HubActivationArguments arguments);
    void showV1HubSuccess(HubActivationSuccessArguments arguments);
    void showAdtSuccess(HubActivationSuccessArguments arguments);
    void showGenericSuccess(HubActivationSuccessArguments arguments);
}

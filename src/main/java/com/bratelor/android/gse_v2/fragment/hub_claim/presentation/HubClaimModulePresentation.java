/*
 * View contract through which HubClaimModulePresenter hands the claim arguments to its screen.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presentation;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;

public interface HubClaimModulePresentation {

    void showClaimArguments(HubClaimArguments arguments);
}

/*
 * Single-setter contract that accepts the HubSelectionIcon chosen as the hub type.
 */
package com.bratelor.android.gse_v2.provider;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;

public interface SelectedHubTypeProvider {
    void setSelectedHubType(HubSelectionIcon hubSelectionIcon);
}

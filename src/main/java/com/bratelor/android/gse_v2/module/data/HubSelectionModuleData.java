/*
 * Result of the HUB_SELECTION module, holding the chosen icon and deriving from it whether a hub
 * was picked.
 */
package com.bratelor.android.gse_v2.module.data;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;
import com.bratelor.android.gse_v2.module.Module.ModuleType;

public class HubSelectionModuleData implements ModuleData {

  private final HubSelectionIcon hubSelectionIcon;

  public HubSelectionModuleData(HubSelectionIcon hubSelectionIcon) {
    this.hubSelectionIcon = hubSelectionIcon;
  }

  @Override public ModuleType getModuleType() {
    return ModuleType.HUB_SELECTION;
  }

  /**
   * A reference comparison against NO_HUB, so any other icon, including null, counts as having a
   * hub.
   */
  public boolean hasHub() {
    return hubSelectionIcon != HubSelectionIcon.NO_HUB;
  }

  public HubSelectionIcon getHubSelectionIcon() {
    return hubSelectionIcon;
  }
}

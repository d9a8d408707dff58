/*
 * Stateless data for the INVITEE module; it carries nothing beyond its module type.
 */
package com.bratelor.android.gse_v2.module.data;

import com.bratelor.android.gse_v2.module.Module.ModuleType;

public class InviteeModuleData implements ModuleData {
  private static final long serialVersionUID = 8195268712123538919L;

  @Override public ModuleType getModuleType() {
    return ModuleType.INVITEE;
  }
}

/*
 * Single-module flow containing only INVITEE. The override builds the invitee fragment from the
 * configuration's shared location ids; the base builder has no INVITEE case, so it would return
 * absent for this type. Once an INVITEE entry is added, the index after it equals the list size,
 * so createCurrentInfo returns absent.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment;
import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.InviteeGseConfiguration;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

public class InviteeFlowConductor extends ListModuleFlowConductor<InviteeGseConfiguration> {

  private static final ModuleType[] moduleOrder = {
      ModuleType.INVITEE
  };

  public InviteeFlowConductor(InviteeGseConfiguration configuration) {
    super(configuration, moduleOrder);
  }

  @Override
  protected Optional<ModuleInfo> createModuleInfo(ModuleType moduleType) {
    final Optional<ModuleInfo> moduleInfo;
    switch (moduleType) {
      case INVITEE:
        final InviteeArguments inviteeArguments = new InviteeArguments(getConfiguration().getSharedLocationIds());
        moduleInfo = Optional.of(
            new ModuleInfo(InviteeModuleFragment.newInstance(inviteeArguments),
                InviteeModuleFragment.className));
        break;
      // Other types reach this branch only if setModuleTypes replaces the list, and then use the
      // shared builder.
      default:
        moduleInfo = super.createModuleInfo(moduleType);
        break;
    }
    return moduleInfo;
  }
}

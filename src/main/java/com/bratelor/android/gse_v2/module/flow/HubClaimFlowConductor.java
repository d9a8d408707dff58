/*
 * Two-step flow: hub claim, then hub activation. Only the HUB_CLAIM case is overridden, building
 * that module from the configuration's location id, because this flow never records REGION data
 * and the base HUB_CLAIM case would throw IllegalStateException without it. HUB_ACTIVATION goes to
 * the base class, which reads the HubClaimModuleData that must be added after the claim step
 * finishes.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

public class HubClaimFlowConductor extends ListModuleFlowConductor<HubClaimGseConfiguration> {

  private static final ModuleType[] moduleOrder = {
      ModuleType.HUB_CLAIM, ModuleType.HUB_ACTIVATION
  };

  public HubClaimFlowConductor(HubClaimGseConfiguration configuration) {
    super(configuration, moduleOrder);
  }

  @Override
  protected Optional<ModuleInfo> createModuleInfo(ModuleType moduleType) {
    final Optional<ModuleInfo> moduleInfo;
    switch (moduleType) {
      case HUB_CLAIM:
        final String locationId = getConfiguration().getLocationId();
        HubClaimArguments hubClaimArguments = new HubClaimArguments(locationId);
        moduleInfo = Optional.of(
            new ModuleInfo(HubClaimModuleFragment.newInstance(hubClaimArguments),
                HubClaimModuleFragment.className));
        break;
      // The shared builder handles every other type; for HUB_ACTIVATION it throws
      // IllegalStateException unless HubClaimModuleData has already been added.
      default:
        moduleInfo = super.createModuleInfo(moduleType);
        break;
    }
    return moduleInfo;
  }
}

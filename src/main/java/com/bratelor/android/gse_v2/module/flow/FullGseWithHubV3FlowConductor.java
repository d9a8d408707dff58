/*
 * Same list-driven full flow with HUB_SELECTION inserted after REGION, giving five modules, all of
 * which the base class builds, hub selection included.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;

public class FullGseWithHubV3FlowConductor extends ListModuleFlowConductor<FullGseConfiguration> {

  private static final ModuleType[] moduleOrder = {
      ModuleType.REGION, ModuleType.HUB_SELECTION, ModuleType.HUB_CLAIM,
      ModuleType.LOCATION, ModuleType.HUB_ACTIVATION
  };

  public FullGseWithHubV3FlowConductor(FullGseConfiguration configuration) {
    super(configuration, moduleOrder);
  }
}

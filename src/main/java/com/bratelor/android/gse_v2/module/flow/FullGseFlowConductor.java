/*
 * Runs region, hub claim, location and hub activation in that fixed order, relying on the base
 * class to build every one of the four modules.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;

public class FullGseFlowConductor extends ListModuleFlowConductor<FullGseConfiguration> {

  private static final ModuleType[] moduleOrder = {
      ModuleType.REGION, ModuleType.HUB_CLAIM,
      ModuleType.LOCATION, ModuleType.HUB_ACTIVATION
  };

  public FullGseFlowConductor(FullGseConfiguration configuration) {
    super(configuration, moduleOrder);
  }
}

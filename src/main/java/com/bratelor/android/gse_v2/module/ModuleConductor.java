/*
 * Single-method contract for receiving the data a module produces.
 */
package com.bratelor.android.gse_v2.module;

import com.bratelor.android.gse_v2.module.data.ModuleData;

public interface ModuleConductor {

  void handleModuleData(ModuleData moduleData);

}

/*
 * Contract for a flow step: its ModuleType tag, a completion check, a back hook returning a
 * boolean, and a call to show a screen.
 */
package com.bratelor.android.gse_v2.module;

import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;

public interface Module {

  enum ModuleType {
    HUB_ACTIVATION, HUB_CLAIM, HUB_SELECTION, INVITEE, LOCATION, REGION,
  }

  ModuleType getModuleType();
  boolean isComplete();
  boolean handleBack();
  void showScreen(ModuleScreenInfo screenInfo);
}

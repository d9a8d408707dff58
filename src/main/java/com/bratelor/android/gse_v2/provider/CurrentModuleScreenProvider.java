/*
 * Contract that returns the current ModuleScreen as an Optional, absent when there is none.
 */
package com.bratelor.android.gse_v2.provider;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.module.ModuleScreen;

public interface CurrentModuleScreenProvider {
    Optional<ModuleScreen> getCurrentModuleScreen();
}

/*
 * Contract that returns the current Module, or absent when there is none.
 */
package com.bratelor.android.gse_v2.provider;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.module.Module;

public interface CurrentModuleProvider {
    Optional<Module> getCurrentModule();
}

/*
 * Serializable module result, tagged with the ModuleType that the flow conductors search and order
 * by.
 */
package com.bratelor.android.gse_v2.module.data;

import com.bratelor.android.gse_v2.module.Module.ModuleType;

import java.io.Serializable;

public interface ModuleData extends Serializable {

  ModuleType getModuleType();

}

/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package com.bratelor.android.gse_v2.module;

public interface ModuleScreen {

}

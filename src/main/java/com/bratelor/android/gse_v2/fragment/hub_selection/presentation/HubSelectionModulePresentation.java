/*
 * View callback used to report that no current module screen is present.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presentation;

public interface HubSelectionModulePresentation {

  void showNoModule();
}

package com.bratelor.android.gse_v2.fragment.region.presentation;

/**
 * The view for the module container.
 */
public interface RegionModulePresentation {
    /**
     * Display a message to the user indicating that no current module screen is available.
     */
    void showNoModuleMessage();
}

/*
 * Lets the has-hub presenter ask its view to redraw itself.
 */
package com.bratelor.android.gse_v2.fragment.region.presentation;

public interface HasHubScreenPresentation {
    void refreshScreen();
}

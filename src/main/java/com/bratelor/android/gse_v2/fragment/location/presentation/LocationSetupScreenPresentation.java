/*
 * Operations a location setup screen offers its controller: toggling loading and the next button,
 * and showing a location, a named location, a geofence with a count, or an error. It also exposes
 * its FragmentManager and selected count, plus the string access inherited from
 * StringAwarePresentation.
 */
package com.bratelor.android.gse_v2.fragment.location.presentation;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.location.manager.maps.model.Geofence;

import fenrero.models.location.Location;

public interface LocationSetupScreenPresentation extends StringAwarePresentation {
    void onContinue();

    void setLoading(boolean isLoading);

    void setNextEnabled(boolean nextEnabled);

    void showGeofence(Geofence geofence, int count);

    FragmentManager getFragmentManager();

    int getSelectedCount();

    void showLocation(Location location);

    void showLocationWithName(Location location, String name);

    void showError(String errorMessage);
}

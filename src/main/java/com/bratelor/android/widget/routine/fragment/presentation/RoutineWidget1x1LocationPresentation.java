/*
 * View contract for the location step: the presenter inflates its menu, toggles the save item and
 * the empty state, shows loaded locations, and opens routine setup for a chosen location.
 */
package com.bratelor.android.widget.routine.fragment.presentation;

import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;

import java.util.List;

import fenrero.models.location.LocationInfo;

public interface RoutineWidget1x1LocationPresentation {
    void inflateMenu(final int menuResId);

    void setSaveVisible(final boolean visible);

    void setEmpty(final boolean empty);

    void showLocations(final List<LocationInfo> infos);

    void showRoutineSetup(final RoutineWidget1x1RoutineArguments arguments);
}

package com.bratelor.android.widget.routine.fragment.presentation;

import android.content.Intent;

import java.util.List;

import fenrero.models.tiles.RoutineTile;

/**
 * View side of the routine step; finishWithResult receives the intent the presenter builds once a
 * routine is chosen.
 */
public interface RoutineWidget1x1RoutinePresentation {
    void setSaveVisible(boolean visible);

    void setEmpty(boolean empty);

    void setMenuItemTitle(int menuItemId, String title);

    void showRoutines(List<RoutineTile> routines);

    void finishWithResult(Intent intent);
}

/*
 * View contract the configuration presenter drives: loading state, the location list, the done
 * button, the toolbar title, the activity result and the id of the widget being configured.
 */
package com.bratelor.android.widget.routines.activity.presentation;

import android.content.Intent;

import java.util.List;

import fenrero.models.location.LocationInfo;

public interface PhrasesWidgetConfigPresentation {

    void setLoading(boolean isLoading);

    void showLocations(List<LocationInfo> phrases);

    void setDoneEnabled(boolean isEnabled);

    void setToolbarTitle(int titleResId);

    void setResult(Intent resultIntent);

    int getAppWidgetId();

}

/*
 * Requests redraws of phrases widgets by passing PhrasesAppWidgetProvider to WidgetUtil: update
 * covers every instance and updateWidget only the given id, which the configuration presenter
 * calls after saving a widget's location.
 */
package com.bratelor.android.widget.routines.provider;

import android.content.Context;

import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.android.widget.common.WidgetUpdater;
import com.bratelor.android.widget.common.WidgetUtil;

import javax.inject.Inject;

public class PhrasesWidgetUpdater implements WidgetUpdater {

    private final Context context;

    @Inject
    public PhrasesWidgetUpdater(Context context) {
        this.context = context;
    }

    @Override
    public void update() {
        WidgetUtil.requestUpdateAll(context, PhrasesAppWidgetProvider.class);
    }

    public void updateWidget(int widgetId) {
        WidgetUtil.requestUpdate(context, PhrasesAppWidgetProvider.class, widgetId);
    }

}

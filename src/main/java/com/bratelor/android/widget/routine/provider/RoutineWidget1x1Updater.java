/*
 * Lets other code request updates of the routine widgets through WidgetUtil, passing the provider
 * class; update covers every instance and updateWidget covers one widget id.
 */
package com.bratelor.android.widget.routine.provider;

import android.content.Context;

import com.bratelor.android.widget.common.WidgetUpdater;
import com.bratelor.android.widget.common.WidgetUtil;

import javax.inject.Inject;

public class RoutineWidget1x1Updater implements WidgetUpdater {

    private final Context context;

    @Inject
    public RoutineWidget1x1Updater(final Context context) {
        this.context = context;
    }

    @Override
    public void update() {
        WidgetUtil.requestUpdateAll(context, RoutineWidget1x1Provider.class);
    }

    public void updateWidget(int widgetId) {
        WidgetUtil.requestUpdate(context, RoutineWidget1x1Provider.class, widgetId);
    }

}

package com.bratelor.android.widget.common;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

public class WidgetUtil {

    /**
     * Disallow explicit construction.
     */
    private WidgetUtil() {
        super();
    }

    /**
     * See {@link AppWidgetManager#EXTRA_APPWIDGET_ID}
     */
    public static int getAppWidgetId(Intent intent) {
        Bundle extras = intent.getExtras();
        // Missing extras and a missing key both yield INVALID_APPWIDGET_ID, so callers need to
        // check only that one value.
        if (null != extras) {
            return extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        } else {
            return AppWidgetManager.INVALID_APPWIDGET_ID;
        }
    }

    /**
     * Simple convenience method to get the widget IDs for the supplied widget class
     */
    public static <T extends AppWidgetProvider> int[] getWidgetIds(Context context, Class<T> widgetClass) {
        final AppWidgetManager wm = AppWidgetManager.getInstance(context);
        final ComponentName c = new ComponentName(context, widgetClass);

        return wm.getAppWidgetIds(c);
    }

    /**
     * Request an update of all widgets of the supplied widget class
     */
    public static <T extends AppWidgetProvider> void requestUpdateAll(Context context, Class<T> widgetClass) {
        Intent intent = new Intent(context, widgetClass);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The broadcast is sent whatever the lookup returns, even when no widget of this class is
        // placed.
        int[] ids = getWidgetIds(context, widgetClass);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /**
     * Convenience method for checking/sending an update request on a single widget
     */
    public static <T extends AppWidgetProvider> void requestUpdate(Context context, Class<T> widgetClass,
                                                                   int widgetId) {

        // Wraps the single id so it goes through the same bound-id filter as a batch.
        requestUpdateForIds(context, widgetClass, new int[]{widgetId});
    }

    /**
     * Convenience method for checking/sending an update request for a supplied set of widget ids. Only the supplied
     * ids that are currently bound to the widget class are sent
     */
    public static <T extends AppWidgetProvider> void requestUpdateForIds(Context context, Class<T> widgetClass,
                                                                         int[] widgetIds) {
        // Copied into an ArrayList because Ints.asList is a fixed-size view and retainAll must
        // remove elements. Duplicates in the input survive the filter. Example: supplied {3, 7, 9}
        // with bound {7, 9, 12} sends {7, 9}.
        List<Integer> ids = new ArrayList<>(Ints.asList(widgetIds));
        ids.retainAll(Ints.asList(getWidgetIds(context, widgetClass)));

        // Unlike requestUpdateAll, nothing is sent when none of the supplied ids is bound.
        if (!ids.isEmpty()) {
            int[] widgetIdArray = new int[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                widgetIdArray[i] = ids.get(i);
            }
            Intent intent = new Intent(context, widgetClass);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIdArray);
            context.sendBroadcast(intent);
        }
    }
}

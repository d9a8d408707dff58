/*
 * Maps routine display names to colour and icon resources, and turns a routine execution result
 * into a flag plus a short message string resource. Names are compared case-insensitively against
 * localized string resources, so matching follows the device's current language.
 * getExecutionResultHandler asks HubConnectivityManager whether the hub is offline and whether its
 * dongle is functional, then packs the outcome into ExecutionResultHandler.
 */
package com.bratelor.android.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.bratelor.android.R;
import com.bratelor.android.devicehealth.HubConnectivityManager;

import fenrero.models.hub.Hub;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.HubStatusWrapper;

public class RoutineUtil {

    private RoutineUtil() {
        // disabled default constructor
    }

    /**
     * The checks run in order and the first match wins; a null or unknown name matches nothing,
     * because equalsIgnoreCase(null) is false, and falls through to routine_default.
     */
    public static int getRoutineColor(Context context, String displayName) {

        int colorResource;
        if(context.getString(R.string.routine_warmest).equalsIgnoreCase(displayName)) {
            colorResource = R.color.routine_warmest;

        } else if(context.getString(R.string.routine_warmer).equalsIgnoreCase(displayName)) {
            colorResource = R.color.routine_warmer;

        } else if(context.getString(R.string.routine_warm).equalsIgnoreCase(displayName)) {
            colorResource = R.color.routine_warm;

        } else if(context.getString(R.string.routine_coolest).equalsIgnoreCase(displayName)) {
            colorResource = R.color.routine_coolest;

        } else if(context.getString(R.string.routine_motion).equalsIgnoreCase(displayName)) {
            colorResource = R.color.routine_motion;

        } else {
            colorResource = R.color.routine_default;
        }
        // ContextCompat resolves the colour resource to an ARGB int, so callers get a colour value
        // rather than a resource id.
        return ContextCompat.getColor(context, colorResource);
    }

    /**
     * Uses the same matching as getRoutineColor but returns a drawable resource id, starting from
     * icon_routine_default when nothing matches.
     */
    public static int getRoutineIcon(Context context, String displayName) {
        int routineIcon = R.drawable.icon_routine_default;

        if(context.getString(R.string.routine_warmest).equalsIgnoreCase(displayName)) {
            routineIcon = R.drawable.icon_routine_warmest;

        } else if(context.getString(R.string.routine_warmer).equalsIgnoreCase(displayName)) {
            routineIcon = R.drawable.icon_routine_warmer;

        } else if(context.getString(R.string.routine_warm).equalsIgnoreCase(displayName)) {
            routineIcon = R.drawable.icon_routine_warm;

        } else if(context.getString(R.string.routine_coolest).equalsIgnoreCase(displayName)) {
            routineIcon = R.drawable.icon_routine_coolest;

        } else if(context.getString(R.string.routine_motion).equalsIgnoreCase(displayName)) {
            routineIcon = R.drawable.icon_routine_motion;
        }
        return routineIcon;
    }

    public static ExecutionResultHandler getExecutionResultHandler(HubConnectivityManager hubHelper, ExecutionResult executionResult, Hub hub) {
        // Only the first hub status is examined; an empty list passes null to
        // isHubOfflineInStatus.
        HubStatusWrapper hubStatusWrapper = executionResult.getHubs().isEmpty() ? null : executionResult.getHubs().get(0);

        // The offline check comes before the dongle check: an offline TV hub gets the TV-specific
        // offline message, and any other offline hub gets the generic one.
        if (hubHelper.isHubOffline(hub) || hubHelper.isHubOfflineInStatus(hub, hubStatusWrapper)) {
            return new ExecutionResultHandler(true, hub != null && hub.getHardwareType() == Hub.HardwareType.TV_HUB
                ? R.string.execute_routine_failure_short_tv_hub_offline
                : R.string.execute_routine_failure_short_hub_offline);
        }

        // An online TV hub whose dongle fails isDongleFunctional still yields the error message.
        if (hub != null && hub.getHardwareType() == Hub.HardwareType.TV_HUB && !hubHelper.isDongleFunctional(hub)) {
            return new ExecutionResultHandler(true, R.string.execute_routine_failure_short_error_found);
        } else {
            return new ExecutionResultHandler(false, R.string.execute_routine_success_short);
        }
    }

    /**
     * The first constructor argument is true on the offline and dongle-error paths of
     * getExecutionResultHandler and false only on its success path.
     */
    public static class ExecutionResultHandler {
        private boolean success;
        private int messageResId;

        public ExecutionResultHandler(boolean success, int messageResId) {
            this.success = success;
            this.messageResId = messageResId;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getMessageResId() {
            return messageResId;
        }
    }
}

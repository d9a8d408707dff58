package com.bratelor.android.bmw.model.shm;

import android.content.Context;

import com.bratelor.android.R;

import java.util.List;

/**
 * The state of a location's monitor smart app: its id, as the dashboard names it, and what its
 * last getActiveIncidents answer held (the current state and the security, smoke and leak apps).
 */
public class SmartHomeMonitorState {

    private final Context context;
    private final String smartAppId;
    private String currentState;
    private App securityApp;
    private App smokeApp;
    private App leakApp;

    public SmartHomeMonitorState(Context context, String smartAppId) {
        this.context = context;
        this.smartAppId = smartAppId;
    }

    public String getSmartAppId() {
        return smartAppId;
    }

    /** Takes the current state and the apps from the monitor's answer. */
    public void update(InitialState initialState) {
        currentState = initialState.getCurrentState();
        securityApp = initialState.getSecurityApp();
        smokeApp = initialState.getSmokeApp();
        leakApp = initialState.getLeakApp();
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public App getSecurityApp() {
        return securityApp;
    }

    public App getSmokeApp() {
        return smokeApp;
    }

    public App getLeakApp() {
        return leakApp;
    }

    /** Whether an answer has come that names at least one monitor app. */
    public boolean isConfigured() {
        return securityApp != null || smokeApp != null || leakApp != null;
    }

    /** The text of a state: armAway, armStay or disarm, in any case; any other state as it is. */
    public String getStateDescription(String state) {
        if ("armAway".equalsIgnoreCase(state)) {
            return context.getString(R.string.shm_item_arm_away);
        } else if ("armStay".equalsIgnoreCase(state)) {
            return context.getString(R.string.shm_item_arm_stay);
        } else if ("disarm".equalsIgnoreCase(state)) {
            return context.getString(R.string.shm_item_disarm);
        }
        return state;
    }

    public String getCurrentStateDescription() {
        return getStateDescription(currentState);
    }

    /** The alert text while any app has an incident, otherwise the current state's text. */
    public String getStatusSummary() {
        if (hasIncidents(securityApp) || hasIncidents(smokeApp) || hasIncidents(leakApp)) {
            return context.getString(R.string.alert_text);
        }
        return getCurrentStateDescription();
    }

    private static boolean hasIncidents(App app) {
        if (app == null) {
            return false;
        }
        List<Incident> incidents = app.getIncidents();
        return incidents != null && !incidents.isEmpty();
    }
}

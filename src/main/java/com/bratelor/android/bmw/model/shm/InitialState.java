package com.bratelor.android.bmw.model.shm;

import com.google.gson.annotations.SerializedName;

/**
 * The monitor smart app's answer to a getActiveIncidents request: the monitor's current state
 * and its security, smoke and leak apps (null for an app it lacks).
 */
public class InitialState {

    @SerializedName("currentState")
    private String currentState;
    @SerializedName("securityApp")
    private App securityApp;
    @SerializedName("smokeApp")
    private App smokeApp;
    @SerializedName("leakApp")
    private App leakApp;

    public String getCurrentState() {
        return currentState;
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
}

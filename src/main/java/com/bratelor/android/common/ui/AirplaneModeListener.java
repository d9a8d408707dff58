/*
 * Shows a one-time warning dialog when an activity resumes while airplane mode is on and the
 * device has no connection, and removes it when an activity is destroyed. The dialog is built on
 * the resumed activity and kept in a field, so showDialog and dismissDialog share it. Of the
 * lifecycle callbacks, only resume and destroy do any work.
 */
package com.bratelor.android.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bratelor.android.R;
import com.bratelor.android.common.NetworkConnectivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AirplaneModeListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Set after the first display and never cleared, so this instance shows the dialog at most
     * once.
     */
    private boolean dialogShown = false;
    private AlertDialog dialog = null;
    private final NetworkConnectivity networkConnectivity;

    @Inject public AirplaneModeListener(NetworkConnectivity networkConnectivity) {
        this.networkConnectivity = networkConnectivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // All three must hold: a resume while airplane mode is on but a connection exists (for
        // example Wi-Fi turned back on) shows nothing.
        if (!dialogShown && networkConnectivity.isAirplaneModeOn() && !NetworkConnectivity.isConnected(activity)) {
            showDialog(activity);
            dialogShown = true;
        }
    }

    private void showDialog(Activity activity) {
        // Dismisses any dialog still held, so the field only ever refers to one dialog.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(LayoutInflater.from(activity).inflate(R.layout.airplane_mode_dialog, null, false));
        // No click listener is needed because an AlertDialog button closes its dialog by default.
        builder.setPositiveButton(R.string.common_confirmation, null);
        // Back key and outside touches do not close it, so only the button does.
        builder.setCancelable(false);
        dialog = builder.show();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Runs for whichever activity is destroyed, so the dialog never outlives the window it was
        // attached to.
        dismissDialog();
    }

    @Override
    public void onActivityPaused(Activity activity) {/* no-op */}
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {/* no-op */}
    @Override
    public void onActivityStarted(Activity activity) {/* no-op */}
    @Override
    public void onActivityStopped(Activity activity) {/* no-op */}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {/* no-op */}

}

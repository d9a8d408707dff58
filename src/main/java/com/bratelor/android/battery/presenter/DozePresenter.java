/*
 * Drives the doze-exemption screen. onViewCreated stores true in the opt-in preference, and an OK
 * click asks the view to request the exemption. The matching activity result either finishes the
 * activity or shows the battery dialog. A refusal sets restoreCustomBatteryDialog, which is saved
 * across recreation and makes onResume show the dialog again. The dialog's positive button
 * finishes the activity.
 */
package com.bratelor.android.battery.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.battery.presentation.DozePresentation;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import icepick.State;

import javax.inject.Inject;

public class DozePresenter extends BaseFragmentPresenter<DozePresentation> implements MaterialDialogFragment.MaterialDialogClickListener {
    private static final int REQUEST_IGNORE_BATTERY_OPTIMIZATION = 849;

    private final BooleanPreference preference;

    @State boolean restoreCustomBatteryDialog;

    @Inject
    public DozePresenter(DozePresentation presentation, BooleanPreference optInPreference) {
        super(presentation);
        preference = optInPreference;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results tagged with REQUEST_IGNORE_BATTERY_OPTIMIZATION are handled here; any other
        // request code only reaches super.
        if (requestCode == REQUEST_IGNORE_BATTERY_OPTIMIZATION) {
            if (resultCode == Activity.RESULT_OK) {
                getView().finishActivity();
            } else {
                // Set before the dialog is shown, so the flag is saved with the presenter state
                // and onResume shows the dialog again after recreation.
                restoreCustomBatteryDialog = true;
                getView().showBatteryDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (restoreCustomBatteryDialog) {
            getView().showBatteryDialog();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        storeDialogPreference(true);
    }

    public void onOkClicked() {
        getView().requestDozeExemption();
    }

    void storeDialogPreference(boolean enabled) {
        preference.set(enabled);
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface) {
        getView().finishActivity();
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface) {

    }
}

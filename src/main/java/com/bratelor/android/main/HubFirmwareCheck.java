/*
 * Prompts the user to update hub firmware for the stored location, at most once every six hours
 * per location id unless a forced check is pending. checkFirmware stores a weak reference to the
 * activity and returns early if there is no location id or no check is due. Otherwise it loads the
 * location details, expands them into hubs, takes the first hub that needs an update (or null),
 * and passes it to HubFirmwareCheck$HubLoadedObserver. That observer calls promptFirmwareUpdate,
 * which records the check time and marks the session as checked before showing either a dialog or
 * the v2 update screen.
 */
package com.bratelor.android.main;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;

@Singleton
public class HubFirmwareCheck {

    private final FenreRo fenreRo;
    private final SharedPreferences sharedPreferences;
    final BooleanPreference forceCheckPreference;
    private final StringPreference locationIdPreference;

    /**
     * This flag lives only in this instance, so it resets whenever a new HubFirmwareCheck is
     * built. It becomes true only when a prompt is about to show.
     */
    private boolean checkedThisSession = false;

    /**
     * A weak reference, so a pending load does not keep a finished activity alive. Each
     * checkFirmware call replaces it, and promptFirmwareUpdate stops if it has been cleared.
     */
    WeakReference<AppCompatActivity> activityRef;

    /**
     * Lets HubFirmwareCheck$HubLoadedObserver reach the private promptFirmwareUpdate.
     */
    static void promptFirmwareUpdate(HubFirmwareCheck check, Hub hub) {
        check.promptFirmwareUpdate(hub);
    }

    @Inject
    public HubFirmwareCheck(FenreRo fenreRo, SharedPreferences sharedPreferences,
                            BooleanPreference forceCheckPreference, StringPreference locationIdPreference) {
        this.fenreRo = fenreRo;
        this.sharedPreferences = sharedPreferences;
        this.forceCheckPreference = forceCheckPreference;
        this.locationIdPreference = locationIdPreference;
    }

    public final Subscription checkFirmware(AppCompatActivity activity) {
        this.activityRef = new WeakReference<AppCompatActivity>(activity);

        if(!locationIdPreference.isSet() || locationIdPreference.get() == null) return Subscriptions.empty();
        if(!isCheckDue()) return Subscriptions.empty();

        return fenreRo.loadLocationDetails(locationIdPreference.get())
                .flatMap(new HubFirmwareCheck$DetailsToHubs(this))
                .firstOrDefault(null, new HubFirmwareCheck$UpdateNeededPredicate(this))
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new HubFirmwareCheck$HubLoadedObserver(this));
    }

    // A forced check runs once per session; otherwise checks run at most every six hours.
    private boolean isCheckDue() {
        if (forceCheckPreference.get() && !checkedThisSession) {
            return true;
        }

        LongPreference lastCheckPreference = lastCheckPreference();
        // Without a location id, or with no stored time, a check is always due.
        if (lastCheckPreference != null && lastCheckPreference.isSet()) {
            long timeOfLastCheck = lastCheckPreference.get();
            long now = System.currentTimeMillis();
            // The gap must exceed 21,600,000 ms. Example: last check at t and now at t+21,600,000
            // gives false; at t+21,600,001 the check is due.
            if (now - timeOfLastCheck <= TimeUnit.HOURS.toMillis(6)) {
                return false;
            }
        }

        return true;
    }

    private void recordCheckTime() {
        LongPreference lastCheckPreference = lastCheckPreference();
        if (lastCheckPreference != null) {
            lastCheckPreference.set(System.currentTimeMillis());
        }
    }

    private LongPreference lastCheckPreference() {
        if (!locationIdPreference.isSet()) return null;
        // The location id is part of the key, so each location keeps its own last-check time,
        // defaulting to 0.
        String key = "lastFirmwareCheck" + locationIdPreference.get();
        return new LongPreference(sharedPreferences, key, 0L);
    }

    private void promptFirmwareUpdate(final Hub hub) {
        // If the activity is gone, nothing is recorded, so a later call can still prompt.
        if(activityRef.get() == null) return;

        // The time is recorded before anything is shown, so even a cancelled prompt blocks new
        // checks for six hours. Setting the session flag stops a forced check from repeating.
        recordCheckTime();

        checkedThisSession = true;

        // Major version 1 gets a confirmation dialog handled by
        // HubFirmwareCheck$UpdateDialogListener. Version 2 and any other value go straight to the
        // v2 update screen for this hub's id.
        switch (hub.getHubType().getMajorVersionNumber()) {
            case 1:
                AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(R.string.firmware_update_title,
                        R.string.firmware_update_message, R.string.update, R.string.cancel);
                dialogFragment.setOnClickListener(new HubFirmwareCheck$UpdateDialogListener(this, hub));
                dialogFragment.display(activityRef.get().getSupportFragmentManager(), "firmwareUpdateAvailable");
                break;

            case 2:
            default:
                FragmentWrapperActivity.start(activityRef.get(), FirmwareUpdateV2Fragment.class, FirmwareUpdateV2Fragment.createArguments(hub.getId()),
                        AncillaryActivity.Transition.SLIDE_UP_MODAL);
                break;
        }


    }
}

/*
 * Runs a setup wizard as an ordered list of step fragments, shown one at a time in a single
 * container, and onCreate picks the list from intent flags. nextStep and previousStep walk that
 * list and pass over steps whose shouldSkip returns true. Forward moves are pushed onto the
 * fragment back stack and backward moves pop it, while currentFragment tracks the step on screen.
 * Steps get this activity through setGSEActivity and use it to read and write the shared fields,
 * which Icepick saves across recreation. Going past the last step opens the main screen; backing
 * out of the first step finishes the activity or, in the full flow, asks whether to abort.
 */
package com.bratelor.android.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.GettingStartedRegionFragment;
import com.bratelor.android.account.GettingStartedRegionFragment.RegionChoice;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.annotation.IsNewAccount;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.gse.GettingStartedAllDoneFragment;
import com.bratelor.android.fragments.gse.GettingStartedConnectThingsFragment;
import com.bratelor.android.fragments.gse.GettingStartedHubCodeStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedHubConnectedFragment;
import com.bratelor.android.fragments.gse.GettingStartedHubDayZeroStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedHubFirmwareStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedHubVideoStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedInviteeStartStep;
import com.bratelor.android.fragments.gse.GettingStartedJoinScreenFragment;
import com.bratelor.android.fragments.gse.GettingStartedLocationStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedStepFragment;
import com.bratelor.android.fragments.gse.GettingStartedTextFragment;
import com.bratelor.android.kitgse.GettingStartedKitIntroFragment;
import com.bratelor.android.main.MainActivity;
import com.bratelor.android.pages.PagesActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import icepick.Icicle;
import fenrero.models.device.Device;
import fenrero.models.hub.Kit;
import fenrero.models.smartapp.InstalledSmartApp;

public class GSEActivity extends PagesActivity {
    /**
     * Intent extra keys that onCreate reads to preset locationId, hubId and regionChoice.
     */
    public static final String GSE_INITIAL_REGION = "GSE_INITIAL_REGION";
    public static final String GSE_INITIAL_LOCATION_ID = "GSE_INITIAL_LOCATION_ID";
    public static final String GSE_INITIAL_HUB_ID = "GSE_INITIAL_HUB_ID";

    /**
     * Boolean mode flags. If none is set, the full flow runs; if several are set, onCreate uses
     * the first of add hub, update hub, create location and invitee.
     */
    public static final String UPDATE_HUB_ONLY_MODE = "com.bratelor.android.activities.GSEActivity.update_hub_only_mode";
    public static final String EXTRA_HUB_ONLY_MODE = "com.bratelor.android.activities.GSEActivity.extra_hub_only_mode";
    public static final String CREATE_NEW_LOCATION_MODE = "com.bratelor.android.activities.GSEActivity.create_new_location_mode";
    public static final String INVITEE_GSE_MODE = "com.bratelor.android.activities.GSEActivity.invitee_mode";

    /**
     * Ordered steps for the current mode. The list is not saved, so onCreate rebuilds it on every
     * creation, and addGseStep can insert steps later.
     */
    private List<GettingStartedStepFragment> gseFragments;
    @Icicle
    boolean isGSE = false;
    @Icicle
    RegionChoice regionChoice;
    @Icicle
    Kit kit;
    @Icicle
    String locationId;
    @Icicle
    String hubId;
    @Icicle
    boolean isV1;
    /**
     * Lets finished() advance only one step until resetPagesFlowState clears it.
     */
    @Icicle
    boolean pageFlowFinished;
    @Icicle
    InstalledSmartApp kitInstalledSmartApp;
    /**
     * Collects ids from addJoinedDevices across join steps; duplicates are not filtered.
     */
    @Icicle
    ArrayList<String> previouslyJoinedDeviceIds = Lists.newArrayList();
    /**
     * The step last shown by nextStep or restored by previousStep. While it is null, navigation
     * starts at index 0.
     */
    private GettingStartedStepFragment currentFragment;

    @IsNewAccount
    @Inject
    BooleanPreference isNewAccount;

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public String getHubId() {
        return hubId;
    }

    public void setKit(Kit kit) {
        this.kit = kit;
    }

    public Kit getKit() {
        return this.kit;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationId() {
        return locationId;
    }

    public boolean isGSE() {
        return isGSE;
    }

    public boolean isV1() {
        return isV1;
    }

    public void setIsV1(boolean isV1) {
        this.isV1 = isV1;
    }

    public void setRegionChoice(RegionChoice regionChoice) {
        this.regionChoice = regionChoice;
    }

    public RegionChoice getRegionChoice() {
        return regionChoice;
    }

    /**
     * Appends each device's id in order, even when that id is already in the list.
     */
    public void addJoinedDevices(List<Device> devices) {
        for (Device device : devices) {
            previouslyJoinedDeviceIds.add(device.getId());
        }
    }

    /**
     * Returns the live list, so changes made by callers are part of the saved state.
     */
    public List<String> getPreviouslyJoinedDeviceIds() {
        return previouslyJoinedDeviceIds;
    }

    public void resetPagesFlowState() {
        pageFlowFinished = false;
    }

    public InstalledSmartApp getKitInstalledSmartApp() {
        return kitInstalledSmartApp;
    }

    public void setKitInstalledSmartApp(InstalledSmartApp kitInstalledSmartApp) {
        this.kitInstalledSmartApp = kitInstalledSmartApp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gse);

        // Each flag defaults to false when its extra is absent.
        boolean isAddHubMode = getIntent().getBooleanExtra(EXTRA_HUB_ONLY_MODE, false);
        boolean isUpdateHubMode = getIntent().getBooleanExtra(UPDATE_HUB_ONLY_MODE, false);
        boolean isCreateLocationMode = getIntent().getBooleanExtra(CREATE_NEW_LOCATION_MODE, false);
        boolean isInviteeGse = getIntent().getBooleanExtra(INVITEE_GSE_MODE, false);
        String initialLocationId = getIntent().getStringExtra(GSE_INITIAL_LOCATION_ID);
        String initialHubId = getIntent().getStringExtra(GSE_INITIAL_HUB_ID);
        RegionChoice initialRegion = (RegionChoice) getIntent().getSerializableExtra(GSE_INITIAL_REGION);

        // Only a non-null extra replaces the field, so a missing extra keeps any existing value.
        if (initialLocationId != null) {
            locationId = initialLocationId;
        }

        if (initialHubId != null) {
            hubId = initialHubId;
        }

        if (initialRegion != null) {
            regionChoice = initialRegion;
        }

        // Example: with only EXTRA_HUB_ONLY_MODE set to true, isGSE is false and the three-step
        // add-hub list is built.
        isGSE = !(isAddHubMode || isCreateLocationMode || isUpdateHubMode || isInviteeGse);
        // A new list on each creation; each setup method ends by calling nextStep to show the
        // first step that is not skipped.
        gseFragments = new LinkedList<>();

        if (isGSE) {
            setupGseSteps();
        } else if (isAddHubMode) {
            setupAddHubSteps();
        } else if (isUpdateHubMode) {
            setupUpdateHubSteps();
        } else if (isCreateLocationMode) {
            setupCreateLocationSteps();
        } else if (isInviteeGse) {
            setupInviteeSteps();
        }

        // Clears the new-account preference once the wizard starts, whatever the mode.
        isNewAccount.set(false);
    }

    /**
     * Lets the step on screen block back navigation; when no step is shown, going back is allowed.
     */
    private boolean canGoBack() {
        return currentFragment == null || currentFragment.canGoBack();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            // When a step fragment is on top of the back stack, it handles back first and
            // previousStep runs only if it declines; otherwise the default back handling runs.
            if (isTopFragmentGSE()) {
                boolean didHandleBackPress = currentFragment.onBackPressed();
                if (!didHandleBackPress) {
                    previousStep();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handledEvent;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (canGoBack()) {
                    previousStep();
                }
                // Returns false even after stepping back, so the Up press is reported as
                // unhandled.
                handledEvent = false;
                break;
            default:
                handledEvent = super.onOptionsItemSelected(item);
        }

        return handledEvent;
    }

    /**
     * Full flow order: region, hub code, kit intro, hub video, day zero, location, hub connected,
     * firmware, connect things, join, all done. Any step's shouldSkip can drop it at run time.
     */
    private void setupGseSteps() {
        gseFragments.add(new GettingStartedRegionFragment());
        gseFragments.add(GettingStartedHubCodeStepFragment.newInstance(false));
        gseFragments.add(new GettingStartedKitIntroFragment());
        gseFragments.add(new GettingStartedHubVideoStepFragment());
        gseFragments.add(new GettingStartedHubDayZeroStepFragment());
        gseFragments.add(GettingStartedLocationStepFragment.newInstance());
        gseFragments.add(new GettingStartedHubConnectedFragment());
        gseFragments.add(GettingStartedHubFirmwareStepFragment.newInstance());
        gseFragments.add(new GettingStartedConnectThingsFragment());
        gseFragments.add(new GettingStartedJoinScreenFragment());
        gseFragments.add(new GettingStartedAllDoneFragment());

        // Every step gets the activity reference before doneSettingUpSteps shows the first one.
        for (GettingStartedStepFragment fragment : gseFragments) {
            fragment.setGSEActivity(this);
        }

        doneSettingUpSteps();
    }

    private void setupCreateLocationSteps() {
        gseFragments.add(new GettingStartedRegionFragment());
        gseFragments.add(GettingStartedLocationStepFragment.newInstance());
        gseFragments.add(new GettingStartedHubVideoStepFragment());
        // This flow creates the hub-code step with true, while the full and add-hub flows pass
        // false.
        gseFragments.add(GettingStartedHubCodeStepFragment.newInstance(true));
        gseFragments.add(new GettingStartedHubDayZeroStepFragment());
        gseFragments.add(GettingStartedHubFirmwareStepFragment.newInstance());

        // Ends with a text step built from string resources instead of the all-done screen.
        GettingStartedStepFragment finalStep = GettingStartedTextFragment
                .newInstance(getString(R.string.gse_finished_title),
                        getString(R.string.gse_finished_creating_location_text));
        gseFragments.add(finalStep);

        for (GettingStartedStepFragment fragment : gseFragments) {
            fragment.setGSEActivity(this);
        }

        doneSettingUpSteps();
    }

    private void setupAddHubSteps() {
        gseFragments.add(new GettingStartedHubVideoStepFragment());
        gseFragments.add(GettingStartedHubCodeStepFragment.newInstance(false));
        gseFragments.add(GettingStartedHubFirmwareStepFragment.newInstance());

        for (GettingStartedStepFragment fragment : gseFragments) {
            fragment.setGSEActivity(this);
        }

        doneSettingUpSteps();
    }

    private void setupInviteeSteps() {
        gseFragments.add(new GettingStartedInviteeStartStep());
        GettingStartedTextFragment finalTextStep =
                GettingStartedTextFragment.newInstance(getString(R.string.gse_invitee_step_title),
                        getString(R.string.gse_invitee_step_finished_message_not_added));
        gseFragments.add(finalTextStep);

        for (GettingStartedStepFragment fragment : gseFragments) {
            fragment.setGSEActivity(this);
        }

        doneSettingUpSteps();
    }

    private void setupUpdateHubSteps() {
        gseFragments.add(GettingStartedHubFirmwareStepFragment.newInstance());

        for (GettingStartedStepFragment fragment : gseFragments) {
            fragment.setGSEActivity(this);
        }

        doneSettingUpSteps();
    }

    /**
     * Shows the first step; nextStep starts at index 0 because currentFragment is still null.
     */
    private void doneSettingUpSteps() {
        nextStep();
    }

    /**
     * Reads the name of the top back stack entry and looks up the fragment with that tag. This
     * works because nextStep uses the same string for both. An empty back stack gives false.
     */
    private boolean isTopFragmentGSE() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            String fragmentName = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
            Fragment topFragment = manager.findFragmentByTag(fragmentName);
            if (topFragment instanceof GettingStartedStepFragment) {
                return true;
            }
        }
        return false;
    }

    public GettingStartedStepFragment getCurrentTopFragment() {
        return currentFragment;
    }

    /**
     * Searches forward from the position after currentFragment for the first step that is not
     * skipped. Example: with five steps and the current one at index 1, if step 2 skips, step 3 is
     * shown; if steps 2 to 4 all skip, none is found and the wizard finishes.
     */
    public void nextStep() {
        int nextIndex = 0;
        GettingStartedStepFragment nextFragment = null;

        if (currentFragment != null) {
            // If currentFragment is not in the list, indexOf gives -1 and the search starts again
            // at index 0.
            nextIndex = gseFragments.indexOf(currentFragment) + 1;
        }

        while (nextIndex < gseFragments.size() && nextFragment == null) {
            nextFragment = gseFragments.get(nextIndex);
            if (nextFragment.shouldSkip()) {
                nextFragment = null;
                ++nextIndex;
            }
        }

        // A found step that is already added or is being removed is left alone, so the same
        // fragment is not added twice.
        if (nextFragment == null || (!nextFragment.isRemoving() && !nextFragment.isAdded())) {
            if (nextFragment != null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                // The fragment's toString is both the back stack name and the tag, which
                // isTopFragmentGSE relies on.
                String tag = nextFragment.toString();
                transaction.addToBackStack(tag);
                transaction.replace(R.id.fragment_container, nextFragment, tag);
                transaction.commit();
                // Runs the transaction at once, so the new step is in place before currentFragment
                // and the menu are updated.
                manager.executePendingTransactions();
                currentFragment = nextFragment;
                invalidateOptionsMenu();
            } else {
                finishGSE();
            }
        }
    }

    /**
     * Acts only when a step fragment is on top. It searches backward from the position before
     * currentFragment for a step that is not skipped, then pops one back stack entry. Example: at
     * index 3 with step 2 skipping, index 1 becomes current; at index 0 nothing is found, so the
     * full flow asks to abort and the other modes finish.
     */
    public void previousStep() {
        if (isTopFragmentGSE()) {
            int nextIndex = 0;
            GettingStartedStepFragment nextFragment = null;

            if (currentFragment != null) {
                nextIndex = gseFragments.indexOf(currentFragment) - 1;
            }

            // The search stops once the index drops below 0, which means no earlier step remains.
            while (nextIndex < gseFragments.size() && nextIndex >= 0 && nextFragment == null) {
                nextFragment = gseFragments.get(nextIndex);
                if (nextFragment.shouldSkip()) {
                    nextFragment = null;
                    --nextIndex;
                }
            }

            if (nextFragment != null) {
                currentFragment = nextFragment;
                getSupportFragmentManager().popBackStack();
                invalidateOptionsMenu();
            } else {
                if (isGSE) {
                    verifyAbort();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Returns the current step's own label unless that step is the last entry in the list, in
     * which case the done text is returned; whether later steps would be skipped is not checked.
     * Example: with three steps and the current one at index 2, nextIndex is 3 and the done text
     * is returned.
     */
    public String getNextText() {
        int nextIndex = 0;
        boolean hasNext;

        if (currentFragment != null) {
            nextIndex = gseFragments.indexOf(currentFragment) + 1;
        }

        hasNext = nextIndex < gseFragments.size();

        return hasNext ? currentFragment.getNextText() : getString(R.string.gse_done_text);
    }

    /**
     * Asks the user to confirm leaving the wizard. The positive button logs out through the
     * application and finishes, the negative button only dismisses, and other buttons do nothing.
     */
    private void verifyAbort() {
        AlertDialogFragment dialogFragment = AlertDialogFragment
                .newInstance(
                        R.string.gse_abort_message,
                        R.string.gse_abort_title,
                        R.string.gse_abort_confirm,
                        R.string.gse_abort_cancel
                );

        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        BrateLorApplication.from(GSEActivity.this.getApplicationContext()).logout();
                        finish();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialogFragment.dismiss();
                        break;
                }
            }
        });

        dialogFragment.show(getSupportFragmentManager(), "GSE_ABORT_DIALOG");
    }

    /**
     * Opens the main screen, then finishes this activity so that back does not return to the
     * wizard.
     */
    public void finishGSE() {
        MainActivity.navigateTo(this);
        finish();
    }

    /**
     * Inserts newStep just after afterStep, or at the front when afterStep is null. If afterStep
     * is not in the list, indexOf gives -1 and nothing is inserted; a null newStep is also
     * ignored. Navigation finds positions with indexOf each time, so it stays correct after an
     * insert.
     */
    public void addGseStep(GettingStartedStepFragment newStep, GettingStartedStepFragment afterStep) {
        int insertIndex = 0;
        if (afterStep != null) {
            insertIndex = gseFragments.indexOf(afterStep);
            if (insertIndex >= 0) {
                insertIndex++;
            }
        }
        if (newStep != null && insertIndex >= 0) {
            newStep.setGSEActivity(this);
            gseFragments.add(insertIndex, newStep);
        }
    }

    @Subscribe
    @Override
    public void onActionbarTitleChange(ActionBarTitleEvent event) {
        getSupportActionBar().setTitle(event.getActionBarTitle());
    }

    /**
     * Called when the page flow completes. It advances one step and then sets the flag, so further
     * calls do nothing until resetPagesFlowState.
     */
    @Override
    public void finished() {
        if (!pageFlowFinished) {
            nextStep();
            pageFlowFinished = true;
        }
    }
}

/*
 * Runs a setup wizard as an ordered list of step fragments, choosing the list in onCreate from
 * boolean Intent extras. showNextStep finds the next step after currentStep whose shouldSkip is
 * false and pushes it onto the fragment back stack. goBackStep pops that stack. When no step is
 * left, exitToMain opens PrimaryActivity. Steps receive this activity through setGseActivity and
 * share hub, kit and location state through its getters and setters. GSEActivity$$Icicle saves and
 * restores that state.
 */
package com.bratelor.android.gse;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ExtendEvent;
import com.bratelor.android.activities.events.GSEHubHelpEvent;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment;
import com.bratelor.android.gse.hive.HiveLocationSetupFragment;
import com.bratelor.android.gse.hive.HiveSetupCompleteFragment;
import com.bratelor.android.gse.hive.HiveWelcomeFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedExtendEducateFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedTVHubConnectedFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment;
import com.bratelor.android.join.GeneralPairingInfoSelectedEvent;
import com.bratelor.android.kitgse.GettingStartedKitIntroFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.Strings;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.hub.Kit;

@Deprecated
public class GSEActivity extends PagesActivity {
    /**
     * Intent extra keys; onCreate reads each mode flag as a boolean, defaulting to false, and
     * reads the two ID keys as strings.
     */
    public static final String EXTRA_HUB_ONLY_MODE = "com.bratelor.android.gse.GSEActivity.extra_hub_only_mode";
    public static final String UPDATE_HUB_ONLY_MODE = "com.bratelor.android.gse.GSEActivity.update_hub_only_mode";
    public static final String CREATE_NEW_LOCATION_MODE = "com.bratelor.android.gse.GSEActivity.create_new_location_mode";
    public static final String INVITEE_MODE = "com.bratelor.android.gse.GSEActivity.invitee_mode";
    public static final String HIVE_GSE = "com.bratelor.android.gse.GSEActivity.:hive_gse";
    public static final String INITIAL_LOCATION_ID = "GSE_INITIAL_LOCATION_ID";
    public static final String INITIAL_HUB_ID = "GSE_INITIAL_HUB_ID";

    /**
     * Set to false on every onCreate.
     */
    @Inject BooleanPreference firstRunPreference;

    @Inject FeatureManager featureManager;

    /**
     * Package-private because GSEActivity$$Icicle writes these fields directly when it restores
     * state.
     */
    Kit kit;
    String countryCode;
    String locationId;
    String locationName;
    Hub hub;
    Hub.HardwareType hubModel;
    String hubId;
    boolean isV1;
    boolean isV2;
    boolean isTv;
    boolean isExtendPluggedIn;
    boolean pageFlowFinished;
    String kitSmartAppId;

    /**
     * True only when no mode extra was set, that is, the full setup flow.
     */
    boolean isGse = false;
    /**
     * Appended to by rememberJoinedDevices; duplicates are kept.
     */
    ArrayList<String> previouslyJoinedDeviceIds = Lists.newArrayList();

    /**
     * Null until the first step is shown; showNextStep and goBackStep locate the position in steps
     * by indexOf on this object.
     */
    private GettingStartedStepFragment currentStep;
    /**
     * Order of the flow; insertStepAfter and removeHiveSteps change it while the flow runs.
     */
    private List<GettingStartedStepFragment> steps;
    /**
     * When true, back navigation does not pop, and the next step is cast to
     * GettingStartedTextFragment.
     */
    private boolean fullScreenMode;
    private boolean setupInProgress;
    private boolean presenceAdded;

    /**
     * Takes a non-null hub, since getId is called on it; use clearHubState to reset. The Extend
     * flag is only updated when the hub has data; otherwise it keeps its previous value.
     */
    public void applyHub(Hub hub) {
        setHub(hub);
        setHubId(hub.getId());
        setHubModel(hub.getHardwareType());

        if (hub.getData().isPresent()) {
            setExtendPluggedIn(hub.hasExtendsDongle());
        }
    }

    public void clearHubState() {
        setHub(null);
        setHubId(null);
        setHubModel(null);
        setExtendPluggedIn(false);
    }

    public void setHub(Hub hub) {
        this.hub = hub;
    }

    public Hub getHub() {
        return hub;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public String getHubId() {
        return hubId;
    }

    /**
     * Derives the three type flags from the model, for example TV_HUB gives isTv true and isV1,
     * isV2 false; null clears all three.
     */
    public void setHubModel(Hub.HardwareType hubModel) {
        this.hubModel = hubModel;
        isV1 = hubModel == Hub.HardwareType.V1_HUB;
        isV2 = hubModel == Hub.HardwareType.V2_HUB;
        isTv = hubModel == Hub.HardwareType.TV_HUB;
    }

    public boolean isV1() {
        return isV1;
    }

    public boolean isTv() {
        return isTv;
    }

    public void setExtendPluggedIn(boolean extendPluggedIn) {
        isExtendPluggedIn = extendPluggedIn;
    }

    public boolean isExtendPluggedIn() {
        return isExtendPluggedIn;
    }

    public void setKit(Kit kit) {
        this.kit = kit;
    }

    public Kit getKit() {
        return kit;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setGse(boolean isGse) {
        this.isGse = isGse;
    }

    public boolean isGse() {
        return isGse;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Stores only device IDs, in order; a null list throws.
     */
    public void rememberJoinedDevices(List<Device> devices) {
        for (Device device : devices) {
            previouslyJoinedDeviceIds.add(device.getId());
        }
    }

    public List<String> getPreviouslyJoinedDeviceIds() {
        return previouslyJoinedDeviceIds;
    }

    /**
     * Lets finishFlow advance the flow once more.
     */
    public void resetPageFlow() {
        pageFlowFinished = false;
    }

    public String getKitSmartAppId() {
        return kitSmartAppId;
    }

    public void setKitSmartAppId(String kitSmartAppId) {
        this.kitSmartAppId = kitSmartAppId;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen stays on for the whole wizard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fullScreenMode = false;

        Intent intent = getIntent();

        boolean hubOnlyMode = intent.getBooleanExtra(EXTRA_HUB_ONLY_MODE, false);
        boolean updateHubOnlyMode = intent.getBooleanExtra(UPDATE_HUB_ONLY_MODE, false);
        boolean createNewLocationMode = intent.getBooleanExtra(CREATE_NEW_LOCATION_MODE, false);
        boolean inviteeMode = intent.getBooleanExtra(INVITEE_MODE, false);
        boolean hiveGse = intent.getBooleanExtra(HIVE_GSE, false);
        String initialLocationId = intent.getStringExtra(INITIAL_LOCATION_ID);
        String initialHubId = intent.getStringExtra(INITIAL_HUB_ID);

        // The ID extras replace the field values only when present.
        if (initialLocationId != null) {
            locationId = initialLocationId;
        }

        if (initialHubId != null) {
            hubId = initialHubId;
        }

        // Example: EXTRA_HUB_ONLY_MODE true makes isGse false, and startHubOnlyFlow is chosen
        // below.
        this.isGse = !hubOnlyMode && !createNewLocationMode && !updateHubOnlyMode && !inviteeMode && !hiveGse;

        // Must exist before any start method adds to it.
        steps = new LinkedList<>();

        if (isGse) {
            startGseFlow();
        } else {
            // If several mode extras are set, the first in this order wins; isGse false guarantees
            // one of them is set.
            if (hubOnlyMode) {
                startHubOnlyFlow();
            } else if (updateHubOnlyMode) {
                startHubFirmwareFlow();
            } else if (createNewLocationMode) {
                startCreateLocationFlow();
            } else if (inviteeMode) {
                startInviteeFlow();
            } else if (hiveGse) {
                startHiveFlow();
            }
        }

        firstRunPreference.set(false);

        // A mock-hub dialog left on screen is closed when the activity starts.
        MockHubAlertDialogFragment dialogFragment = (MockHubAlertDialogFragment)
                getSupportFragmentManager().findFragmentByTag(MockHubAlertDialogFragment.TAG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * No current step counts as ready; otherwise the step decides through canNavigate.
     */
    private boolean isStepReady() {
        return currentStep == null || ((currentStep != null) && currentStep.canNavigate());
    }

    @Override
    public void onBackPressed() {
        // While the step is not ready, back presses are ignored entirely.
        if (isStepReady()) {
            if (hasStepOnTop()) {
                // The step gets the first chance to consume the press; only if it returns false
                // does the wizard step back.
                if (!currentStep.handleBackPressed()) {
                    goBackStep();
                }
            } else {
                // When the top of the back stack is not a step fragment, the default back
                // behaviour runs.
                super.onBackPressed();
            }
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button steps back under the same readiness rule as the back key.
                if (isStepReady()) {
                    goBackStep();
                }
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override protected void resolveDependencies(ActivityComponent depends) {
        super.resolveDependencies(depends);
        depends.inject(this);
    }

    private void startGseFlow() {
        // One list covers every hub type; showNextStep passes over the steps that report
        // shouldSkip.
        addSteps(new SelectRegionFragment(),
                GettingStartedHubCodeStepFragment.newInstance(false),
                new GettingStartedTVHubConnectedFragment(),
                new GettingStartedExtendEducateFragment(),
                new GettingStartedKitIntroFragment(),
                new GettingStartedHubVideoStepFragment(),
                new GettingStartedHubDayZeroStepFragment(),
                GettingStartedLocationStepFragment.newInstance(),
                new GettingStartedHubConnectedFragment(),
                GettingStartedHubFirmwareStepFragment.newInstance(),
                new GettingStartedJoinScreenFragment(),
                new GettingStartedTvAllDoneFragment(),
                new GettingStartedAllDoneFragment());
    }

    private void startCreateLocationFlow() {
        // In this flow the location is set up before the hub code step, which is created with
        // true.
        addSteps(new SelectRegionFragment(),
                GettingStartedLocationStepFragment.newInstance(),
                GettingStartedHubCodeStepFragment.newInstance(true),
                new GettingStartedHubVideoStepFragment(),
                new GettingStartedHubDayZeroStepFragment(),
                GettingStartedHubFirmwareStepFragment.newInstance(),
                GettingStartedTextFragment.newInstance(getString(R.string.gse_new_location_end_title),
                        getString(R.string.gse_new_location_end_message)));
    }

    private void startHubOnlyFlow() {
        addSteps(GettingStartedHubCodeStepFragment.newInstance(false),
                new GettingStartedHubVideoStepFragment(),
                GettingStartedHubFirmwareStepFragment.newInstance());
    }

    private void startInviteeFlow() {
        addSteps(new GettingStartedInviteeStartStep(),
                GettingStartedTextFragment.newInstance(getString(R.string.getting_started_invitee_final_title),
                        getString(R.string.getting_started_invitee_final_message)));
    }

    private void startHubFirmwareFlow() {
        addSteps(GettingStartedHubFirmwareStepFragment.newInstance());
    }

    private void startHiveFlow() {
        // The callback runs after the steps are added and before the first one is shown, so
        // countryCode is already set when the Hive welcome step appears.
        addStepsWithCallback(
                new OnSetupGseStepFinishedListener() {
                    @Override
                    public void onStepFinished() {
                        countryCode = "SGP";
                    }
                },
                new HiveWelcomeFragment(),
                new HiveLocationSetupFragment(),
                new HiveSetupCompleteFragment());
    }

    private void addSteps(GettingStartedStepFragment ... fragments) {
        addStepsWithCallback(null, fragments);
    }

    /**
     * Each fragment receives this activity before it can be shown. resumeFlow then shows the first
     * step that is not skipped, because currentStep is still null when onCreate calls this.
     */
    private void addStepsWithCallback(OnSetupGseStepFinishedListener listener, GettingStartedStepFragment ... fragments) {
        for (GettingStartedStepFragment fragment : fragments) {
            steps.add(fragment);
            fragment.setGseActivity(this);
        }
        if (listener != null) listener.onStepFinished();
        resumeFlow();
    }

    private void resumeFlow() {
        showNextStep();
    }

    /**
     * Finds the top fragment by its back-stack entry name, which works because showNextStep uses
     * one name for both the tag and the back-stack entry.
     */
    private boolean hasStepOnTop() {
        FragmentManager fm = getSupportFragmentManager();
        boolean hasFragment = false;
        if (fm.getBackStackEntryCount() > 0) {
            hasFragment = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName()) instanceof
                    GettingStartedStepFragment;

        }
        return hasFragment;
    }

    private Optional<GettingStartedStepFragment> getPreviousStep() {
        FragmentManager fm = getSupportFragmentManager();
        // Looks at the entry below the top; it is absent when fewer than two entries exist.
        return (fm.getBackStackEntryCount() > 1)
                ? Optional.fromNullable((GettingStartedStepFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getName()))
                : Optional.<GettingStartedStepFragment>absent();
    }

    public GettingStartedStepFragment getCurrentStep() {
        return currentStep;
    }

    /**
     * Example: steps A, B, C with current A and B skipping gives C. With no step left, the wizard
     * exits to the main screen. If currentStep is not in steps, indexOf yields -1, so the search
     * starts at index 0.
     */
    public void showNextStep() {

        GettingStartedStepFragment nextStep = null;
        int nextIndex = 0;
        if (currentStep != null) {
            nextIndex = steps.indexOf(currentStep) + 1;
        }
        while (nextIndex < steps.size()) {
            // The loop ends as soon as a step that does not skip has been found.
            if (nextStep != null) break;

            nextStep = steps.get(nextIndex);
            if (nextStep.shouldSkip()) {
                nextIndex++;
                nextStep = null;
            }
        }
        if (nextStep != null) {
            // The found step is shown only when both isAdded() and isRemoving() are false. Otherwise nothing
            // changes and the flow does not exit.
            if (!(!nextStep.isAdded() && !nextStep.isRemoving())) {
                return;
            }
        }

        if (nextStep != null) {
            // In full-screen mode the next step must be a GettingStartedTextFragment, since it is
            // cast to one.
            if (fullScreenMode) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
                ((GettingStartedTextFragment) nextStep)
                        .setMessageText(getString(R.string.gse_fullscreen_message));
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The four animations are enter, exit, pop enter and pop exit, in that order.
            transaction.setCustomAnimations(R.anim.page_out_left, R.anim.page_in_left, R.anim.page_out_right,
                    R.anim.page_in_right);
            // One name serves as both the tag and the back-stack entry name; hasStepOnTop,
            // getPreviousStep and setTopStepBusy look fragments up by it.
            String name = nextStep.toString();
            transaction.addToBackStack(name);
            transaction.replace(R.id.content_container, nextStep, name);
            transaction.commit();
            // Runs the transaction now, so the fragment is attached before the dialog below is
            // shown and before currentStep moves.
            fragmentManager.executePendingTransactions();
            // Matches this exact class only; a subclass would not open the dialog.
            if (nextStep.getClass() == GettingStartedJoinScreenFragment.class) {
                showConnectThingsDialog();
            }
            currentStep = nextStep;
            // Refreshes the menu, which reflects the new current step.
            invalidateOptionsMenu();
        } else {
            exitToMain();
        }
    }

    /**
     * Walks steps backward from the one before currentStep until it meets the fragment second on
     * the back stack. Example: stack A, C and steps A, B, C with current C; B is passed over, A
     * matches and the top is popped. With only one entry on the stack, or with the current step
     * first in the list, nothing is found.
     */
    public void goBackStep() {
        if (hasStepOnTop()) {
            GettingStartedStepFragment previousStep = null;
            int lastIndex = 0;
            if (currentStep != null) {
                lastIndex = steps.indexOf(currentStep) - 1;
            }
            while (lastIndex >= 0) {
                if (getPreviousStep().isPresent()) {
                    if (previousStep == getPreviousStep().get()) {
                        break;
                    }
                } else {
                    break;
                }
                previousStep = steps.get(lastIndex);
                lastIndex--;
            }
            if (previousStep != null) {
                // In full-screen mode a found previous step is ignored, so back does nothing.
                if (!fullScreenMode) {
                    currentStep = previousStep;
                    getSupportFragmentManager().popBackStackImmediate();
                    invalidateOptionsMenu();
                }
            } else {
                // With nothing to go back to, the full flow asks before leaving; other flows just
                // finish.
                if (isGse) {
                    showAbortDialog();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Returns the current step's title when some later step does not skip, otherwise the finish
     * label. Example: steps A, B, C with current B and C skipping gives the finish label.
     */
    public String getNextLabel() {
        int nextIndex = 0;
        ArrayList<Boolean> labelChecks = new ArrayList<>();

        if (currentStep != null) {
            nextIndex = steps.indexOf(currentStep) + 1;
        }

        boolean hasNextStep = nextIndex < steps.size();
        while (nextIndex < steps.size()) {
            if (steps.isEmpty()) {
                break;
            }
            GettingStartedStepFragment step = null;
            step = steps.get(nextIndex);
            if (step.shouldSkip()) {
                labelChecks.add(true);
            } else {
                labelChecks.add(false);
            }
            nextIndex++;
        }
        if (hasNextStep && labelChecks.contains(false)) {
            return currentStep.getTitle();
        } else {
            return getString(R.string.btn_finish);
        }
    }

    private void showAbortDialog() {
        final AlertDialogFragment dialogFragment =
                AlertDialogFragment.newInstance(R.string.gse_abort_title, R.string.gse_abort_message,
                        R.string.gse_abort_continue, R.string.gse_abort_yes);

        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            // The positive button logs the user out of the app before closing the wizard; the
            // negative button only closes the dialog.
            @Override public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialogFragment.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        BrateLorApplication.from(getApplicationContext()).logout();
                        finish();
                        break;
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "GSE_ABORT_DIALOG");
    }

    public void exitToMain() {
        // Features load only for a non-empty location ID.
        if (!Strings.isNullOrEmpty(locationId)) {
            featureManager.loadFeatures(locationId);
        }
        // No kit opens the THINGS view; a kit opens the DASHBOARD view.
        PrimaryActivity.startWithIntent(this, getKit() == null ? PrimaryActivity.PrimaryNavigationIntent.THINGS : PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
        finish();
    }

    /**
     * Needs at least one back-stack entry whose fragment is a step; the flag is passed unchanged
     * to setCanGoNext on that step.
     */
    public void setTopStepBusy(boolean isBusy) {
        FragmentManager fm = getSupportFragmentManager();
        ((GettingStartedStepFragment) fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1)
                .getName())).setCanGoNext(isBusy);
        invalidateOptionsMenu();
    }

    private void showConnectThingsDialog() {
        GettingStartedConnectThingsDialogFragment.newInstance()
                .show(getSupportFragmentManager(), GettingStartedConnectThingsDialogFragment.TAG);
    }

    private void showHubCodeHelpDialog() {
        GettingStartedHubCodeHelpDialogFragment.newInstance()
                .show(getSupportFragmentManager(), GettingStartedHubCodeHelpDialogFragment.TAG);
    }

    public void insertStepAfter(GettingStartedStepFragment step,
            GettingStartedStepFragment afterStep) {
        // A null afterStep inserts at the front; an afterStep not in the list yields -1 and
        // nothing is inserted. Example: steps A, B with X after A gives A, X, B.
        int index = 0;
        if (afterStep != null) {
            index = steps.indexOf(afterStep);
            if (index >= 0) index++;
        }
        if (step != null && index >= 0) {
            step.setGseActivity(this);
            steps.add(index, step);
        }
    }

    @Override public void finishFlow() {
        // Guarded so that repeated calls advance only once until resetPageFlow clears the flag.
        if (!pageFlowFinished) {
            showNextStep();
            pageFlowFinished = true;
        }
    }

    @Subscribe public void onGeneralPairingInfoEvent(GeneralPairingInfoSelectedEvent event) {
        showConnectThingsDialog();
    }

    @Subscribe public void onGSEHubHelpEvent(GSEHubHelpEvent event) {
        showHubCodeHelpDialog();
    }

    @Subscribe public void onActionbarTitleChange(ActionBarTitleEvent event) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), event.getTitle());
    }

    @Subscribe public void extendEventListener(ExtendEvent event) {
        // Only sets the flag; an event with false does not clear it.
        if (event.getExtend()) {
            setExtendPluggedIn(true);
        }
    }

    public void removeHiveSteps() {
        for (int i = 0; i < steps.size(); ++i) {
            GettingStartedStepFragment step = steps.get(i);
            String className = step.getClass().getSimpleName();
            // Matches on the simple class name prefix, so any step class whose name starts with
            // Hive is removed.
            if (className.startsWith("Hive") || step instanceof PrivacyPolicyFragment) {
                steps.remove(i);
                // Stepping i back keeps the element that shifted into slot i from being skipped.
                --i;
            }
        }
    }

    public String getHubName() {
        // Null when no hub has been applied.
        return hub != null ? hub.getName() : null;
    }

    /**
     * While a Hive setup runs, the hub steps of the standard flow don't apply.
     */
    public void setSetupInProgress(boolean setupInProgress) {
        this.setupInProgress = setupInProgress;
    }

    /**
     * Reports the flag set through setSetupInProgress.
     */
    public boolean shouldSkipHubSteps() {
        return setupInProgress;
    }

    public void finishSetup() {
        // The flag is cleared before leaving so that shouldShowPjoin no longer sees a setup in
        // progress.
        setSetupInProgress(false);
        exitToMain();
    }

    /**
     * A TV hub is the television itself, so the TV carries the hub's name.
     */
    public String getTelevisionName() {
        // Null for any hub that is not a TV hub, and also when no hub is set.
        return isTv ? getHubName() : null;
    }

    /**
     * Device pairing (pjoin) needs a hub of the standard flow.
     */
    public boolean shouldShowPjoin() {
        // Requires a hub ID and no setup in progress.
        return hubId != null && !shouldSkipHubSteps();
    }

    public boolean isPjoinSkipped() {
        return !shouldShowPjoin();
    }

    /**
     * A kit's devices have to be paired; in the full GSE flow pairing is otherwise offered, and
     * in the other flows it is optional.
     */
    public boolean isPjoinForced() {
        return kit != null;
    }

    /**
     * True in every mode except the full setup flow.
     */
    public boolean isPjoinOptional() {
        return !isGse;
    }

    public void setPresenceAdded(boolean presenceAdded) {
        // Only stored here.
        this.presenceAdded = presenceAdded;
    }

    public void setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
    }

    public List<GettingStartedStepFragment> getSteps() {
        // Returns the live list, so changes made by callers alter navigation.
        return steps;
    }
}

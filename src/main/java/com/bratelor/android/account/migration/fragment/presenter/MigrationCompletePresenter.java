/*
 * Drives the migration-complete fragment from a stored integer step. On resume and on a new intent
 * it reads stepPreference and maps the number to a set of presentation calls. Back, reset and
 * pulse callbacks either change what is shown or delete the stored step and open the main
 * activity. The stored step is the only state the presenter keeps; apart from it, the screen
 * depends only on the historical flag and the isActive() check.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.content.Intent;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;
import com.bratelor.android.account.migration.view.AccountMigrationView;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class MigrationCompletePresenter extends BaseFragmentPresenter<MigrationCompletePresentation> implements AccountMigrationView.ActionListener {

    private final IntPreference stepPreference;

    @Inject
    public MigrationCompletePresenter(MigrationCompletePresentation presentation,
            IntPreference stepPreference) {
        super(presentation);
        this.stepPreference = stepPreference;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // close() is requested as soon as the activity exists, before onResume runs showStep.
        getPresentation().close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes historical=true, so a resumed step 0 shows the retry view rather than intro and
        // help.
        showStep(stepPreference.get(), true);
    }

    @Override
    public void onPulseStarted() {

    }

    @Override
    public void onPulseEnded() {
        getPresentation().showDialog();
    }

    /**
     * Back is always consumed, since this returns true. Only step 0 calls stepPreference.delete() and
     * finishes. Every other step shows an error and stays on screen.
     */
    public boolean handleBack() {
        switch (stepPreference.get()) {
            case 0:
                stepPreference.delete();
                getPresentation().showMainActivity();
                break;
            default:
                getPresentation().showError();
                break;
        }
        return true;
    }

    /**
     * Deletes the stored step before showing the main activity, so the next onResume reads
     * whatever the preference returns after deletion instead of the old step; resetAndDismiss
     * performs the same two calls.
     */
    public void resetAndClose() {
        stepPreference.delete();
        getPresentation().showMainActivity();
    }

    public void resetAndDismiss() {
        stepPreference.delete();
        getPresentation().showMainActivity();
    }

    public void handleIntent(Intent intent) {
        // Intents arriving before the presenter is ready for updates are dropped here; onResume
        // later redraws from the stored step with historical=true.
        if (isReadyForUpdates()) {
            showStep(stepPreference.get(), false);
        }
    }

    public void showSuccess() {
        getPresentation().showDone();
    }

    /**
     * historical separates a redraw on resume (true: retry) from a live update through
     * handleIntent (false: intro plus help).
     */
    void showFirstStep(boolean historical) {
        if (historical) {
            getPresentation().showRetry();
        } else {
            getPresentation().showIntro();
            getPresentation().showHelp();
        }

    }

    void showStep1() {
        getPresentation().showNext();
        getPresentation().showProgress();
    }

    void showStep2() {
        getPresentation().showNext();
        getPresentation().hideProgress();
    }

    void showStep3() {
        getPresentation().showNext();
        getPresentation().showIntro();
    }

    void showStep4() {
        getPresentation().showDone();
        getPresentation().showIntro();
    }

    /**
     * The prompt appears only while the presentation reports it is not active. For example, a
     * resumed step 5 with isActive() false shows intro, then prompt.
     */
    void showStep5() {
        getPresentation().showIntro();
        if (!getPresentation().isActive()) {
            getPresentation().showPrompt();
        }
    }

    // Maps the stored migration step to the matching UI state
    void showStep(int step, boolean historical) {
        // Any step outside 0 to 5, including a negative one, matches no case and leaves the screen
        // unchanged.
        switch (step) {
            case 0:
                showFirstStep(historical);
                break;
            case 1:
                showStep1();
                break;
            case 2:
                showStep2();
                break;
            case 3:
                showStep3();
                break;
            case 4:
                showStep4();
                break;
            case 5:
                showStep5();
                break;
        }
    }

}

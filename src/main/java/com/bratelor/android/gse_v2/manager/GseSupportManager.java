package com.bratelor.android.gse_v2.manager;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.IntentManager;

import java.io.File;

import javax.inject.Inject;

/**
 * Navigates to a customer support screen while optionally allowing the user to share GSE
 * logs.
 */
public class GseSupportManager implements SheetMenuDialogFragment.OnSheetMenuItemClickListener {
    private final FragmentActivity activity;
    private final IntentManager intentManager;
    private final BooleanPreference enabledPreference;
    private final DebugLogger logger;
    /**
     * Set on every show call and read later when a sheet item is clicked, so each call replaces
     * the previous message.
     */
    private String message;

    /**
     * Creates an instance of GseSupportManager.
     *
     * @param activity          The root activity of this navigation.
     * @param intentManager     A manager for navigating/starting Intents.
     * @param enabledPreference A toggle for Log-like navigation.
     * @param logger            A logger for broad log retrieval.
     */
    @Inject
    public GseSupportManager(Activity activity, IntentManager intentManager, BooleanPreference enabledPreference, DebugLogger logger) {
        // Only a BaseActivity is accepted; any other Activity makes construction throw
        // IllegalArgumentException.
        if (activity instanceof BaseActivity) {
            this.activity = (FragmentActivity) activity;
        } else {
            throw new IllegalArgumentException("Injected Activity must be a FragmentActivity.");
        }
        this.intentManager = intentManager;
        this.enabledPreference = enabledPreference;
        this.logger = logger;
    }

    @Override
    public boolean onSheetMenuItemClick(MenuItem item) {
        // Unknown item ids return false, so the click is reported as not handled.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.support_screen:
                launchSupportScreen();
                break;
            case R.id.share_debug_logs:
                shareLogs();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Show the support screen, allowing the user to optionally share the GSE logs.
     * <p>
     * If only the support screen is to be shown (the user is unable to share logs), the support screen
     * will be shown directly.
     */
    public void show() {
        showWithMessage(null);
    }

    /**
     * Show the support screen, allowing the user to optionally share the GSE logs.
     * <p>
     * If only the support screen is to be shown (the user is unable to share logs), the support screen
     * will be shown directly.
     *
     * @param message A message to show when navigating to the support screen, or null for the default.
     */
    public void showWithMessage(String message) {
        this.message = message;
        // The sheet appears only when enabledPreference.get() is true and the log file exists;
        // otherwise the support page opens directly.
        if (enabledPreference.get() && getLogFile().isPresent()) {
            SheetMenuDialogFragment.Builder support = new SheetMenuDialogFragment.Builder(activity).setMenuRes(R.menu.gse_support_sheet);
            SheetMenuDialogFragment.newInstance(support, this)
                    .show(activity.getSupportFragmentManager(), SheetMenuDialogFragment.TAG);
        } else {
            launchSupportScreen();
        }
    }

    private void launchSupportScreen() {
        // A null message falls back to the gse_help string.
        String supportText = message != null ? message : activity.getString(R.string.gse_help);
        intentManager.openEmbeddedWebPage(activity, supportText, activity.getString(R.string.st_samsung_help), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    private Optional<File> getLogFile() {
        File logFile = logger.getLogFile();

        // Absent until the log file has been written to disk.
        return logFile.exists() ? Optional.of(logFile) : Optional.<File>absent();
    }

    private void shareLogs() {
        String subject = activity.getString(R.string.gse_feedback_label);
        String text = activity.getString(R.string.gse_send_logs_subject);

        // The file can vanish between showing the sheet and the click; plain feedback is then sent
        // with no attachment.
        File logFile = getLogFile().orNull();
        if (logFile == null) {
            intentManager.sendFeedback(subject);
        } else {
            intentManager.sendEmailWithAttachment(subject, text, logFile);
        }
    }
}

/*
 * Debug screen that lets the user switch extra events and four file loggers (geofence, gse, video,
 * oauth) on or off, and email or view each log. onCreateView inflates and binds the layout.
 * onActivityCreated then seeds each checkbox from its BooleanPreference, starts or stops the
 * matching DebugLogger, shows or hides that log's button container, and installs change listeners.
 * Turning a logger on first goes through a confirmation dialog, while turning it off applies at
 * once; both paths end in a setXLoggingEnabled method that keeps checkbox, preference, logger and
 * container in step. The email and display actions share getLogFile, which alerts the user and
 * returns null when no log exists.
 */
package com.bratelor.android.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.FragmentUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class HelpUsDebugFragment extends BaseFragment {

    /**
     * Each logging preference stores one switch. At startup its value decides whether the matching
     * checkbox is ticked, its button container shown and its logger running.
     */
    @Inject BooleanPreference extraEventsPreference;
    @Inject BooleanPreference geofenceLoggingPreference;
    @Inject BooleanPreference gseLoggingPreference;
    @Inject BooleanPreference videoLoggingPreference;
    @Inject BooleanPreference oauthLoggingPreference;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject IntentManager intentManager;
    /**
     * There is one DebugLogger per log kind. The updateXLogVisibility methods start or stop it,
     * and getLogFile asks it for its file.
     */
    @Inject DebugLogger geofenceLogger;
    @Inject DebugLogger gseLogger;
    @Inject DebugLogger videoLogger;
    @Inject DebugLogger oauthLogger;

    /**
     * The binder assigns these view fields and the unbinder nulls them, so they hold views only
     * between bind and unbind. They must stay non-private because the binder class assigns them
     * directly.
     */
    CheckBox extraEventsCBox;

    View geofenceLogButtonContainer;
    CheckBox geofenceLoggingCheckbox;
    Button moreGeofenceToolsButton;

    View videoLogButtonContainer;
    CheckBox videoLoggingCheckbox;

    View gseLogButtonContainer;
    CheckBox gseLoggingCheckbox;

    View oauthLogButtonContainer;
    CheckBox oauthLoggingCheckbox;

    /**
     * Holds the most recent alert; getLogFile replaces it whenever a requested log file does not
     * exist.
     */
    protected SmartAlert alert = SmartAlert.create();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout must be bound here, because onActivityCreated runs later and dereferences
        // every bound checkbox and container.
        View myView = inflater.inflate(2130903179, container, false);

        bindViews(myView);

        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Extra events has no dialog, container or logger, so a change is written straight to its
        // preference.
        extraEventsCBox.setChecked(extraEventsPreference.get());
        extraEventsCBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            extraEventsCBox.setChecked(isChecked);
            extraEventsPreference.set(isChecked);
        });

        // The checkbox is seeded before its listener is attached, so restoring the stored state
        // does not open the confirmation dialog. updateGseLogVisibility also starts or stops the
        // logger to match.
        gseLoggingCheckbox.setChecked(gseLoggingPreference.get());
        updateGseLogVisibility(gseLoggingPreference.get());
        gseLoggingCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only turning logging on asks for confirmation. The checkbox already shows as ticked
            // while the dialog is open.
            if (isChecked) {
                //Show the dialog and require activation
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                    2131165610,
                    2131165612,
                    2131165917,
                    2131165901);
                // Any answer other than the positive button unticks the box again. For example,
                // that setChecked(false) re-enters this listener with isChecked false and takes
                // the else branch, so setGseLoggingEnabled(false) stores false, hides the
                // container and stops the logger.
                dialog.setClickListener((dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setGseLoggingEnabled(isChecked);
                    } else {
                        gseLoggingCheckbox.setChecked(!isChecked);
                    }
                });
                // With a null tag, the dialog cannot later be found by tag through the fragment
                // manager.
                dialog.show(getFragmentManager(), null);
            } else {
                // Just do it when it's not enabled
                setGseLoggingEnabled(isChecked);
            }
        });

        // Geofence, video and oauth logging repeat the gse pattern: seed the checkbox with no
        // callback, then confirm before enabling and revert if the user declines.
        geofenceLoggingCheckbox.setChecked(geofenceLoggingPreference.get());
        updateGeofenceLogVisibility(geofenceLoggingPreference.get());
        geofenceLoggingCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //Show the dialog and require activation
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                    2131165589,
                    2131165594,
                    2131165917,
                    2131165901
                );
                dialog.setClickListener((dialog13, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setGeofenceLoggingEnabled(isChecked);
                    } else {
                        geofenceLoggingCheckbox.setChecked(!isChecked);
                    }
                });
                dialog.show(getFragmentManager(), null);
            } else {
                // Just do it when it's not enabled
                setGeofenceLoggingEnabled(isChecked);
            }
        });

        videoLoggingCheckbox.setChecked(videoLoggingPreference.get());
        updateVideoLogVisibility(videoLoggingPreference.get());
        videoLoggingCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //Show the dialog and require activation
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                    2131166103,
                    2131166106,
                    2131165917,
                    2131165901
                );
                dialog.setClickListener((dialog12, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setVideoLoggingEnabled(isChecked);
                    } else {
                        videoLoggingCheckbox.setChecked(!isChecked);
                    }
                });
                dialog.show(getFragmentManager(), null);
            } else {
                // Just do it when it's not enabled
                setVideoLoggingEnabled(isChecked);
            }
        });


        oauthLoggingCheckbox.setChecked(oauthLoggingPreference.get());
        updateOauthLogVisibility(oauthLoggingPreference.get());
        oauthLoggingCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //Show the dialog and require activation
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                    2131165909,
                    2131165912,
                    2131165917,
                    2131165901
                );
                dialog.setClickListener((dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setOauthLoggingEnabled(isChecked);
                    } else {
                        oauthLoggingCheckbox.setChecked(!isChecked);
                    }
                });
                dialog.show(getFragmentManager(), null);
            } else {
                // Just do it when it's not enabled
                setOauthLoggingEnabled(isChecked);
            }
        });
    }


    @Override
    protected void injectDependencies(final ActivityComponent component) {
        super.injectDependencies(component);
        // Fills the @Inject fields above from the activity component. onActivityCreated relies on
        // them already being set.
        component.inject(this);
    }

    /**
     * Each setXLoggingEnabled applies one value in a fixed order: checkbox, then stored
     * preference, then container visibility and logger through updateXLogVisibility. Calling
     * setChecked with the value the box already has fires no change callback, so the listener does
     * not loop.
     */
    private void setGeofenceLoggingEnabled(boolean enabled) {
        geofenceLoggingCheckbox.setChecked(enabled);
        geofenceLoggingPreference.set(enabled);
        updateGeofenceLogVisibility(enabled);
    }

    private void setGseLoggingEnabled(boolean enabled) {
        gseLoggingCheckbox.setChecked(enabled);
        gseLoggingPreference.set(enabled);
        updateGseLogVisibility(enabled);
    }

    private void setVideoLoggingEnabled(boolean enabled) {
        videoLoggingCheckbox.setChecked(enabled);
        videoLoggingPreference.set(enabled);
        updateVideoLogVisibility(enabled);
    }

    private void setOauthLoggingEnabled(boolean enabled) {
        oauthLoggingCheckbox.setChecked(enabled);
        oauthLoggingPreference.set(enabled);
        updateOauthLogVisibility(enabled);
    }

    /**
     * Visibility and logger state change together. Visible starts the logger and shows its
     * buttons; otherwise GONE removes the container from layout and the logger is stopped.
     */
    private void updateGeofenceLogVisibility(boolean visible) {
        if (visible) {
            geofenceLogButtonContainer.setVisibility(View.VISIBLE);
            geofenceLogger.start();
        } else {
            geofenceLogButtonContainer.setVisibility(View.GONE);
            geofenceLogger.stop();
        }
    }

    private void updateGseLogVisibility(boolean visible) {
        if (visible) {
            gseLogButtonContainer.setVisibility(View.VISIBLE);
            gseLogger.start();
        } else {
            gseLogButtonContainer.setVisibility(View.GONE);
            gseLogger.stop();
        }
    }

    private void updateVideoLogVisibility(boolean visible) {
        if (visible) {
            videoLogButtonContainer.setVisibility(View.VISIBLE);
            videoLogger.start();
        } else {
            videoLogButtonContainer.setVisibility(View.GONE);
            videoLogger.stop();
        }
    }


    private void updateOauthLogVisibility(boolean visible) {
        if (visible) {
            oauthLogButtonContainer.setVisibility(View.VISIBLE);
            oauthLogger.start();
        } else {
            oauthLogButtonContainer.setVisibility(View.GONE);
            oauthLogger.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the screen view is reported again each time the fragment
        // restarts, not only when it is first created.
        Smartlytics.trackScreen(getActivity(), "Help Us Debug");
    }

    /**
     * Email actions attach the log only when getLogFile returns an existing file. Otherwise
     * getLogFile has already shown the missing-file alert and nothing is sent.
     */
    void emailGeofenceLog() {

        File attachmentFile = this.getLogFile(this.geofenceLogger);

        if (null != attachmentFile && attachmentFile.exists()) {
            final String subject = getString(2131166040);
            final String message = getString(2131165597);

            intentManager.sendEmail(subject, message, attachmentFile);
        }
    }

    /**
     * Display actions read the whole file into a string on the main thread, where clicks arrive,
     * and show it in a TextDisplayFragment. If the read fails, the screen shows readFile's fixed
     * message instead.
     */
    void displayGeofenceLog() {
        File textToDisplay = this.getLogFile(this.geofenceLogger);

        if (null != textToDisplay) {
            FragmentUtil.show(TextDisplayFragment.newInstance(readFile(textToDisplay), getString(2131165596)), getActivity());
        }
    }


    void emailGseLog() {

        File attachmentFile = this.getLogFile(this.gseLogger);

        if (null != attachmentFile && attachmentFile.exists()) {
            final String subject = getString(2131166040);
            final String message = getString(2131165654);

            intentManager.sendEmail(subject, message, attachmentFile);
        }
    }

    void displayGseLog() {
        File textToDisplay = this.getLogFile(this.gseLogger);

        if (null != textToDisplay) {
            FragmentUtil.show(TextDisplayFragment.newInstance(readFile(textToDisplay), getString(2131165653)), getActivity());
        }
    }

    void emailVideoLog() {
        File attachmentFile = this.getLogFile(this.videoLogger);

        if (null != attachmentFile && attachmentFile.exists()) {
            final String subject = getActivity().getString(2131166105);
            final String message = getString(2131166109);

            intentManager.sendEmail(subject, message, attachmentFile);
        }
    }

    void displayVideoLog() {
        File textToDisplay = this.getLogFile(this.videoLogger);

        if (null != textToDisplay) {
            FragmentUtil.show(TextDisplayFragment.newInstance(readFile(textToDisplay), getString(2131166108)), getActivity());
        }
    }

    void emailOauthLog() {
        File attachmentFile = this.getLogFile(this.oauthLogger);

        if (null != attachmentFile && attachmentFile.exists()) {
            // Internal builds send this log under their own subject
            final String subject = "production".equals("internal") ? getString(2131165911) : getString(2131166040);
            final String message = getString(2131165914);
            intentManager.sendEmail(subject, message, attachmentFile);
        }
    }

    void displayOauthLog() {
        File textToDisplay = this.getLogFile(this.oauthLogger);

        if (null != textToDisplay) {
            FragmentUtil.show(TextDisplayFragment.newInstance(readFile(textToDisplay), getString(2131165913)), getActivity());
        }
    }


    void showMoreGeofenceTools() {
        final GeofenceDebugToolsFragment fragment = new GeofenceDebugToolsFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        this.navigationAnimationService.applyAnimations(transaction)
                .b(R.id.main_content, fragment);
        // Adding the transaction to the back stack lets Back undo it and return to this screen.
        transaction.addToBackStack(null);
        transaction.commit();
        // Runs the committed transaction immediately instead of waiting for a later main-loop
        // pass.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Returns the logger's file only if it exists. Otherwise it shows a missing-log alert, stores
     * that alert in the alert field and returns null, so every caller checks for null.
     */
    private File getLogFile(final DebugLogger logger) {
        File logFile = logger.getLogFile();
        Timber.d("Opening log file at " + logFile.getAbsolutePath());
        if (!logFile.exists()) {
            this.alert = SmartAlert.make(getActivity(), 2131165536).show();

            logFile = null;
        } else {
            Timber.v("Sending log file of length " + logFile.length());
        }

        return logFile;
    }

    /**
     * Reads the file line by line and rejoins the lines with the platform line separator, so any
     * mix of line endings comes out as that separator. A non-empty file always ends with one
     * separator, and an empty file gives an empty string.
     */
    private static String readFile(File file) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            String ls = System.getProperty("line.separator");

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append(ls);
            }

            return stringBuilder.toString();
        } catch(IOException e) {
            return "Cannot read file";
        } finally {
            // reader stays null when the FileReader constructor throws, so there is nothing to
            // close in that case. A failure on close is only logged, because the content has
            // already been built.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Timber.d(e, "Error closing file");
                }
            }
        }
    }
}

/*
 * showIssuePrompt shows a support dialog when prompting is enabled and enough time has passed
 * since the stored prompt time. It records the new prompt time before showing the dialog. The
 * dialog's buttons send an analytics event whose name depends on the useDraraDex preference at the
 * moment of the click, giving four possible events.
 */
package com.bratelor.android.mobile_presence.manager;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Prompts at most once per 6 hours and records the user's answer, split by the
 * useDraraDexPreference setting.
 */
@Singleton
public class MobilePresenceAnalyticsManager {

    private final BooleanPreference useDraraDexPreference;
    private final BooleanPreference promptEnabledPreference;
    private final LongPreference lastPromptTime;

    /**
     * Only promptEnabledPreference is null-checked. useDraraDexPreference and lastPromptTime are
     * dereferenced directly.
     */
    @Inject MobilePresenceAnalyticsManager(final BooleanPreference useDraraDexPreference, final BooleanPreference promptEnabledPreference, final LongPreference lastPromptTime) {
        this.useDraraDexPreference = useDraraDexPreference;
        this.promptEnabledPreference = promptEnabledPreference;
        this.lastPromptTime = lastPromptTime;
    }

    public void showIssuePrompt(AppCompatActivity activity) {
        // Elapsed milliseconds since the stored time; for example, a stored value of 1,000,000 and
        // a current time of 21,601,000 give 21,600,000, exactly six hours, which passes the check
        // below.
        long lastPromptTimeLong = System.currentTimeMillis() - lastPromptTime.get();
        // Do not prompt if the period between last prompt is less than 6hrs
        if (promptEnabledPreference != null && promptEnabledPreference.get() && lastPromptTimeLong >= (6 * 60 * 60 * 1000)) { // 6hrs
            // Saved before the dialog is shown, so another call within six hours is blocked even
            // if the dialog is dismissed without a button press.
            lastPromptTime.set(System.currentTimeMillis());
            MaterialDialogFragment fragment = MaterialDialogFragment
                    .create(R.string.mp_contact_support,
                            R.string.mp_contact_support_explanation,
                            R.string.mp_contact_support_help,
                            R.string.mp_contact_support_dismiss,
                            new MaterialDialogFragment.MaterialDialogClickListener() {
                                @Override
                                public void onPositiveClick(DialogInterface dialog) {
                                    // Read when the button is clicked, not when the prompt was
                                    // created.
                                    if (useDraraDexPreference.get()) {
                                        Smartlytics.trackEvent("MP Issue with DraraDex", "Have issue with DraraDex SDK");
                                    } else {
                                        Smartlytics.trackEvent("MP Issue with Google", "Have issue with Google Location Services");
                                    }
                                }

                                @Override
                                public void onNegativeClick(DialogInterface dialog) {
                                    if (useDraraDexPreference.get()) {
                                        Smartlytics.trackEvent("MP No issue with DraraDex", "No issue with DraraDex SDK");
                                    } else {
                                        Smartlytics.trackEvent("MP No issue with Google", "No issue with Google Location Services");
                                    }
                                }
                            });
            // Shown through the activity's support fragment manager under the fragment's shared
            // TAG.
            fragment.show(activity.getSupportFragmentManager(), MaterialDialogFragment.TAG);
        }
    }
}

/*
 * Launches an alert overlay and runs it: start packs the message, type and icon into an intent
 * under class-prefixed keys and opens this activity with no opening animation. onCreate reads
 * those extras back with fallbacks, builds the alert, and shows it. The alert's dismiss listener
 * calls finish, which is overridden so the activity also closes without an animation.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bratelor.android.common.ui.SmartAlert;

/**
 * Shows one smart alert over whatever is on screen, also when the caller is about to finish, and
 * closes itself when the alert is dismissed.
 */
public class SmartAlertOverlayActivity extends AppCompatActivity {

    /**
     * The keys are prefixed with the class name so they cannot collide with other extras in the
     * same intent.
     */
    private static final String EXTRA_MESSAGE = SmartAlertOverlayActivity.class.getName() + ":message";
    private static final String EXTRA_TYPE = SmartAlertOverlayActivity.class.getName() + ":type";
    private static final String EXTRA_ICON = SmartAlertOverlayActivity.class.getName() + ":icon";

    public static void show(Activity activity, String message) {
        show(activity, message, SmartAlert.NotificationType.DEFAULT);
    }

    public static void show(Activity activity, String message, SmartAlert.NotificationType type) {
        start(activity, message, type, 0);
    }

    /**
     * An iconResource of 0 keeps the type's own icon. Does nothing without an activity.
     */
    public static void start(Activity activity, String message, SmartAlert.NotificationType type, int iconResource) {
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(activity, SmartAlertOverlayActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ICON, iconResource);
        activity.startActivity(intent);
        // This has to run right after startActivity to replace the opening transition with none,
        // so the overlay appears without an animation over the caller.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // An intent without the type extra gets DEFAULT, the same type the two-argument show
        // passes.
        final SmartAlert.NotificationType type = intent.hasExtra(EXTRA_TYPE)
                ? (SmartAlert.NotificationType) intent.getSerializableExtra(EXTRA_TYPE)
                : SmartAlert.NotificationType.DEFAULT;
        // A missing or null message becomes an empty string, so the builder always receives text.
        final SmartAlert.Builder builder = new SmartAlert.Builder(this, type)
                .appendMessage(intent.getStringExtra(EXTRA_MESSAGE) == null ? "" : intent.getStringExtra(EXTRA_MESSAGE))
                .setDismissListener(new SmartAlert.OnDismissListener() {
                    @Override
                    public void onDismissed() {
                        // Dismissing the alert is the only path in this class that closes the
                        // activity, and it goes through the overridden finish below.
                        finish();
                    }
                });
        final int icon = intent.getIntExtra(EXTRA_ICON, 0);
        // Zero is both the default for a missing extra and the value show passes, so in both cases
        // setIcon is never called.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.build().show();
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that the closing transition is replaced with none,
        // matching the way the overlay opened.
        overridePendingTransition(0, 0);
    }
}

package com.bratelor.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment;

/**
 * Shows a full-screen progress dialog above the currently visible app UI.
 */
public class FullscreenProgressOverlayActivity extends BaseActivity {

    /**
     * Closes the overlay: launches the activity with the show flag off, which makes it finish.
     *
     * @param context The context to use.
     */
    public static void hide(final Activity context) {

        // Sends show=false, so handleIntent finishes the activity instead of showing the dialog.
        context.startActivity(createIntent(context, false));
    }

    /**
     * Launches the overlay activity with the supplied message.
     *
     * @param context The context to use.
     * @param message The message to display.
     */
    public static void startWithMessage(final Activity context,
                                        final String message) {

        Intent intent = createIntent(context, true);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    /**
     * Creates the intent for launching this activity.
     *
     * @param context     The context to use.
     * @param showMessage Whether the overlay should be shown; if false the activity finishes.
     * @return The intent to use to launch the activity.
     */
    private static Intent createIntent(final Activity context,
                                       final boolean showMessage) {

        Intent intent = new Intent(context, FullscreenProgressOverlayActivity.class);
        // setFlags replaces any existing flags, so NO_ANIMATION is the only flag set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("show", showMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // handleIntent runs both for the first launch and for later intents delivered through
        // onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Handles the intent that started this activity.
     *
     * @param intent The intent that started this activity.
     */
    private void handleIntent(final Intent intent) {

        Bundle bundle = intent.getExtras();
        // A bundle without show counts as true. message is null when the extra is absent.
        boolean showFragment = bundle.getBoolean("show", true);
        if (!showFragment) {

            finish();
            return;
        }

        String message = bundle.getString("message");
        FullscreenProgressDialogFragment.showOrUpdate(getSupportFragmentManager(), message);
    }
}

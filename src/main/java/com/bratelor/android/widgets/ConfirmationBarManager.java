/*
 * Replaces the support ActionBar of the injected activity with a custom confirm and cancel view,
 * and reports button taps as ClickEvent values on an Otto Bus. showConfirmation inflates the
 * layout, sets its title and wires both buttons. hideConfirmation inflates a fresh copy with the
 * save button gone and only cancel wired, and setDisplayOptions lets the caller put back its own
 * flags afterwards. Each method casts the activity to BaseActivity and throws
 * IllegalStateException when there is no ActionBar.
 */
package com.bratelor.android.widgets;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Class that manages an {@link ActionBar}'s custom view to confirm/cancel item selections.
 * <p/>
 * Injections resolvable
 */
public class ConfirmationBarManager {

    private final Activity activity;
    private final Bus bus;

    @Inject
    public ConfirmationBarManager(final Activity activity,
                                  final Bus bus) {
        this.activity = activity;
        this.bus = bus;
    }

    public void showConfirmation(int strResId) {
        // The activity must be a BaseActivity; any other type fails this cast.
        BaseActivity baseActivity = (BaseActivity) activity;
        final ActionBar actionBar = baseActivity.getSupportActionBar();

        if (actionBar == null) {
            throw new IllegalStateException("Actionbar was not available to show confirmation dialog");
        }

        // Prepare the ActionBar for the custom view.
        final View actionView = activity.getLayoutInflater().inflate(R.layout.actionbar_overview_confirm, null);

        // The view is inflated with no parent because setCustomView attaches it; the title text
        // comes from the given string resource.
        TextView title = (TextView) actionView.findViewById(R.id.action_bar_title);
        title.setText(activity.getResources().getString(strResId));

        TextView save = (TextView) actionView.findViewById(R.id.save_button);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Bus subscribers decide what confirming does; this class only posts the event.
                bus.post(ClickEvent.CONFIRMED);
            }
        });

        ImageButton cancel = (ImageButton) actionView.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                bus.post(ClickEvent.CANCELED);
            }
        });

        actionBar.setCustomView(actionView);
        // setDisplayOptions(int) replaces all flags, so only the custom view stays shown until
        // setDisplayOptions restores others.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    public void setDisplayOptions(int options) {
        BaseActivity baseActivity = (BaseActivity) activity;
        final ActionBar actionBar = baseActivity.getSupportActionBar();

        if (actionBar == null) {
            throw new IllegalStateException("Actionbar was not available to show confirmation dialog");
        }
        actionBar.setDisplayOptions(options);
    }

    public void hideConfirmation() {
        BaseActivity baseActivity = (BaseActivity) activity;
        final ActionBar actionBar = baseActivity.getSupportActionBar();

        if (actionBar == null) {
            throw new IllegalStateException("Actionbar was not available to hide confirmation dialog");
        }

        // Prepare the ActionBar for the custom view.
        final View actionView = activity.getLayoutInflater().inflate(R.layout.actionbar_overview_confirm, null);

        TextView save = (TextView) actionView.findViewById(R.id.save_button);
        // Save is hidden, so only cancel stays active and it still posts CANCELED; the title keeps
        // whatever the layout defines.
        save.setVisibility(View.GONE);

        ImageButton cancel = (ImageButton) actionView.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                bus.post(ClickEvent.CANCELED);
            }
        });

        actionBar.setCustomView(actionView);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    /**
     * Values posted to the bus by the two buttons.
     */
    public enum ClickEvent {
        CONFIRMED,
        CANCELED
    }

}

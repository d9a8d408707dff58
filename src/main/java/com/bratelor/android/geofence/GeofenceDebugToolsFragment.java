/*
 * A debug screen for geofence testing: a switch turns on a mock location feed, four buttons shift
 * the mocked position, and a spinner chooses the mobile presence exit delay. onResume resets the
 * switch to off and enables it only where mock locations are allowed, and onPause disconnects any
 * active controller. Turning the switch on creates a MockLocationController whose Callback reports
 * enablement and errors, and the move buttons push offsets through that controller and redraw the
 * coordinates from its last location. Changing the spinner persists the delay, explains it in a
 * dialog and resyncs geofences.
 */
package com.bratelor.android.geofence;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adapters.EnumAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.pages.view.BooleanElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitErrorObserver;

import timber.log.Timber;

/**
 * Debugging tools for Geofence and mock location testing
 */
public class GeofenceDebugToolsFragment extends BaseFragment {

    @BindView(R.id.mock_location_switch) BooleanElementView mockLocationSwitch;
    @BindView(R.id.move_north_button) Button moveNorthButton;
    @BindView(R.id.move_south_button) Button moveSouthButton;
    @BindView(R.id.move_east_button) Button moveEastButton;
    @BindView(R.id.move_west_button) Button moveWestButton;
    @BindView(R.id.direction_buttons_label) TextView directionButtonsLabel;
    @BindView(R.id.coordinates_label) TextView coordinatesTextLabel;
    @BindView(R.id.coordinates_text) TextView coordinatesText;
    @BindView(R.id.mp_exit_delay_spinner) AppCompatSpinner mpExitDelaySpinner;

    @Inject Bus bus;
    @Inject MobilePresenceManager mobilePresenceManager;
    @Inject FragmentPermissionManager permissionManager;
    @Inject StringPreference delayPreference;

    /**
     * Built lazily by getAlertDialog and then reused, so the same instance is shown for every
     * mock-location problem.
     */
    private MaterialDialogFragment alertDialog;


    private boolean mockLocationEnabled = false;

    /**
     * Set when the mock switch is turned on. Cleared when it is turned off, on failure, and in
     * onPause().
     */
    private MockLocationController mockLocationController;

    MockLocationController.Callback locationCallback = new MockLocationController.Callback() {
        @Override
        public void onMockModeReady() {
            setMockLocationEnabled(false);
        }

        @Override
        public void onMockModeEnabled(MockLocationController mockLocationController) {
            // A new controller is created on every enable, so a callback from one that has been
            // replaced is only logged and does not change the current screen.
            if (mockLocationController != GeofenceDebugToolsFragment.this.mockLocationController) {
                Timber.d("mockLocationControllers not equal!");
            } else {
                GeofenceDebugToolsFragment.this.updateCoordinates();
                try {
                    // A SecurityException while entering mock mode is reported with the shared
                    // alert dialog instead of propagating out of the callback.
                    GeofenceDebugToolsFragment.this.mockLocationController.enableMockMode();
                } catch (SecurityException e) {
                    FragmentManager fragmentManager = getFragmentManager();
                    getAlertDialog().show(fragmentManager, "alert");
                }
            }
        }

        @Override
        public void onError(String errorMessage) {
            // Any controller error resets the controls to their disabled look and disables and
            // drops the controller.
            setMockLocationEnabled(false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_geofence_debug_tools, container, false);
        bindViews(v);
        setupExitDelaySpinner();
        setupMockLocationSwitch();
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The title is posted on the bus when the options menu is created, so the listener for
        // ActionBarTitleEvent shows this screen's name.
        bus.post(new ActionBarTitleEvent(getString(R.string.action_geofence)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume because the developer setting can change while the screen
        // is in the background.
        refreshMockLocationSwitch();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null-checked because the controller exists only while mock mode is on; after this, only
        // a new enable creates another one.
        if (mockLocationController != null) {
            mockLocationController.disconnect();
            mockLocationController = null;
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGeofenceDebugToolsFragment(this);
    }

    private void setupMockLocationSwitch() {
        mockLocationSwitch.setTitle(R.string.mock_location_switch_label);
        mockLocationSwitch.setListener(new BooleanElementView.OnCheckedChangeListener() {
            @Override
            public void onChecked(boolean newState) {
                mockLocationEnabled = newState;
                if (mockLocationEnabled) {
                    setMockLocationEnabled(true);
                } else {
                    setMockLocationEnabled(false);
                }
            }
        });
    }

    private void setupExitDelaySpinner() {
        GeofenceDelay delay = GeofenceDelay.from(delayPreference.get());
        final EnumAdapter<GeofenceDelay> adapter = new EnumAdapter<>(getActivity(),
                GeofenceDelay.class);
        mpExitDelaySpinner.setAdapter(adapter);
        // The adapter lists GeofenceDelay constants, and setSelection uses the stored constant's
        // ordinal as the position, which relies on the adapter keeping declaration order.
        mpExitDelaySpinner.setSelection(delay.ordinal());
        mpExitDelaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Re-reading the preference turns a selection event for the delay that is already
                // stored into a no-op, for example one fired for the initial setSelection. A null
                // from getEnumValue is ignored too.
                GeofenceDelay previousDelay = GeofenceDelay.from(delayPreference.get());
                GeofenceDelay newDelay = adapter.getEnumValue(position);
                if (newDelay != previousDelay && newDelay != null) {
                    // The constant's name is what is stored, so GeofenceDelay.from must accept the
                    // same strings when reading it back.
                    delayPreference.set(newDelay.name());
                    new MaterialDialogFragment.Builder().setTitleRes(R.string.geofence_exit_delay_updated)
                            .setMessageRes(newDelay.explanationTextResId)
                            .setPositiveButtonRes(R.string.action_ok)
                            .build()
                            .show(getFragmentManager(), MaterialDialogFragment.TAG);
                    // The geofence sync is subscribed with an observer that handles only errors,
                    // passing them to reportRetrofitError.
                    mobilePresenceManager.syncGeofences()
                            .compose(CommonSchedulers.<Void>ioTransform())
                            .subscribe(new RetrofitErrorObserver<Void>() {
                                @Override
                                public void onError(RetrofitError e) {
                                    GeofenceDebugToolsFragment.this.reportRetrofitError(e, "Error refreshing mobile presence.");
                                }
                            });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Single place that moves the screen between mock-on and mock-off. It recolours the labels,
     * enables or disables the four move buttons, and either creates a fresh controller or disables
     * and drops the current one. Switching off also shows the unknown placeholder, while switching
     * on leaves the text until onMockModeEnabled calls updateCoordinates.
     */
    private void setMockLocationEnabled(boolean mockLocationEnabled) {
        @ColorInt int textColor = ContextCompat.getColor(getContext(),
                mockLocationEnabled ? R.color.link_blue : R.color.o440);
        coordinatesText.setTextColor(textColor);
        coordinatesTextLabel.setTextColor(textColor);
        directionButtonsLabel.setTextColor(textColor);

        moveNorthButton.setEnabled(mockLocationEnabled);
        moveSouthButton.setEnabled(mockLocationEnabled);
        moveEastButton.setEnabled(mockLocationEnabled);
        moveWestButton.setEnabled(mockLocationEnabled);

        if (!mockLocationEnabled) {
            coordinatesText.setText(R.string.mock_location_unknown);
        }

        if (mockLocationEnabled) {
            mockLocationController = new MockLocationController(getContext(), locationCallback, permissionManager);
        } else {
            if (mockLocationController != null) {
                mockLocationController.disableMockMode();
                mockLocationController = null;
            }
        }
    }

    /**
     * Each of the four move buttons shifts the mocked position 50 meters in its own direction
     * through moveLocation.
     */
    @OnClick(R.id.move_north_button)
    void moveNorth() {
        moveLocation(MockLocationController.Direction.NORTH, 50);
    }

    @OnClick(R.id.move_south_button)
    void moveSouth() {
        moveLocation(MockLocationController.Direction.SOUTH, 50);
    }

    @OnClick(R.id.move_east_button)
    void moveEast() {
        moveLocation(MockLocationController.Direction.EAST, 50);
    }

    @OnClick(R.id.move_west_button)
    void moveWest() {
        moveLocation(MockLocationController.Direction.WEST, 50);
    }

    /**
     * Needs a non-null mockLocationController. A successful push refreshes the coordinate text
     * from the controller's last location; a failed status shows an alert and switches mock mode
     * off.
     */
    private void moveLocation(MockLocationController.Direction direction, int meters) {
        try {
            mockLocationController.pushMockLocation(direction, meters, new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    if (status.isSuccess()) {
                        updateCoordinates();
                    } else {
                        showInfoAlert("Problem with mock location controller");
                        setMockLocationEnabled(false);
                    }
                }
            });
        } catch (NullPointerException npe) {
            Timber.d("Move operation failed due to last location is null.");
            showInfoAlert("Move operation failed due to last location is null.");
        } catch (SecurityException e) {
            FragmentManager fragmentManager = getFragmentManager();
            getAlertDialog().show(fragmentManager, "alert");
        }
    }

    private MaterialDialogFragment getAlertDialog() {
        if(alertDialog != null) {
            return alertDialog;
        } else {
            alertDialog = new MaterialDialogFragment.Builder().setTitleRes(R.string.mock_location_test_problem_title)
                    .setMessageRes(R.string.mock_location_test_problem_message)
                    .setPositiveButtonRes(R.string.action_ok)
                    .setCancelable(false)
                    .build();
            return alertDialog;
        }
    }

    /**
     * displayLocation handles a null location, but mockLocationController itself must be non-null
     * here.
     */
    private void updateCoordinates() {
        Location mockLocation = mockLocationController.getLastLocation();
        displayLocation(mockLocation);
    }

    private void displayLocation(Location mockLocation) {
        // When either value is null only a log line is written and the text is left unchanged.
        // Example: latitude 12.5 and longitude 3.25 format as " 12.5000,    3.2500" under the
        // %8.4f, %9.4f widths.
        if (mockLocation != null && coordinatesText != null) {
            coordinatesText.setText(GeoUtils.formatCoordinates(
                    (float) mockLocation.getLatitude(), (float) mockLocation.getLongitude()));
            coordinatesText.invalidate();
        } else {
            Timber.i("mock location is null :_(");
        }
    }

    /*
       Determine if the user has enabled developer -> allow mock locations setting. Must check first
       before allowing interaction with mock switch toggle.
     */
    private boolean isMockLocationAllowed() {
        // Before Android M the secure ALLOW_MOCK_LOCATION setting is read and only the value 1
        // counts as allowed; a missing setting is logged and treated as not allowed.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // < M
            try {
                return Settings.Secure.getInt(
                        getActivity().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION) == 1;
            } catch (Settings.SettingNotFoundException e) {
                Timber.e("Error in getting 'Settings.Secure.ALLOW_MOCK_LOCATION'");
            }
            return false;
        } else { // >= M
            // From M onward no setting is read here and mock locations count as allowed.
            return true;
        }
    }

    private void refreshMockLocationSwitch() {
        boolean mockLocationAllowed = isMockLocationAllowed();
        mockLocationSwitch.setEnabled(mockLocationAllowed);
        // The switch always comes back off after a resume, matching onPause having discarded the
        // controller; when mock locations are not allowed it is also disabled and the alert
        // explains why.
        mockLocationSwitch.setValue(false);

        if(!mockLocationAllowed) {
            getAlertDialog().show(getFragmentManager(), "alert");
        }
    }
}

/*
 * Screen for editing a map geofence, which hands the edited geofence back to its caller. It takes
 * the starting Geofence from restored state or the launching Intent and has GeographicMapManager
 * show it in an editable map. Location access is settled step by step: if location services are
 * off, a dialog leads to system settings; otherwise the permission group is requested. onResume
 * then resumes through pending flags, either refreshing the map or centering it on the user. Map
 * snapshots set RESULT_OK with the geofence, cancel and back set RESULT_CANCELED, and a tooltip
 * slides in or out with its visibility kept across recreation.
 */
package com.bratelor.android.location.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.location.manager.maps.model.GeographicMapOptions;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.util.LocationRequestUtil;

import icepick.State;

import javax.inject.Inject;

public final class LocationChangeActivity extends BaseActivity implements
        MaterialDialogFragment.MaterialDialogClickListener,
        GeographicMapManager.MapContainerDelegate {
    /**
     * The same key carries the geofence both in (createIntent) and out (setSavedResult), so
     * callers read the result under it.
     */
    private static final String EXTRA_GEOFENCE = "com.bratelor.android.location.activity.LocationChangeActivity.geofence";
    /**
     * Matched in onRequestPermissionsResult and passed to hasPermission, so both refer to the same
     * permission group.
     */
    private static final int LOCATION_PERMISSION_CODE = 1;

    /**
     * Saved across recreation by Icepick; onCreate falls back to the Intent extra only while this
     * is null.
     */
    @State Geofence geofence;
    @Inject GeographicMapManager geographicMapManager;
    @Inject ActivityPermissionManager permissionManager;
    @Inject GseLogManager gseLogManager;
    @Inject LocationManager locationManager;

    @BindView(R.id.activity_location_change_bottom_container) View bottomContainer;
    @BindView(R.id.activity_location_change_help_container) View locationChangeHelpContainer;
    @BindView(R.id.activity_location_change_tooltip) View tooltip;
    @BindView(R.id.activity_location_change_tooltip_container) View tooltipContainer;

    /**
     * Defaults to shown; Icepick brings back the user's last choice after recreation.
     */
    @State boolean isTooltipShown = true;

    private Intent resultIntent;
    /**
     * Result of the last permission request made with LOCATION_PERMISSION_CODE; onResume reads it
     * only while permissionResultPending is set.
     */
    private boolean permissionGranted = false;
    /**
     * Set by every permission result and cleared by onResume, so the result is acted on once the
     * activity is resumed, not inside the callback.
     */
    private boolean permissionResultPending = false;
    /**
     * Set when the user is sent to system location settings; onResume rechecks location when they
     * come back.
     */
    private boolean locationSettingsPending = false;
    /**
     * Records that the center button started the location request, so a later success centers on
     * the current location instead of just refreshing the map.
     */
    private  boolean centerPending = false;

    public static Intent createIntent(Context context, Geofence geofence) {
        final Intent intent = new Intent(context, LocationChangeActivity.class);
        intent.putExtra(EXTRA_GEOFENCE, geofence);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903079);

        gseLogManager.logActivityEvent(this, "Entering Location Change screen");
        Smartlytics.trackScreen(this, "GSE:Edit Map Region");
        // Must run before the bound views are used below.
        ButterKnife.bind(this);

        // A geofence restored from saved state takes priority over the launch extra.
        if (geofence == null) {
            geofence = getIntent().getParcelableExtra(EXTRA_GEOFENCE);
        }

        // The activity passes itself as the MapContainerDelegate, so it receives the snapshot and
        // geofence callbacks.
        geographicMapManager.loadMap(buildMapOptions(), this, getSupportFragmentManager(), R.id.activity_location_change_map_container);

        ViewCompat.setImportantForAccessibility(tooltip, 2);
        ViewCompat.setImportantForAccessibility(bottomContainer, 2);

        // The hidden tooltip position depends on its measured height, so the starting state is
        // applied after the first layout pass, without animation.
        tooltipContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The field is set to null when the ButterKnife bindings are cleared, so a
                        // late layout pass does nothing after unbinding.
                        if (tooltipContainer != null) {
                            // Removed on the first callback so that later layouts do not reset the
                            // tooltip.
                            tooltipContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            setTooltipVisible(isTooltipShown, false);
                        }
                    }
                }
        );
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start: with a geofence to show, or with location already usable, the map
        // is just refreshed; otherwise location access is requested first.
        if (geofence != null || isLocationReady()) {
            refreshMap();
        } else {
            requestLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Back from location settings: if location is now on and permitted, carry on; if it is on
        // but permission is missing, ask for it; if it is still off, do nothing.
        if (locationSettingsPending) {
            locationSettingsPending = false;

            if (isLocationReady()) {
                resumeAfterLocationCheck();
            } else if (LocationRequestUtil.isLocationEnabled(locationManager)) {
                permissionManager.requestPermissionGroupWithCode(LOCATION_PERMISSION_CODE,
                        2131297534,
                        2131297533,
                        1);
            }
        } else if (permissionResultPending) {
            // Permission results are applied here rather than in their callback, and only a grant
            // moves on.
            permissionResultPending = false;

            if (permissionGranted) {
                resumeAfterLocationCheck();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the map manager that onCreate loaded.
        geographicMapManager.shutDown();
    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel and replaces any OK result set by an earlier snapshot.
        setCancelledResult();

        logScreenExit();

        super.onBackPressed();
        overridePendingTransition(2130968601, 2130968611);
    }

    @Override
    public void onPlayServicesError() {
        // no-op
    }

    @Override
    public void onGeofenceChanged(Geofence geofence) {
        // no-op
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_PERMISSION_CODE) {
            // Only this request code updates permissionGranted, while every result sets the
            // pending flag for onResume.
            permissionGranted = permissionManager.isGrantResultGranted(grantResults);
        }

        permissionResultPending = true;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot, Geofence geofence) {
        // Each snapshot carries the edited geofence, which replaces the current one and at once
        // becomes the OK result.
        this.geofence = geofence;

        setSavedResult();
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);

        // Fills this activity's @Inject fields from the activity component.
        activityComponent.injectLocationChangeActivity(this);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // Flagged before leaving so that onResume knows to recheck location on return.
        locationSettingsPending = true;

        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        // no-op
    }

    @OnClick(R.id.location_settings_center_button)
    public void onClickCenter() {
        // When location is not usable, the center request is remembered and finished by
        // resumeAfterLocationCheck once settings or permission succeed.
        if (!isLocationReady()) {
            centerPending = true;

            requestLocation();
        } else {
            showCurrentLocation();
        }
    }

    @OnClick(R.id.activity_location_change_tooltip_close_button)
    public void onClickCloseTooltip() {
        setTooltipVisible(false, true);
    }

    @OnClick(R.id.activity_location_change_cancel_button)
    public void onClickCancelChanges() {
        // Resets the result to cancelled, dropping any geofence set by an earlier snapshot.
        setCancelledResult();

        exitScreen();
    }

    @OnClick(R.id.activity_location_change_save_button)
    public void onClickSaveChanges() {
        // Sets no result itself; the OK result comes from the last snapshot. If none arrived and
        // nothing else set a result, the caller gets Activity's default RESULT_CANCELED.
        exitScreen();
    }

    @OnClick(R.id.activity_location_change_show_tip_button)
    public void onClickShowTip() {
        setTooltipVisible(true, true);
    }

    private void showPermissionDialog() {
        // A positive click on this dialog reaches onPositiveClick, which opens the system location
        // settings.
        MaterialDialogFragment.create(2131297108,
                2131297107,
                2131297500,
                2131297074,
                this)
                .show(getSupportFragmentManager(), MaterialDialogFragment.TAG);
    }

    private void exitScreen() {
        logScreenExit();

        finish();
        overridePendingTransition(2130968601, 2130968611);
    }

    private boolean isLocationReady() {
        // Both the system location service and the location permission are required; if either is
        // missing, callers go through requestLocation.
        return LocationRequestUtil.isLocationEnabled(locationManager) &&
                permissionManager.hasPermission(LOCATION_PERMISSION_CODE);
    }

    private void resumeAfterLocationCheck() {
        // A pending center request takes priority over a plain refresh and is cleared so that it
        // runs only once.
        if (centerPending) {
            centerPending = false;
            showCurrentLocation();
        } else {
            refreshMap();
        }
    }

    private void logScreenExit() {
        gseLogManager.logActivityEvent(this, "Exiting Location Change screen");
    }

    private void showCurrentLocation() {
        // These options enable only current-location detection and carry no geofence.
        final GeographicMapOptions options = new GeographicMapOptions.Builder()
                .setCanDetectCurrentLocation(true)
                .build();
        geographicMapManager.updateMap(options);
    }

    private void requestLocation() {
        // With services off, the dialog sends the user to settings, and onResume later asks for
        // permission if needed; with services on, the permission group is requested directly.
        if (!LocationRequestUtil.isLocationEnabled(locationManager)) {
            showPermissionDialog();
        } else {
            permissionManager.requestPermissionGroupWithCode(LOCATION_PERMISSION_CODE,
                    2131297534,
                    2131297533,
                    1);
        }
    }

    private void setCancelledResult() {
        // A fresh Intent with no extras, so a cancelled result never carries a geofence; it also
        // replaces resultIntent, so a later snapshot builds on it.
        resultIntent = new Intent();

        setResult(RESULT_CANCELED, resultIntent);
    }

    private void setTooltipVisible(boolean visible, boolean animate) {
        // Don't animate if no change is required
        animate = (isTooltipShown != visible) && animate;
        // Stored before any drawing so that Icepick saves the new choice even if the animation is
        // cut short.
        isTooltipShown = visible;

        // Hidden means shifted up by the tooltip's own height, so a 120 px tooltip moves to
        // translationY -120. The help background is fully opaque (alpha 1) while the tooltip is
        // hidden and transparent (alpha 0) while it shows.
        final float tooltipY = visible ? 0 : -tooltip.getHeight();
        final float backgroundAlpha = visible ? 0f : 1f;

        // Both animators start from the views' current values and run together; without animation
        // the end values are applied at once.
        if (animate) {
            final ObjectAnimator tooltipAnimator =
                    ObjectAnimator.ofFloat(tooltipContainer, View.TRANSLATION_Y, tooltipY);
            final ObjectAnimator backgroundAnimator =
                    ObjectAnimator.ofFloat(locationChangeHelpContainer, View.ALPHA, backgroundAlpha);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(tooltipAnimator, backgroundAnimator);
            animatorSet.start();
        } else {
            tooltipContainer.setTranslationY(tooltipY);
            locationChangeHelpContainer.setAlpha(backgroundAlpha);
        }
    }

    private void refreshMap() {
        // Rebuilds the full options so the map shows the current geofence in edit mode.
        geographicMapManager.updateMap(buildMapOptions());
    }

    private GeographicMapOptions buildMapOptions() {
        // The geofence may be null here when neither saved state nor the Intent supplied one.
        return new GeographicMapOptions.Builder()
                .setGeofence(geofence)
                .setCanEditGeofence(true)
                .setGeofenceFillColor(2131689827)
                .setGeofenceBorderColor(2131689513)
                .build();
    }

    private void setSavedResult() {
        // Reuses the Intent from an earlier cancel or snapshot and overwrites its geofence extra,
        // so the latest snapshot wins.
        if (resultIntent == null) {
            resultIntent = new Intent();
        }

        resultIntent.putExtra(EXTRA_GEOFENCE, geofence);
        setResult(RESULT_OK, resultIntent);
    }
}

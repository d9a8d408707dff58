/*
 * Edits one stored location, whose id comes from the fragment arguments, and can delete it. Each
 * resume switches the fenreRo client to that location's shard and starts two loads whose observers
 * fill the fields, mode rows and hub rows; onPause switches back to the shard of the stored
 * editing location. Done checks the name and permission group 3, then saves and finishes. Delete
 * asks for confirmation, deletes, reloads the remaining locations and picks the next one.
 * valuesHaveChanged guards back and home with a discard dialog, and showLoading and hideLoading
 * bracket the location load, save and delete.
 */
package com.bratelor.android.fragments.location;

import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.google.common.base.Optional;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.MobilePresenceManager;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.LocationRequestUtil;
import com.bratelor.android.permission.PermissionManager;
import com.bratelor.android.widgets.TemperatureDisplaySelectView;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import fenrero.LocationDetails;
import fenrero.LocationUpdate;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.location.Mode;
import fenrero.models.location.ShardInfo;
import fenrero.models.location.ShardLocation;

public class EditLocationFragment extends LocationSettingsBaseFragment {

   @Inject FenreRo fenreRo;
   /**
    * Id of the location being edited. onCreate reads it from the EXTRA_EDITING_ID argument, and
    * EditLocationFragment$$Icicle saves and restores it. The loads use it, while save and delete
    * use location.getId().
    */
   String editingLocation;
   @Inject JsonPreference<ShardInfo> shardInfoPreference;
   /**
    * Cached location list with shards. findShardLocation searches it, and
    * RemainingLocationsObserver replaces it after a delete.
    */
   @Inject JsonPreference<List<ShardLocation>> shardLocationsPreference;
   /**
    * Id of the location treated as current outside this screen. onPause switches the shard back to
    * it, and after a delete it is set to the first remaining location or deleted when none remain.
    */
   @Inject StringPreference editingLocationPreference;

   @Inject LocationManager locationManager;
   @Inject PermissionManager permissionManager;
   @Inject MobilePresenceManager mobilePresenceManager;
   @Inject Bus bus;
   @Inject HubPageCreator hubPageCreator;
   // Feature toggles
   @Inject FeatureToggle featureToggle;

   //region View Binding
   TemperatureDisplaySelectView tempSelectView;
   LinearLayout hubsLinearLayout;
   LinearLayout modesLinearLayout;
   BetterViewAnimator container;
   //endregion

   private TextView doneButton;

   /**
    * True once permission group 3 is known to be granted, set by connectGoogleApi or by the
    * permission result. SaveObserver refreshes monitored regions only when this is true and latLng
    * is set.
    */
   boolean locationPermissionGranted = false;

   /**
    * Indicates whether or not there are any hubs associated with this Location.
    * This field is used when deleting a location to update the user with the proper
    * messaging if they are about to delete their platform Location.
    */
   private boolean hasHubs;
   /**
    * Built by updateHubLabel during displayHubs and null when there are no hubs. The delete
    * confirmation uses it only when hasHubs is true.
    */
   private String hubLabel;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The fragment must be created with arguments. getString yields null when EXTRA_EDITING_ID
      // is absent, and the later loads then ask for a null id.
      editingLocation = getArguments().getString("EXTRA_EDITING_ID");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.location_settings, container, false);
      initViews(view);
      initListeners(view);
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // The shard is switched before both loads start so their requests go to the edited
      // location's shard. The two loads run independently and may finish in either order.
      selectShard(editingLocation);
      openLocationChooser();
      updateMapOverlay();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Switches back to the shard of the stored current location, which after a delete is the one
      // RemainingLocationsObserver chose. An id missing from the cache leaves the client on the
      // current shard.
      selectShard(editingLocationPreference.get());
   }

   @Override
   protected void injectDependencies(ActivityComponent activityComponent) {
      super.injectDependencies(activityComponent);
      activityComponent.a(this);
   }

   @Override
   protected void loadLocationData() {
      // Returns early once isInitialized() is true, so a later load neither repeats the base load
      // nor posts the title and attaches the listener again.
      if (isInitialized()) {
         return;
      }
      super.loadLocationData();
      // A null name falls back to the default title string, which is posted on the bus as an
      // ActionBarTitleEvent.
      String locationName = (location.getName() != null) ?
         location.getName() : getString(R.string.location_title_default);
      bus.post(new ActionBarTitleEvent(locationName));
      tempSelectView.setTemperatureFormat(TemperatureFormat.fromName(location.getTemperatureScale().name()));
      // Attached after the loaded scale is applied. Each later selection change sets
      // valuesHaveChanged.
      tempSelectView.setOnSelectionChangedListener(new EditLocationFragment$TemperatureScaleChangeListener(this));
   }

   /*
    * Delete Location Actions
    */

   void onDeleteLocationClicked() {
      hideKeyboard();

      // The combined message is used only when hasHubs is true, otherwise the no-hub string. Both
      // fields come from the last displayHubs call, so until the details arrive hasHubs is false
      // and the no-hub text is shown.
      String message = getString(
         R.string.delete_location_between, hubLabel) + " " + getString(R.string.delete_location_name, getNameText());

      AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
         hasHubs ? message : getString(R.string.delete_location_no_hub),
         getString(2131165289),
         getString(R.string.cta_delete),
         getString(R.string.message_deleting_location));

      // Only the positive button starts the delete; see EditLocationFragment$DeleteConfirmListener.
      alertDialogFragment.setClickListener(new EditLocationFragment$DeleteConfirmListener(this));

      alertDialogFragment.show(getFragmentManager(), "confirm");
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.edit_profile_fragment, menu);
      // The Done button is the TextView inside the menu item's action view. It is kept so
      // showLoading and hideLoading can disable and re-enable it, and it stays null until this
      // method runs.
      doneButton = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_done)).findViewById(2131689626);
      doneButton.setText(R.string.cta_done);
      doneButton.setOnClickListener(new EditLocationFragment$DoneClickListener(this));
      super.onCreateOptionsMenu(menu, inflater);
      bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            // openImageChooser returns valuesHaveChanged. When it is true the home press is
            // consumed and pickRandomBackground shows the discard-changes dialog.
            if (openImageChooser()) {
               pickRandomBackground();
               return true;
            }
            // without unsaved changes the default handling applies
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

      // Code 1 is the one connectGoogleApi passes to requestPermissions. Results for any other
      // code are ignored.
      if (requestCode == 1) {
         //Will be called when the permissions dialog finishes
         locationPermissionGranted = permissionManager.isGrantResultGranted(grantResults);
         // The save starts whether or not permission was granted. The flag only decides whether
         // SaveObserver refreshes monitored regions before reporting success.
         createLocationObserver();
      }
   }

   /**
    * Switches both the stored shard and the FenreRo client to the given location's shard. An
    * unknown id or an unset cache leaves both unchanged.
    */
   private void selectShard(String editingLocationId) {
      Optional<ShardLocation> shardLocationOptional = findShardLocation(editingLocationId);
      ShardLocation shardLocation = shardLocationOptional.orNull();
      if (shardLocation != null) {
         shardInfoPreference.set(shardLocation.getShard());
         fenreRo.useShard(shardLocation.getShard());
      }
   }

   private Optional<ShardLocation> findShardLocation(String editingLocationId) {
      // Returns the first cached entry whose id equals the given id, or absent when the cache is
      // unset or nothing matches. A null argument never matches because equals is called on the
      // cached id.
      if (shardLocationsPreference.isSet()) {
         for (ShardLocation shardLocation : shardLocationsPreference.get()) {
            if (shardLocation.getId().equals(editingLocationId)) {
               return Optional.of(shardLocation);
            }
         }
      }
      return Optional.absent();
   }

   private void pickRandomBackground() {
      AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
         R.string.message_save_unsaved, 2131166124, R.string.cta_keep_editing,
         R.string.cta_yes);
      alertDialogFragment.setClickListener(new EditLocationFragment$DiscardChangesListener(this));
      alertDialogFragment.show(getFragmentManager(), "warning");
   }

   private boolean openImageChooser() {
      // Reports valuesHaveChanged, which the temperature scale listener sets and a successful Done
      // save clears. Back and home presses both check it.
      return valuesHaveChanged;
   }

   /**
    * Shows the progress view and loads the edited location. The result fills modes, map and fields
    * (see EditLocationFragment$LocationObserver).
    */
   private void openLocationChooser() {
      showLoading();

      final Observable<Location> observable = fenreRo.loadLocation(editingLocation);
      addSubscription(observable
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new EditLocationFragment$LocationObserver(this)));
   }

   private void updateMapOverlay() {
      // Runs without the progress view. This load only feeds displayHubs, and its errors leave the
      // screen unchanged.
      Observable<LocationDetails> observable = fenreRo.loadLocationDetails(editingLocation);
      addSubscription(observable
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new EditLocationFragment$LocationDetailsObserver(this)));
   }

   void displayModes(Location location) {
      // The rows are rebuilt from scratch each time: a leading spacer, then each mode followed by
      // a spacer. For example, two modes give spacer, mode, spacer, mode, spacer, and null modes
      // leave a single spacer.
      modesLinearLayout.removeAllViews();
      inflateEmptyRow(modesLinearLayout);

      if (location.getModes() != null) {
         for (Mode mode : location.getModes()) {
            View modeRow = createModeRow(mode,
               modesLinearLayout);
            modesLinearLayout.addView(modeRow);
            inflateEmptyRow(modesLinearLayout);
         }
      }
   }

   /**
    * hasHubs and hubLabel are reset on every call. Two hubs give spacer, hub, spacer, hub,
    * spacer; no hubs or a null list give one claim row between two spacers.
    */
   void displayHubs(LocationDetails locationDetails) {
      hubsLinearLayout.removeAllViews();
      hasHubs = false;
      hubLabel = null;

      if (locationDetails.getHubs() != null) {
         if (locationDetails.getHubs().size() > 0) {
            hasHubs = true;
            inflateEmptyRow(hubsLinearLayout);
         }
         for (Hub hub : locationDetails.getHubs()) {
            // Called once per hub in list order, so hubLabel builds up over all the hubs.
            updateHubLabel(hub);
            View hubRow = createHubRow(hub, hubsLinearLayout);
            hubsLinearLayout.addView(hubRow);
            inflateEmptyRow(hubsLinearLayout);
         }
      }
      // Kept separate from the block above, which adds nothing and leaves hasHubs false for an
      // empty list.
      if (locationDetails.getHubs() == null || locationDetails.getHubs().size() <= 0) {
         View hubRow = createClaimHubRow(hubsLinearLayout);
         inflateEmptyRow(hubsLinearLayout);
         hubsLinearLayout.addView(hubRow);
         inflateEmptyRow(hubsLinearLayout);
      }
   }

   private void inflateEmptyRow(final ViewGroup container) {
      // attachToRoot is true, so each spacer is added to container at once and the order of calls
      // decides the order of rows.
      LayoutInflater.from(container.getContext()).inflate(R.layout.empty_row, container, true);
   }

   private View createClaimHubRow(ViewGroup container) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT);
      BasicSelectableElementView modeElementView = new BasicSelectableElementView(container.getContext());
      modeElementView.setTitle(R.string.intro_title_account);
      modeElementView.setLayoutParams(params);
      // UNFINISHED sets this row apart from the mode and hub rows, which use COMPLETE.
      modeElementView.setState(ElementView.State.UNFINISHED);
      // The listener uses container only for the context of the intent it builds.
      modeElementView.setOnClickListener(new EditLocationFragment$ClaimHubClickListener(this, container));
      return modeElementView;
   }

   private View createModeRow(Mode mode, ViewGroup container) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT);
      BasicSelectableElementView modeElementView = new BasicSelectableElementView(container.getContext());
      modeElementView.setTitle(mode.getName());
      modeElementView.setLayoutParams(params);
      // Mode rows get no click listener.
      modeElementView.setState(ElementView.State.COMPLETE);
      return modeElementView;
   }

   private View createHubRow(Hub hub, ViewGroup container) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT,
         ViewGroup.LayoutParams.WRAP_CONTENT);
      final Resources res = getResources();
      BasicSelectableElementView hubElementView = new BasicSelectableElementView(container.getContext());
      hubElementView.setState(ElementView.State.COMPLETE);
      // The value text is the status enum's constant name.
      hubElementView.setText(hub.getStatus().name());
      hubElementView.setTitle(hub.getName());
      hubElementView.setLayoutParams(params);
      // Only ACTIVE, INACTIVE and VERIFYING set a color. Any other status keeps the view's default
      // value color.
      switch (hub.getStatus()) {
         case ACTIVE:
            hubElementView.setValueTextColor(res.getColor(R.color.hub_connected));
            break;
         case INACTIVE:
            hubElementView.setValueTextColor(res.getColor(R.color.hub_disconnected));
            break;
         case VERIFYING:
            hubElementView.setValueTextColor(res.getColor(R.color.hub_verifying));
            break;
      }
      hubElementView.setOnClickListener(new EditLocationFragment$HubClickListener(this, hub));
      return hubElementView;
   }

   final void connectGoogleApi() {
      // The checks run in order. An empty name stops with a validation error and no request. If
      // permission group 3 is already granted, the save starts at once. Otherwise permissions are
      // requested with code 1, and onRequestPermissionsResult starts the save.
      if (getNameText().isEmpty()) {
         showValidationError(getString(R.string.message_location_name_error));
      } else if (permissionManager.isGroupGranted(3)) {
         locationPermissionGranted = true;
         createLocationObserver();
      } else {
         requestPermissions(permissionManager.getPermissionsForGroup(3), 1);
      }
   }

   /**
    * Shows progress and saves. Success finishes the activity, failure shows its message
    * (EditLocationFragment$DoneSaveListener).
    */
   private void createLocationObserver() {
      showLoading();

      updateLocation(new EditLocationFragment$DoneSaveListener(this));
   }

   /**
    * Saves the edited name, background, temperature scale, mode and, if set, the geofence of the location.
    */
   private void updateLocation(final LocationSettingsUpdateListener listener) {
      String modeId = (location.getMode().isPresent()) ? location.getMode().get().getId() : ""; //unset mode id must be empty string
      LocationUpdate.Builder updateBuilder = new LocationUpdate.Builder()
         .setName(getNameText())
         .setBackgroundImage(locationBackgroundImage)
         .setTemperatureScale(tempSelectView.getDisplayFormat().getValue())
         .setMode(modeId);

      // Without latLng no position fields are set, and SaveObserver then reports success without a
      // region refresh.
      if (latLng != null) {
         updateBuilder = updateBuilder
            .setLatitude((float) latLng.latitude)
            .setLongitude((float) latLng.longitude)
            .setRegionRadius((int) radius);
      }
      LocationUpdate locationUpdate = updateBuilder.build();
      // Uses location.getId(), so the location must already be loaded. SaveObserver stores the
      // returned location back on the fragment.
      Observable<Location> observable = fenreRo.updateLocation(location.getId(), locationUpdate);
      addSubscription(observable
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new EditLocationFragment$SaveObserver(this, listener)));
   }

   /**
    * Deletes the edited location. On success the location list is reloaded to choose the next
    * current location (EditLocationFragment$DeleteObserver and $RemainingLocationsObserver).
    */
   final void disconnectGoogleApi() {
      showLoading();
      // Like the save, this reads location.getId() and needs the loaded location; editingLocation
      // is not used here.
      Observable<Void> observable = fenreRo.deleteLocation(location.getId());
      addSubscription(observable
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new EditLocationFragment$DeleteObserver(this))
      );
   }

   /**
    * Reloads all locations after a delete; EditLocationFragment$RemainingLocationsObserver picks the next current one.
    */
   final void isPlayServicesEnabled() {
      Observable<List<ShardLocation>> observable = fenreRo.loadLocations();
      addSubscription(observable
         .compose(CommonSchedulers.ioTransform())
         .subscribe(new EditLocationFragment$RemainingLocationsObserver(this)));
   }

   @Override
   public boolean onBackPressed() {
      // The base class gets the press first. Only when it declines does the unsaved-changes check
      // run, which shows the discard dialog and reports the press as handled.
      boolean locationChanged = super.onBackPressed();
      if (!locationChanged) {
         boolean handled = openImageChooser();
         if (handled) {
            locationChanged = handled;
            pickRandomBackground();
         }
      }

      return locationChanged;
   }

   private void showLoading() {
      // Disables Done while a request runs so a second save cannot start. The null check covers
      // the time before the options menu exists.
      container.setDisplayedChildId(R.id.progressBar);
      if (doneButton != null) {
         doneButton.setEnabled(false);
      }
   }

   final void hideLoading() {
      container.setDisplayedChildId(R.id.location_settings);
      if (doneButton != null) {
         doneButton.setEnabled(true);
      }
   }

   /**
    * Checks to see if the user has location services enabled and shows settings dialog if not.
    */
   final void checkLocationServices() {
      if (!LocationRequestUtil.isLocationEnabled(locationManager)) {
         showLocationSettingsDialog(getActivity());
      }
   }

   private static void showLocationSettingsDialog(FragmentActivity activity) {
      final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(R.string.message_turn_off_location,
         R.string.how_does_location_affect_bratelor,
         R.string.turn_on_location_services,
         2131165780);
      dialogFragment.setClickListener(new EditLocationFragment$LocationServicesDialogListener(activity, dialogFragment));
      dialogFragment.show(activity.getSupportFragmentManager(), null);
   }

   private void updateHubLabel(Hub hub) {
      // Called once per hub from displayHubs, which resets hubLabel to null first. The first hub
      // only seeds the label: a TV_HUB with the enforced-account string, any other type with the
      // account string.
      switch (hub.getHardwareType()) {
         case TV_HUB:
            if (hubLabel == null) {
               hubLabel = getString(R.string.enforced_account);
               break;
            }
            // A later TV_HUB changes the singular enforced-account text to its plural. The second
            // condition stops a third TV_HUB from replacing it again.
            if (hubLabel.contains(getString(R.string.enforced_account))
               && !hubLabel.contains(getString(R.string.enforced_accounts_plural))) {
               hubLabel = hubLabel.replace(getString(R.string.enforced_account), getString(R.string.enforced_accounts_plural));
            }

            // When account text from a non-TV hub is already present, one more string is appended,
            // and the contains guard keeps that to once.
            if (hubLabel.contains(getString(R.string.bratelor_account))
               && !hubLabel.contains(getString(2131165921))) {
               hubLabel += " " + getString(2131165921);
            }

            break;
         default:
            if (hubLabel == null) {
               hubLabel = getString(R.string.bratelor_account);
               break;
            }
            // A later non-TV hub swaps the account text for another string resource, once.
            if (hubLabel.contains(getString(R.string.bratelor_account))
               && !hubLabel.contains(getString(2131165860))) {
               hubLabel = hubLabel.replace(getString(R.string.bratelor_account), getString(2131165860));
            }

            // If only the enforced-account text is present, the account text is appended. Example,
            // when the strings do not contain one another: hubs [TV_HUB, other] give the
            // enforced-account string, a space, then the account string.
            if (hubLabel.contains(getString(R.string.enforced_account))
               && !hubLabel.contains(getString(R.string.bratelor_account)) && !hubLabel.contains(getString(2131165860))) {
               hubLabel += " " + getString(R.string.bratelor_account);
            }
            break;
      }
   }
}

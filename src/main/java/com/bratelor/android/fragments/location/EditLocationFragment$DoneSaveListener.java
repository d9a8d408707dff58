package com.bratelor.android.fragments.location;

import fenrero.models.location.Location;

/**
 * Done-save listener. Success clears the unsaved flag and closes the screen, failure shows the
 * message and keeps the screen with its edits, and cancel does nothing.
 */
class EditLocationFragment$DoneSaveListener implements LocationSettingsBaseFragment.LocationSettingsUpdateListener {
  final EditLocationFragment fragment;

  EditLocationFragment$DoneSaveListener(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationSaved(Location location) {
    this.fragment.hideLoading();
    // Cleared before finishing, so back handling no longer sees unsaved changes.
    this.fragment.valuesHaveChanged = false;
    this.fragment.getActivity().finish();
  }

  @Override
  public void onSaveCancelled() {
  }

  @Override
  public void onSaveFailed(String message) {
    this.fragment.showErrorMessage(message);
    this.fragment.hideLoading();
  }
}

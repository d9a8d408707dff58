/*
 * Fragment that tells the user Google Play services must be updated or enabled, and offers a
 * button that does it. The status is passed to newInstance and saved in the fragment arguments,
 * then read back in onCreateView to pick the label and button text. The same stored status later
 * decides which system screen the button opens.
 */
package com.bratelor.android.fragments.location;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.bratelor.android.R;
import com.bratelor.android.fragments.BaseFragment;

public final class PlayServiceUpdateFragment extends BaseFragment {
  TextView label;

  Button handleButton;

  /**
   * Keeps the default 0 when no arguments exist, and with 0 onCreateView sets no text.
   */
  private int playServicesStatus = 0;

  /**
   * This public no-argument constructor lets the system recreate the fragment; after recreation
   * the status comes only from the saved arguments.
   */
  public PlayServiceUpdateFragment() {
  }

  private PlayServiceUpdateFragment(int playServicesStatus) {
    this.playServicesStatus = playServicesStatus;
    // Kept in the arguments, which the system hands back to the fragment it creates again.
    Bundle arguments = new Bundle();
    arguments.putInt("play_services_status", playServicesStatus);
    setArguments(arguments);
  }

  public static PlayServiceUpdateFragment newInstance(int playServicesStatus) {
    return new PlayServiceUpdateFragment(playServicesStatus);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.play_services_update, container, false);
    bindViews(view);
    // The arguments override the field, so a fragment recreated through the empty constructor
    // recovers the status that was given to newInstance.
    if (getArguments() != null) {
      playServicesStatus = getArguments().getInt("play_services_status");
    }

    // For any status other than 2 or 3, the label and button keep the text from the layout.
    if (playServicesStatus == 2) {
      label.setText(getString(R.string.common_google_play_services_update_text, new Object[]{getString(R.string.google_play_services_name)}));
      handleButton.setText(getString(R.string.common_google_play_services_update_title));
    } else if (playServicesStatus == 3) {
      label.setText(getString(R.string.common_google_play_services_enable_text, new Object[]{getString(R.string.google_play_services_name)}));
      handleButton.setText(getString(R.string.common_google_play_services_enable_title));
    }

    return view;
  }

  /**
   * Runs through the bound click listener. For a status matching neither case, the click does
   * nothing.
   */
  void playServiceUpdateButtonPressed(View view) {
    switch (playServicesStatus) {
      case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
        Intent launchMarketIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the store listing for the Play services package.
        launchMarketIntent.setData(Uri.parse("market://details?id=com.google.android.gms"));
        startActivity(launchMarketIntent);
        break;
      case ConnectionResult.SERVICE_DISABLED:
        // Opens the system app-details settings screen for the Play services package.
        Intent launchSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        launchSettingsIntent.setData(Uri.parse("package:com.google.android.gms"));
        startActivity(launchSettingsIntent);
        break;
      default:
        break;
    }

  }

}

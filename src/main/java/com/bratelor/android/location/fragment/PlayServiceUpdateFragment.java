/*
 * Shows a message and a single button when the Play services check returned a result code that
 * needs the user to act. The code is set through newInstance and kept as @State. onCreateView
 * picks the label and button text from it, and the click handler picks the matching system screen
 * from the same code. Only the update-required and disabled codes have a branch, so any other code
 * leaves the layout's own text and makes the button do nothing.
 */
package com.bratelor.android.location.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.R;

import icepick.State;

public final class PlayServiceUpdateFragment extends BaseFragment {

    /**
     * This defaults to SUCCESS, which matches no switch case. The Icepick saver stores it under
     * the key connResult.
     */
    @State int connResult = ConnectionResult.SUCCESS;

    @BindView(2131887035) TextView label;
    @BindView(2131887036) Button handleButton;

    public static PlayServiceUpdateFragment newInstance(int connResult) {
        PlayServiceUpdateFragment frag = new PlayServiceUpdateFragment();
        frag.connResult = connResult;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.play_services_update, container, false);
        // label and handleButton are read just below, so the binding has to happen before the
        // switch.
        bindViews(rootView);

        // For example, SERVICE_DISABLED sets the "enable" text and title. SUCCESS falls through
        // both cases and leaves the views as inflated.
        switch (connResult) {
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                label.setText(getString(R.string.common_google_play_services_update_text, getString(R.string.google_play_services_name)));
                handleButton.setText(R.string.common_google_play_services_update_title);
                break;
            case ConnectionResult.SERVICE_DISABLED:
                label.setText(getString(R.string.common_google_play_services_enable_text, getString(R.string.google_play_services_name)));
                handleButton.setText(R.string.common_google_play_services_enable_title);
                break;
        }

        return rootView;
    }

    @OnClick(2131887036)
    void playServiceUpdateButtonPressed() {
        // This branches on the same code as onCreateView, so the button's action always matches
        // the text it shows.
        switch (connResult) {
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                Intent updateIntent = new Intent(Intent.ACTION_VIEW);
                // For the update case, this opens the store's details page for the Play services
                // package through a generic VIEW intent.
                updateIntent.setData(Uri.parse("market://details?id=com.google.android.gms"));
                startActivity(updateIntent);
                break;
            case ConnectionResult.SERVICE_DISABLED:
                // For the disabled case, this opens the system app-details settings screen for the
                // Play services package, where the user can enable it.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.google.android.gms"));
                startActivity(intent);
                break;
        }
    }
}

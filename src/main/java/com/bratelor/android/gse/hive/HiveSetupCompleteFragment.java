/*
 * Final onboarding step: creating its view marks setup as no longer in progress on the hosting
 * getting-started activity, and Next finishes setup.
 */
package com.bratelor.android.gse.hive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.gse.GettingStartedStepFragment;

public class HiveSetupCompleteFragment extends GettingStartedStepFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, before inflation, so each return to this step clears the
        // in-progress flag again.
        getGseActivity().setSetupInProgress(false);
        return inflater.inflate(R.layout.fragment_onboarding_hive_success, container, false);
    }

    @Override
    public String getTitle() {
        return getString(R.string.hive_setup_complete_title);
    }

    @Override
    protected void onNext() {
        getGseActivity().finishSetup();
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }
}

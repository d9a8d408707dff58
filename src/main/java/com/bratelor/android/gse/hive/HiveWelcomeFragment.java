/*
 * First onboarding step: it shows a welcome layout, reports Up navigation as disabled, and on Next
 * marks setup as in progress before moving on.
 */
package com.bratelor.android.gse.hive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.gse.GettingStartedStepFragment;

public class HiveWelcomeFragment extends GettingStartedStepFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_hive_welcome, container, false);
    }

    @Override
    public String getTitle() {
        return getString(R.string.hive_setup_welcome_title);
    }

    @Override
    protected void onNext() {
        // The flag is set before proceedToNextStep, so it is already true when the next step
        // starts; HiveSetupCompleteFragment sets it back to false.
        getGseActivity().setSetupInProgress(true);
        proceedToNextStep();
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }
}

/*
 * Shows one static getting-started step: it inflates its layout, binds the views, titles the step
 * from a string resource and always lets the user move to the next step.
 */
package com.bratelor.android.kitgse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.gse.GettingStartedStepFragment;

public class GettingStartedConfigureKitFragment extends GettingStartedStepFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2130903170, container, false);
        bindViews(layout);
        return layout;
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131166033);
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }
}

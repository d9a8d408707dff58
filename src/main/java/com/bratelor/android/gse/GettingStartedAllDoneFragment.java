/*
 * Shows a completion step of the getting-started flow. It inflates its layout, binds four views
 * and sets a text. Once the activity exists, it centers the circles row and hides step-progression
 * indicators depending on whether the host is a TV and whether a kit is set. Next is always
 * enabled and simply advances the flow.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratelor.android.util.DeviceMetricsUtil;

public class GettingStartedAllDoneFragment extends GettingStartedStepFragment {
    TextView smartcircleText;
    RelativeLayout circlesContainer;
    View twoCirclesStepProgression;
    View threeCirclesStepProgression;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903160, container, false);
        // bindViews must run before setText, since smartcircleText stays null until the views are
        // bound.
        bindViews(view);

        smartcircleText.setText(getString(2131165283));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Centers circlesContainer horizontally, passing a resource id that DeviceMetricsUtil
        // resolves against the activity.
        new DeviceMetricsUtil(getActivity()).centerHorizontally(circlesContainer, 2131296660);

        // Only the step progression that matches the current setup stays visible
        if (getGseActivity().isTv()) {
            // On TV both indicators are hidden, so neither remains visible.
            threeCirclesStepProgression.setVisibility(View.GONE);
            twoCirclesStepProgression.setVisibility(View.GONE);
        } else {
            // Without a kit the two-circle indicator remains; with a kit the three-circle one
            // remains.
            if (getGseActivity().getKit() == null) {
                threeCirclesStepProgression.setVisibility(View.GONE);
            } else {
                twoCirclesStepProgression.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(2131165377);
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean shouldSkipPjoin() {
        // True only on TV, the same condition that hides both indicators in onActivityCreated.
        return getGseActivity().isTv();
    }

}

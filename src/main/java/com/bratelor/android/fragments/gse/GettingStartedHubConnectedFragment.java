/*
 * Shows the getting-started step confirming that the hub is connected: it inflates its layout,
 * binds the view fields, and sets up the circle graphic with the green ring and a hub LED image in
 * the middle. The wait-state overrides swap that image for a progress bar and back, after the
 * superclass's own handling. The step needs no work before continuing and is skipped when the
 * activity reports isV1.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.util.DeviceMetricsUtil;

public class GettingStartedHubConnectedFragment extends GettingStartedStepFragment {
    View circlesContainer;
    View blueCircle;
    View greenRing;
    ImageView centerImage;
    View progressBar;
    View helloText;
    View twoCirclesStepProgression;
    View threeCirclesStepProgression;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gse_hub_connected, container, false);
        // Must run before any field below is used, otherwise they are still null.
        ButterKnife.bind(this, view);

        DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());

        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);
        helloText.setVisibility(View.GONE);
        blueCircle.setVisibility(View.GONE);
        greenRing.setVisibility(View.VISIBLE);
        centerImage.setImageResource(R.drawable.hub_connected_led);
        centerImage.setVisibility(View.VISIBLE);
        // Only one step-progression indicator stays visible: without a kit the three-circle one is
        // hidden, leaving two circles; with a kit the two-circle one is hidden.
        if ( getGSEActivity().getKit() == null) {
            threeCirclesStepProgression.setVisibility(View.GONE);
        } else {
            twoCirclesStepProgression.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public String getStepTitle() {
        return getResources().getString(R.string.hub_connected);
    }

    @Override
    public boolean canGoNext() {
        return true;
    }

    @Override
    protected void doNextWork() {
        nextFinished();
    }

    @Override
    protected void showWaitState() {
        super.showWaitState();
        centerImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void endWaitState() {
        super.endWaitState();
        centerImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldSkip() {
        return getGSEActivity().isV1();
    }
}

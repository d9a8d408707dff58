/*
 * Getting-started step telling the user to connect their things, with wording and a circle
 * progression that depend on the setup path. onCreateView binds the views, then checks the
 * activity's kit. With no kit it hides the three-circle progression and shows the plain
 * instructions; otherwise it hides the two-circle one and shows the kit instructions. Moving on is
 * always allowed and finishes at once.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedConnectThingsFragment extends GettingStartedStepFragment {

    View twoCirclesStepProgression;
    View threeCirclesStepProgression;
    TextView descriptionText;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gse_connect_things, container, false);
        ButterKnife.bind(this, view);

        // Must come after bind, since the progression and text fields stay null until then.
        if ( getGSEActivity().getKit() == null ) {
            threeCirclesStepProgression.setVisibility(View.GONE);
            descriptionText.setText(R.string.gse_things_connected_follow_the_instructions);
        } else {
            twoCirclesStepProgression.setVisibility(View.GONE);
            descriptionText.setText(R.string.gse_things_connected_follow_the_instructions_kit);
        }

        return view;
    }

    @Override
    public String getStepTitle() {
        return getResources().getString(R.string.connect_your_things);
    }

    @Override
    public boolean canGoNext() {
        return true;
    }

    @Override
    protected void doNextWork() {
        nextFinished();
    }

}

/*
 * Shows a final wayfinder screen with a picture and a button that closes the hosting activity.
 * newInstance stores the image resource and the button text in fields that the state helper saves
 * and restores. onCreateView applies them to the views bound from the layout.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

/**
 * Fragment for the end of the wayfinder process.
 */
public class WayFinderEndFragment extends BaseFragment {

    ImageView image;

    Button endButton;

    String buttonText;

    int drawableId;

    public static WayFinderEndFragment newInstance(int drawableId, String buttonText) {
        WayFinderEndFragment imageFragment = new WayFinderEndFragment();
        // A null text fails here with NullPointerException rather than later in onCreateView.
        imageFragment.buttonText = Preconditions.checkNotNull(buttonText);
        imageFragment.drawableId = drawableId;

        return imageFragment;
    }

    public void endButtonClick() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_wayfinder_end, null);
        ButterKnife.bind(this, view);

        // drawableId must be a valid drawable resource id.
        image.setImageResource(drawableId);
        endButton.setText(buttonText);

        return view;
    }
}

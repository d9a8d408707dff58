/*
 * Shows one drawable resource in a plain ImageView. newInstance records the resource id,
 * onCreateView builds a wrap-content view, and onStart has the injected Picasso load the id into
 * that view. Injection must set picasso before onStart runs.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratelor.android.common.ui.matrix.MatrixView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ImageFragment extends BaseFragment {

    private static final ViewGroup.LayoutParams WRAP_CONTENT_LAYOUT_PARAMS = new MatrixView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    /**
     * Package-private so the Icicle helper can save and restore it when the fragment is recreated.
     */
    int drawableId;

    private ImageView imageView;

    @Inject
    Picasso picasso;

    public static ImageFragment newInstance(int drawableId) {
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.drawableId = drawableId;
        return imageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(WRAP_CONTENT_LAYOUT_PARAMS);
        return imageView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // fit() waits until the view has been measured, then scales the image to stay inside those
        // bounds.
        picasso.load(drawableId)
                .fit()
                .centerInside()
                .into(imageView);
    }
}

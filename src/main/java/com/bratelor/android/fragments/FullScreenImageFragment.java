/*
 * Reuses the parent fragment's image view and its Picasso loading, changing only the layout so the
 * image fills its container rather than wrapping its content.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratelor.android.common.ui.matrix.MatrixView;

public class FullScreenImageFragment extends ImageFragment {

    private static final ViewGroup.LayoutParams MATCH_PARENT_LAYOUT_PARAMS = new MatrixView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = (ImageView) super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the wrap-content params the parent set; the cast above relies on the parent
        // returning an ImageView.
        view.setLayoutParams(MATCH_PARENT_LAYOUT_PARAMS);
        return view;
    }
}

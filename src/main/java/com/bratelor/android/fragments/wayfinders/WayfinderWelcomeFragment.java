/*
 * Inflates a fixed welcome layout with no arguments or bound views. Passing false leaves attaching
 * the view to the fragment manager.
 */
package com.bratelor.android.fragments.wayfinders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;

public class WayfinderWelcomeFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.wayfinder_welcome_mini_screen_layout, container, false);
  }
}

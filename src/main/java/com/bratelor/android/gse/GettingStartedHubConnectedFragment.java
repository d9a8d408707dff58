/*
 * Shows the hub-connected step of the getting-started flow. onCreateView binds the layout, centers
 * the circles, shows a check mark in the green ring, and hides one of the two step-progression
 * views depending on whether the activity has a kit. loadLogoImage can replace the logo with a kit
 * image through the injected Picasso. The next-button hooks swap the check mark for the progress
 * bar while the button is disabled, and Next is always reported enabled and just moves on.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.hub.Kit;

public class GettingStartedHubConnectedFragment extends GettingStartedStepFragment {

  @Inject Picasso picasso;

  View circlesContainer;
  View blueCircle;
  View greenRing;
  ImageView centerImage;
  View progressBar;
  View helloText;
  View twoCirclesStepProgression;
  View threeCirclesStepProgression;
  ImageView logoImage;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.gse_hub_connected_container, container, false);
    // The view fields below are dereferenced without null checks, so they must be set by the time
    // this call returns.
    bindViews(view);

    new DeviceMetricsUtil(getActivity()).centerHorizontally(circlesContainer, R.dimen.outer_circle_size);

    helloText.setVisibility(View.GONE);
    blueCircle.setVisibility(View.GONE);
    greenRing.setVisibility(View.VISIBLE);
    centerImage.setImageResource(R.drawable.ic_gse_vector_check);
    centerImage.setVisibility(View.VISIBLE);

    // With no kit the three-circle progression is hidden; with a kit the two-circle one is hidden
    // instead, and the other is left as the layout set it.
    if (getGseActivity().getKit() == null) {
      threeCirclesStepProgression.setVisibility(View.GONE);
    }
    else {
      twoCirclesStepProgression.setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void loadLogoImage() {
    super.loadLogoImage();

    Kit kit = getGseActivity().getKit();
    // The kit image replaces the logo only when all three hold: a kit exists, its tag equals the
    // given string (an absent tag becomes "" and so never matches), and a hub-connect image path
    // is present. Otherwise the logo set by the superclass call stays.
    if (kit != null && kit.getTagName().or("").equals("kit:american-family-monitoring") && kit.getHubConnectImagePath().isPresent()) {
      // Show the kit's hub connected image as logo.
      picasso.load(kit.getHubConnectImagePath().get()).into(logoImage);
      logoImage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void inject(FragmentComponent appComponent) {
    super.inject(appComponent);
    appComponent.injectGettingStartedHubConnectedFragment(this);
  }

  @Override
  public String getTitle() {
    return getResources().getString(R.string.gse_title_hub_connected);
  }

  @Override
  public boolean isNextEnabled() {
    return true;
  }

  @Override
  protected void onNext() {
    proceedToNextStep();
  }

  /**
   * While Next is disabled the progress bar takes the check mark's place; enableNextButton
   * reverses both visibilities.
   */
  @Override
  protected void disableNextButton() {
    super.disableNextButton();
    centerImage.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  protected void enableNextButton() {
    super.enableNextButton();
    centerImage.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  /**
   * The step is skipped when the activity says hub steps are skipped or when isTv reports true.
   */
  @Override public boolean shouldSkipPjoin() {
    return getGseActivity().shouldSkipHubSteps() || getGseActivity().isTv();
  }
}

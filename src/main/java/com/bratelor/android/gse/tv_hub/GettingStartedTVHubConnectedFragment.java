/*
 * Shows a confirmation step for a TV-type hub. After binding its views it hides the outer circle
 * and moisture icon, paints the inner circle white and shows the logo icon. Next is always
 * enabled, and the step is skipped for any hub that is not TV-type.
 */
package com.bratelor.android.gse.tv_hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bratelor.android.R;
import com.bratelor.android.gse.GettingStartedStepFragment;

import timber.log.Timber;

public class GettingStartedTVHubConnectedFragment extends GettingStartedStepFragment {

  RelativeLayout outerCircle;
  ImageView moistureIcon;
  View innerCircleBackground;
  ImageView extendIcon;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_gse_tv_hub_connected, container, false);
    bindViews(layout);

    // These changes are made in code after binding, so they override whatever the layout sets for
    // these views.
    outerCircle.setVisibility(View.GONE);
    moistureIcon.setVisibility(View.GONE);
    innerCircleBackground.setBackgroundResource(R.drawable.circle_white);
    extendIcon.setImageResource(R.drawable.ic_bratelor_logo_35px);

    return layout;
  }

  @Override
  public String getTitle() {
    return getResources().getString(R.string.response_hub_14_title);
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
    // Unlike the extend educate step, this one does not check the hub id or the extender state.
    if(!getGseActivity().isTv()) {
      Timber.e("Hub type isn't TV! Skipping GSE TV Connected Screen.");
      return true;
    } else {
      return false;
    }
  }

  @Override public boolean isHomeAsUpEnabled() {
    return false;
  }
}

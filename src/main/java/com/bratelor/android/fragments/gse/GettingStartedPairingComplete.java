/*
 * GSE step that shows the pairing result with a green ring and a kit image, hiding the blue circle
 * and the text. When Next is pressed, doNextWork may queue more steps on the GSE activity: an HTML
 * page with no config when the OLD_GSE_SCREENS_ONLY toggle is on, and a configure-kit step
 * followed by that kit's HTML page when the activity has a kit but no installed kit smart app.
 * Both cases can apply in the same run. It then calls nextFinished right away, which advances the
 * wizard on the UI thread.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.kitgse.GettingStartedConfigureKitFragment;
import com.bratelor.android.kitgse.GettingStartedKitHTMLFragment;
import com.bratelor.android.kitgse.KitHtmlFragmentConfig;
import com.bratelor.android.util.DeviceMetricsUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import fenrero.models.hub.Kit;
import fenrero.models.smartapp.InstalledSmartApp;

/**
 * GSE Step container that displays a congratulations message and starts the kit config, if needed
 */
public class GettingStartedPairingComplete extends GettingStartedStepFragment {

  /**
   * Filled by the Dagger adapter before doNextWork can run; it is read nowhere else.
   */
  @Inject FeatureToggle featureToggle;

  @Bind(R.id.gse_circles_container) View circlesContainer;
  @Bind(R.id.gse_circles_blue) View blueCircle;
  @Bind(R.id.gse_circles_green_ring) View greenRing;
  @Bind(R.id.gse_home_monitoring_kit) ImageView centerImage;
  @Bind(R.id.gse_smartcircles_text) View helloText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gse_pairing_completed, container, false);
    // Binding must come before the lines below, because the @Bind fields stay null until this
    // call.
    ButterKnife.bind(this, view);
    DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());
    // Centres the circles container using the outer_circle_size dimension.
    deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);
    helloText.setVisibility(View.GONE);
    blueCircle.setVisibility(View.GONE);
    greenRing.setVisibility(View.VISIBLE);
    centerImage.setVisibility(View.VISIBLE);
    return view;
  }

  @Override
  public String getStepTitle() {
    return getResources().getString(R.string.things_connected);
  }

  @Override
  public boolean canGoNext() {
    // Always true, so the base class always shows an enabled Next button for this step.
    return true;
  }

  @Override
  protected void doNextWork() {
    // This only adds the HTML page with a null config. The kit check below still runs, so when the
    // toggle is on and a kit needs setup, both sets of steps are added.
    if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
      getGSEActivity().addGseStep(GettingStartedKitHTMLFragment.newInstance(null), this);
    }

    // A kit with an installed smart app counts as already set up, so no kit steps are added. No
    // kit at all also adds none.
    Kit kit = getGSEActivity().getKit();
    InstalledSmartApp existingKitSmartApp = getGSEActivity().getKitInstalledSmartApp();
    // if there is a kit, and it isn't already installed
    if (kit != null && existingKitSmartApp == null) {
      // step 1 config the kit
      GettingStartedStepFragment nextFragment = new GettingStartedConfigureKitFragment();
      // The configure step is anchored on this step.
      getGSEActivity().addGseStep(nextFragment, this);
      // and then step 2, run the page associated with the kit.
      KitHtmlFragmentConfig config = new KitHtmlFragmentConfig(kit.getName(),
                                                               kit.getGseSmartAppId(),
                                                               kit.getGseSmartAppVersionId(),
                                                               kit.getContentsPath(), new ArrayList<String>(0));
      // The HTML page is anchored on the configure fragment instead of this step, which keeps it
      // in the step 2 position after configuration.
      getGSEActivity().addGseStep(GettingStartedKitHTMLFragment.newInstance(config), nextFragment);
    }
    // Called synchronously, since every step above is only queued. The base class then advances if
    // this step is still on top.
    nextFinished();
  }
}

/*
 * A getting-started step shown after pairing. On view creation it binds its views, centres the
 * circle group, hides the hello text, blue circle and green ring, and gives the three rings one
 * shared background. On start, a kit with the matching tag and a device connect image loads that
 * image into the logo and hides the completed text. onNext adds a configure-kit step and then a
 * kit HTML step when the activity has a kit but no kit smart app id, then moves on.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.kitgse.GettingStartedConfigureKitFragment;
import com.bratelor.android.kitgse.GettingStartedKitHTMLFragment;
import com.bratelor.android.kitgse.KitHtmlFragmentConfig;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import fenrero.models.hub.Kit;

public class GettingStartedPairingComplete extends GettingStartedStepFragment {
   View circlesContainer;
   View blueCircle;
   View greenRing;
   ImageView centerImage;
   View helloText;
   View middleRing;
   View innerRing;
   View innermostRing;
   ImageView logoImage;
   TextView thingsCompletedText;

   @Inject
   FeatureToggle featureToggle;

   @Inject
   Picasso picasso;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(2130903174, container, false);
      // Every view field used below is read after bindViews(v), so this call must stay first.
      bindViews(v);

      DeviceMetricsUtil devMetricsUtil = new DeviceMetricsUtil(getActivity());
      devMetricsUtil.centerHorizontally(circlesContainer, 2131296660);

      helloText.setVisibility(View.GONE);
      blueCircle.setVisibility(View.GONE);
      greenRing.setVisibility(View.GONE);

      centerImage.setVisibility(View.VISIBLE);
      middleRing.setBackgroundResource(2130837742);
      innerRing.setBackgroundResource(2130837742);
      innermostRing.setBackgroundResource(2130837742);

      return v;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs in onStart(), not onCreateView, so the logo choice is reapplied whenever onStart() runs.
      Kit kit = getGseActivity().getKit();

      if (kit != null) {
         // An absent tag name fails the equality check below, so the layout's default logo state
         // stays.
         String stage = kit.getTagName().or("");
         // Both the tag match and a present image path are needed; otherwise logo and text keep
         // their layout visibility.
         if (stage.equals("kit:american-family-monitoring") && kit.getDeviceConnectImagePath().isPresent()) {
            picasso.load(kit.getDeviceConnectImagePath().get()).into(logoImage);
            logoImage.setVisibility(View.VISIBLE);
            thingsCompletedText.setVisibility(View.GONE);
         }
      }
   }

   @Override protected void inject(FragmentComponent activityComponent) {
      super.inject(activityComponent);
      activityComponent.injectGettingStartedPairingComplete(this);
   }

   @Override 
   public String getTitle() {
      return getResources().getString(2131166068);
   }

   @Override
   public boolean isNextEnabled() {
      return true;
   }

   @Override
   protected void onNext() {
      Kit hubKit = getGseActivity().getKit();
      String installedSmartAppId = getGseActivity().getKitSmartAppId();

      if (hubKit != null && installedSmartAppId == null) {
         GettingStartedConfigureKitFragment configureKitFragment = new GettingStartedConfigureKitFragment();
         // The configure step goes right after this step and the HTML step right after the
         // configure step, giving the order: this, configure, HTML.
         getGseActivity().insertStepAfter(configureKitFragment, this);

         KitHtmlFragmentConfig kitHtmlFragmentConfig = new KitHtmlFragmentConfig(hubKit.getName(),
                                                                                 hubKit.getGseSmartAppId(),
                                                                                 hubKit.getGseSmartAppVersionId(),
                                                                                 hubKit.getContentsPath(),
                                                                                 new ArrayList<>(0),
                                                                                 hubKit.getInstalledSmartAppId().orNull());
         getGseActivity().insertStepAfter(GettingStartedKitHTMLFragment.newInstance(kitHtmlFragmentConfig), configureKitFragment);
      }

      // Runs in every case, after any insertion, so an inserted configure step is already in
      // place.
      proceedToNextStep();
   }

   @Override
   public boolean shouldSkipPjoin() {
      GSEActivity gseActivity = getGseActivity();
      // Pjoin is skipped on TV or when there is no kit; the activity is read without a null check,
      // so it must be set.
      return gseActivity.isTv() || gseActivity.getKit() == null;
   }
}

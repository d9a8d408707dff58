/*
 * A getting-started step that hosts a GeneralPairingFragment for the activity's hub and moves the
 * flow on once devices are handled. On a fresh start with a kit, or with OLD_GSE_SCREENS_ONLY
 * enabled, it inserts a GettingStartedPairingComplete step after itself, once per instance. Next
 * is enabled only after setCanGoNext(true). onNext hands the pairing fragment's new devices to the
 * activity, then proceeds unless processDeviceIds returns true, and onNoDeviceFound also proceeds.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.join.GeneralPairingFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;

import fenrero.models.device.Device;

import timber.log.Timber;

public class GettingStartedJoinScreenFragment extends GettingStartedStepFragment implements OnNoDeviceFoundListener {
   /**
    * Guards against a second insertion if onActivityCreated runs again on the same instance; the
    * Icicle helper also saves and restores it.
    */
   boolean kitStepsAdded;

   private GeneralPairingFragment pairingFragment;
   /**
    * False until setCanGoNext(true); isNextEnabled returns it when the menu is built.
    */
   boolean canGoNext;

   @Inject
   FeatureToggle featureToggle;

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      GSEActivity gseActivity = getGseActivity();
      if ((savedInstanceState == null)
         && (gseActivity.getKit() != null || featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY))
         && !kitStepsAdded) {
         gseActivity.insertStepAfter(new GettingStartedPairingComplete(), this);
         kitStepsAdded = true;
      }
      // Runs on every activity creation, restores included, whether or not a step was inserted.
      gseActivity.resetPageFlow();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(2130903172, container, false);

      // On restore the child manager has already recreated the pairing fragment, so it is found by
      // container id rather than replaced.
      if (savedInstanceState == null) {
         pairingFragment = GeneralPairingFragment.newInstance(getGseActivity().getHubId());
         FragmentManager fm = getChildFragmentManager();
         fm.beginTransaction().replace(2131689965, pairingFragment).commit();
         // Runs the replace now, so the child is attached before the view is returned.
         fm.executePendingTransactions();
      } else {
         pairingFragment = (GeneralPairingFragment) getChildFragmentManager().findFragmentById(2131689965);
      }

      return v;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      try {
         // Clears the field mChildFragmentManager declared on Fragment, after super.onDetach(). A missing or
         // inaccessible field is rethrown unchecked, so a change in that class fails loudly here.
         Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
         childFragmentManager.setAccessible(true);
         childFragmentManager.set(this, null);
      } catch (NoSuchFieldException | IllegalAccessException e) {
         throw new RuntimeException(e);
      }
   }

   @Override protected void inject(FragmentComponent activityComponent) {
      super.inject(activityComponent);
      activityComponent.injectGettingStartedJoinScreenFragment(this);
   }

   @Override public void setCanGoNext(boolean value) {
      canGoNext = value;
   }

   @Override public String getTitle() {
      return getString(2131166042);
   }

   @Override public boolean isNextEnabled() {
      return canGoNext;
   }

   @Override
   protected void onNext() {
      LinkedList<String> existingIds =
         Lists.newLinkedList(getGseActivity().getPreviouslyJoinedDeviceIds());
      final ArrayList<Device> newDevices =
         pairingFragment.getNewDevices();
      // Devices are remembered before processing, so they are recorded even when this step does
      // not advance.
      getGseActivity().rememberJoinedDevices(newDevices);
      // Advances only when processDeviceIds returns false; on true this method leaves the step in
      // place.
      if (!pairingFragment.processDeviceIds(existingIds)) {
         proceedToNextStep();
      }
   }

   @Override public boolean shouldSkipPjoin() {
      GSEActivity gseActivity = getGseActivity();
      // A null activity counts as not TV, so pjoin is not skipped.
      boolean isTv = gseActivity != null && gseActivity.isTv();
      if (isTv) Timber.d("Hub is TV -- Skipping pjoin");

      return isTv;
   }

   @Override public void onNoDeviceFound() {
      proceedToNextStep();
   }
}

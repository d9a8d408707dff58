/*
 * A getting-started step that hosts a CreateLocationFragment and passes activity results, back
 * presses and the next action on to it. The child is built once per instance from the activity's
 * isGse flag and country code, then put back into the container on each onCreateView. Next is
 * always enabled. onNext asks the child to create the location, with a listener that holds this
 * step.
 */
package com.bratelor.android.gse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.location.CreateLocationFragment;
import com.bratelor.android.rx.SubscriptionManager;

import java.lang.reflect.Field;

import javax.inject.Inject;

import fenrero.FenreRo;

import timber.log.Timber;

/**
 * Wrapper fragment for the create location fragment.
 */
public final class GettingStartedLocationStepFragment extends GettingStartedStepFragment {

   @Inject
   SubscriptionManager subscriptionManager;

   @Inject
   FenreRo fenreRo;

   CreateLocationFragment createLocationFragment;

   public static GettingStartedLocationStepFragment newInstance() {
      return new GettingStartedLocationStepFragment();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A result that arrives while no child exists is dropped.
      if (createLocationFragment != null) {
         createLocationFragment.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public boolean onBackPressed() {
      // The child handles back first, and the base class sees it only if the child declines. The
      // child is read without a null check, so onCreateView must have run.
      return createLocationFragment.onBackPressed() ||
         super.onBackPressed();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View containerView = inflater.inflate(2130903172, container, false);

      // Kept from an earlier onCreateView on this instance, so rebuilding the view reuses the same
      // child object.
      if (createLocationFragment == null) {
         createLocationFragment = CreateLocationFragment.create(true, getGseActivity().isGse(), getGseActivity().getCountryCode());
      }

      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // On restore the field starts null, so a fresh child replaces whatever the child manager
      // recreated in the container.
      ft.replace(2131689965, createLocationFragment);
      ft.commit();
      // Runs the replace now, so the child is attached when the view is returned.
      fm.executePendingTransactions();
      return containerView;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      try {
         // Same clearing of mChildFragmentManager as the join screen, but failures are only logged, so onDetach()
         // never throws here.
         Field childFragmentManagerField = Fragment.class.getDeclaredField("mChildFragmentManager");
         childFragmentManagerField.setAccessible(true);
         childFragmentManagerField.set(this, null);
      } catch (NoSuchFieldException e) {
         Timber.e("Exception onDetach", e);
      } catch (IllegalAccessException e) {
         Timber.e("Exception onDetach", e);
      }
   }

   @Override protected void inject(FragmentComponent activityComponent) {
      super.inject(activityComponent);
      activityComponent.injectGettingStartedLocationStepFragment(this);
   }

   @Override
   public String getTitle() {
      // The title string depends on whether the activity reports isGse.
      return getGseActivity().isGse() ? getString(2131165652) : getString(2131166011);
   }

   @Override
   public boolean isNextEnabled() {
      return true;
   }

   @Override
   protected void onNext() {
      createLocationFragment.createLocation(new GettingStartedLocationStepFragment$CreateLocationListener(this));
   }
}

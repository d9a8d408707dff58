/*
 * Runs a getting-started setup over a list of devices one device at a time, reusing the new-device
 * page for each device. The first fragment is built from the device list, and each later fragment
 * is built around the same SequentialDeviceGseFlow, so the position in the sequence carries from
 * page to page. Finishing a page collects and validates its input, then sends the settings unless
 * the device is already set up and nothing changed. After that the flow advances: the current page
 * is replaced by a fresh fragment, or the back stack is cleared once the flow is complete.
 */
package com.bratelor.android.kitgse;

import android.os.Bundle;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.plus.model.NewDeviceFlow;

import java.util.ArrayList;

import fenrero.RetrofitError;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.models.device.Device;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.rx.RetrofitObserver;

public class SequentialDevicePageFragment extends NewDevicePageFragment {

   /**
    * Starts a sequence. Only the device list is stored here, under "device_list_key"; the flow
    * itself is built later in initFlow, which needs getString for the flow's title.
    */
   public static SequentialDevicePageFragment newInstance(ArrayList<Device> devices) {
      SequentialDevicePageFragment fragment = new SequentialDevicePageFragment();
      Bundle args = new Bundle();
      args.putSerializable("device_list_key", devices);
      fragment.setArguments(args);

      return fragment;
   }

   /**
    * Private because only proceedToNextPage makes follow-up pages, passing the flow whose position
    * next() has just moved on.
    */
   private static SequentialDevicePageFragment newInstanceFromFlow(SequentialDeviceGseFlow flow) {
      SequentialDevicePageFragment fragment = new SequentialDevicePageFragment();
      Bundle args = new Bundle();
      args.putSerializable("backing_flow_key", flow);
      fragment.setArguments(args);

      return fragment;
   }

   @Override
   protected void inject(FragmentComponent component) {
      super.inject(component);
   }

   @Override
   protected void initFlow() {
      // A flow under "backing_flow_key" means this is a follow-up page and is used as is; only the
      // first page of a sequence has to build one from the device list.
      Bundle args = getArguments();
      SequentialDeviceGseFlow flow = (SequentialDeviceGseFlow)args.getSerializable("backing_flow_key");
      if(flow == null) {
         ArrayList<Device> devices = (ArrayList<Device>) args.getSerializable("device_list_key");
         flow = new SequentialDeviceGseFlow(devices, getString(R.string.gse_sequential_title));
      }

      setBackingFlow(flow);
      // Loads the page for whichever device the flow points at now, so each follow-up fragment
      // shows the next device.
      loadPage(flow.getDeviceId());
   }

   private SequentialDeviceGseFlow getSequentialFlow() {
      // The cast holds because initFlow only ever passes a SequentialDeviceGseFlow to
      // setBackingFlow.
      return (SequentialDeviceGseFlow)getBackingFlow();
   }

   @Override
   protected NewDeviceFlow getFlow() {
      return getSequentialFlow();
   }

   @Override
   protected void finishPage() {
      // Collects the input before validating, so the checks below see what the user has just
      // entered.
      collectInput();

      // If validation fails, nothing is sent and the user stays on the page.
      if (validatePage()) {
         SequentialDeviceGseFlow flow = getSequentialFlow();
         // Already set up: move on without sending the settings
         if (flow.getCurrentDevice().getCompletedSetup() &&
               !hasUnsavedChanges()) {
            // Each way out of this method ends the wait: here, in onError, and in handlePlusNode.
            endWait();
            proceedToNextPage();
         }
         else {
            String deviceId = getSequentialFlow().getDeviceId();
            DevicePageSettings deviceSettings = buildSettings();
            // The request runs on the io scheduler, and its result comes back on the main thread
            // so that endWait and the page changes happen there; the subscription is handed to the
            // page's subscription manager.
            Subscription subscription = fenreRo.putGettingStartedSettings(getLocationId(), deviceId, deviceSettings)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new RetrofitObserver<Object>() {
                     @Override
                     public void onNext(Object plusNode) {
                        handlePlusNode((PlusNode) plusNode);
                     }

                     @Override
                     public void onError(RetrofitError exception) {
                        endWait();
                        // On failure the flow is not advanced, so the user stays on the same
                        // device and can try again.
                        reportRetrofitError(exception, "Put to sequential getting started device page");
                     }

                     public void handlePlusNode(PlusNode plusNode) {
                        endWait();
                        // Qualified with the outer class so the call from inside the anonymous
                        // observer reaches the fragment's method.
                        SequentialDevicePageFragment.this.proceedToNextPage();
                     }
                  });

            getSubscriptionManager().add(subscription);
         }
      }
   }

   final void proceedToNextPage() {
      SequentialDeviceGseFlow flow = getSequentialFlow();
      // Moves the shared flow to the next device before the check below, so isComplete sees the
      // new position.
      flow.next();

      if(flow.isComplete()) {
         // Once the last device is done, clearing the back stack leaves the whole sequence.
         getPageFragmentManager().clearBackStack();
      } else {
         SequentialDevicePageFragment nextFragment = SequentialDevicePageFragment.newInstanceFromFlow(flow);
         // Pops the current page before pushing the next one, so the sequence takes up one
         // back-stack entry at a time rather than one entry per device.
         getPageFragmentManager().popPage();
         getPageFragmentManager().pushPage(nextFragment);
      }
   }
}

/*
 * Shows the devices in one room alongside the location's devices that have no room, and lets the
 * user move devices between the two lists. Once the activity is created, it posts a title event
 * and starts two background loads that fill the shared adapter. It also wires the adapter's row
 * actions to add and remove API calls; a device moves between the adapter's lists only after its
 * call succeeds. Every subscription goes to the subscription manager, which drops them all in
 * onPause. roomId has to be set through newInstance or restored from saved state.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import icepick.Icicle;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

public final class AddRemoveDeviceFragment extends BaseFragment {

   @Inject Bus bus;
   @Inject SubscriptionManager subscriptionManager;
   @CurrentLocationId @Inject StringPreference currentLocation;
   @Inject FenreRo fenreRo;
   @Inject AddRemoveDeviceAdapter adapter;

   @Icicle String roomId;
   @Icicle String roomName;

   @BindView(R.id.add_remove_device_list) ListView deviceList;

   /**
    * Sets roomId and roomName before the fragment is attached; onActivityCreated throws if roomId
    * is still null.
    */
   public static Fragment newInstance(String roomId, String roomName) {
      AddRemoveDeviceFragment fragment = new AddRemoveDeviceFragment();
      fragment.roomId = roomId;
      fragment.roomName = roomName;
      return fragment;
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_room_add_remove_device, container, false);
      ButterKnife.bind(this, view);
      // Without this flag onCreateOptionsMenu is never called, and the Done action does not
      // appear.
      setHasOptionsMenu(true);
      return view;
   }

   @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.menu_actionbar_config, menu);
      final MenuItem menuItem = menu.findItem(R.id.config_actionbar_item);
      // The menu item uses a custom action view, so the label is set on a text view inside it
      // rather than on the item's title.
      TextView menuItemTextView = (TextView) MenuItemCompat.getActionView(menuItem)
            .findViewById(R.id.config_actionbar_item_text_view);
      menuItemTextView.setText(R.string.done);
      menuItemTextView.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View view) {
            // Done only navigates back; each add or remove is already sent when its row is tapped,
            // so nothing is saved here.
            getActivity().onBackPressed();
         }
      });
   }

   @Override public void onPause() {
      // Unsubscribing before the superclass pause stops pending loads and add or remove callbacks
      // from touching the adapter once the fragment is paused.
      subscriptionManager.unsubscribeAll();
      super.onPause();
   }

   @Override public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      bus.post(new ActionBarTitleEvent(getString(R.string.edit_devices)));

      // The check comes before any network call, because roomId is part of the room query and of
      // every add or remove request.
      if (roomId == null) {
         throw new IllegalStateException("Room id is null. Use the newInstance method to create this fragment.");
      }

      // The two loads run independently and can finish in either order; each one fills only its
      // own list in the adapter.
      Subscription subscription = fenreRo.loadDevicesInRoom(currentLocation.get(), roomId).compose(CommonSchedulers.<List<Device>>ioTransform()).subscribe(new RetrofitObserver<List<Device>>() {
         @Override public void onError(RetrofitError error) {
            // Only this failure uses showParsedError and puts the room id into the message; the
            // other requests go through reportRetrofitError.
            showParsedError(error, "Error loading devices in room %s.", roomId);
         }

         @Override public void onNext(List<Device> response) {
            adapter.setDevicesInRoom(response);
         }
      });
      subscriptionManager.add(subscription);

      subscription = fenreRo.loadDevicesNotInRoom(currentLocation.get()).compose(CommonSchedulers.<List<Device>>ioTransform()).subscribe(new RetrofitObserver<List<Device>>() {
         @Override public void onError(RetrofitError error) {
            reportRetrofitError(error, "Error loading devices without a room.");
         }

         @Override public void onNext(List<Device> response) {
            adapter.setDevicesNotInRoom(response);
         }
      });
      subscriptionManager.add(subscription);

      // The actions are set before the adapter is attached to the list, so rows have callbacks by
      // the time any of them are shown.
      adapter.setAddDeviceToRoomAction(new Action1<Device>() {
         @Override public void call(Device device) {
            addDeviceToRoomApiCall(device);
         }
      });
      adapter.setRemoveDeviceFromRoomAction(new Action1<Device>() {
         @Override public void call(Device device) {
            removeDeviceFromRoomApiCall(device);
         }
      });
      adapter.setRoomName(roomName);
      deviceList.setAdapter(adapter);
   }

   /**
    * Sends the add request for one device. On success it moves the device from the not-in-room
    * list to the in-room list; on error the lists stay as they are.
    */
   private void addDeviceToRoomApiCall(final Device device) {
      Subscription subscription = fenreRo.addDeviceToRoom(currentLocation.get(), roomId, device.getId())
            .compose(CommonSchedulers.<Void>ioTransform())
            .subscribe(new RetrofitObserver<Void>() {
               @Override public void onError(RetrofitError error) {
                  reportRetrofitError(error, "Error adding device to room.");
               }

               @Override public void onNext(Void response) {
                  // The device is removed before it is added, so it is never in both lists at
                  // once.
                  adapter.removeDeviceNotInRoom(device);
                  adapter.addDeviceInRoom(device);
               }
            });
      subscriptionManager.add(subscription);
   }

   /**
    * Mirrors the add call: the device moves to the not-in-room list only after the server confirms
    * the removal.
    */
   private void removeDeviceFromRoomApiCall(final Device device) {
      Subscription subscription = fenreRo.removeDeviceFromRoom(currentLocation.get(), roomId, device.getId())
            .compose(CommonSchedulers.<Void>ioTransform())
            .subscribe(new RetrofitObserver<Void>() {
               @Override public void onError(RetrofitError error) {
                  reportRetrofitError(error, "Error removing device from room.");
               }

               @Override public void onNext(Void response) {
                  adapter.removeDeviceInRoom(device);
                  adapter.addDeviceNotInRoom(device);
               }
            });
      subscriptionManager.add(subscription);
   }
}

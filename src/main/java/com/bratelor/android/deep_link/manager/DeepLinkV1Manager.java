/*
 * Resolves a "v1" deep link, whose host names a screen, into an Intent for that screen wrapped in
 * a Guava Optional. resolveIntent first copies any location_id query parameter into
 * LocationManager, then dispatches on the host to one builder per screen. An unknown or null host,
 * or a screen missing its required query parameters, gives Optional.absent(), which
 * DeepLinkManager turns into its launch-intent fallback. Several builders read the stored location
 * id rather than the URI, and those rely on a location already being stored.
 */
package com.bratelor.android.deep_link.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerConfigurationFragment;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.notification.model.NotificationTabArguments;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.model.PlusModuleArguments;

import javax.inject.Inject;

class DeepLinkV1Manager {
   private final Activity activity;
   private final LocationManager locationManager;

   @Inject
   DeepLinkV1Manager(Activity activity, LocationManager locationManager) {
      this.activity = activity;
      this.locationManager = locationManager;
   }

   Optional<Intent> resolveIntent(Uri uri) {
      // This runs before the host check, so a location_id in the link is applied even when the
      // link cannot be routed.
      this.syncLocationFromUri(uri);
      String host = uri.getHost();
      // Switching on a null String would throw, so a missing host is turned into absent here.
      if(host == null) {
         return Optional.absent();
      }

      Optional<Intent> result;
      // Matching is exact and case-sensitive: "device" reaches deviceDetailIntent, while "Device"
      // falls to default and gives absent.
      switch(host) {
      case "dashboard":
         result = this.dashboardIntent(uri);
         break;
      case "device":
         result = this.deviceDetailIntent(uri);
         break;
      case "device-join":
         result = this.deviceJoinIntent(uri);
         break;
      case "devices":
         result = this.devicesIntent(uri);
         break;
      case "notifications":
         result = this.notificationsIntent(uri);
         break;
      case "security-manager":
         result = this.securityManagerIntent(uri);
         break;
      case "smart-home-monitor":
         result = this.smartHomeMonitorIntent(uri);
         break;
      case "solution-module":
         result = this.solutionModuleIntent(uri);
         break;
      default:
         result = Optional.absent();
         break;
      }

      return result;
   }

   /**
    * The URI is unused; the dashboard and devices links carry no parameters and map to fixed
    * PrimaryActivity destinations.
    */
   private Optional<Intent> dashboardIntent(Uri uri) {
      return Optional.of(PrimaryActivity.createIntent(this.activity, PrimaryActivity.PrimaryNavigationIntent.DASHBOARD));
   }

   private Optional<Intent> devicesIntent(Uri uri) {
      return Optional.of(PrimaryActivity.createIntent(this.activity, PrimaryActivity.PrimaryNavigationIntent.THINGS));
   }

   private Optional<Intent> deviceDetailIntent(Uri uri) {
      String deviceId = uri.getQueryParameter("device_id");
      String locationId = uri.getQueryParameter("location_id");
      if(deviceId != null && locationId != null) {
         DeviceDetailsArguments arguments = new DeviceDetailsArguments(locationId, deviceId, "", null, null);
         return Optional.of(DeviceDetailsActivity.createIntent(this.activity, arguments));
      } else {
         return Optional.absent();
      }
   }

   private Optional<Intent> deviceJoinIntent(Uri uri) {
      // Optional.get() throws IllegalStateException when no location is stored; DeepLinkManager
      // only calls into this class after checking that one is.
      String locationId = this.locationManager.getStoredLocationId().get();
      Bundle arguments = DeviceConnectFragment.createArguments(new DeviceConnectArguments(locationId));
      return Optional.of(FragmentWrapperActivity.createIntent(this.activity, DeviceConnectFragment.class, arguments, AncillaryActivity.Transition.SLIDE_UP_MODAL));
   }

   /**
    * Same pattern as deviceJoinIntent with a different fragment and a slide-in transition; the
    * location comes from LocationManager, not from the URI.
    */
   private Optional<Intent> securityManagerIntent(Uri uri) {
      String locationId = this.locationManager.getStoredLocationId().get();
      Bundle arguments = SecurityManagerConfigurationFragment.createArguments(new GenericLocationArguments(locationId));
      return Optional.of(FragmentWrapperActivity.createIntent(this.activity, SecurityManagerConfigurationFragment.class, arguments, AncillaryActivity.Transition.SLIDE_IN));
   }

   private Optional<Intent> smartHomeMonitorIntent(Uri uri) {
      String locationId = this.locationManager.getStoredLocationId().get();
      Bundle arguments = PlusModuleFragment.createArguments(new PlusModuleArguments(locationId));
      return Optional.of(FragmentWrapperActivity.createIntent(this.activity, PlusModuleFragment.class, arguments, AncillaryActivity.Transition.SLIDE_IN));
   }

   /**
    * Unlike the other fragment screens, the location here comes from the URI, and both module_id
    * and location_id must be present; the transition is passed as null.
    */
   private Optional<Intent> solutionModuleIntent(Uri uri) {
      String moduleId = uri.getQueryParameter("module_id");
      String locationId = uri.getQueryParameter("location_id");
      if(moduleId != null && locationId != null) {
         Bundle arguments = PlusModuleFragment.createArguments(new PlusModuleArguments(locationId, moduleId, 0));
         return Optional.of(FragmentWrapperActivity.createIntent(this.activity, PlusModuleFragment.class, arguments, (AncillaryActivity.Transition) null));
      } else {
         return Optional.absent();
      }
   }

   private Optional<Intent> notificationsIntent(Uri uri) {
      // The location again comes from storage, so a location_id in the link reaches this screen
      // only through syncLocationFromUri.
      String locationId = this.locationManager.getStoredLocationId().get();
      Bundle arguments = NotificationTabFragment.createArguments(new NotificationTabArguments(locationId));
      return Optional.of(FragmentWrapperActivity.createIntent(this.activity, NotificationTabFragment.class, arguments, AncillaryActivity.Transition.SLIDE_UP_MODAL));
   }

   private void syncLocationFromUri(Uri uri) {
      // getQueryParameter returns null when location_id is absent, and saveLocationId then does
      // nothing.
      this.saveLocationId(uri.getQueryParameter("location_id"));
   }

   private void saveLocationId(String locationId) {
      // Writes only when the id is present and differs from the stored one. With nothing stored,
      // orNull() gives null, so any non-null id is written. E.g. stored "a" and link "a" means no
      // write; link "b" calls setCurrentLocation("b").
      if(locationId != null && !locationId.equals(this.locationManager.getStoredLocationId().orNull())) {
         this.locationManager.setCurrentLocation(locationId);
      }

   }
}

/*
 * Flow state for device pairing that holds the device id and an optional title, and reports one
 * fixed analytics screen name.
 */
package com.bratelor.android.plus.model;

import android.app.Activity;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class NewDeviceFlow extends BaseFlow {

   private String deviceId;
   private String titleOverride;

   public NewDeviceFlow(String deviceId) {
      this.deviceId = deviceId;
   }

   public void setTitleOverride(String titleOverride) {
      this.titleOverride = titleOverride;
   }

   @Override
   public String getTitle() {
      // Returns only the override, so the title stays null until setTitleOverride is called.
      return titleOverride;
   }

   public String getDeviceId() {
      return deviceId;
   }

   @Override
   public void logAnalyitcsScreenView(final Activity activity, final Page page, final User user) {
      // Page and user are ignored, so every view logs the same screen name.
      Smartlytics.trackScreen(activity, "SmartSetup Device Pairing");
   }
}

/*
 * Setting entry whose constructor passes only a type and a title to the shared base.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcelable;

public class SecurityNotification extends ConfigurableSecuritySettingItem implements Parcelable {

   public SecurityNotification(String type, String title) {
      super(type, null, null, title, null);
   }
}

/*
 * Tagged union for one row of a security configuration list. Each public constructor stores one
 * payload and sets kind: 0 for a canopy name, 1 for a device, 2 for a notification, 3 for test
 * mode and 4 for an empty state. The getters wrap each payload in an Optional, so only the slot
 * matching kind can be present. Every slot is parcelled regardless of kind, and unused ones travel
 * as null.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public class SecurityManagerConfigurationItem implements Parcelable {
   private int kind;
   private TestMode testMode;
   private SecurityDevice device;
   private SecurityNotification notification;
   private String name;

   public SecurityManagerConfigurationItem(String canopyName) {
      this.name = canopyName;
      this.kind = 0;
   }

   /**
    * The token only selects this constructor and is not stored, so an empty-state item carries no
    * payload and every Optional getter returns absent.
    */
   public SecurityManagerConfigurationItem(EmptyStateToken emptyState) {
      this.kind = 4;
   }

   public SecurityManagerConfigurationItem(SecurityDevice device) {
      this.device = device;
      this.kind = 1;
   }

   public SecurityManagerConfigurationItem(SecurityNotification securityNotification) {
      this.notification = securityNotification;
      this.kind = 2;
   }

   public SecurityManagerConfigurationItem(TestMode testMode) {
      this.testMode = testMode;
      this.kind = 3;
   }

   protected SecurityManagerConfigurationItem(Parcel in) {
      // Field order must match writeToParcel exactly: kind, test mode, device, notification, then
      // name.
      kind = in.readInt();
      testMode = in.readParcelable(TestMode.class.getClassLoader());
      device = in.readParcelable(SecurityDevice.class.getClassLoader());
      notification = in.readParcelable(SecurityNotification.class.getClassLoader());
      name = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(kind);
      dest.writeParcelable(testMode, flags);
      dest.writeParcelable(device, flags);
      dest.writeParcelable(notification, flags);
      dest.writeString(name);
   }

   public int getKind() {
      return kind;
   }

   public Optional<TestMode> getTestMode() {
      return Optional.fromNullable(testMode);
   }

   public Optional<SecurityDevice> getDevice() {
      return Optional.fromNullable(device);
   }

   public Optional<SecurityNotification> getNotification() {
      return Optional.fromNullable(notification);
   }

   public Optional<String> getName() {
      return Optional.fromNullable(name);
   }

   public static final Parcelable.Creator<SecurityManagerConfigurationItem> CREATOR = new Parcelable.Creator<SecurityManagerConfigurationItem>() {
      public SecurityManagerConfigurationItem createFromParcel(Parcel source) {
         return new SecurityManagerConfigurationItem(source);
      }

      public SecurityManagerConfigurationItem[] newArray(int size) {
         return new SecurityManagerConfigurationItem[size];
      }
   };
}

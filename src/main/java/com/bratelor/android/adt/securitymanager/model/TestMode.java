/*
 * Test-mode setting entry that attaches a SystemTest record to the shared
 * ConfigurableSecuritySettingItem base, in which only the type is set and the other four base
 * fields are null. Equality, hashing and parcelling each do the superclass step first and then
 * handle systemTest, which crosses the Parcel by Java serialization.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import fenrero.models.adt.securitymanager.SystemTest;

public class TestMode extends ConfigurableSecuritySettingItem {
   private SystemTest systemTest;

   public TestMode(SystemTest systemTest, String type) {
      super(type, null, null, null, null);
      this.systemTest = systemTest;
   }

   public SystemTest getSystemTest() {
      return systemTest;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      if (!super.equals(o)) return false;

      TestMode testMode = (TestMode) o;

      // Two test modes match only if their base fields match and their SystemTest records are
      // equal or both null.
      return systemTest != null ? systemTest.equals(testMode.systemTest) : testMode.systemTest == null;

   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (systemTest != null ? systemTest.hashCode() : 0);
      return result;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   protected TestMode(Parcel in) {
      super(in);
      // Read after super(in) to mirror the write order in writeToParcel.
      systemTest = (SystemTest) in.readSerializable();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeSerializable(systemTest);
   }

   public static final Parcelable.Creator<TestMode> CREATOR = new Parcelable.Creator<TestMode>() {
      public TestMode createFromParcel(Parcel source) {
         return new TestMode(source);
      }

      public TestMode[] newArray(int size) {
         return new TestMode[size];
      }
   };
}

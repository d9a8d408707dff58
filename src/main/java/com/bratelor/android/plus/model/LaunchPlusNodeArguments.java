/*
 * Parcelable screen arguments carrying a location id, held by the superclass, together with a node
 * index and a node group. writeToParcel and the private Parcel constructor must handle the same
 * fields in the same order: superclass data first, then the int index, then the serializable
 * group.
 */
package com.bratelor.android.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.plus.PlusNode;

public class LaunchPlusNodeArguments extends GenericLocationArguments {

   /**
    * Required by the Android Parcelable contract; it rebuilds instances through the private Parcel
    * constructor.
    */
   public static final Parcelable.Creator<LaunchPlusNodeArguments> CREATOR = new Parcelable.Creator<LaunchPlusNodeArguments>() {
      @Override
      public LaunchPlusNodeArguments createFromParcel(Parcel source) {
         return new LaunchPlusNodeArguments(source);
      }

      @Override
      public LaunchPlusNodeArguments[] newArray(int size) {
         return new LaunchPlusNodeArguments[size];
      }
   };

   private final int index;
   private final PlusNode.Group group;

   public LaunchPlusNodeArguments(String locationId, int index, PlusNode.Group group) {
      super(locationId);
      this.index = index;
      this.group = group;
   }

   public PlusNode.Group getGroup() {
      return group;
   }

   public int getIndex() {
      return index;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.index);
      // A null group survives the round trip, because Parcel writes a null marker and
      // readSerializable then returns null.
      dest.writeSerializable(this.group);
   }

   private LaunchPlusNodeArguments(Parcel in) {
      super(in);
      this.index = in.readInt();
      this.group = (PlusNode.Group) in.readSerializable();
   }
}

/*
 * Parcelable arguments for opening a plus module at a location. The four constructors fill
 * different subsets of module id, module name, origin and selection index. A field a constructor
 * does not take is set to null, and selectionIndex to -1. Getters wrap the nullable fields in
 * Optional, and the Parcel methods write and read the fields in one fixed order after the
 * superclass data.
 */
package com.bratelor.android.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.dashboard.PlusModule;

public class PlusModuleArguments extends GenericLocationArguments {

   public static final Parcelable.Creator<PlusModuleArguments> CREATOR = new Parcelable.Creator<PlusModuleArguments>() {
      @Override
      public PlusModuleArguments createFromParcel(Parcel source) {
         return new PlusModuleArguments(source);
      }

      @Override
      public PlusModuleArguments[] newArray(int size) {
         return new PlusModuleArguments[size];
      }
   };

   private final SmartAppConfigFragment.From from;
   private final String moduleId;
   private final String moduleName;
   private final int selectionIndex;

   public PlusModuleArguments(String locationId, PlusModule plusModule, SmartAppConfigFragment.From from) {
      super(locationId);
      this.from = from;
      this.moduleId = plusModule.getModuleId();
      this.moduleName = plusModule.getName();
      // -1 marks that no selection index was given. Only the constructor taking an int index sets
      // another value.
      this.selectionIndex = -1;
   }

   public PlusModuleArguments(String locationId, String moduleId, String moduleName) {
      super(locationId);
      this.moduleId = moduleId;
      this.moduleName = moduleName;
      this.selectionIndex = -1;
      this.from = null;
   }

   public PlusModuleArguments(String locationId, String moduleId, int selectionIndex) {
      super(locationId);
      this.moduleId = moduleId;
      this.selectionIndex = selectionIndex;
      this.moduleName = null;
      this.from = null;
   }

   public PlusModuleArguments(String locationId) {
      super(locationId);
      this.moduleId = null;
      this.moduleName = null;
      this.selectionIndex = -1;
      this.from = null;
   }

   public int getSelectionIndex() {
      return selectionIndex;
   }

   /**
    * Absent unless the object was built with the PlusModule constructor and a non-null origin.
    */
   public Optional<SmartAppConfigFragment.From> getFrom() {
      return Optional.fromNullable(from);
   }

   public Optional<String> getModuleId() {
      return Optional.fromNullable(moduleId);
   }

   public Optional<String> getModuleName() {
      return Optional.fromNullable(moduleName);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // The origin is stored as its enum ordinal, with -1 for null. Writer and reader therefore
      // depend on From keeping the same constant order.
      dest.writeInt(this.from == null ? -1 : this.from.ordinal());
      dest.writeString(this.moduleId);
      dest.writeString(this.moduleName);
      dest.writeInt(this.selectionIndex);
   }

   protected PlusModuleArguments(Parcel in) {
      super(in);
      int tmpFrom = in.readInt();
      // Maps -1 back to null. Any other value indexes From.values(); for example, 1 gives the
      // second constant.
      this.from = tmpFrom == -1 ? null : SmartAppConfigFragment.From.values()[tmpFrom];
      this.moduleId = in.readString();
      this.moduleName = in.readString();
      this.selectionIndex = in.readInt();
   }
}

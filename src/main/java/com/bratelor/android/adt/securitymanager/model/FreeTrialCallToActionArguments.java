/*
 * Page arguments that pair a CallToAction with the location id stored by GenericLocationArguments,
 * passed through a Parcel.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.recommendation.CallToAction;

public class FreeTrialCallToActionArguments extends GenericLocationArguments {

    public static final Creator<FreeTrialCallToActionArguments> CREATOR = new Creator<FreeTrialCallToActionArguments>() {
        @Override
        public FreeTrialCallToActionArguments createFromParcel(Parcel source) {
            return new FreeTrialCallToActionArguments(source);
        }

        @Override
        public FreeTrialCallToActionArguments[] newArray(int size) {
            return new FreeTrialCallToActionArguments[size];
        }
    };

    private final CallToAction callToAction;

    public FreeTrialCallToActionArguments(CallToAction callToAction, String locationId) {
        // The location id is kept by the superclass, which also writes it first and reads it first
        // in the Parcel.
        super(locationId);
        this.callToAction = callToAction;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    protected FreeTrialCallToActionArguments(Parcel in) {
        super(in);
        // This read must follow super(in) because writeToParcel writes the superclass fields
        // before the call to action. The call to action is restored by Java serialization.
        this.callToAction = (CallToAction) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.callToAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

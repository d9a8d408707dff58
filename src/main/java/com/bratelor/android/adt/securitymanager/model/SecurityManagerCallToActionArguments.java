/*
 * Parcelable arguments carrying a location id and one CallToAction so both can pass through a
 * Parcel. GenericLocationArguments handles the location id, and the CallToAction is written after
 * it by Java serialization. The constructor takes the call to action first and the location id
 * second, the reverse of the parcel order.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.recommendation.CallToAction;

public class SecurityManagerCallToActionArguments extends GenericLocationArguments {
    private final CallToAction callToAction;

    public SecurityManagerCallToActionArguments(CallToAction callToAction, String locationId) {
        super(locationId);
        this.callToAction = callToAction;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    protected SecurityManagerCallToActionArguments(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel, which writes the base fields before the
        // call to action.
        callToAction = (CallToAction) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(callToAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SecurityManagerCallToActionArguments> CREATOR = new Parcelable.Creator<SecurityManagerCallToActionArguments>() {
        public SecurityManagerCallToActionArguments createFromParcel(Parcel source) {
            return new SecurityManagerCallToActionArguments(source);
        }

        public SecurityManagerCallToActionArguments[] newArray(int size) {
            return new SecurityManagerCallToActionArguments[size];
        }
    };
}

/*
 * Parcelable arguments that carry a location id, handled by GenericLocationArguments, together
 * with one CallToAction so both can pass through a Parcel. The constructor takes the call to
 * action before the location id, while the parcel holds the base fields first and the serialized
 * call to action after them.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.recommendation.CallToAction;

public class UpgradeMonitoringServiceCallToActionArguments extends GenericLocationArguments {
    private final CallToAction callToAction;

    public UpgradeMonitoringServiceCallToActionArguments(CallToAction callToAction, String locationId) {
        super(locationId);
        this.callToAction = callToAction;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    protected UpgradeMonitoringServiceCallToActionArguments(Parcel in) {
        super(in);
        // Must follow super(in) because writeToParcel writes the call to action after the base
        // fields; a reordering would misread the parcel.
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

    public static final Parcelable.Creator<UpgradeMonitoringServiceCallToActionArguments> CREATOR = new Parcelable.Creator<UpgradeMonitoringServiceCallToActionArguments>() {
        public UpgradeMonitoringServiceCallToActionArguments createFromParcel(Parcel source) {
            return new UpgradeMonitoringServiceCallToActionArguments(source);
        }

        public UpgradeMonitoringServiceCallToActionArguments[] newArray(int size) {
            return new UpgradeMonitoringServiceCallToActionArguments[size];
        }
    };
}

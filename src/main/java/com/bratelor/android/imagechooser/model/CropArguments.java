/*
 * Parcelable value pairing an image Uri with an output name, so both can travel in a Bundle or
 * Intent. writeToParcel writes the Uri then the name, and the Parcel constructor reads them back
 * in that same order.
 */
package com.bratelor.android.imagechooser.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropArguments implements Parcelable {

    private Uri uri = null;
    private String outputName;

    public CropArguments(final Uri uri, final String outputName) {
        this.uri = uri;
        this.outputName = outputName;
    }


    protected CropArguments(Parcel in) {
        // Reads must mirror writeToParcel's order; this class's loader is used to rebuild the Uri.
        this.uri = in.readParcelable(getClass().getClassLoader());
        this.outputName = in.readString();
    }

    public Uri getUri() {
        return uri;
    }


    public String getOutputName() {
        return outputName;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.outputName);
    }


    /**
     * Required by Parcelable; both overrides delegate to the helper methods below.
     */
    public static final Creator<CropArguments> CREATOR = new Creator<CropArguments>() {
        @Override
        public CropArguments createFromParcel(final Parcel source) {
            return parseParcel(source);
        }


        @Override
        public CropArguments[] newArray(final int size) {
            return newArrayOf(size);
        }


        public CropArguments parseParcel(final Parcel parcel) {
            return new CropArguments(parcel);
        }


        public CropArguments[] newArrayOf(final int size) {
            return new CropArguments[size];
        }
    };
}

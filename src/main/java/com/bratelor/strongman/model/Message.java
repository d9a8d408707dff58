/*
 * Holds the JSON payload of showSuccess and showError. Gson fills the message and hideAfterDelay
 * fields by their serialized names, and WebAppInterface reads only the message. Parceling writes
 * the message string, then hideAfterDelay as one byte.
 */
package com.bratelor.strongman.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Message implements Parcelable {
    @SerializedName("message")
    private String message;

    @SerializedName("hideAfterDelay")
    private boolean hideAfterDelay;

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeByte(this.hideAfterDelay ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes, and any nonzero byte means true.
     */
    private Message(Parcel in) {
        this.message = in.readString();
        this.hideAfterDelay = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}

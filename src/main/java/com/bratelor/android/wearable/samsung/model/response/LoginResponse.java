/*
 * Reply to a login check: the base command fields plus a flag serialized under "logged_in".
 * Equality, hashing and parcelling add the flag after the inherited fields.
 */
package com.bratelor.android.wearable.samsung.model.response;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.bratelor.android.wearable.samsung.model.command.Command;

public class LoginResponse extends Command {

    @SerializedName("logged_in")
    private final boolean loggedIn;

    public LoginResponse(String commandId, String command, String result, boolean loggedIn) {
        super(commandId, command, result);
        this.loggedIn = loggedIn;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        LoginResponse that = (LoginResponse) o;

        return getLoggedIn() == that.getLoggedIn();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The flag adds 1 or 0, so two responses that differ only in loggedIn hash differently.
        result = 31 * result + (getLoggedIn() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the flag, not the inherited id, command or result.
        return "LoginResponse{" +
                "isLoggedIn=" + loggedIn +
                '}';
    }

    /** Parcelable Implementation **/

    protected LoginResponse(Parcel in) {
        super(in);
        // The flag travels as one byte after the parent's three strings: 1 for true and 0 for
        // false. Any non-zero byte reads back as true.
        loggedIn = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (loggedIn ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}

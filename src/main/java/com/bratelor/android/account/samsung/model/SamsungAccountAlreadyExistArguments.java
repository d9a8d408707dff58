/*
 * Passes a login state and an optional login id between Android components as a Parcelable. The
 * state is required, while the login id may be null and is handed out as an Optional. The parcel
 * holds the state name followed by the login id, and the protected constructor reads them back in
 * that same order.
 */
package com.bratelor.android.account.samsung.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.account.manager.LoginManager;

public class SamsungAccountAlreadyExistArguments implements Parcelable {
    public static final Creator<SamsungAccountAlreadyExistArguments> CREATOR = new Creator<SamsungAccountAlreadyExistArguments>() {

        @Override
        public SamsungAccountAlreadyExistArguments createFromParcel(Parcel parcel) {
            return new SamsungAccountAlreadyExistArguments(parcel);
        }
        @Override
        public SamsungAccountAlreadyExistArguments[] newArray(int size) {
            return new SamsungAccountAlreadyExistArguments[size];
        }
    };

    private final LoginManager.State state;
    private final String loginId;

    public SamsungAccountAlreadyExistArguments(LoginManager.State state, String loginId) {
        this.state = state;
        this.loginId = loginId;
    }

    public LoginManager.State getState() {
        return state;
    }

    public Optional<String> getLoginId() {
        return Optional.fromNullable(loginId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The state is written by name, so it must be non-null. The loginId may be null and is
        // written as-is.
        parcel.writeString(state.name());
        parcel.writeString(loginId);
    }

    protected SamsungAccountAlreadyExistArguments(Parcel parcel) {
        // Reading must start with the state and then the login id. Swapping these reads would hand
        // the login id to valueOf and fail.
        this.state = LoginManager.State.valueOf(parcel.readString());
        this.loginId = parcel.readString();
    }


}

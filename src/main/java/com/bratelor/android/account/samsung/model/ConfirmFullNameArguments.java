/*
 * Carries a user's first, last and middle name, the login state and an email across Android
 * components as a Parcelable. The name getters wrap possibly-null values in Optional, while state
 * and email are returned as stored. CREATOR sends unparceling to the protected Parcel constructor,
 * which must read fields in exactly the order writeToParcel writes them, because Parcel reads are
 * positional.
 */
package com.bratelor.android.account.samsung.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.account.manager.LoginManager;

public class ConfirmFullNameArguments implements Parcelable {
    public static final Creator<ConfirmFullNameArguments> CREATOR = new Creator<ConfirmFullNameArguments>() {

        @Override
        public ConfirmFullNameArguments createFromParcel(Parcel parcel) {
            return new ConfirmFullNameArguments(parcel);
        }
        @Override
        public ConfirmFullNameArguments[] newArray(int size) {
            return new ConfirmFullNameArguments[size];
        }
    };
    /**
     * The name parts may be null. Callers see them only through Optional, so an absent middle name
     * arrives as an absent Optional.
     */
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final LoginManager.State state;
    private final String email;

    public ConfirmFullNameArguments(final String firstName, final String lastName, final String middleName, final LoginManager.State state, final String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.state = state;
        this.email = email;
    }

    public Optional<String> getFirstName() {
        return Optional.fromNullable(firstName);
    }

    public Optional<String> getLastName() {
        return Optional.fromNullable(lastName);
    }

    public Optional<String> getMiddleName() {
        return Optional.fromNullable(middleName);
    }

    public LoginManager.State getState() {
        return state;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(middleName);
        // The state travels as its enum constant name, so a null state fails here with a
        // NullPointerException rather than being written as null.
        parcel.writeString(state.name());
        parcel.writeString(email);
    }

    protected ConfirmFullNameArguments(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.middleName = parcel.readString();
        // valueOf rebuilds the state from its name and throws if the parcel holds a name that is
        // not a constant of LoginManager.State. The email is read last, matching the write order
        // above.
        this.state = LoginManager.State.valueOf(parcel.readString());
        this.email = parcel.readString();
    }
}

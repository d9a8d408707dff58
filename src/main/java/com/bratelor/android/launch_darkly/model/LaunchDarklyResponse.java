/*
 * Models a response listing matching users. Gson maps "totalCount" and an "items" array, and each
 * entry is a UserItem wrapping one LaunchDarklyUser under "user". Both the response and UserItem
 * implement Parcelable. The response writes its count and then the list, and each item writes its
 * user as a nested Parcelable, so reading must follow the same order. Equality and hashing combine
 * the count with element-wise list equality, which in turn compares users.
 */
package com.bratelor.android.launch_darkly.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LaunchDarklyResponse implements Parcelable {

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * The JSON key "items" differs from the field name; each element wraps one user.
     */
    @SerializedName("items")
    private List<UserItem> matchingUsers;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LaunchDarklyResponse that = (LaunchDarklyResponse) o;

        // The count is compared first, then the lists element by element through UserItem.equals.
        return totalCount == that.totalCount && matchingUsers.equals(that.matchingUsers);
    }

    @Override
    public int hashCode() {
        int result = totalCount;
        // Uses the usual 31-multiplier mix; for example, a count of 2 and a list hash h give 62 +
        // h.
        result = 31 * result + matchingUsers.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LaunchDarklyResponse{" +
                "matchingResults=" + totalCount +
                ", matchingUsers=" + matchingUsers +
                '}';
    }

    // -----------------------------------------------------------
    //  Parcelable
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count must come before the list here and in the Parcel constructor, because a Parcel
        // is read strictly in write order.
        dest.writeInt(this.totalCount);
        // writeTypedList writes the list length, then each UserItem through its own writeToParcel.
        dest.writeTypedList(this.matchingUsers);
    }

    protected LaunchDarklyResponse(Parcel in) {
        this.totalCount = in.readInt();
        // Reads the length and items written by writeTypedList, rebuilding each element with
        // UserItem.CREATOR.
        this.matchingUsers = in.createTypedArrayList(UserItem.CREATOR);
    }

    public static final Parcelable.Creator<LaunchDarklyResponse> CREATOR = new Parcelable.Creator<LaunchDarklyResponse>() {
        @Override
        public LaunchDarklyResponse createFromParcel(Parcel source) {
            return new LaunchDarklyResponse(source);
        }

        @Override
        public LaunchDarklyResponse[] newArray(int size) {
            return new LaunchDarklyResponse[size];
        }
    };

    // -----------------------------------------------------------
    //  Classes
    //

    private static class UserItem implements Parcelable {

        /**
         * Gson fills this from the "user" key of each entry in the items array.
         */
        @SerializedName("user")
        public LaunchDarklyUser user;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            UserItem userItem = (UserItem) o;

            return user.equals(userItem.user);
        }

        @Override
        public int hashCode() {
            // Delegates to the user's hash, keeping it consistent with equals.
            return user.hashCode();
        }

        @Override
        public String toString() {
            return "UserItem{" +
                    "user=" + user +
                    '}';
        }

        // -----------------------------------------------------------
        //  Parcelable
        //

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as a nested Parcelable, with its class name ahead of its data, so reading
            // needs a class loader that can resolve that class.
            dest.writeParcelable(this.user, flags);
        }

        protected UserItem(Parcel in) {
            // Uses LaunchDarklyUser's own class loader to resolve the class name written by
            // writeParcelable.
            this.user = in.readParcelable(LaunchDarklyUser.class.getClassLoader());
        }

        public static final Parcelable.Creator<UserItem> CREATOR = new Parcelable.Creator<UserItem>() {
            @Override
            public UserItem createFromParcel(Parcel source) {
                return new UserItem(source);
            }

            @Override
            public UserItem[] newArray(int size) {
                return new UserItem[size];
            }
        };
    }
}

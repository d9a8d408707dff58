/*
 * Row for one user in the manage-users list, holding the user id, whether it is the current user,
 * and the account role. The id is the diff key while equals compares all three fields, so a role
 * change keeps the row matched but marks it for rebinding. The item type separates owners from
 * other users.
 */
package com.bratelor.android.location_sharing.model.manage_user_item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.account.Account;

public class UserItem implements LocationItem {
    private final String userId;
    private final boolean self;
    private final Account.Role role;

    public UserItem(String userId, Account.Role role, boolean self) {
        this.userId = userId;
        this.self = self;
        this.role = role;
    }

    @Override
    public String getItemKey() {
        return userId;
    }

    @Override
    public int getItemType() {
        // Owners get type 3; every other role, and a null role, get 0.
        return role == Account.Role.OWNER ? 3 : 0;
    }

    public Optional<String> getOptionalUserId() {
        return Optional.of(userId);
    }

    public boolean getSelf() {
        return self;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserItem userItem = (UserItem) o;

        if (self != userItem.self) return false;
        if (userId != null ? !userId.equals(userItem.userId) : userItem.userId != null)
            return false;
        return role == userItem.role;

    }

    @Override
    public int hashCode() {
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (self ? 1 : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        // A null role is written as -1, which the Parcel constructor maps back to null. The stored
        // ordinal ties the value to the enum's declaration order.
        dest.writeInt(this.role == null ? -1 : this.role.ordinal());
    }

    protected UserItem(Parcel in) {
        // Fields are read back in exactly the order writeToParcel wrote them: string, byte, int.
        this.userId = in.readString();
        this.self = in.readByte() != 0;
        int tmpRole = in.readInt();
        this.role = tmpRole == -1 ? null : Account.Role.values()[tmpRole];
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

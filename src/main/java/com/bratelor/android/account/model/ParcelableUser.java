/*
 * Copies a User's fields when constructed and writes them to a Parcel in a fixed order. The
 * protected Parcel constructor reads them back in that same order, and CREATOR is the static entry
 * Android uses to rebuild instances. The optional first and last names are held as nullable
 * strings and wrapped in Optional again on each get.
 */
package com.bratelor.android.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.user.User;

/**
 * A copy of a user that can travel in a Parcel, as part of a login result.
 */
public class ParcelableUser implements User, Parcelable {
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String fullName;
  private final int id;
  private final String username;
  private final String uuid;
  private final boolean loggedIn;

  public ParcelableUser(User user) {
    this.email = user.getEmail();
    // An absent name is kept as null, which writeString and readString carry through a Parcel
    // unchanged.
    this.firstName = user.getFirstName().orNull();
    this.lastName = user.getLastName().orNull();
    this.fullName = user.getFullName();
    this.id = user.getId();
    this.username = user.getUsername();
    this.uuid = user.getUuid();
    this.loggedIn = user.isLoggedIn();
  }

  @Override public String getEmail() {
    return email;
  }

  @Override public Optional<String> getFirstName() {
    return Optional.fromNullable(firstName);
  }

  @Override public Optional<String> getLastName() {
    return Optional.fromNullable(lastName);
  }

  @Override public String getFullName() {
    return fullName;
  }

  @Override public int getId() {
    return id;
  }

  @Override public String getUsername() {
    return username;
  }

  @Override public String getUuid() {
    return uuid;
  }

  @Override public boolean isLoggedIn() {
    return loggedIn;
  }

  @Override public int describeContents() {
    // 0 says the parcel holds no file descriptors.
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor must read the fields in this same order.
    dest.writeString(email);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(fullName);
    dest.writeInt(id);
    dest.writeString(username);
    dest.writeString(uuid);
    // Stored as one byte, 1 or 0; the reading constructor treats any nonzero byte as true.
    dest.writeByte(loggedIn ? (byte) 1 : (byte) 0);
  }

  protected ParcelableUser(Parcel in) {
    email = in.readString();
    firstName = in.readString();
    lastName = in.readString();
    fullName = in.readString();
    id = in.readInt();
    username = in.readString();
    uuid = in.readString();
    loggedIn = in.readByte() != 0;
  }

  public static final Creator<ParcelableUser> CREATOR = new Creator<ParcelableUser>() {
    public ParcelableUser createFromParcel(Parcel source) {
      return new ParcelableUser(source);
    }

    // Returns an array of nulls of the requested size, as the Creator contract expects.
    public ParcelableUser[] newArray(int size) {
      return new ParcelableUser[size];
    }
  };
}

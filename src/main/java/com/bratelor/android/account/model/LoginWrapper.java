/*
 * Carries a login result across Android parcels: an authorization, plus an optional user and an
 * optional location. The User is wrapped in a ParcelableUser when the object is built.
 * Authorization and location are written as Java serializables, and the user is written as a
 * nested Parcelable. writeToParcel and the Parcel constructor have to keep the same field order.
 */
package com.bratelor.android.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.location.LocationInfo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;

public class LoginWrapper implements Parcelable {
  private final Authorization authorization;
  private final LocationInfo location;
  private final ParcelableUser user;

  public LoginWrapper(Authorization authorization, User user, LocationInfo location) {
    this.authorization = authorization;
    this.location = location;
    // A null user stays null, and getUser then reports it as an absent Optional.
    this.user = user != null ? new ParcelableUser(user) : null;
  }

  public Authorization getAuthorization() {
    return authorization;
  }

  public Optional<User> getUser() {
    return Optional.fromNullable(user);
  }

  public Optional<LocationInfo> getLocation() {
    return Optional.fromNullable(location);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A Parcel is read back by position, not by name, so this write order must match the read
    // order in the Parcel constructor exactly.
    dest.writeSerializable(authorization);
    dest.writeSerializable(location);
    dest.writeParcelable(user, flags);
  }

  protected LoginWrapper(Parcel in) {
    authorization = (Authorization) in.readSerializable();
    location = (LocationInfo) in.readSerializable();
    // ParcelableUser's class loader is passed so the Parcel can find that class while rebuilding
    // the nested object.
    user = in.readParcelable(ParcelableUser.class.getClassLoader());
  }

  public static final Creator<LoginWrapper> CREATOR = new Creator<LoginWrapper>() {
    public LoginWrapper createFromParcel(Parcel source) {
      return new LoginWrapper(source);
    }

    public LoginWrapper[] newArray(int size) {
      return new LoginWrapper[size];
    }
  };
}

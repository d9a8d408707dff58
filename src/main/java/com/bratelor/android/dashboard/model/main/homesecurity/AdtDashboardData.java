/*
 * Immutable holder for home security data and a sign-up status, both optional. The no-arg
 * constructor leaves both null, and the getters wrap them in Guava Optional. Parceling writes the
 * data and then an int code for the status, and the private constructor reads them back in that
 * same order.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.adt.securitymanager.Canopy;

public class AdtDashboardData implements Parcelable {

  private final AdtHomeSecurityData homeSecurityData;
  private final Canopy.SignUpStatus signUpStatus;

  public AdtDashboardData() {
    homeSecurityData = null;
    signUpStatus = null;
  }

  public AdtDashboardData(AdtHomeSecurityData homeSecurityData, Canopy.SignUpStatus signUpStatus) {
    this.homeSecurityData = homeSecurityData;
    this.signUpStatus = signUpStatus;
  }

  public Optional<AdtHomeSecurityData> getHomeSecurityData() {
    return Optional.fromNullable(homeSecurityData);
  }

  public Optional<Canopy.SignUpStatus> getSignUpStatus() {
    return Optional.fromNullable(signUpStatus);
  }

  public static final Parcelable.Creator<AdtDashboardData> CREATOR = new Parcelable.Creator<AdtDashboardData>() {
    public AdtDashboardData createFromParcel(Parcel in) {
      return new AdtDashboardData(in);
    }

    public AdtDashboardData[] newArray(int size) {
      return new AdtDashboardData[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.homeSecurityData, flags);
    // Writes -1 for a null status and otherwise the ordinal, so the third constant writes 2.
    dest.writeInt(this.signUpStatus == null ? -1 : this.signUpStatus.ordinal());
  }

  private AdtDashboardData(Parcel in) {
    this.homeSecurityData = in.readParcelable(AdtHomeSecurityData.class.getClassLoader());
    int tmpSignUpStatus = in.readInt();
    // Reverses the encoding by indexing values(), so the enum's constant order must match on both
    // ends of the parcel.
    this.signUpStatus = tmpSignUpStatus == -1 ? null : Canopy.SignUpStatus.values()[tmpSignUpStatus];
  }
}

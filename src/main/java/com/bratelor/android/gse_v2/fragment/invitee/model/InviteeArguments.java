/*
 * Carries an ordered list of invitee strings between screens as a Parcelable. It writes the list
 * as a string list, and CREATOR reads it back through the protected Parcel constructor. Subclasses
 * append their own fields after this list.
 */
package com.bratelor.android.gse_v2.fragment.invitee.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InviteeArguments implements Parcelable {

  private List<String> invitees = new ArrayList<>();

  /**
   * Keeps the caller's list reference without copying, so later changes to that list show here and
   * in every argument object built from it.
   */
  public InviteeArguments(List<String> invitees) {
    this.invitees = invitees;
  }

  public List<String> getInvitees() {
    return invitees;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // A null list is written and read back as null by writeStringList and createStringArrayList,
    // so getInvitees() can return null after a round trip.
    dest.writeStringList(this.invitees);
  }

  protected InviteeArguments(Parcel in) {
    this.invitees = in.createStringArrayList();
  }

  public static final Creator<InviteeArguments> CREATOR = new Creator<InviteeArguments>() {
    @Override public InviteeArguments createFromParcel(Parcel source) {
      return new InviteeArguments(source);
    }

    @Override public InviteeArguments[] newArray(int size) {
      return new InviteeArguments[size];
    }
  };
}

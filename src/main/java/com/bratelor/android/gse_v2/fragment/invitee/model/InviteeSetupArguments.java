/*
 * Adds the index of the invitee being set up and an isFinal flag to the inherited list. They are
 * parcelled after the parent's list, so a parcel holds the list, then an int, then one byte, and
 * reading must follow that same order.
 */
package com.bratelor.android.gse_v2.fragment.invitee.model;

import android.os.Parcel;

import java.util.List;

public class InviteeSetupArguments extends InviteeArguments {

  /**
   * Index into getInvitees(). Nothing here checks it, but the setup presenter calls get(position)
   * in its constructor, so it must lie within the list.
   */
  private int position;
  private boolean isFinal;

  public InviteeSetupArguments(List<String> invitees, int position, boolean isFinal) {
    super(invitees);
    this.position = position;
    this.isFinal = isFinal;
  }

  public int getPosition() {
    return position;
  }

  public boolean isFinal() {
    return isFinal;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.position);
    // isFinal travels as one byte, 1 for true and 0 for false; the reader treats only 1 as true.
    dest.writeByte(this.isFinal ? (byte) 1 : (byte) 0);
  }

  protected InviteeSetupArguments(Parcel in) {
    // super(in) must run first and consume the list, because writeToParcel writes the list before
    // the int and the byte.
    super(in);
    this.position = in.readInt();
    this.isFinal = in.readByte() == 1;
  }

  public static final Creator<InviteeSetupArguments> CREATOR =
      new Creator<InviteeSetupArguments>() {
        @Override public InviteeSetupArguments createFromParcel(Parcel source) {
          return new InviteeSetupArguments(source);
        }

        @Override public InviteeSetupArguments[] newArray(int size) {
          return new InviteeSetupArguments[size];
        }
      };
}

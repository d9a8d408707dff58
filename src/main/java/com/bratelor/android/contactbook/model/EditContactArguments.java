/*
 * Carries a location together with a Contact that may be null, as one Parcelable. writeToParcel
 * appends the serialized contact after the superclass data, and the Parcel constructor reads it
 * back in the same order. getContact wraps the field in Guava's Optional, so callers test for
 * presence rather than checking for null.
 */
package com.bratelor.android.contactbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.contactbook.Contact;

public class EditContactArguments extends GenericLocationArguments {
  private final Contact contact;

  public EditContactArguments(String location, Contact contact) {
    super(location);
    this.contact = contact;
  }

  public Optional<Contact> getContact() {
    // A null contact, whether passed to the constructor or read back from a parcel, comes out as
    // Optional.absent().
    return Optional.fromNullable(contact);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeSerializable(this.contact);
  }

  protected EditContactArguments(Parcel in) {
    super(in);
    this.contact = (Contact) in.readSerializable();
  }

  public static final Parcelable.Creator<EditContactArguments> CREATOR = new Parcelable.Creator<EditContactArguments>() {
    @Override
    public EditContactArguments createFromParcel(Parcel source) {
      return new EditContactArguments(source);
    }

    @Override
    public EditContactArguments[] newArray(int size) {
      return new EditContactArguments[size];
    }
  };
}

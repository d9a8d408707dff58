/*
 * Carries a Contact together with the location string from GenericLocationArguments, so both can
 * be passed as one Parcelable. writeToParcel writes the parent's fields first and then the Contact
 * through Java serialization. The Parcel constructor reads them back in that same order, and
 * CREATOR uses it to rebuild instances.
 */
package com.bratelor.android.contactbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.models.contactbook.Contact;

public class ContactDetailsArguments extends GenericLocationArguments {
  private final Contact contact;

  public ContactDetailsArguments(String location, Contact contact) {
    super(location);
    this.contact = contact;
  }

  public Contact getContact() {
    return contact;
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

  protected ContactDetailsArguments(Parcel in) {
    super(in);
    // Must mirror writeToParcel: the superclass fields are read first and the serialized Contact
    // second, so changing the order on either side breaks reading.
    this.contact = (Contact) in.readSerializable();
  }

  public static final Parcelable.Creator<ContactDetailsArguments> CREATOR = new Parcelable.Creator<ContactDetailsArguments>() {
    @Override
    public ContactDetailsArguments createFromParcel(Parcel source) {
      return new ContactDetailsArguments(source);
    }

    @Override
    public ContactDetailsArguments[] newArray(int size) {
      return new ContactDetailsArguments[size];
    }
  };
}

/*
 * An immutable event that holds the contact to be edited and returns it through getContact.
 */
package com.bratelor.android.contactbook.edit;

import fenrero.models.contactbook.Contact;

public class RequestContactEditEvent {

    private final Contact contact;

    public RequestContactEditEvent(Contact contact) {
        this.contact = contact;
    }

    public final Contact getContact() {
        return contact;
    }
}

/*
 * Bus event carrying the contact that was just saved, posted by ContactModificationObserver and
 * read through getContact.
 */
package com.bratelor.android.contactbook.edit;

import fenrero.models.contactbook.Contact;

public class ContactModifyEvent {
    private final Contact contact;
    public ContactModifyEvent(final Contact contact) {
        this.contact = contact;
    }

    // Getters

    public final Contact getContact() {
        return contact;
    }
}

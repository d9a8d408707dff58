/*
 * Carries the tapped contact; ContactAdapter posts it on the bus when a row is clicked.
 */
package com.bratelor.android.contactbook.index;

import fenrero.models.contactbook.Contact;

public class ContactSelectEvent {
    private final Contact contact;

    public ContactSelectEvent(Contact contact) {
        this.contact = contact;
    }

    public final Contact getContact() {
        return contact;
    }
}

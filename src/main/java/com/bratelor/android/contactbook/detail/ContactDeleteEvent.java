/*
 * Message carrying the deleted contact; ContactDetailFragment posts it on the bus after a
 * successful delete call.
 */
package com.bratelor.android.contactbook.detail;

import fenrero.models.contactbook.Contact;

public class ContactDeleteEvent {

    private final Contact contact;

    public ContactDeleteEvent(Contact contact) {
        this.contact = contact;
    }

    public final Contact getContact() {
        return contact;
    }
}

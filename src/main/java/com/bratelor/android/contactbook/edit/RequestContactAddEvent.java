/*
 * An event that carries a label and an optional contact. The one-argument constructor leaves the
 * contact null, so callers of getContact must handle null.
 */
package com.bratelor.android.contactbook.edit;

import fenrero.models.contactbook.Contact;

public class RequestContactAddEvent {

    private final String label;
    private final Contact contact;

    public RequestContactAddEvent(String label) {
        this(label, null);
    }

    public RequestContactAddEvent(String label, Contact contact) {
        this.label = label;
        this.contact = contact;
    }

    public final Contact getContact() {
        return contact;
    }
}

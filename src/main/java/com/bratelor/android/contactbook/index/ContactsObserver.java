/*
 * Receives contact lists, sorts each one with the supplied comparator and gives it to the contact
 * adapter. Errors are only logged and completion is ignored.
 */
package com.bratelor.android.contactbook.index;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observer;

import fenrero.models.contactbook.Contact;

import timber.log.Timber;

final class ContactsObserver implements Observer<List<Contact>> {
    private final ContactAdapter contactListAdapter;
    private final Comparator<Contact> contactSorter;

    public ContactsObserver(final ContactAdapter contactListAdapter, final Comparator<Contact> contactSorter) {
        this.contactListAdapter = contactListAdapter;
        this.contactSorter = contactSorter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        Timber.e(e, "Error loading location details when monitoring for contact list changes.");
    }

    @Override
    public void onNext(final List<Contact> contacts) {
        // Collections.sort reorders the emitted list in place, so the list must be modifiable. An
        // unmodifiable list throws UnsupportedOperationException. The sort is stable, so contacts
        // the comparator treats as equal keep their incoming order.
        Collections.sort(contacts, contactSorter);
        contactListAdapter.setContacts(contacts);
    }
}

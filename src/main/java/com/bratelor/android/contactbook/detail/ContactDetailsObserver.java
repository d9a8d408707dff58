/*
 * Passes the locations of each loaded contact to the locations adapter. Errors are only logged,
 * which leaves the adapter with whatever it showed before, and completion is ignored.
 */
package com.bratelor.android.contactbook.detail;

import rx.Observer;

import fenrero.models.contactbook.Contact;

import timber.log.Timber;

public class ContactDetailsObserver implements Observer<Contact> {
    private final ContactLocationsAdapter locationsAdapter;

    public ContactDetailsObserver(final ContactLocationsAdapter locationsAdapter) {
        this.locationsAdapter = locationsAdapter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        Timber.e(e, "Error loading specific contact details.");
    }

    @Override
    public void onNext(final Contact contact) {
        // Each emitted contact sends its own locations list to the adapter.
        locationsAdapter.setLocations(contact.getLocations());
    }
}

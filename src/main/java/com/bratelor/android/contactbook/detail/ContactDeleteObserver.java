/*
 * Handles the outcome of deleting one contact. Each emitted item posts a ContactDeleteEvent for
 * the contact given at construction on the application bus. An error is logged and shown as an
 * error alert in the activity, and completion does nothing.
 */
package com.bratelor.android.contactbook.detail;

import android.app.Activity;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;
import com.squareup.otto.Bus;

import rx.Observer;

import fenrero.models.contactbook.Contact;

import timber.log.Timber;

public final class ContactDeleteObserver implements Observer<Void> {
    private final Activity context;
    private final Bus applicationBus;
    private final Contact contact;

    public ContactDeleteObserver(final Activity context, final Bus applicationBus, final Contact contact) {
        this.context = context;
        this.applicationBus = applicationBus;
        this.contact = contact;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
        Timber.e(e, "Error when attempting to delete a contact");
        // An Activity is held rather than a plain Context, and that Activity is what the error
        // alert is built from.
        SmartAlert.errorResource(context, R.string.contact_book_delete_error).show();
    }

    @Override
    public void onNext(final Void aVoid) {
        // The Void item carries no data, so the event uses the contact captured in the
        // constructor.
        applicationBus.post(new ContactDeleteEvent(contact));
    }
}

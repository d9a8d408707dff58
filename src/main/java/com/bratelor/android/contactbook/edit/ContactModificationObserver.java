/*
 * Finishes a contact save in the UI. Both outcomes make the form visible again and hide the
 * progress view. Success then posts a ContactModifyEvent with the saved contact on the bus, while
 * failure turns the RetrofitError into a message through ErrorParser and shows it as an error
 * SmartAlert on the activity.
 */
package com.bratelor.android.contactbook.edit;

import android.app.Activity;
import android.view.View;

import com.bratelor.android.common.ui.SmartAlert;
import com.squareup.otto.Bus;

import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.models.contactbook.Contact;
import fenrero.rx.RetrofitObserver;

public final class ContactModificationObserver extends RetrofitObserver<Contact> {
    private final ErrorParser errorParser;
    private final Activity activity;
    private final Bus bus;
    private final View progressView;
    private final View formView;

    public ContactModificationObserver(final Bus bus, final ErrorParser errorParser, final Activity activity,
                                       final View progressView, final View formView) {
        this.bus = bus;
        this.errorParser = errorParser;
        this.activity = activity;
        this.progressView = progressView;
        this.formView = formView;
    }

    @Override
    public void onNext(final Contact contact) {
        onContactSaved(contact);
    }

    public void onContactSaved(final Contact contact) {
        formView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // Subscribers get the contact exactly as received, and this observer keeps no reference to
        // it.
        bus.post(new ContactModifyEvent(contact));
    }

    @Override
    public void onError(final RetrofitError error) {
        formView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // The message comes from the injected parser, so its wording is decided there, not here.
        final String message = errorParser.parseErrorMessage(error);
        SmartAlert.error(activity, message).show();
    }
}

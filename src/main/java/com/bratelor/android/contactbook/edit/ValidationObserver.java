/*
 * Acts on the outcome of a form validation pass. On success it swaps the form for the progress
 * view, then hands the contact, its id and its image file to the persister, which reports the
 * result to the given observer. On failure it reports each error either as an alert dialog, when
 * the error is attached to the form container, or as an inline error on the EditText that failed.
 * All of its collaborators are fixed at construction.
 */
package com.bratelor.android.contactbook.edit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.SmartAlert;

import java.io.File;
import java.util.List;

import rx.Observer;

import fenrero.models.contactbook.Contact;

public final class ValidationObserver implements Validator.ValidationListener {

    private final String contactId;
    private final ContactPersister persister;
    private final Contact contact;
    private final File imageFile;
    private final Observer<Contact> observer;
    private final Activity activity;
    private final View formView;
    private final View progressView;

    public ValidationObserver(String contactId, ContactPersister persister, Contact contact, File imageFile, Observer<Contact> observer, Activity context, View formView, View progressView) {
        this.contactId = contactId;
        this.persister = persister;
        this.contact = contact;
        this.imageFile = imageFile;
        this.observer = observer;
        this.activity = context;
        this.formView = formView;
        this.progressView = progressView;
    }

    @Override
    public void onValidationSucceeded() {
        //show progress
        formView.setVisibility(View.GONE);
        // The form is hidden and the progress view shown before the persist call, so the progress
        // view is already on screen when persisting starts.
        progressView.setVisibility(View.VISIBLE);

        // attempt persist
        persister.persistContact(contactId, contact, imageFile, observer);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // An error attached to the form container (the rule that the contact has a phone or an
            // email) has no input to mark, so it is shown as an alert dialog.
            if (error.getView().getId() == R.id.contact_layout) {
                showAlert(error);
            } else if (error.getView() instanceof EditText) {
                showFieldError(error);
            } else {
                // An error on any other view type stops the loop with this exception, so errors
                // later in the list are not shown.
                throw new IllegalStateException("Can't handle errors for view type: " + error.getView().getClass().getSimpleName());
            }
        }
    }

    private void showFieldError(ValidationError error) {
        final EditText view = (EditText) error.getView();
        // Focus moves to each failing field in turn, so after the loop the last EditText in the
        // error list holds focus.
        view.requestFocus();
        view.setError(error.getCollatedErrorMessage(activity));
    }

    private void showAlert(ValidationError error) {
        SmartAlert.error(activity, error.getCollatedErrorMessage(activity)).show();
    }
}

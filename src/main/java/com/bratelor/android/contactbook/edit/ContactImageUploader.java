/*
 * Adds an image upload after a contact save. As an observer of the saved contact, onNext passes
 * the contact straight on when no image file was given. Otherwise it uploads the file with
 * ImageUploader and passes on a copy of the contact that carries the returned image string. Errors
 * from either the save or the upload go to the wrapped observer, and the upload's completion is
 * forwarded to it too.
 */
package com.bratelor.android.contactbook.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.rx.OnErrorObserver;

import java.io.File;

import rx.Observer;

import fenrero.FenreRo;
import fenrero.models.contactbook.Contact;

final class ContactImageUploader extends OnErrorObserver<Contact> {
    private final String contactId;
    private final File imageFile;
    private final FenreRo fenreRo;
    private final Observer<Contact> observer;

    /**
     * contactId goes to ImageUploader as its first argument, separately from the saved contact's
     * id, which is passed fourth.
     */
    public ContactImageUploader(String contactId, FenreRo fenreRo, @Nullable File imageFile, @NonNull Observer<Contact> observer) {
        this.contactId = contactId;
        this.fenreRo = fenreRo;
        this.imageFile = imageFile;
        this.observer = observer;
    }

    @Override
    public void onNext(final Contact contact) {
        uploadImage(contact);
    }

    @Override
    public void onError(final Throwable e) {
        observer.onError(e);
    }

    public void uploadImage(final Contact contact) {
        if (imageFile == null) {
            // image was not selected and should not be updated
            observer.onNext(contact);
        } else {
            new ImageUploader(
                contactId,
                ImageUploader.ImageType.CONTACT,
                fenreRo,
                contact.getId(),
                new Observer<String>() {
                    @Override
                    public void onNext(final String image) {
                        // The contact is rebuilt field by field with only the image replaced. A
                        // field not set on this builder is not carried over from contact.
                        final Contact updatedContact = new Contact.Builder()
                            .setId(contact.getId())
                            .setAccountId(contact.getAccountId())
                            .setFirstName(contact.getFirstName())
                            .setLastName(contact.getLastName())
                            .setFullName(contact.getFullName())
                            .setImage(image)
                            .setNotificationsEnabled(contact.isNotificationsEnabled())
                            .setContactProfiles(contact.getContactProfiles())
                            .setLocations(contact.getLocations())
                            .build();
                        observer.onNext(updatedContact);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion is forwarded here only on the upload path. When no image file
                        // is given, just onNext reaches the observer from this class.
                        observer.onCompleted();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        observer.onError(e);
                    }
                }
            ).upload(imageFile);
        }
    }
}

/*
 * Builds a Contact from the edit screen. Names come from NameFieldAdapter, profiles from the phone
 * and email FieldManagers, and the image choice from the image observer, while the id comes from
 * the contact being edited, if any. Field values are read on every getContact call, so the result
 * reflects the screen at that moment. With no existing contact, the id and image are null.
 */
package com.bratelor.android.contactbook.edit;

import java.util.List;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

public class ContactAdapter {

    private final FieldManager phoneFieldManager;
    private final FieldManager emailFieldManager;
    private final NameFieldAdapter nameFieldAdapter;
    private final ContactImageUpdateObserver imageSelectObserver;
    private final Contact existingContact;
    private final String accountId;

    public ContactAdapter(final FieldManager phoneFieldManager,
                          final FieldManager emailFieldManager,
                          final NameFieldAdapter nameFieldAdapter,
                          final ContactImageUpdateObserver imageSelectObserver,
                          final Contact existingContact,
                          final String accountId) {
        this.phoneFieldManager = phoneFieldManager;
        this.emailFieldManager = emailFieldManager;
        this.nameFieldAdapter = nameFieldAdapter;
        this.imageSelectObserver = imageSelectObserver;
        this.existingContact = existingContact;
        this.accountId = accountId;
    }

    /**
     * Notifications are set to enabled on every build, whatever the existing contact had.
     */
    public Contact getContact() {
        return new Contact.Builder()
                .setId(getId())
                .setAccountId(accountId)
                .setFirstName(nameFieldAdapter.getName())
                .setLastName(nameFieldAdapter.getSurname())
                .setFullName(nameFieldAdapter.getFullName())
                .setImage(getContactImage())
                .setNotificationsEnabled(true)
                .setContactProfiles(getProfiles())
                .build();
    }

    private List<ContactProfile> getProfiles() {
        // The phone list is the accumulator and the email profiles are appended to it in place.
        // This needs readProfiles to return a mutable list, and the order is all phones, then all
        // emails.
        List<ContactProfile> profiles = phoneFieldManager.readProfiles();
        profiles.addAll(emailFieldManager.readProfiles());
        return profiles;
    }

    private String getId() {
        // A null id marks the contact as new.
        return existingContact == null ? null : existingContact.getId();
    }

    private String getContactImage() {
        // Traced case by case: with no existing contact it returns null. If no image is selected,
        // it keeps the existing image, or null if that is absent. If an image is selected and
        // getImageFile is non-null, it also keeps the existing image. If an image is selected and
        // the file is null, it returns "".
        return existingContact == null ?
                null :
                !imageSelectObserver.isImageSelected() ?
                        existingContact.getImage().orNull() :
                        imageSelectObserver.getImageFile() != null ?
                                existingContact.getImage().orNull() :
                                "";
    }
}

/*
 * Turns each child view of an email-field container into a ContactProfile, in child order. A child
 * that carries an existing profile yields an updated copy that keeps the stored id, label,
 * delivery type, flags and authorization status. Any other child yields a fresh EMAIL profile.
 */
package com.bratelor.android.contactbook.edit;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.contactbook.ContactProfile;

public final class EmailProfileAdapter implements ProfileAdapter {

    @Override
    public List<ContactProfile> getProfiles(final ViewGroup fields) {
        final List<ContactProfile> profiles = new ArrayList<>();
        for (int c = 0; c < fields.getChildCount(); c++) {
            // Every child must be an EmailFieldView, otherwise the cast throws ClassCastException.
            // An empty container returns an empty list.
            EmailFieldView field = (EmailFieldView)fields.getChildAt(c);
            ContactProfile profile = getProfile(field);
            profiles.add(profile);
        }
        return profiles;
    }

    private ContactProfile getProfile(final EmailFieldView field) {
        // Whether an existing profile is present decides between update and create.
        return field.getExistingProfile() != null ?
                getUpdatedProfile(field) :
                getNewProfile(field);
    }

    private ContactProfile getNewProfile(final EmailFieldView phoneView) {
        String name = phoneView.getName();
        String value = phoneView.getValue();
        // New profiles get no id, an empty label, enabled, not blocked, and UNSENT authorization.
        return new ContactProfile.Builder()
                .setName(name)
                .setLabel("")
                .setValue(value)
                .setDeliveryType(ContactProfile.DeliveryType.EMAIL)
                .setEnabled(true)
                .setBlocked(false)
                .setAuthorizationStatus(ContactProfile.AuthorizationStatus.UNSENT)
                .build();
    }

    private ContactProfile getUpdatedProfile(final EmailFieldView phoneView) {
        ContactProfile oldProfile = phoneView.getExistingProfile();
        String name = phoneView.getName();
        String value = phoneView.getValue();

        // Only name and value are taken from the view; the delivery type is copied from the old
        // profile rather than set to EMAIL.
        return new ContactProfile.Builder()
                .setId(oldProfile.getId())
                .setName(name)
                .setLabel(oldProfile.getLabel().orNull())
                .setValue(value)
                .setDeliveryType(oldProfile.getDeliveryType())
                .setEnabled(oldProfile.isEnabled())
                .setBlocked(oldProfile.isBlocked())
                .setAuthorizationStatus(oldProfile.getAuthorizationStatus())
                .build();
    }

}

/*
 * Turns the rows of the phone section of the edit form into ContactProfile objects, and can join
 * them with the email section's profiles into one list. A row opened without a profile becomes a
 * new enabled, unblocked SMS profile with UNSENT authorization. A row opened from a profile keeps
 * that profile's id, label, delivery type, flags and authorization status, and takes only the name
 * and value from its inputs. collectProfiles also records which row owns a given tap-country view,
 * and getSelectedProfile reads that back. Because the class is a singleton, that selection is
 * shared and is never cleared.
 */
package com.bratelor.android.contactbook.edit;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.contactbook.ContactProfile;

@Singleton
public final class PhoneProfileTransformer implements ProfileTransformer {

    /** the selected profile */
    private ContactProfile selectedProfile;

    @Inject
    EmailProfileTransformer emailTransformer;

    @Inject public PhoneProfileTransformer() {}

    @Override
    public List<ContactProfile> transform(ViewGroup layout) {
        List<ContactProfile> profiles = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Every child of the layout must be a PhoneFieldView; any other child fails this cast
            // with ClassCastException.
            final PhoneFieldView view = (PhoneFieldView) layout.getChildAt(i);
            ContactProfile profile = toProfile(view);
            profiles.add(profile);
        }
        return profiles;
    }

    public List<ContactProfile> collectProfiles(View tapCountry, ViewGroup phoneProfiles, ViewGroup emailProfiles) {
        List<ContactProfile> newProfileData = new ArrayList<>();

        for (int i = 0; i < phoneProfiles.getChildCount(); i++) {
            PhoneFieldView phoneFieldView = (PhoneFieldView) phoneProfiles.getChildAt(i);
            ContactProfile profile = toProfile(phoneFieldView);
            // This compares references. Only the row whose own tap-country view is the one passed
            // in sets the selection. If no row matches, the selection from an earlier call
            // remains.
            if (tapCountry == phoneFieldView.getTapCountry()) {
                selectedProfile = profile;
            }
            newProfileData.add(profile);
        }

        // Email rows are added after all phone rows, so the returned list keeps the phone profiles
        // first, in layout order.
        List<ContactProfile> emailProfileList = emailTransformer.transform(emailProfiles);
        newProfileData.addAll(emailProfileList);
        return newProfileData;
    }

    public ContactProfile getSelectedProfile() {
        return selectedProfile;
    }

    private ContactProfile toProfile(PhoneFieldView view) {
        return view.getExistingProfile() != null ? buildUpdatedProfile(view) : buildNewProfile(view);
    }

    public ContactProfile buildNewProfile(PhoneFieldView view) {
        final String name = view.getName();
        final String value = view.getValue();
        return new ContactProfile.Builder()
            .setName(name)
            .setLabel("")
            .setValue(value)
            .setDeliveryType(ContactProfile.DeliveryType.SMS)
            .setEnabled(true)
            .setBlocked(false)
            .setAuthorizationStatus(ContactProfile.AuthorizationStatus.UNSENT)
            .build();
    }

    private ContactProfile buildUpdatedProfile(PhoneFieldView view) {
        final ContactProfile existingProfile = view.getExistingProfile();
        final String name = view.getName();
        final String value = view.getValue();
        return new ContactProfile.Builder()
            .setId(existingProfile.getId())
            .setName(name)
            .setLabel(existingProfile.getLabel().orNull())
            .setValue(value)
            .setDeliveryType(existingProfile.getDeliveryType())
            .setEnabled(existingProfile.isEnabled())
            .setBlocked(existingProfile.isBlocked())
            .setAuthorizationStatus(existingProfile.getAuthorizationStatus())
            .build();
    }
}

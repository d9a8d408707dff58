/*
 * Reads contact-specific fields from an Options record, adding authorization status and delivery
 * type to the key and value reading inherited from GroupMetaDataAdapter.
 */
package com.bratelor.android.pages.contact;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;

import fenrero.models.contactbook.ContactProfile;
import fenrero.models.smartapp.Options;

public class ContactMetaDataAdapter extends GroupMetaDataAdapter {

    public final ContactProfile.AuthorizationStatus getAuthorizationStatus(Options options) {
        // The enum's valueOf needs an exact constant name. It throws IllegalArgumentException for
        // an unknown string and NullPointerException for a null value.
        return ContactProfile.AuthorizationStatus.valueOf(options.getValue("authorizationStatus"));
    }

    public final boolean isRejected(Options options) {
        return getAuthorizationStatus(options).equals(ContactProfile.AuthorizationStatus.REJECTED);
    }

    public final ContactProfile.DeliveryType getDeliveryType(Options options) {
        return ContactProfile.DeliveryType.valueOf(options.getValue("deliveryType"));
    }

}

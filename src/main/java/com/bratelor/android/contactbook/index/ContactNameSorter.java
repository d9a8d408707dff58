/*
 * Orders contacts by name for the contact list, ignoring case; ContactIndexFragment sorts with it
 * before filling the adapter.
 */
package com.bratelor.android.contactbook.index;

import com.bratelor.android.util.Strings;

import java.util.Comparator;

import fenrero.models.contactbook.Contact;

import timber.log.Timber;

public final class ContactNameSorter implements Comparator<Contact> {

    @Override
    public int compare(Contact lhs, Contact rhs) {
        return compareNames(lhs, rhs);
    }

    /**
     * Compares by last name (or first name when the last name is missing), then first name.
     */
    public int compareNames(Contact lhs, Contact rhs) {
        // E.g. "Ann" with no last name and "Bob Adams" give the keys "Ann" and "Adams", so Bob
        // Adams sorts first.
        int checkLastFirst = effectiveLastName(lhs).compareToIgnoreCase(effectiveLastName(rhs));
        if (checkLastFirst == 0) {
            return getFirstName(lhs).compareToIgnoreCase(getFirstName(rhs));
        } else {
            return checkLastFirst;
        }
    }

    private String effectiveLastName(Contact contact) {
        String ret;
        if (!Strings.isNullOrEmpty(contact.getLastName())) {
            ret = contact.getLastName();
        } else if (!Strings.isNullOrEmpty(contact.getFirstName())) {
            ret = contact.getFirstName();
        } else {
            // A contact with neither name gets the empty key and so sorts before every named one.
            Timber.e("Contact in invalid state! Missing both first and last names for %s", contact.toString());
            ret = "";
        }
        return ret;
    }

    private String getFirstName(Contact contact) {
        // Null becomes "" so that compareToIgnoreCase never receives null.
        return contact.getFirstName() != null ? contact.getFirstName() : "";
    }
}

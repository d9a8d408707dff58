/*
 * Contract for reading a container of field views into contact profiles, implemented by the phone
 * and email adapters.
 */
package com.bratelor.android.contactbook.edit;

import android.view.ViewGroup;

import java.util.List;

import fenrero.models.contactbook.ContactProfile;

public interface ProfileAdapter {
    List<ContactProfile> getProfiles(final ViewGroup fields);
}

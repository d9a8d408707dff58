/*
 * A contract for turning the child rows of one form section layout into a list of contact
 * profiles.
 */
package com.bratelor.android.contactbook.edit;

import android.view.ViewGroup;

import java.util.List;

import fenrero.models.contactbook.ContactProfile;

public interface ProfileTransformer {
    List<ContactProfile> transform(ViewGroup layout);
}

/*
 * Package-private adapter that shows a contact's profiles, one ContactProfileView per row. newView
 * inflates each row and bindProfile fills it, re-reading the profile by position and passing it to
 * showProfile. The inflated layout's root must be a ContactProfileView for the cast to succeed.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.adapters.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.contactbook.ContactProfile;

final class ContactProfileAdapter extends BindableAdapter<ContactProfile> {

    /**
     * The constructor always replaces this initial list with its argument. A null argument
     * therefore leaves the field null, and getCount then throws.
     */
    private List<ContactProfile> profiles = new ArrayList<>();

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public ContactProfile getItem(int position) {
        return getProfile(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id refers to the same profile only while the list is
        // unchanged.
        return position;
    }

    public ContactProfileAdapter(Context context, List<ContactProfile> profiles) {
        super(context);
        this.profiles = profiles;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(2130903115, container, false);
    }

    @Override
    public void bindView(ContactProfile contactProfile, int position, View view) {
        bindProfile(contactProfile, position, view);
    }

    public ContactProfile getProfile(int position) {
        return profiles.get(position);
    }

    public void bindProfile(ContactProfile contactProfile, int position, View v) {
        ContactProfileView profileView = (ContactProfileView) v;
        ContactProfile profile = getProfile(position);
        profileView.showProfile(profile);
    }
}

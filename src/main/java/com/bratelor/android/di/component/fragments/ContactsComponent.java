/*
 * Declares the Dagger subcomponent that injects the contact book's index, detail and edit
 * fragments and the country list in the edit package. AccountComponent extends it, so an
 * account-level graph also serves these methods.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.di.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule.class
    })
public interface ContactsComponent {

  void injectContactDetailFragment(ContactDetailFragment fragment);

  void injectContactEditFragment(ContactEditFragment fragment);

  void injectCountryListFragment(CountryListFragment fragment);

  void injectContactIndexFragment(ContactIndexFragment fragment);
}

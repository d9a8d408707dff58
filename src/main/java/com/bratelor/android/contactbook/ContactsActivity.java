/*
 * Hosts the contact book screens in one fragment container and moves between an index, a contact
 * detail and an edit form when events arrive on an Otto bus. onCreate reads the location ID from
 * the launching Intent and shows the index only on first creation. Every later screen is pushed
 * onto the back stack with that location ID in its arguments. The bus subscription lasts only from
 * onResume to onPause, so events posted while the activity is paused never reach it. The title
 * survives recreation through the Icepick state helper. Back navigation pops fragments until the
 * stack is empty, then finishes the activity.
 */
package com.bratelor.android.contactbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.contactbook.detail.ContactDeleteEvent;
import com.bratelor.android.contactbook.detail.ContactDetailFragment;
import com.bratelor.android.contactbook.edit.ContactEditFragment;
import com.bratelor.android.contactbook.edit.ContactModifyEvent;
import com.bratelor.android.contactbook.edit.Country;
import com.bratelor.android.contactbook.edit.CountryListFragment;
import com.bratelor.android.contactbook.edit.RequestContactAddEvent;
import com.bratelor.android.contactbook.edit.RequestContactEditEvent;
import com.bratelor.android.contactbook.index.ContactIndexFragment;
import com.bratelor.android.contactbook.index.ContactSelectEvent;
import com.bratelor.android.contactbook.model.ContactDetailsArguments;
import com.bratelor.android.contactbook.model.EditContactArguments;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.contactbook.ContactProfile;

public final class ContactsActivity extends BaseActivity implements CountryListFragment.OnCountrySelectedListener {

    @Inject
    ConfirmationBarManager confirmationBarManager;

    @State
    String title;
    /**
     * Read again from the Intent on each onCreate instead of from saved state, and copied into
     * every detail and edit fragment's arguments.
     */
    private String locationId;

    @Inject
    Bus bus;

    /**
     * Stores the arguments under "key_arguments", the same key onCreate reads, so Intents for this
     * activity should be built with this method or start().
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    public static void start(Activity activity, GenericLocationArguments arguments)
    {
        Intent intent = new Intent(activity, ContactsActivity.class);
        intent.putExtras(createArguments(arguments));
        activity.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithAppContainer(R.layout.activity_contacts);

        Bundle args = getIntent().getExtras();
        // Precondition: the Intent must carry extras with a "key_arguments" parcelable, because
        // args and arguments are used with no null check.
        GenericLocationArguments arguments = args.getParcelable("key_arguments");
        locationId = arguments.getValue();

        // On recreation the fragment manager restores the previous fragments itself, so adding the
        // index again would stack a duplicate. Only the saved title is applied, and because title
        // is a String this calls Activity.setTitle(CharSequence), not the styled bus handler
        // below.
        if (savedInstanceState == null) {
            showFragment(ContactIndexFragment.newInstance(arguments));
        } else {
            setTitle(title);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps each registration paired with one
        // removal.
        bus.register(this);
    }

    @Override protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The Up arrow goes through onBackPressed, so it pops one fragment and leaves the
            // activity only when the back stack is empty.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override protected void resolveDependencies(ActivityComponent component) {
        super.resolveDependencies(component);
        component.injectContactsActivity(this);
    }

    @Subscribe
    public void onContactSelected(ContactSelectEvent event) {
        // Selecting a contact, adding one and editing one each push a new fragment, pairing the
        // stored locationId with the event's contact.
        showFragmentWithBackStack(ContactDetailFragment.newInstance(
                new ContactDetailsArguments(locationId, event.getContact())));
    }

    @Subscribe
    public void onNewContactRequest(RequestContactAddEvent event) {
        showFragmentWithBackStack(ContactEditFragment.newInstance(
                new EditContactArguments(locationId, event.getContact())));
    }

    @Subscribe
    public void onEditContactRequest(RequestContactEditEvent event) {
        showFragmentWithBackStack(ContactEditFragment.newInstance(
                new EditContactArguments(locationId, event.getContact())));
    }

    @Subscribe
    public void onContactCreated(ContactModifyEvent event) {
        // remove the create/edit fragment, and the detail that an edit was opened from
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The new detail
        // therefore sits one level above the index, and back from it returns to the index, not to
        // the edit form.
        showFragmentWithBackStack(ContactDetailFragment.newInstance(
                new ContactDetailsArguments(locationId, event.getContact())));
    }

    @Subscribe
    public void onContactDeleted(ContactDeleteEvent event) {

        // Drops only the top back-stack entry before the confirmation appears.
        getSupportFragmentManager().popBackStack();

        fenrero.models.contactbook.Contact contact = event.getContact();
        // The first name is used unless it is null, and then the last name is used instead; an
        // empty first name is still used as it is.
        String value = contact.getFirstName();
        if (value == null) {
            value = contact.getLastName();
        }
        SmartAlert.confirmation(this, getString(R.string.contactbook_deleted_confirmation, value)).show();
    }

    @Subscribe
    public void setTitle(ActionBarTitleEvent event) {
        // Keeping the title in the @State field lets it survive recreation. The styled version is
        // shown through ActionBarTitleStyler.
        title = event.getTitle();
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), title);
    }

    @Subscribe
    public void onActionbarHomeIconChange(ActionBarHomeIconEvent event) {
        final ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, and then the icon change is skipped.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(event.getIconResId());
        }
    }

    @Subscribe
    public void onConfirmationClick(ConfirmationBarManager.ClickEvent clickEvent) {
        // Only CANCELED acts here, as a back press; other click values are ignored.
        if (clickEvent == ConfirmationBarManager.ClickEvent.CANCELED) {
            onBackPressed();
        }
    }

    @Override public void onBackPressed() {
        // The bar display options are reset to home, up and title on every back step and every
        // fragment change, so bar options set by one screen do not carry over to the next.
        confirmationBarManager.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        // Pop the back stack, if non-empty
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the first screen, shown without a back-stack entry, leaves the count at zero, so
        // back from it ends the activity.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Used only for the first screen. It replaces without addToBackStack, so back from it finishes
     * the activity instead of showing an empty container.
     */
    private void showFragment(Fragment fragment) {
        confirmationBarManager.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in_scale_up,
                        R.anim.fade_scale_up_out,
                        R.anim.fade_in,
                        R.anim.scale_down_fade_out)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    private void showFragmentWithBackStack(Fragment fragment) {
        confirmationBarManager.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        // The class name serves as both the back-stack name and the fragment tag. The country
        // callbacks find the edit form by ContactEditFragment.TAG, so they match only if that
        // constant equals the tag used here.
        String fragmentTag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragmentTag)
                .setCustomAnimations(R.anim.fade_in_scale_up,
                        R.anim.fade_scale_up_out,
                        R.anim.fade_in,
                        R.anim.scale_down_fade_out)
                .replace(R.id.fragment_container, fragment, fragmentTag)
                .commit();
    }

    @Override
    public void onCountrySelected(Country country, ContactProfile selectedContact, List<ContactProfile> contactProfiles) {
        // There is no null check, so a fragment with this tag must be in the manager. The edit
        // form gets the country and profiles before the top entry is popped, so it already holds
        // them when it shows again.
        ContactEditFragment fragment = (ContactEditFragment) getSupportFragmentManager().findFragmentByTag(ContactEditFragment.TAG);


        fragment.setCountry(country);
        fragment.setContactProfile(selectedContact);
        fragment.setContactProfiles(contactProfiles);

        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setContacts(List<ContactProfile> contactProfiles) {
        // Passes the profiles to the edit form without popping the back stack. This also requires
        // the tagged edit fragment to exist.
        ContactEditFragment fragment = (ContactEditFragment) getSupportFragmentManager().findFragmentByTag(ContactEditFragment.TAG);
        fragment.setContactProfiles(contactProfiles);
    }
}

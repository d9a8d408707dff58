/*
 * Screen for one contact: its name, avatar, profiles, and locations with their smart apps, plus
 * edit and delete actions. inject reads the contact and an id from the Parcelable arguments before
 * the view is built. onCreateView then fills the name, avatar and profiles from that contact
 * straight away. Locations start empty and are filled when loadContactDetails, started in onStart,
 * delivers a contact from the backend. Edits and successful deletes are reported as bus events,
 * and each request is added to the SubscriptionManager so onStop can cancel it.
 */
package com.bratelor.android.contactbook.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.linearlistview.LinearListView;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.contactbook.common.widget.ContactNameView;
import com.bratelor.android.contactbook.edit.RequestContactEditEvent;
import com.bratelor.android.contactbook.model.ContactDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.contactbook.Contact;
import fenrero.rx.RetrofitObserver;

public final class ContactDetailFragment extends BaseFragment {

    private static final String TAG = ContactDetailFragment.class.getName();
    /**
     * contact comes from the arguments. contactId holds the arguments' location id and is the
     * first argument to both backend calls, with the contact's own id passed separately.
     */
    private Contact contact;
    private String contactId;

    /**
     * Kept as a field so the detail load started in onStart can push locations into it after the
     * view exists.
     */
    private ContactLocationsAdapter locationsAdapter;

    @BindView(R.id.row_detail_contact_profiles) LinearListView profiles;
    @BindView(R.id.text_contact_detail_contact_name) ContactNameView name;
    @BindView(R.id.row_detail_contact_locations) LinearListView locations;
    @BindView(R.id.image_contact_detail_contact_avatar) ImageView avatar;

    @Inject Bus bus;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FenreRo fenreRo;
    @Inject Endpoint endpoint;
    @Inject Picasso picasso;

    /**
     * Stores the arguments under "key_arguments", the key inject reads back. newInstance uses this
     * to create a fragment with the arguments already set.
     */
    public static Bundle createArguments(ContactDetailsArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", arguments);
        return bundle;
    }

    public static ContactDetailFragment newInstance(ContactDetailsArguments arguments) {
        ContactDetailFragment fragment = new ContactDetailFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903111, container, false);
        bindViews(view);

        // contact must already be set by inject at this point, because contact.getImage() and the
        // profile adapter below call into it directly.
        locationsAdapter = new ContactLocationsAdapter(getActivity(), new SmartAppsAdapterFactory());
        name.setContact(contact);

        // A contact without an image leaves the path null, and Picasso then shows only the
        // placeholder. The same drawable is also used when a load fails.
        String avatarEndpoint = null;
        String contactImage = contact.getImage().orNull();
        if (contactImage != null) {
            avatarEndpoint = endpoint.getContactImagePath(contactImage);
        }
        picasso.load(avatarEndpoint)
               .placeholder(2130837724)
               .error(2130837724)
               .into(avatar);

        profiles.setAdapter(new ContactProfileAdapter(getActivity(), this.contact.getContactProfiles()));
        locations.setAdapter(locationsAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // refresh runs before loadContactDetails adds its subscription. onStop's unsubscribeAll
        // ends that subscription, so the details are loaded again each time the fragment starts.
        subscriptionManager.refresh();
        loadContactDetails();
    }

    @Override
    public void onStop() {
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131951620, menu);
        // The title uses getFullName directly, without the fallbacks that ContactNameView applies.
        bus.post(new ActionBarTitleEvent(contact.getFullName()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_contact) {
            showDeleteConfirmation();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The arguments are unpacked before component injection, so contact and contactId are in place
     * before onCreateView reads them.
     */
    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);

        ContactDetailsArguments arguments = getArguments().getParcelable("key_arguments");
        this.contact = arguments.getContact();
        this.contactId = arguments.getLocationId();
        component.injectContactDetailFragment(this);
    }

    @OnClick(R.id.button_contact_detail_edit)
    public void editContact() {
        bus.post(new RequestContactEditEvent(contact));
    }

    /**
     * Uses the one-name message when either name is null, and the two-name message otherwise. For
     * example, first "Ann" with a null last name puts "Ann" in the one-name message. Only the
     * positive button calls deleteContact; the negative button just dismisses the dialog.
     */
    private void showDeleteConfirmation() {
        String firstName = contact.getFirstName();
        String lastName = contact.getLastName();

        String message;
        if (firstName == null) {
            message = getString(2131296883, lastName);
        } else if (lastName == null) {
            message = getString(2131296883, firstName);
        } else {
            message = getString(2131296882, firstName, lastName);
        }

        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle(2131296884)
                .setNegativeButton(2131297461, null)
                .setPositiveButton(2131297879, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteContact();
                    }
                })
               .show();
    }

    /**
     * On success the contact is posted as a ContactDeleteEvent. On failure showParsedError gets
     * the error together with a fallback message string. The subscription is tracked so that
     * onStop can cancel a pending delete.
     */
    private void deleteContact() {
        subscriptionManager.add(fenreRo.deleteContact(contactId, contact)
               .compose(CommonSchedulers.<Void>ioTransform())
               .subscribe(new RetrofitObserver<Void>() {
                   @Override
                   public void onError(RetrofitError retrofitError) {
                       showParsedError(retrofitError, "Error when attempting to delete a contact", getString(2131296885));
                   }

                   @Override
                   public void onNext(Void response) {
                       bus.post(new ContactDeleteEvent(contact));
                   }
               }));
    }

    private void loadContactDetails() {
        // withCachedValue is applied before the scheduler transform. Only the locations of each
        // emitted contact are used, and each onNext replaces the adapter's list.
        subscriptionManager.add(fenreRo.loadContactDetails(contactId, contact.getId())
               .withCachedValue()
               .compose(CommonSchedulers.<Contact>ioTransform())
               .subscribe(new RetrofitObserver<Contact>() {
                   @Override
                   public void onError(RetrofitError retrofitError) {
                       reportRetrofitError(retrofitError, "Error loading specific contact details.");
                   }

                   @Override
                   public void onNext(Contact contact) {
                       locationsAdapter.setLocations(contact.getLocations());
                   }
               }));
    }
}

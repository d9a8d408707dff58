/*
 * Shows the contacts of one location and lets the user add a blank contact or import one from the
 * device address book. Contacts load in onStart through the location's primary account, are sorted
 * by ContactNameSorter and handed to ContactAdapter. Taps and add requests leave this screen as
 * events on the bus. An import runs in steps across lifecycle callbacks: a pick stores
 * pickedContactUri, a missing contacts permission is requested, and a grant sets pendingImport so
 * that onResume retries. Subscriptions are added to subscriptionManager between onStart and
 * onStop.
 */
package com.bratelor.android.contactbook.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.fab.ScrollHiderFacade;
import com.bratelor.android.common.ui.recyclerview.EmptyViewToggle;
import com.bratelor.android.contactbook.data.AddressBookRepository;
import com.bratelor.android.contactbook.edit.RequestContactAddEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.contactbook.Contact;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class ContactIndexFragment extends BaseFragment {

    /**
     * These request codes only need to be distinct here: onActivityResult and
     * onRequestPermissionsResult match on them to tell their own results from others.
     */
    private static final int ACTIVITY_REQUEST_CONTACT_PICK = 11439;
    private static final int PERMISSION_REQUEST_CONTACTS = 119;

    @Inject Bus bus;
    @Inject FenreRo fenreRo;
    @Inject Picasso picasso;
    @Inject Endpoint endpoint;
    @Inject ScrollHiderFacade scrollHider;
    @Inject SubscriptionManager subscriptionManager;
    @Inject AddressBookRepository addressBookRepository;
    @Inject FragmentPermissionManager permissionManager;

    @BindView(R.id.contact_list)
    RecyclerView contactList;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.menu)
    FloatingActionMenu menu;

    /**
     * Created in onCreate, so it outlives each view and keeps its list when the view is recreated;
     * onCreateView reattaches it.
     */
    private ContactAdapter adapter;
    private EmptyViewToggle emptyViewToggle;

    private String locationId;
    /**
     * Set when a pick or a permission grant should be acted on at the next onResume.
     */
    private boolean pendingImport;
    /**
     * Non-null means an import is still owed; it is cleared only once the import subscription
     * starts.
     */
    private Uri pickedContactUri;

    public static Bundle createArguments(GenericLocationArguments args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", args);
        return bundle;
    }

    public static ContactIndexFragment newInstance(GenericLocationArguments args) {
        ContactIndexFragment contactIndexFragment = new ContactIndexFragment();
        contactIndexFragment.setArguments(createArguments(args));
        return contactIndexFragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance or createArguments; without
        // arguments, getArguments() returns null and this line throws.
        GenericLocationArguments args = getArguments().getParcelable("key_arguments");
        locationId = args.getValue();
        adapter = new ContactAdapter(bus, picasso, endpoint);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_index, container, false);
        // bindViews fills contactList, emptyView and menu, which the lines below dereference, so
        // it must run first.
        bindViews(view);

        contactList.setAdapter(adapter);
        // Registered as a data observer on the adapter, so the toggle is told of each
        // notifyDataSetChanged from setContacts.
        emptyViewToggle = new EmptyViewToggle(emptyView, adapter);
        adapter.registerAdapterDataObserver(emptyViewToggle);

        scrollHider.attach(contactList, menu);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter survives the view, so it is detached from the list and its observer removed;
        // otherwise it would keep references to the destroyed views.
        contactList.setAdapter(null);
        adapter.unregisterAdapterDataObserver(emptyViewToggle);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any other result code, leaves the stored URI and the flag
        // untouched.
        if (requestCode == ACTIVITY_REQUEST_CONTACT_PICK && resultCode == Activity.RESULT_OK) {
            pickedContactUri = data.getData();
            pendingImport = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onResume() {
        super.onResume();
        // A grant or a pick is only recorded when its result arrives. The import is retried here,
        // and the flag is cleared first so it runs once per grant.
        if (pendingImport) {
            pendingImport = false;
            handleImportedUri();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CONTACTS:
                // A denial sets the flag false but keeps pickedContactUri, so the next onStart
                // asks for the permission again.
                pendingImport = permissionManager.isGrantResultGranted(grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // refresh runs before loadContacts and handleImportedUri add their subscriptions, which
        // onStop releases together.
        subscriptionManager.refresh();
        loadContacts();
        handleImportedUri();
    }

    @Override
    public void onStop() {
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Posted each time the options menu is built, asking for this screen's title and a close
        // icon.
        bus.post(new ActionBarTitleEvent(getString(R.string.action_bar_title_your_contacts)));
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectContactIndexFragment(this);
    }

    @OnClick(R.id.add_new_contact)
    public void addNewContact() {
        // Carries only the location, unlike the import path, which also passes the picked contact.
        bus.post(new RequestContactAddEvent(locationId));
    }

    @OnClick(R.id.import_contact)
    public void importContact() {
        // Lets the user pick one entry from the device contacts; the result arrives in
        // onActivityResult with ACTIVITY_REQUEST_CONTACT_PICK.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        startActivityForResult(pickIntent, ACTIVITY_REQUEST_CONTACT_PICK);
    }

    private void handleImportedUri() {
        if (pickedContactUri != null) {
            // 3 is the contacts permission group
            if (!permissionManager.hasPermission(3)) {
                // Uses PERMISSION_REQUEST_CONTACTS so that onRequestPermissionsResult recognises
                // the answer; the URI stays set for the retry.
                permissionManager.requestPermissionGroupWithCode(
                        3,
                        R.string.alert_permission_ask_me_title,
                        R.string.alert_permission_ask_me_message,
                        PERMISSION_REQUEST_CONTACTS);
            } else {
                // Each contact the repository reports for the URI becomes an add request for this
                // location.
                subscriptionManager.add(addressBookRepository
                        .observeContact(pickedContactUri, new Action1<Contact>() {
                            @Override
                            public void call(Contact contact) {
                                bus.post(new RequestContactAddEvent(locationId, contact));
                            }
                        }));
                // Clearing the URI turns later calls from onStart or onResume into no-ops, so one
                // pick starts at most one import.
                pickedContactUri = null;
            }
        }
    }

    private void loadContacts() {
        // Takes the first available primary account of the location, then switches to loading that
        // account's contacts, including the cached value.
        subscriptionManager.add(fenreRo.loadPrimaryAccount(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Account, Observable<List<Contact>>>() {
                    @Override
                    public Observable<List<Contact>> call(Account account) {
                        return fenreRo.loadContacts(locationId, account.getId())
                                .withCachedValue();
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<List<Contact>>() {
                    @Override
                    public void onNext(List<Contact> contacts) {
                        showContacts(contacts);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // Failures are only logged; the adapter keeps its previous list.
                        Timber.d(error, "Couldn't load the account needed for looking up Contacts.");
                    }
                }));
    }

    private void showContacts(List<Contact> contacts) {
        // Sorts the received list in place, then hands that same list to the adapter.
        Collections.sort(contacts, new ContactNameSorter());
        adapter.setContacts(contacts);
    }
}

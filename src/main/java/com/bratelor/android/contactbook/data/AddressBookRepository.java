/*
 * Reads one contact from the Android contacts provider and hands it to a callback, with threading
 * set by CommonSchedulers.ioTransform. observeContact wraps loadContact in an Observable.
 * loadContact queries the structured-name row for the id taken from the URI's last path segment,
 * then calls loadContactProfiles to turn each phone row for that id into an SMS ContactProfile.
 * The result is built into a Contact, or is absent when the query returns nothing. With singleton
 * scope, one instance and its ContentResolver and Resources are shared by every injection site in
 * the component.
 */
package com.bratelor.android.contactbook.data;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.common.base.Optional;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import android.util.Log;

import fenrero.models.contactbook.Contact;
import fenrero.models.contactbook.ContactProfile;

@Singleton
public class AddressBookRepository {
    private final ContentResolver contentResolver;
    private final Resources resources;

    @Inject
    public AddressBookRepository(ContentResolver contentResolver, Resources resources) {
        this.contentResolver = contentResolver;
        this.resources = resources;
    }

    /**
     * Each call starts a new query, and the returned Subscription is the handle for cancelling it.
     * When no contact is found, the callback receives null rather than an error, because orNull
     * turns the absent Optional into null. An exception thrown while loading goes to the error
     * action, which only logs it, so the callback is not invoked in that case.
     */
    public final Subscription observeContact(final Uri androidContactUri, final Action1<Contact> subscriber) {
        Observable<Contact> load = Observable.create(new Observable.OnSubscribe<Contact>() {
            @Override
            public void call(Subscriber<? super Contact> subscriber) {
                final Optional<Contact> optionalContact = loadContact(androidContactUri);
                subscriber.onNext(optionalContact.orNull());
                subscriber.onCompleted();
            }
        });
        // The subscribe and observe threads come from ioTransform, so both the provider query
        // inside OnSubscribe and the callback run wherever that transform places them.
        load = load.compose(CommonSchedulers.<Contact>ioTransform());

        return load.subscribe(subscriber, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.w("AddressBookRepository", "Could not load contact", throwable);
            }
        });
    }

    /**
     * Builds a Contact from the first structured-name row only, using the path segment as the
     * CONTACT_ID value. Both exits after a non-null cursor close it before returning.
     */
    private Optional<Contact> loadContact(Uri uri) {
        final String lookupKey = uri.getLastPathSegment();

        final Cursor cursor = contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?",
                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, lookupKey},
                null);

        if (cursor == null) {
            return Optional.absent();
        }

        // moveToFirst positions the cursor before any columns are read. The count check then
        // handles an empty result, in which case there is no row to read.
        cursor.moveToFirst();
        if (cursor.getCount() == 0) {
            cursor.close();
            return Optional.absent();
        }

        // Either name is null when the row has no value for it; ContactNameView then falls back to
        // its other name sources.
        final String firstName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
        final String lastName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
        final List<ContactProfile> contactProfiles = loadContactProfiles(lookupKey);
        final Contact builtContact = new Contact.Builder()
                .setFirstName(firstName)
                .setLastName(lastName)
                .setContactProfiles(contactProfiles)
                .build();

        cursor.close();
        return Optional.fromNullable(builtContact);
    }

    /**
     * Returns an empty list, not null, when the cursor is null or has no rows. Each phone becomes
     * an enabled SMS profile marked UNSENT. Its name is the localized label for its phone type and
     * its value is the raw number.
     */
    private List<ContactProfile> loadContactProfiles(String contactId) {
        List<ContactProfile> phones = new ArrayList<>();
        String contactSelection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, contactSelection, new String[]{contactId}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                // getTypeLabelResource maps the integer phone type to a string resource id, which
                // Resources then turns into display text.
                String label = resources.getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(cursor.getInt(typeColumn)));

                String phoneNumber = cursor.getString(numberColumn);
                ContactProfile profile = new ContactProfile.Builder()
                        .setName(label)
                        .setValue(phoneNumber)
                        .setDeliveryType(ContactProfile.DeliveryType.SMS)
                        .setEnabled(true)
                        .setAuthorizationStatus(ContactProfile.AuthorizationStatus.UNSENT).build();
                phones.add(profile);
            }
            cursor.close();
        }
        return phones;
    }
}

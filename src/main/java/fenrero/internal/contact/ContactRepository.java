/*
 * Wraps ContactService and keeps two in-memory maps: contact lists by account id and single
 * contacts by contact id. Each load returns a CacheObservable built from the service request,
 * which writes into its map as results arrive, together with whatever the map held when the method
 * was called. Writes go to the service, then update or drop the entries they affect, so later
 * loads do not see old lists. Both maps are plain HashMaps with no locking.
 */
package fenrero.internal.contact;

import java.util.List;
import java.util.Map;

import com.google.common.collect.Maps;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.contactbook.Contact;
import fenrero.rx.CacheObservable;
import rx.Observable;
import rx.functions.Action1;

/**
 * An account's contacts, kept per account and per contact once read.
 */
public final class ContactRepository implements Repository {
    /**
     * Keyed by account id alone; the location id is not part of the key, so one account seen under
     * two locations shares one entry.
     */
    private final Map<String, List<Contact>> contactsCache = Maps.newHashMap();
    /**
     * Keyed by contact id; holds a contact as read with its SmartApps or as returned by an update.
     */
    private final Map<String, Contact> contactCache = Maps.newHashMap();
    private final ContactService contactService;

    public ContactRepository(@Nonnull ContactService contactService) {
        this.contactService = contactService;
    }

    @Override
    public void clearCache() {
        contactsCache.clear();
        contactCache.clear();
    }

    /**
     * The contacts of the account with the given id.
     */
    public CacheObservable<List<Contact>> loadContacts(@Nonnull String locationId, @Nonnull final String accountId) {
        // The cached side is read now, at call time, while the put happens only when the request
        // emits; on a first call the cached side is null.
        return CacheObservable.create(contactService.getContacts(locationId, accountId)
                .doOnNext(new Action1<List<Contact>>() {
                    @Override
                    public void call(List<Contact> contacts) {
                        contactsCache.put(accountId, contacts);
                    }
                }), contactsCache.get(accountId));
    }

    public CacheObservable<Contact> loadContactDetails(@Nonnull String locationId, @Nonnull final String contactId) {
        return CacheObservable.create(contactService.getContactWithSmartApps(locationId, contactId)
                .doOnNext(new Action1<Contact>() {
                    @Override
                    public void call(Contact contact) {
                        contactCache.put(contactId, contact);
                    }
                }), contactCache.get(contactId));
    }

    public Observable<Contact> createContact(@Nonnull String locationId, @Nonnull Contact contact) {
        return contactService.createContact(locationId, contact.getAccountId(), contact)
                .doOnNext(new Action1<Contact>() {
                    @Override
                    public void call(Contact created) {
                        // The whole list for the account is dropped rather than added to, so the
                        // next loadContacts fetches it again; the account id comes from the
                        // server's reply, not from the argument.
                        contactsCache.remove(created.getAccountId());
                    }
                });
    }

    public Observable<Contact> updateContact(@Nonnull String locationId, @Nonnull Contact contact) {
        return contactService.update(locationId, contact.getId(), contact)
                .doOnNext(new Action1<Contact>() {
                    @Override
                    public void call(Contact updated) {
                        // The reply replaces the detail entry, and the account's list is dropped
                        // because it may still hold the old version.
                        contactCache.put(updated.getId(), updated);
                        contactsCache.remove(updated.getAccountId());
                    }
                });
    }

    public Observable<Void> deleteContact(@Nonnull String locationId, @Nonnull final Contact contact) {
        return contactService.deleteContact(locationId, contact.getId())
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Both keys come from the contact that was passed in, because a delete
                        // returns no contact.
                        contactCache.remove(contact.getId());
                        contactsCache.remove(contact.getAccountId());
                    }
                });
    }
}

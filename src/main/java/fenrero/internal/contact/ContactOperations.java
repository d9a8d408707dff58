/*
 * Declares the contact calls of the SDK. Create, update and delete return plain Observables, while
 * the two loads return CacheObservables that the repository builds from a request and the value it
 * has kept.
 */
package fenrero.internal.contact;

import fenrero.models.contactbook.Contact;
import fenrero.rx.CacheObservable;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Contact calls of the SDK.
 */
public interface ContactOperations {
    Observable<Contact> createContact(@Nonnull String locationId, @Nonnull Contact contact);

    Observable<Void> deleteContact(@Nonnull String locationId, @Nonnull Contact contact);

    CacheObservable<Contact> loadContactDetails(@Nonnull String locationId, @Nonnull String contactId);

    CacheObservable<List<Contact>> loadContacts(@Nonnull String locationId, @Nonnull String accountId);

    Observable<Contact> updateContact(@Nonnull String locationId, @Nonnull Contact contact);
}

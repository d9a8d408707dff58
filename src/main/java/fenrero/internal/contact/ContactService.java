package fenrero.internal.contact;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.contactbook.Contact;

/**
 * Every path starts with "elder/{locationId}/api/", so every call needs the location id. Listing
 * and creating contacts go through the account, while fetching, updating and deleting address a
 * contact by its id alone. Delete emits no body, only completion or an error.
 */
public interface ContactService {

	/**
	 * Retrieves all the contacts for an ElderResident
	 */
    @GET("elder/{locationId}/api/accounts/{accountId}/contacts")
	Observable<List<Contact>> getContacts(@Path(value = "locationId") String locationId,
										  @Path(value = "accountId") String accountId);

	/**
	 * Retrieves a contact and a list of related smartapps
	 */
	@GET("elder/{locationId}/api/contacts/{contactId}/smartapps")
	Observable<Contact> getContactWithSmartApps(@Path(value = "locationId") String locationId,
												@Path(value = "contactId") String contactId);

	/**
	 * Updates a specified Contact for an ElderResident
	 */
	@PUT("elder/{locationId}/api/contacts/{contactId}")
	Observable<Contact> update(@Path(value = "locationId") String locationId,
							   @Path(value = "contactId") String contactId,
							   @Body Contact updatedContact);

	/**
	 * Creates a contact for an ElderResident
	 */
	@POST("elder/{locationId}/api/accounts/{accountId}/contacts")
	Observable<Contact> createContact(@Path(value = "locationId") String locationId,
									  @Path(value = "accountId") String accountId,
									  @Body Contact newContact);

	/**
	 * Deletes a specified Contact by ID for an ElderResident
	 */
	@DELETE("elder/{locationId}/api/contacts/{contactId}")
	Observable<Void> deleteContact(@Path(value = "locationId") String locationId,
								   @Path(value = "contactId") String contactId);
}

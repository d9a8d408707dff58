/*
 * Retrofit declarations for a location's accounts and account roles; each call returns an RxJava
 * Observable. Every path starts with elder/{locationId}, so the account-level calls also carry the
 * location id.
 */
package fenrero.internal.account;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;

/**
 * Retrofit endpoints for the accounts of a location and their roles.
 */
public interface AccountService {

    /**
     * The location id fills both placeholders of this path.
     */
    @GET("elder/{locationId}/api/locations/{locationId}/accounts")
    Observable<List<Account>> getAccounts(@Path("locationId") String locationId);

    @GET("elder/{locationId}/api/accounts/{accountId}/roles")
    Observable<List<AccountRole>> getAccountRoles(@Path("locationId") String locationId,
                                                  @Path("accountId") String accountId);

    @POST("elder/{locationId}/api/accounts/{accountId}/roles")
    Observable<Void> createAccountRole(@Path("locationId") String locationId,
                                       @Path("accountId") String accountId,
                                       @Body AccountRoleBody body);

    /**
     * The role to delete is named by query parameters, since this call sends no body.
     */
    @DELETE("elder/{locationId}/api/accounts/{accountId}/roles")
    Observable<Void> deleteAccountRole(@Path("locationId") String locationId,
                                       @Path("accountId") String accountId,
                                       @Query("email") String email,
                                       @Query("role") String role);
}

/*
 * Declares the Retrofit calls for reading and updating a profile over XML. Each call takes a full
 * URL rather than a relative path, passes the access token as the Authorization header, and passes
 * the login id as x-osp-userId.
 */
package com.bratelor.android.account.samsung.userkit.internal.profile;

import com.bratelor.android.account.samsung.userkit.models.profile.SamsungUser;
import com.bratelor.android.account.samsung.userkit.models.profile.UserUpdateVO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import rx.Observable;

public interface SamsungProfileService {
    /**
     * The authorization string goes into the header exactly as given, and no prefix is added here.
     * The response body is mapped to SamsungUser.
     */
    @GET
    @Headers("Accept: text/xml")
    Observable<SamsungUser> getUser(@Url final String path, @Header("Authorization") final String authorization, @Header("x-osp-userId") final String accountId);

    /**
     * The body is sent as text/xml in UTF-8. An error status surfaces as an error on the returned
     * observable rather than as an emitted value.
     */
    @Headers({
            "Content-Type: text/xml; charset=UTF-8",
            "Accept: text/xml",
    })
    @PUT
    Observable<Void> updateUser(
            @Url final String path,
            @Header("Authorization") final String authorization,
            @Header("x-osp-userId") final String accountId,
            @Body final UserUpdateVO userUpdate
    );
}

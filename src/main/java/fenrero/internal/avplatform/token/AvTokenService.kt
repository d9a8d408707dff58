package fenrero.internal.avplatform.token

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/** A Retrofit service for token REST endpoints. */
internal interface AvTokenService {

    /** Fetches an client [AvToken] according to [clientId] and [clientSecret]. */
    @POST("v1/token")
    @FormUrlEncoded
    fun requestClientToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("type") type: String = "client"
    ): Observable<AvClientToken>

    /** Fetches an source [AvToken] according to [basicToken] and [sourceId]. */
    @POST("v1/token")
    @FormUrlEncoded
    fun requestSourceToken(
            @Header("Authorization") basicToken: String,
            @Field("source_id") sourceId: String,
            @Field("type") type: String = "source"
    ): Observable<AvSourceToken>

    /** Fetches an user [AvToken] according to [basicToken] and [userId]. */
    @POST("v1/token")
    @FormUrlEncoded
    fun requestUserToken(
            @Header("Authorization") basicToken: String,
            @Field("user_id") userId: String,
            @Field("type") type: String = "user"
    ): Observable<AvUserToken>

    /** Fetches an refreshed [AvRefreshToken] according to [accessToken] and [refreshToken]. */
    @POST("v1/token_refresh")
    @FormUrlEncoded
    fun refreshToken(
            @Header("Authorization") accessToken: String,
            @Field("refresh_token") refreshToken: String
    ): Observable<AvRefreshToken>

    /** Revokes an access token. */
    @POST("v1/token_revoke")
    @FormUrlEncoded
    fun revokeToken(
            @Header("Authorization") basicToken: String,
            @Field("token") accessToken: String
    ): Observable<Void>
}

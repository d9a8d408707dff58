/*
 * Retrofit interface with a GET that returns a nonce string and a form-encoded POST that sends
 * nonce, type and login and returns a list of strings.
 */
package fenrero.internal.login_discovery;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginDiscoveryService {
    @GET("nonce")
    Observable<String> getNonce();

    @FormUrlEncoded
    @POST("login/discovery")
    Observable<List<String>> getLoginDiscovery(
            @Field("nonce") String nonce,
            @Field("type") String type,
            @Field("login") String login);
}

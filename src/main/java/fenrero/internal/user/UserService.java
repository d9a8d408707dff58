/*
 * Retrofit description of the user endpoints; each path is relative to the base URL of the
 * Retrofit instance that creates it, and body objects are written by that instance's converter.
 */
package fenrero.internal.user;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface UserService {
  @POST(value = "users")
  Observable<LoggedInUser> createUser(@Body NewUser newUser);

  @GET(value = "users/me")
  Observable<LoggedInUser> getUser();

  /**
   * {userName} in the path is replaced by the userName argument.
   */
  @PUT (value = "users/{userName}/password")
  Observable<Void> changePassword(@Path (value = "userName") String userName, @Body ChangePassword password);

  @POST(value = "users/password/reset")
  Observable<Void> requestResetPassword(@Body RequestResetPassword password);

  @PUT (value = "users/password/reset")
  Observable<Void> resetPassword(@Body ResetPassword password);
}

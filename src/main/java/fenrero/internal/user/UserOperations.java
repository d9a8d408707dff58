/*
 * Declares the user account operations as RxJava observables: loading the current user through a
 * CacheObservable, signing up (which yields an Authorization), changing a password, requesting and
 * completing a reset, and logging out.
 */
package fenrero.internal.user;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.CacheObservable;

public interface UserOperations {

  CacheObservable<User> loadUser();

  Observable<Authorization> createNewUser(@Nonnull String username, @Nonnull String password, @Nonnull String password2, @Nonnull String fullName);

  Observable<Void> changePassword(@Nonnull String username, @Nonnull String password, @Nonnull String newpassword, @Nonnull String newpassword2);

  Observable<Void> requestResetPassword(@Nonnull String username);

  Observable<Void> resetPassword(@Nonnull String code, @Nonnull String newpassword, @Nonnull String newpassword2);

  Observable<Void> logout();
}

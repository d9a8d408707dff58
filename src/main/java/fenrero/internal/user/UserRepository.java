/*
 * Turns user account calls into requests on a Retrofit UserService, building the matching body
 * object for each. In logged-out mode, fixed at construction, loadUser serves a LoggedOutUser
 * without touching the service. Otherwise each user the service returns from sign-up or the
 * profile fetch is stored in cachedUser, which later loadUser calls hand to CacheObservable
 * alongside a fresh fetch. The password calls pass straight through to the service.
 */
package fenrero.internal.user;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.models.user.User;
import fenrero.rx.CacheObservable;

public class UserRepository implements Repository {

  private final UserService userService;
  /**
   * Non-null exactly when the repository was built with loggedIn false; loadUser checks it before
   * anything else.
   */
  private final LoggedOutUser loggedOutUser;

  /**
   * Last user emitted by getUser or createUser; null until one of those observables emits, and
   * replaced only on emission, not on subscription.
   */
  private User cachedUser;

  public UserRepository(@Nonnull UserService userService, boolean loggedIn) {
    this.userService = userService;
    // Fixed for the life of this instance; no method changes it.
    this.loggedOutUser = loggedIn ? null : new LoggedOutUser();
  }

  @Override
  public void clearCache() {
    // Do nothing
  }

  public CacheObservable<User> loadUser() {
    if (null != loggedOutUser) {
      // Logged-out case: a single-item observable holding the placeholder user, with no cached
      // value and no network call.
      return CacheObservable.create(Observable.just(loggedOutUser));
    }
    // Pairs a new fetch with the user cached from an earlier emission, which is null before the
    // first one; the fetch itself updates cachedUser when it emits.
    return CacheObservable.create(loadUserInternal(), cachedUser);
  }

  public Observable<User> createNewUser(@Nonnull String username, @Nonnull String password, @Nonnull String password2, @Nonnull String fullName) {
    return createNewUserInternal(new NewUser(username, password, password2, fullName));
  }

  public Observable<Void> updatePassword(@Nonnull String username, @Nonnull String password, @Nonnull String newpassword, @Nonnull String newpassword2) {
    return updatePasswordInternal(username, new ChangePassword(password, newpassword, newpassword2));
  }

  public Observable<Void> requestResetPassword(@Nonnull String username) {
    return requestResetPasswordInternal(new RequestResetPassword(username));
  }

  public Observable<Void> resetPassword(@Nonnull String code, @Nonnull String newpassword, @Nonnull String newpassword2) {
    return resetPasswordInternal(new ResetPassword(code, newpassword, newpassword2));
  }

  private Observable<User> createNewUserInternal(@Nonnull NewUser user) {
    // The map step widens LoggedInUser to User and records it as cachedUser, so a user who just
    // signed up is what the next loadUser offers as cached.
    return userService.createUser(user)
                  .map(new Func1<LoggedInUser, User>() {
                    @Override
                    public User call(LoggedInUser user) {
                      cachedUser = user;
                      return user;
                    }
                  });
  }

  private Observable<User> loadUserInternal() {
    return userService.getUser()
                      .map(new Func1<LoggedInUser, User>() {
                        @Override
                        public User call(LoggedInUser user) {
                          cachedUser = user;
                          return user;
                        }
                      });
  }

  private Observable<Void> requestResetPasswordInternal(@Nonnull RequestResetPassword password) {
    return userService.requestResetPassword(password);
  }

  private Observable<Void> resetPasswordInternal(@Nonnull ResetPassword password) {
    return userService.resetPassword(password);
  }

  private Observable<Void> updatePasswordInternal(@Nonnull String username, @Nonnull ChangePassword password) {
    return userService.changePassword(username, password);
  }
}

/*
 * Wraps the single username sent as the body of a password-reset request.
 */
package fenrero.internal.user;

import edu.umd.cs.findbugs.annotations.NonNull;

/* package */ final class RequestResetPassword {

  private final String username;

  RequestResetPassword(@NonNull String username) {
    this.username = username;
  }
}

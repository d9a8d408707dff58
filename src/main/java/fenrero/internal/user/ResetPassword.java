/*
 * Body for completing a password reset: the reset code plus the new password twice, sent by
 * UserService.resetPassword.
 */
package fenrero.internal.user;

import javax.annotation.Nonnull;

public class ResetPassword {

  private final String code;
  private final String newpassword;
  private final String newpassword2;

  ResetPassword(@Nonnull String code, @Nonnull String newpassword, @Nonnull String newpassword2) {
    this.code = code;
    this.newpassword = newpassword;
    this.newpassword2 = newpassword2;
  }
}

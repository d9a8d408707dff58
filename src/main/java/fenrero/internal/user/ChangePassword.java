/*
 * Immutable holder for a password change: the current password and the new password entered twice,
 * sent as the request body of UserService.changePassword.
 */
package fenrero.internal.user;

/* package */ final class ChangePassword {

  private final String password;
  private final String newpassword;
  private final String newpassword2;

  ChangePassword(String password, String newpassword, String newpassword2) {
    this.password = password;
    this.newpassword = newpassword;
    this.newpassword2 = newpassword2;
  }
}

/*
 * Registration payload sent as the body of UserService.createUser; the email field is filled from
 * the username argument, since the constructor takes no separate email.
 */
package fenrero.internal.user;

/* package */ final class NewUser {

  private final String username;
  private final String password;
  private final String password2;
  private final String fullName;
  private final String email;

  NewUser(String username, String password, String password2, String fullName) {
    this.username = username;
    this.password = password;
    this.password2 = password2;
    this.fullName = fullName;
    this.email = username;
  }
}

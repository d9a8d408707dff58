package fenrero.internal.account;

/**
 * The body that gives an account's role at a location to the user of that email.
 */
final class AccountRoleBody {
    private final String email;

    AccountRoleBody(String email) {
        this.email = email;
    }
}

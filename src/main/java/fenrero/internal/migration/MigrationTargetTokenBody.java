package fenrero.internal.migration;

/**
 * The body that starts a migration into the account that the token belongs to.
 */
final class MigrationTargetTokenBody {
    private final String targetToken;

    MigrationTargetTokenBody(String targetToken) {
        this.targetToken = targetToken;
    }
}

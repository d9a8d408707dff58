package fenrero.internal.migration;

/**
 * The body that asks for the migration status of an account by its user name.
 */
final class MigrationSourceUsernameBody {
    private final String sourceUsername;

    MigrationSourceUsernameBody(String sourceUsername) {
        this.sourceUsername = sourceUsername;
    }
}

package fenrero.models.migration;

/**
 * Where the migration of one account stands.
 */
public final class MigrationStatus implements java.io.Serializable {
    public enum Status {
        IN_PROGRESS, DONE, ERROR
    }

    private Status status;

    public Status getStatus() {
        return status;
    }
}

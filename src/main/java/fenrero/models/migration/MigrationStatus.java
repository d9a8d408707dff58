package fenrero.models.migration;

/**
 * Where the migration of one account stands.
 */
public final class MigrationStatus implements java.io.Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}

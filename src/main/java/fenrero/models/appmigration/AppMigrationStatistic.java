package fenrero.models.appmigration;

/**
 * How many items of one kind a migration moved, failed and had.
 */
public final class AppMigrationStatistic implements java.io.Serializable {
    private int successCount;
    private int failureCount;
    private int totalCount;

    public int getSuccessCount() {
        return successCount;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

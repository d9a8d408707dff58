/*
 * Wraps MigrationService and packs each argument into the small request body class that the
 * service expects. Nothing is cached, so clearCache has nothing to clear.
 */
package fenrero.internal.migration;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.migration.MigrationStatus;
import rx.Observable;

/**
 * Moving an account from another sign-in service: its status and its start.
 */
public final class MigrationRepository implements Repository {
    private final MigrationService migrationService;

    public MigrationRepository(@Nonnull MigrationService migrationService) {
        this.migrationService = migrationService;
    }

    @Override
    public void clearCache() {
    }

    public Observable<List<MigrationStatus>> getMigrationStatus(@Nonnull String sourceUserName) {
        return migrationService.getMigrationStatus(new MigrationSourceUsernameBody(sourceUserName));
    }

    public Observable<List<MigrationStatus>> startMigration(@Nonnull String targetToken,
                                                           @Nonnull String correlationId) {
        // The correlation id goes to the service as its own argument, ahead of the token body,
        // rather than inside it.
        return migrationService.startMigration(correlationId, new MigrationTargetTokenBody(targetToken));
    }
}

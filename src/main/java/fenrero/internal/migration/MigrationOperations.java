/*
 * Declares two migration calls: reading status by source user name, and starting one with a target
 * token and a correlation id.
 */
package fenrero.internal.migration;

import fenrero.models.migration.MigrationStatus;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Migration calls of the SDK.
 */
public interface MigrationOperations {
    Observable<List<MigrationStatus>> getMigrationStatus(@Nonnull String sourceUserName);

    Observable<List<MigrationStatus>> startMigration(@Nonnull String targetToken, @Nonnull String correlationId);
}

/*
 * Wraps a single migration status code for Gson under the key "migrationStatus". It keeps the code
 * as raw text and converts it to a SmartAppMigrationStatus through that type's from method each
 * time the getter is called.
 */
package fenrero.models.appmigration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

import fenrero.models.tiles.SmartAppMigrationStatus;

public final class IgnoreMigrationStatus implements Serializable {

    private static final long serialVersionUID = -1167563891191802574L;

    @SerializedName("migrationStatus")
    private String migrationStatus;

    public IgnoreMigrationStatus(@Nonnull final String migrationStatus) {
        this.migrationStatus = migrationStatus;
    }

    public SmartAppMigrationStatus getMigrationStatus() {
        return SmartAppMigrationStatus.from(migrationStatus);
    }

}

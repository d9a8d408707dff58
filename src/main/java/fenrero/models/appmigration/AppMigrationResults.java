/*
 * Holds the per-area migration statistics as one immutable, serializable value that Gson maps to
 * and from a JSON object with the keys "smartHomeMonitor", "routines" and "lockCodeManagement".
 * The constructor fixes all three statistics, and the getters only read them back.
 */
package fenrero.models.appmigration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class AppMigrationResults implements Serializable {

    private static final long serialVersionUID = -2565129066529221852L;

    /**
     * JSON reads and writes use the annotated key, not the field name, so only a change to the
     * annotation alters the serialized form.
     */
    @SerializedName("smartHomeMonitor")
    private final AppMigrationStatistic shmMigrationStatistic;

    @SerializedName("routines")
    private final AppMigrationStatistic routineMigrationStatistic;

    @SerializedName("lockCodeManagement")
    private final AppMigrationStatistic lcmMigrationStastistic;

    /**
     * The arguments are marked non-null but are not checked here, so a null is stored as given.
     */
    public AppMigrationResults(@Nonnull final AppMigrationStatistic shmMigrationStatistic,
                               @Nonnull final AppMigrationStatistic routineMigrationStatistic,
                               @Nonnull final AppMigrationStatistic lcmMigrationStastistic) {
        this.shmMigrationStatistic = shmMigrationStatistic;
        this.routineMigrationStatistic = routineMigrationStatistic;
        this.lcmMigrationStastistic = lcmMigrationStastistic;
    }

    public AppMigrationStatistic getShmMigrationStatistic() {
        return shmMigrationStatistic;
    }

    public AppMigrationStatistic getRoutineMigrationStatistic() {
        return routineMigrationStatistic;
    }

    public AppMigrationStatistic getLcmMigrationStastistic() {
        return lcmMigrationStastistic;
    }

}

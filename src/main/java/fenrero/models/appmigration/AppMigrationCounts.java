/*
 * Immutable, serializable holder of three migration counts, for routines, smart home monitor and
 * lock code management, with Gson names matching the fields. It gives value semantics through
 * equals and hashCode, which both use all three counts.
 */
package fenrero.models.appmigration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppMigrationCounts implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = -6033186959332448340L;

    @SerializedName("routines")
    private final int routines;
    @SerializedName("smartHomeMonitor")
    private final int smartHomeMonitor;
    @SerializedName("lockCodeManagement")
    private final int lockCodeManagement;

    public AppMigrationCounts(int routines, int smartHomeMonitor, int lockCodeManagement) {
        this.routines = routines;
        this.smartHomeMonitor = smartHomeMonitor;
        this.lockCodeManagement = lockCodeManagement;
    }

    public int getRoutinesCount() {
        return routines;
    }

    public int getSmartHomeMonitorCount() {
        return smartHomeMonitor;
    }

    public int getLockCodeManagementCount() {
        return lockCodeManagement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppMigrationCounts that = (AppMigrationCounts) o;

        // Two instances are equal only when every count matches, which keeps equals consistent
        // with hashCode.
        if (routines != that.routines) return false;
        if (smartHomeMonitor != that.smartHomeMonitor) return false;
        return lockCodeManagement == that.lockCodeManagement;

    }

    @Override
    public int hashCode() {
        // Starts from routines * 31 rather than routines. For counts (1, 2, 3) the steps give 31,
        // then 31*31+2 = 963, then 963*31+3 = 29856.
        int result = routines * 31;
        result = 31 * result + smartHomeMonitor;
        result = 31 * result + lockCodeManagement;
        return result;
    }

    @Override
    public String toString() {
        return "AppMigrationCounts{" +
                "routines=" + routines +
                ", smartHomeMonitor=" + smartHomeMonitor +
                ", lockCodeManagement=" + lockCodeManagement +
                '}';
    }
}

/*
 * Describes the state of an app migration as an immutable, Gson-serializable value built through
 * its nested Builder. The builder collects typed values and build checks the required ones. The
 * private constructor then turns the Status and MigrationWarning enums into their string codes for
 * storage. The getters turn those codes back into enums through each enum's from method, so a code
 * the enums don't list reads back as UNKNOWN instead of failing.
 */
package fenrero.models.appmigration;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

public final class AppMigrationStatus implements Serializable {

    private static final long serialVersionUID = -8386245780051662623L;

    /**
     * Stored as the raw status code rather than the enum, so the JSON holds the string form, such
     * as "in_progress".
     */
    @SerializedName("status")
    private final String status;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("events")
    private final List<AppMigrationEvent> events;

    @SerializedName("migrationResults")
    private final AppMigrationResults appMigrationResults;

    @SerializedName("migrationWarning")
    private final String migrationWarning;

    @SerializedName("shmRoutineBrokenWarning")
    private final boolean shmRoutineBrokenWarning;

    /**
     * Only build calls this, after its null checks, so dereferencing builder.status and
     * builder.migrationWarning here relies on those checks having already run.
     */
    private AppMigrationStatus(@Nonnull Builder builder) {
        this.status = builder.status.getStatus();
        this.reason = builder.reason;
        this.events = builder.events;
        this.appMigrationResults = builder.appMigrationResults;
        this.migrationWarning = builder.migrationWarning.getMigrationWarning();
        this.shmRoutineBrokenWarning = builder.shmRoutineBrokenWarning;
    }

    /**
     * Converted on each call: a stored code of "done" gives DONE, and any code not listed gives
     * UNKNOWN.
     */
    public Status getStatus() {
        return Status.from(status);
    }

    /**
     * Absent when no reason was set, because reason is the one text value the builder lets stay
     * null.
     */
    public Optional<String> getReason() {
        return Optional.fromNullable(reason);
    }

    public List<AppMigrationEvent> getEvents() {
        return events;
    }

    public AppMigrationResults getAppMigrationResults() {
        return appMigrationResults;
    }

    public MigrationWarning getMigrationWarning() {
        return MigrationWarning.from(migrationWarning);
    }

    public boolean isShmRoutineBrokenWarning() {
        return shmRoutineBrokenWarning;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AppMigrationStatus that = (AppMigrationStatus) o;

        // The builder guarantees a non-null status, so status is compared directly, while reason,
        // events and results go through null-tolerant checks.
        if (!status.equals(that.status)) {
            return false;
        }
        if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
            return false;
        }
        if (events != null ? !events.equals(that.events) : that.events != null) {
            return false;
        }
        if (appMigrationResults != null ?
                !appMigrationResults.equals(that.appMigrationResults) : that.appMigrationResults != null) {
            return false;
        }
        if (shmRoutineBrokenWarning != that.shmRoutineBrokenWarning) {
            return false;
        }

        return true;
    }

    /**
     * Folds in the status code, reason, events, results and the flag, each as 31 times the running
     * value plus the field's hash; the flag adds 1 when true and 0 when false.
     */
    @Override
    public int hashCode() {
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (reason != null ? reason.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        result = 31 * result + (appMigrationResults != null ? appMigrationResults.hashCode() : 0);
        result = 31 * result + (shmRoutineBrokenWarning ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes only the status, reason, events and results.
        return "AppMigrationStatus{" +
                "status=" + status +
                ", reason=" + reason +
                ", events=" + events.toString() +
                ", results=" + appMigrationResults.toString() +
                '}';
    }

    /**
     * Setters return the builder for chaining and can be called in any order or repeatedly, with
     * the last value kept. Status, events, results and warning must be set before build, while
     * reason and the flag are optional, and the flag defaults to false.
     */
    public static final class Builder {
        private Status status;
        private String reason;
        private List<AppMigrationEvent> events;
        private AppMigrationResults appMigrationResults;
        private MigrationWarning migrationWarning;
        private boolean shmRoutineBrokenWarning;

        public Builder setStatus(@Nonnull Status status) {
            this.status = status;
            return this;
        }

        public Builder setReason(@Nullable String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setEvents(@Nonnull List<AppMigrationEvent> events) {
            this.events = events;
            return this;
        }

        public Builder setAppMigrationResults(@Nonnull AppMigrationResults appMigrationResults) {
            this.appMigrationResults = appMigrationResults;
            return this;
        }

        public Builder setMigrationWarning(@Nonnull MigrationWarning migrationWarning) {
            this.migrationWarning = migrationWarning;
            return this;
        }

        public Builder setShmRoutineBrokenWarning(final boolean shmRoutineBrokenWarning) {
            this.shmRoutineBrokenWarning = shmRoutineBrokenWarning;
            return this;
        }

        /**
         * A missing required value fails with a NullPointerException carrying the given message,
         * before any object is created.
         */
        public AppMigrationStatus build() {
            checkNotNull(status, "status may not be null");
            checkNotNull(events, "events may not be null");
            checkNotNull(appMigrationResults, "results may not be null");
            checkNotNull(migrationWarning, "warning may not be null");

            return new AppMigrationStatus(this);
        }
    }

    /**
     * Each constant carries the lowercase code that is stored in the serialized status field.
     */
    public enum Status {
        NOT_READY("not_ready"),
        READY("ready"),
        IN_PROGRESS("in_progress"),
        DONE("done"),
        INCOMPLETE("incomplete"),
        UNKNOWN("unknown");

        private final String statusName;

        Status(@Nonnull String status) {
            this.statusName = status;
        }

        public String getStatus() {
            return statusName;
        }

        /**
         * A linear, case-sensitive scan over the constants: "DONE" does not match "done" and so
         * yields UNKNOWN, as does null, since equals(null) is false.
         */
        public static AppMigrationStatus.Status from(@Nonnull String status) {
            for (final AppMigrationStatus.Status s: AppMigrationStatus.Status.values()) {
                if (s.statusName.equals(status)) {
                    return s;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Unlike in Status, the known codes here are uppercase; only UNKNOWN's code is lowercase.
     */
    public enum MigrationWarning {
        NONE("NONE"),
        LCM_UNAVAILABLE("LCM_UNAVAILABLE"),
        UNKNOWN("unknown");

        private final String migrationWarningVal;

        MigrationWarning(@Nonnull final String migrationWarning) {
            this.migrationWarningVal = migrationWarning;
        }

        public String getMigrationWarning() {
            return migrationWarningVal;
        }

        /**
         * The same case-sensitive scan as Status.from: "LCM_UNAVAILABLE" maps to its constant,
         * while "lcm_unavailable" falls through to UNKNOWN.
         */
        public static MigrationWarning from(@Nonnull final String migrationWarning) {
            for (final MigrationWarning m: MigrationWarning.values()) {
                if (m.migrationWarningVal.equals(migrationWarning)) {
                    return m;
                }
            }

            return UNKNOWN;
        }
    }
}

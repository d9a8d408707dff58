/*
 * Request and reply for running one routine at one location: the base command fields plus a
 * location id and a routine id. Instances come either from Gson parsing or from the Builder, whose
 * build() rejects a missing id. Equality, hashing and parcelling all handle the inherited fields
 * first and then the two ids.
 */
package com.bratelor.android.wearable.samsung.model.command;

import android.os.Parcel;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

public class ExecuteRoutine extends Command {

    /**
     * Read from the "location_id" and "routine_id" keys. When this object is serialized, Gson also
     * writes the inherited id, command and result keys.
     */
    @SerializedName("location_id")
    private final String locationId;
    @SerializedName("routine_id")
    private final String routineId;

    /**
     * Mutable builder whose setters each return the builder for chaining. An unset command id,
     * command or result stays null, which build() allows.
     */
    public static class Builder {
        private String commandId;
        private String command;
        private String result;
        private String locationId;
        private String routineId;

        public Builder setCommandId(String id) {
            commandId = id;
            return this;
        }

        public Builder setCommand(String command) {
            this.command = command;
            return this;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        public Builder setLocationId(String locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setRoutineId(String routineId) {
            this.routineId = routineId;
            return this;
        }

        /**
         * checkNotNull throws a NullPointerException with the given message, so build() fails if
         * either id was never set or was set to null.
         */
        public ExecuteRoutine build() {
            Preconditions.checkNotNull(locationId, "LocationId is null");
            Preconditions.checkNotNull(routineId, "RoutineId is null");
            return new ExecuteRoutine(this);
        }

    }

    public ExecuteRoutine(Builder builder) {
        super(builder.commandId, builder.command, builder.result);
        locationId = builder.locationId;
        routineId = builder.routineId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getRoutineId() {
        return routineId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // super.equals compares id, command and result, so two instances are equal only when all
        // five fields match.
        if (!super.equals(o)) {
            return false;
        }

        ExecuteRoutine that = (ExecuteRoutine) o;

        if (getLocationId() != null ? !getLocationId().equals(that.getLocationId()) : that.getLocationId() != null) {
            return false;
        }
        return getRoutineId() != null ? getRoutineId().equals(that.getRoutineId()) : that.getRoutineId() == null;

    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getLocationId() != null ? getLocationId().hashCode() : 0);
        result = 31 * result + (getRoutineId() != null ? getRoutineId().hashCode() : 0);
        return result;
    }

    /**
     * Lists only the two ids; the inherited fields are left out of this text.
     */
    @Override public String toString() {
        return "ExecuteRoutine{" +
                "locationId='" + locationId + '\'' +
                ", routineId='" + routineId + '\'' +
                '}';
    }

    /** Parcelable Implementation **/

    protected ExecuteRoutine(Parcel in) {
        // The parent fields are read first because writeToParcel writes them first. Changing the
        // order on one side alone would shift every string that follows.
        super(in);
        locationId = in.readString();
        routineId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(locationId);
        dest.writeString(routineId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExecuteRoutine> CREATOR = new Creator<ExecuteRoutine>() {
        @Override
        public ExecuteRoutine createFromParcel(Parcel in) {
            return new ExecuteRoutine(in);
        }

        @Override
        public ExecuteRoutine[] newArray(int size) {
            return new ExecuteRoutine[size];
        }
    };
}

/*
 * Base message exchanged with the wearable as JSON: a request id, a command name and an optional
 * result string. Equality and hashing cover all three fields and treat null as a value. The parcel
 * methods write and read the three strings in one fixed order, and subclasses append their own
 * fields after them.
 */
package com.bratelor.android.wearable.samsung.model.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

public class Command implements Parcelable {

    @SerializedName("id")
    private final String commandId;
    @SerializedName("command")
    private final String command;
    @SerializedName("result")
    private final String result;

    public Command(String commandId, String command, String result) {
        this.commandId = commandId;
        this.command = command;
        this.result = result;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Wraps the nullable result, so a missing result gives Optional.absent() instead of null.
     */
    public Optional<String> getResult() {
        return Optional.fromNullable(result);
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Command command1 = (Command) o;

        if (commandId != null ? !commandId.equals(command1.commandId) : command1.commandId != null) {
            return false;
        }
        if (command != null ? !command.equals(command1.command) : command1.command != null) {
            return false;
        }
        // result is optional and may be absent
        return result != null ? result.equals(command1.result) : command1.result == null;
    }

    @Override public int hashCode() {
        int result1 = getCommandId() != null ? getCommandId().hashCode() : 0;
        result1 = 31 * result1 + (getCommand() != null ? getCommand().hashCode() : 0);
        // Hashes the Optional wrapper, not the raw string. This still matches equals, because
        // equal results, absent ones included, give equal Optionals.
        result1 = 31 * result1 + getResult().hashCode();
        return result1;
    }

    @Override public String toString() {
        return "Command{" +
                "id='" + commandId + '\'' +
                ", command='" + command + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    /** Parcelable Implementation **/


    protected Command(Parcel in) {
        // Reads in the order writeToParcel writes: id, command, result. Subclass constructors call
        // this first and then read their own fields.
        commandId = in.readString();
        command = in.readString();
        result = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commandId);
        dest.writeString(command);
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a Command from a parcel. Each subclass
     * declares its own, so it is rebuilt as the subclass.
     */
    public static final Creator<Command> CREATOR = new Creator<Command>() {
        @Override
        public Command createFromParcel(Parcel in) {
            return new Command(in);
        }

        @Override
        public Command[] newArray(int size) {
            return new Command[size];
        }
    };
}

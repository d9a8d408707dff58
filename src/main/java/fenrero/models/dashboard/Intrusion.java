/*
 * Wraps the raw intrusion state string and turns it into a SmartHomeMonitor.IntrusionState only
 * when asked. The static lookup compares the text case-insensitively against three fixed values;
 * any other text gives Optional.absent(). equals and hashCode use the raw string.
 */
package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

public class Intrusion implements Serializable {

    private static final long serialVersionUID = -5093100463958147084L;

    private static final String INTRUSION_STATE_STAY = "stay";
    private static final String INTRUSION_STATE_AWAY = "away";
    private static final String INTRUSION_STATE_OFF = "off";

    @SerializedName("currentState")
    private final String currentState;

    /**
     * Example: "AWAY" gives ARM_AWAY and "Off" gives DISARM. A null or unknown value matches none
     * of the branches and yields absent.
     */
    public static Optional<SmartHomeMonitor.IntrusionState> getIntrusionState(@Nullable String intrusion) {
        if (INTRUSION_STATE_AWAY.equalsIgnoreCase(intrusion)) {
            return Optional.of(SmartHomeMonitor.IntrusionState.ARM_AWAY);
        } else if (INTRUSION_STATE_OFF.equalsIgnoreCase(intrusion)) {
            return Optional.of(SmartHomeMonitor.IntrusionState.DISARM);
        }  else if (INTRUSION_STATE_STAY.equalsIgnoreCase(intrusion)) {
            return Optional.of(SmartHomeMonitor.IntrusionState.ARM_STAY);
        } else {
            return Optional.absent();
        }
    }

    public Intrusion(@Nullable String currentState) {
        this.currentState = currentState;
    }

    /**
     * Delegates to the static lookup, so the same case-insensitive rules apply to the stored
     * value.
     */
    public Optional<SmartHomeMonitor.IntrusionState> getIntrusionState() {
        return getIntrusionState(currentState);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Intrusion intrusion = (Intrusion) o;

        // Compares the stored text exactly, so "away" and "Away" differ here even though both map
        // to ARM_AWAY.
        return !(currentState != null ? !currentState.equals(intrusion.currentState) : intrusion.currentState != null);

    }

    @Override public int hashCode() {
        return currentState != null ? currentState.hashCode() : 0;
    }
}

/*
 * Wraps one flag telling whether a hub firmware update is in progress, as an immutable
 * Serializable value. Equality and the hash depend only on that flag, so any two instances with
 * the same flag are interchangeable as set members or map keys.
 */
package fenrero.models.hub;

import java.io.Serializable;

public final class FirmwareUpdateStatus implements Serializable {

    private static final long serialVersionUID = -6292637036174241941L;

    private final boolean updating;

    public FirmwareUpdateStatus(final boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return updating;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FirmwareUpdateStatus that = (FirmwareUpdateStatus) o;

        return updating == that.updating;

    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, which keeps the hash consistent with equals.
        return updating ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FirmwareUpdateStatus{" +
                "updating=" + updating +
                '}';
    }
}

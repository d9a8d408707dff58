/*
 * Carries a firmware update report as a status word plus a free-form description. The constructor
 * lowercases the status, so the comparisons against the lowercase constants, and equality between
 * instances, ignore the case the status arrived in; the description is kept exactly as given.
 */
package fenrero.models.hub;

import java.io.Serializable;

public class FirmwareUpdateStatusV2 implements Serializable {


    private static final long serialVersionUID = -9135042976648362755L;

    // Known status values
    public  final static String FIRMWARE_UPDATE_STATUS_ERROR = "error";
    /**
     * getStatus can be matched against these with equals because the stored status is already
     * lowercase; status strings not listed here are still accepted and stored.
     */
    public  final static String FIRMWARE_UPDATE_STATUS_COMPLETE = "complete";
    public  final static String FIRMWARE_UPDATE_STATUS_SENT = "sent";

    private final String status;
    private final String description;

    public FirmwareUpdateStatusV2(final String status, final String description) {
        // status must not be null, because toLowerCase on null throws NullPointerException; for
        // that reason the null branches in equals and hashCode never see a null status. Example:
        // "COMPLETE" is stored as "complete" and equals FIRMWARE_UPDATE_STATUS_COMPLETE.
        this.status = status.toLowerCase();
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


    public String getStatus() {
        return status;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FirmwareUpdateStatusV2 that = (FirmwareUpdateStatusV2) o;

        // Both fields must match; description is compared case-sensitively, unlike the normalised
        // status.
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return description != null ? description.equals(that.description) : that.description == null;

    }

    @Override public int hashCode() {
        // Combines status, then description, in the same order as equals, using the usual
        // multiply-by-31 pattern.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "FirmwareUpdateStatusV2{" +
                "status=" + status +
                "description=" + description +
                '}';
    }
}

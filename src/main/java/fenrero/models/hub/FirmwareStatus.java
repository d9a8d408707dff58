package fenrero.models.hub;

/**
 * Where a hub's firmware update stands.
 */
public final class FirmwareStatus implements java.io.Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}

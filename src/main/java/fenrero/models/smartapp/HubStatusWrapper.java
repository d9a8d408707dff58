package fenrero.models.smartapp;

/**
 * A hub and its status, as an execution result gives them.
 */
public final class HubStatusWrapper implements java.io.Serializable {
    private String hubId;
    private String status;

    public String getHubId() {
        return hubId;
    }

    public String getStatus() {
        return status;
    }
}

package fenrero.models.adt.securitymanager;

/**
 * A security notification: its message and the link it opens.
 */
public final class CanopyNotification implements java.io.Serializable {
    private String message;
    private String deepLinkUrl;

    public String getMessage() {
        return message;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }
}

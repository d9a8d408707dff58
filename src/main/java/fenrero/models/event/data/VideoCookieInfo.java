package fenrero.models.event.data;

/**
 * A cookie that a video's address needs.
 */
public final class VideoCookieInfo implements java.io.Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

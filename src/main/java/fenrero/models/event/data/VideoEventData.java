package fenrero.models.event.data;

/**
 * The video of an event.
 */
public final class VideoEventData implements java.io.Serializable {
    private final String videoUrl;
    private final VideoCookieInfo cookieInfo;

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoCookieInfo getCookieInfo() {
        return cookieInfo;
    }
}

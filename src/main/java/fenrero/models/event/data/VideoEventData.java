package fenrero.models.event.data;

/**
 * The video of an event.
 */
public final class VideoEventData implements java.io.Serializable {
    private String videoUrl;
    private VideoCookieInfo cookieInfo;

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoCookieInfo getCookieInfo() {
        return cookieInfo;
    }
}

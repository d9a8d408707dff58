/*
 * Holds a video URL, returned as is and possibly null, and an optional cookie for the address.
 */
package fenrero.models.event.data;

import com.google.common.base.Optional;

/**
 * The video of an event.
 */
public final class VideoEventData implements java.io.Serializable {
    private String videoUrl;
    private VideoCookieInfo cookieInfo;

    public String getVideoUrl() {
        return videoUrl;
    }

    public Optional<VideoCookieInfo> getCookieInfo() {
        return Optional.fromNullable(cookieInfo);
    }
}

/*
 * Holds in-home and out-of-home stream URLs and a thumbnail, each returned raw and possibly null,
 * plus an optional cookie, the only field wrapped in an Optional.
 */
package fenrero.models.event.data;

import com.google.common.base.Optional;

/**
 * Where a camera's live stream is played from.
 */
public final class VideoStreamData implements java.io.Serializable {
    private String inHomeUrl;
    private String outHomeUrl;
    private String thumbnailUrl;
    private VideoCookieInfo cookieInfo;

    public String getInHomeUrl() {
        return inHomeUrl;
    }

    public String getOutHomeUrl() {
        return outHomeUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Optional<VideoCookieInfo> getCookieInfo() {
        return Optional.fromNullable(cookieInfo);
    }
}

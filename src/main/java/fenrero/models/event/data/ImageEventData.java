/*
 * Holds the media an event carries and wraps each nullable field for callers: strings and the
 * cookie come back as Guava Optionals, and the image list comes back empty rather than null.
 */
package fenrero.models.event.data;

import com.google.common.base.Optional;
import java.util.Collections;
import java.util.List;

/**
 * The images or the video that an event carries.
 */
public final class ImageEventData implements java.io.Serializable {
    private String icon;
    private List<String> images;
    private String imagePath;
    private String videoImagePath;
    private String videoUrl;
    private VideoCookieInfo cookieInfo;

    public Optional<String> getIcon() {
        return Optional.fromNullable(icon);
    }

    public List<String> getImages() {
        // The non-empty result is an unmodifiable view, so callers can read the field's list but
        // cannot write to it.
        return images == null ? Collections.<String>emptyList() : Collections.unmodifiableList(images);
    }

    public Optional<String> getImagePath() {
        return Optional.fromNullable(imagePath);
    }

    public Optional<String> getVideoImagePath() {
        return Optional.fromNullable(videoImagePath);
    }

    public Optional<String> getVideoUrl() {
        return Optional.fromNullable(videoUrl);
    }

    public Optional<VideoCookieInfo> getCookieInfo() {
        return Optional.fromNullable(cookieInfo);
    }


    /**
     * An empty image list counts the same as no list; the two checks are independent, so one
     * instance may answer true to both.
     */
    public boolean isImageEventData() {
        return images != null && !images.isEmpty();
    }

    public boolean isVideoEventData() {
        return videoUrl != null;
    }
}

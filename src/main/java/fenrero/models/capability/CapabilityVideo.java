/*
 * Holds a capability video's title, video URL and thumbnail URL as an immutable, serializable
 * value. The constructor refuses a null in any field with a NullPointerException that names the
 * field. Value equality, hashing and the string form are all built from those three fields.
 */
package fenrero.models.capability;

import java.io.Serializable;

import static com.google.common.base.Preconditions.checkNotNull;

public final class CapabilityVideo implements Serializable {

    private static final long serialVersionUID = -3638353914705660069L;

    private final String title;
    private final String videoUrl;
    private final String thumbnailUrl;

    /**
     * The URLs are kept as plain strings; only nullness is checked, not their format.
     */
    public CapabilityVideo(final String title, final String videoUrl, final String thumbnailUrl) {
        this.title = checkNotNull(title, "Title may not be null.");
        this.videoUrl = checkNotNull(videoUrl, "Video URL may not be null.");
        this.thumbnailUrl = checkNotNull(thumbnailUrl, "Thumbnail URL may not be null.");
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CapabilityVideo that = (CapabilityVideo) o;

        // All three fields must be equal; checking the thumbnail first only changes which
        // comparison ends a mismatch early, not the outcome.
        if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Field order matters: title "a" with video URL "b" gives 31*97+98 = 3105 before the last
        // step, while the reverse gives 31*98+97 = 3135, so the two objects hash differently.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each value is quoted, matching Capability's string form.
        return "CapabilityVideo{" +
                "title='" + title + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}

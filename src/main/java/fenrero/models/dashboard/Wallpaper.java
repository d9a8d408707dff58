/*
 * Holds the id, the thumbnail and the small, medium and large images of one wallpaper. A Builder
 * fills it: each setter writes one field, and build returns the same object they wrote into.
 */
package fenrero.models.dashboard;

/**
 * A wallpaper that a dashboard may show, in its sizes.
 */
public final class Wallpaper implements java.io.Serializable {
    private String id;
    private String thumbnail;
    private String smallWallpaper;
    private String mediumWallpaper;
    private String largeWallpaper;

    /**
     * This constructor is package-private, so code outside this package obtains a Wallpaper
     * through the Builder.
     */
    Wallpaper() {
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSmallWallpaper() {
        return smallWallpaper;
    }

    public String getMediumWallpaper() {
        return mediumWallpaper;
    }

    public String getLargeWallpaper() {
        return largeWallpaper;
    }

    public static final class Builder implements fenrero.internal.common.Builder<Wallpaper> {
        /**
         * This is the one instance every setter writes to; since build does not copy it, calling a
         * setter after build alters the Wallpaper already handed out.
         */
        private final Wallpaper built = new Wallpaper();

        public Builder setId(String id) {
            built.id = id;
            return this;
        }

        public Builder setThumbnail(String thumbnail) {
            built.thumbnail = thumbnail;
            return this;
        }

        public Builder setSmallWallpaper(String smallWallpaper) {
            built.smallWallpaper = smallWallpaper;
            return this;
        }

        public Builder setMediumWallpaper(String mediumWallpaper) {
            built.mediumWallpaper = mediumWallpaper;
            return this;
        }

        public Builder setLargeWallpaper(String largeWallpaper) {
            built.largeWallpaper = largeWallpaper;
            return this;
        }

        @Override
        public Wallpaper build() {
            // Each call returns this same instance.
            return built;
        }
    }
}

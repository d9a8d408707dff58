package fenrero.models.image;

/**
 * A background image a location may take, full size and as a thumbnail.
 */
public final class LocationBackgroundImage implements java.io.Serializable {
    private String full;
    private String thumbnail;

    public String getFull() {
        return full;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}

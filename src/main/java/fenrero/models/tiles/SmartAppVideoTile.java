package fenrero.models.tiles;

/**
 * A SmartApp tile that hosts a video player. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class SmartAppVideoTile extends AbstractTile {
    private final String videoUrl;
    private final String thumbnailUrl;

    SmartAppVideoTile(MasterTile masterTile) {
        super(masterTile);
        this.videoUrl = masterTile.getVideoUrl();
        this.thumbnailUrl = masterTile.getThumbnailUrl();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}

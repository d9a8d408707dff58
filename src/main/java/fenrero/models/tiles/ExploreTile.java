package fenrero.models.tiles;

/**
 * Third-party content placed on the main screen. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class ExploreTile extends AbstractTile {
    private final String url;
    private final String imageX2Url;

    ExploreTile(MasterTile masterTile) {
        super(masterTile);
        this.url = masterTile.getUrl();
        this.imageX2Url = masterTile.getImageX2Url();
    }

    public String getUrl() {
        return url;
    }

    public String getImageX2Url() {
        return imageX2Url;
    }
}

package fenrero.models.tiles;

/**
 * A SmartApp tile that shows an image. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class SmartAppImageTile extends AbstractTile {
    private final String installedSmartAppId;
    private final String primaryImagePath;
    private final long unixTime;

    SmartAppImageTile(MasterTile masterTile) {
        super(masterTile);
        this.installedSmartAppId = masterTile.getInstalledSmartAppId();
        this.primaryImagePath = masterTile.getPrimaryImagePath();
        this.unixTime = masterTile.getUnixTime();
    }

    public String getInstalledSmartAppId() {
        return installedSmartAppId;
    }

    public String getPrimaryImagePath() {
        return primaryImagePath;
    }

    public long getUnixTime() {
        return unixTime;
    }
}

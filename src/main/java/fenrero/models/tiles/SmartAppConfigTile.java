package fenrero.models.tiles;

/**
 * A SmartApp that has a configuration. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class SmartAppConfigTile extends AbstractTile {
    private final String installedSmartAppId;
    private final String action;
    private final String iconX2Url;

    SmartAppConfigTile(MasterTile masterTile) {
        super(masterTile);
        this.installedSmartAppId = masterTile.getInstalledSmartAppId();
        this.action = masterTile.getAction();
        this.iconX2Url = masterTile.getIconX2Url();
    }

    public String getInstalledSmartAppId() {
        return installedSmartAppId;
    }

    public String getAction() {
        return action;
    }

    public String getIconX2Url() {
        return iconX2Url;
    }
}

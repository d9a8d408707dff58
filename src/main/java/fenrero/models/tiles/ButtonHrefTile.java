package fenrero.models.tiles;

/**
 * A button that opens a url in a web view or a native app. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class ButtonHrefTile extends AbstractTile {
    private final String icon;
    private final String url;

    ButtonHrefTile(MasterTile masterTile) {
        super(masterTile);
        this.icon = masterTile.getIcon();
        this.url = masterTile.getUrl();
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}

package fenrero.models.tiles;

/**
 * A button that opens another page of tiles. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class ButtonPageTile extends AbstractTile {
    private final String icon;
    private final String pageName;

    ButtonPageTile(MasterTile masterTile) {
        super(masterTile);
        this.icon = masterTile.getIcon();
        this.pageName = masterTile.getPageName();
    }

    public String getIcon() {
        return icon;
    }

    public String getPageName() {
        return pageName;
    }
}

package fenrero.models.tiles;

/**
 * A multi-attribute lighting tile. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class LightingTile extends AbstractMultiAttributeTile {

    LightingTile(MasterTile masterTile) {
        super(masterTile);
    }
}

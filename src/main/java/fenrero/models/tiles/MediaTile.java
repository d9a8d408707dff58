package fenrero.models.tiles;

/**
 * A multi-attribute media player tile. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class MediaTile extends AbstractMultiAttributeTile {

    MediaTile(MasterTile masterTile) {
        super(masterTile);
    }
}

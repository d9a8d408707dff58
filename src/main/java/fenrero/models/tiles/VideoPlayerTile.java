package fenrero.models.tiles;

/**
 * A multi-attribute video player tile. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class VideoPlayerTile extends AbstractMultiAttributeTile {

    VideoPlayerTile(MasterTile masterTile) {
        super(masterTile);
    }
}

package fenrero.models.tiles;

/**
 * A tile of a type this SDK does not know. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class UnknownTile extends AbstractTile {

    UnknownTile(MasterTile masterTile) {
        super(masterTile);
    }
}

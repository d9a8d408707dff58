package fenrero.models.tiles;

/**
 * A generic multi-attribute tile. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class GenericMultiAttributeTile extends AbstractMultiAttributeTile {

    GenericMultiAttributeTile(MasterTile masterTile) {
        super(masterTile);
    }
}

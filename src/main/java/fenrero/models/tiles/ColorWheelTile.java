package fenrero.models.tiles;

/**
 * An RGB color selection. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class ColorWheelTile extends AbstractStateTile {

    ColorWheelTile(MasterTile masterTile) {
        super(masterTile);
    }
}

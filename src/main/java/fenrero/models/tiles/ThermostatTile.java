package fenrero.models.tiles;

/**
 * A multi-attribute thermostat tile. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class ThermostatTile extends AbstractMultiAttributeTile {

    ThermostatTile(MasterTile masterTile) {
        super(masterTile);
    }
}

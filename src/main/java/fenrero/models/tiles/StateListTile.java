package fenrero.models.tiles;

import fenrero.models.event.Event;
import java.util.List;

/**
 * A list of a device attribute's states. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class StateListTile extends AbstractTile {
    private final List<String> ids;
    private final List<Event> events;

    StateListTile(MasterTile masterTile) {
        super(masterTile);
        this.ids = masterTile.getIds();
        this.events = masterTile.getEvents();
    }

    public List<String> getIds() {
        return ids;
    }

    public List<Event> getEvents() {
        return events;
    }
}

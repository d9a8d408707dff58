package fenrero.models.tiles;

import fenrero.models.event.Event;
import java.util.List;

/**
 * A list of events, used for alert tiles. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class EventListTile extends AbstractTile {
    private final String parentId;
    private final List<String> ids;
    private final List<Event> events;

    EventListTile(MasterTile masterTile) {
        super(masterTile);
        this.parentId = masterTile.getParentId();
        this.ids = masterTile.getIds();
        this.events = masterTile.getEvents();
    }

    public String getParentId() {
        return parentId;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<Event> getEvents() {
        return events;
    }
}

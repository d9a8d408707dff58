package fenrero.internal.rooms.pages;

import java.util.Map;

/**
 * The body of the add-room page request: the values the page starts with.
 */
final class AddRoomBody {
    private final Map<String, Object> initData;

    AddRoomBody(Map<String, Object> initData) {
        this.initData = initData;
    }
}

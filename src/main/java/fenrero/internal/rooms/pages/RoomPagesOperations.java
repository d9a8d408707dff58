/*
 * Declares one call that fetches the add-room Page for a location, optionally seeded with initial
 * data.
 */
package fenrero.internal.rooms.pages;

import fenrero.models.smartapp.Page;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import rx.Observable;

/**
 * The RoomPages calls of the SDK.
 */
public interface RoomPagesOperations {
    Observable<Page> getAddRoomPage(@Nonnull String locationId, @Nullable Map<String, Object> initData);
}

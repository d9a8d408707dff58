/*
 * Wraps RoomsPageService and caches nothing. The initial data is wrapped in an AddRoomBody that
 * serves as the request body.
 */
package fenrero.internal.rooms.pages;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.internal.Repository;
import fenrero.models.smartapp.Page;
import rx.Observable;

/**
 * The page that adds a room.
 */
public final class RoomsPageRepository implements Repository {
    private final RoomsPageService roomsPageService;

    public RoomsPageRepository(@Nonnull RoomsPageService roomsPageService) {
        this.roomsPageService = roomsPageService;
    }

    @Override
    public void clearCache() {
    }

    public Observable<Page> getAddRoomPage(@Nonnull String locationId, @Nullable Map<String, Object> initData) {
        // A null initData is passed on as it is, not replaced by an empty map.
        return roomsPageService.getAddRoomPage(locationId, new AddRoomBody(initData));
    }
}

/*
 * Declares a Retrofit call that posts an add-room body for one location and emits the returned
 * page through an RxJava Observable.
 */
package fenrero.internal.rooms.pages;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.smartapp.Page;

public interface RoomsPageService {

    /**
     * The locationId argument fills the path segment, so the request URL changes per location.
     */
    @POST("elder/{locationId}/api/rooms/pages/addRoom")
    Observable<Page> getAddRoomPage(@Path("locationId") String locationId,
                                           @Body AddRoomBody addRoomBody);

}

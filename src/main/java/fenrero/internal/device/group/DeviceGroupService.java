/*
 * Retrofit interface that maps group operations to HTTP endpoints under /api/groups: fetch info,
 * list events, create, update and delete. Each call returns an rx Observable.
 */
package fenrero.internal.device.group;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

import fenrero.GroupCreation;
import fenrero.models.event.Event;
import fenrero.models.group.Group;
import fenrero.models.group.GroupInfo;

public interface DeviceGroupService {

    @GET("/api/groups/{groupId}/")
    Observable<GroupInfo> getGroupInfo(@Path("groupId") String groupId);

    /**
     * beforeDate and max are query parameters; the repository passes them through as given,
     * including null.
     */
    @GET("/api/groups/{groupId}/events")
    Observable<List<Event>> getEvents(@Path("groupId") String groupId,
                                      @Query("beforeDate") String beforeDate,
                                      @Query("max") Integer max);

    @POST("/api/groups")
    Observable<Group> createGroup(@Body GroupCreation groupCreation);

    @PUT("/api/groups/{groupId}")
    Observable<Void> updateGroup(@Path("groupId") String groupId, @Body GroupUpdateBody groupUpdate);

    @DELETE("/api/groups/{groupId}")
    Observable<Void> deleteGroup(@Path("groupId") String groupId);

}

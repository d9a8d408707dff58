/*
 * Declares the Retrofit endpoints for clips, each returning an RxJava 1 Observable. GET and DELETE
 * calls send their arguments as query parameters, while recording sends form fields in a POST.
 * Retrofit leaves out any query parameter or field whose argument is null.
 */
package fenrero.internal.avplatform.clips

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

internal interface AvClipService {

    @GET("v1/clip")
    fun getClip(@Query("source_id") sourceId: String,
                @Query("clip_id") clipId: String? = null): Observable<ClipResponse>

    /**
     * All filters are optional, and resultsPerPage and pageNum go out as "max" and "page".
     */
    @GET("v1/clips")
    fun getClips(@Query("source_id") sourceId: String? = null,
                 @Query("start") start: Int? = null,
                 @Query("end") end: Int? = null,
                 @Query("max") resultsPerPage: Int? = null,
                 @Query("page") pageNum: Int? = null): Observable<ClipsResponse>

    @GET("v1/clip_images")
    fun getClipImages(@Query("source_id") sourceId: String,
                      @Query("clip_id") clipId: String,
                      @Query("max") resultsPerPage: Int? = null,
                      @Query("page") pageNum: Int? = null): Observable<ClipImagesResponse>

    @FormUrlEncoded
    @POST("v1/clip/record")
    fun recordClip(@Field("source_id") sourceId: String,
                   @Field("duration") duration: Int?,
                   @Field("trigger_type") triggerType: String?,
                   @Field("trigger_id") triggerId: String?,
                   @Field("start_offset") startOffset: Int?): Observable<ClipResponse>

    @DELETE("v1/clip")
    fun deleteClip(@Query("source_id") sourceId: String,
                   @Query("clip_id") clipId: String): Observable<Unit?>
}

package fenrero.internal.avplatform.clips

import rx.Completable
import rx.Observable

import fenrero.rx.CacheObservable

/**
 * Methods describing the operations available related to [Clip]s and [ClipImages]
 */
internal interface AvClipOperations {

    /**
     * Retrieve metadata describing a [Clip]
     *
     * @param [sourceId] Unique identifier of the source device from which the [Clip] was recorded
     * @param [clipId] Unique identifier of the [Clip]
     *
     * @return A [CacheObservable] for metadata describing [Clip]s linked to the provided [sourceId]
     */
    fun getClip(sourceId: String, clipId: String? = null): CacheObservable<Clip>

    /**
     * Get a list of [Clip]s
     *
     * @param [request] [ClipsRequest]
     *
     * @return A [CacheObservable] for metadata describing matching [Clip]s
     */
    fun getClips(request: ClipsRequest): CacheObservable<ClipsResponse>

    /**
     * Get images from a [Clip]
     *
     * @param [request] [ClipImagesRequest]
     *
     * @return A [CacheObservable] for metadata describing matching [ClipImages]
     */
    fun getClipImages(request: ClipImagesRequest): CacheObservable<ClipImagesResponse>

    /**
     * Record a [Clip]
     *
     * @param [sourceId] Unique identifier of a source to record
     * @param [duration] Desired duration (in seconds) for the [Clip]
     * @param [triggerType] Existing trigger type that caused the recording
     * @param [triggerId] Unique identifier of the trigger object that was activated
     *
     * @return A single [Clip]
     */
    fun recordClip(sourceId: String, duration: Int? = null, triggerType: String? = null,
                   triggerId: String? = null, startOffset: Int? = null): Observable<Clip>

    /**
     * Delete a [Clip]
     *
     * @param [sourceId] Unique identifier of a source to delete clips from
     * @param [clipId] Unique identifier of a clip to delete
     *
     * @return A [Completable] for success/failure of the request
     */
    fun deleteClip(sourceId: String, clipId: String): Completable
}

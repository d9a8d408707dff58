/*
 * Wraps the clip web calls of AvClipService, pairing each read with a small in-memory cache.
 * getClips, getClipImages and getClip each build a CacheObservable from the network observable and
 * from the value held for the same key when the method is called, which is null on a miss. Each
 * response that arrives is stored under its key. clearCache empties all three maps, while
 * recordClip and deleteClip go straight to the service and leave the caches untouched.
 */
package fenrero.internal.avplatform.clips

import rx.Completable
import rx.Observable

import fenrero.internal.Repository
import fenrero.rx.CacheObservable

internal class AvClipRepository(
        private val avClipService: AvClipService
) : Repository {

    /**
     * Keyed by the whole request, so two requests that differ only in page or time range are
     * cached separately.
     */
    private var userClipsCache = mutableMapOf<ClipsRequest, ClipsResponse>()
    private var clipImagesCache = mutableMapOf<ClipImagesRequest, ClipImagesResponse>()
    /**
     * The clipId half may be null, so ("cam1", null) and ("cam1", "c9") are separate entries.
     */
    private val clipCache = mutableMapOf<Pair<String, String?>, Clip>()

    override fun clearCache() {
        userClipsCache.clear()
        clipImagesCache.clear()
        clipCache.clear()
    }

    /** @see [AvClipOperations.getClips] */
    fun getClips(clipsRequest: ClipsRequest): CacheObservable<ClipsResponse> {
        return CacheObservable.create(
                avClipService.getClips(
                        clipsRequest.sourceId, clipsRequest.start, clipsRequest.end, clipsRequest.resultsPerPage, clipsRequest.pageNum
                ).doOnNext {
                    // Overwrites any earlier entry, so the next equal request receives this latest
                    // response as its cached value.
                    userClipsCache[clipsRequest] = it
                },
                userClipsCache[clipsRequest]
        )
    }

    /** @see [AvClipOperations.getClipImages] */
    fun getClipImages(request: ClipImagesRequest): CacheObservable<ClipImagesResponse> {
        return CacheObservable.create(
                avClipService.getClipImages(
                        request.sourceId, request.clipId, request.resultsPerPage, request.pageNum
                ).doOnNext {
                    clipImagesCache[request] = it
                },
                clipImagesCache[request]
        )
    }

    /** @see [AvClipOperations.getClip] */
    fun getClip(sourceId: String, clipId: String? = null): CacheObservable<Clip> {
        return CacheObservable.create(
                avClipService.getClip(sourceId, clipId).map { response ->
                    response.clip
                }.doOnNext {
                    // Stores the unwrapped Clip rather than the ClipResponse, under the same key
                    // that is read below.
                    clipCache[sourceId to clipId] = it
                },
                clipCache[sourceId to clipId]
        )
    }

    /** @see [AvClipOperations.recordClip] */
    fun recordClip(sourceId: String, duration: Int? = null, triggerType: String? = null,
                   triggerId: String? = null, startOffset: Int? = null): Observable<Clip> {
        // The new clip is not added to clipCache or userClipsCache, so cached lists do not show it
        // until they are fetched again.
        return avClipService.recordClip(sourceId, duration, triggerType, triggerId, startOffset).map { it.clip }
    }

    /** @see [AvClipOperations.deleteClip] */
    fun deleteClip(sourceId: String, clipId: String): Completable {
        // toCompletable drops the emitted Unit? and keeps only success or error, and no cache
        // entry is removed.
        return avClipService.deleteClip(sourceId, clipId).toCompletable()
    }
}

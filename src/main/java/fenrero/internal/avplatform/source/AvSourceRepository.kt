/*
 * Wraps AvSourceService for the Repository interface. Calls that return a source or a list of
 * sources are mapped to that payload. Update and delete keep only whether the call completed or
 * failed.
 */
package fenrero.internal.avplatform.source

import rx.Completable
import rx.Observable

import fenrero.internal.Repository

class AvSourceRepository(private val avSourceService: AvSourceService) : Repository {

    override fun clearCache() {
        // nothing to do
    }

    fun createSource(form: SourceRegistrationForm): Observable<Source> =
        avSourceService.createSource(form).map { it.source }

    /**
     * toCompletable drops any emitted value, so callers see only completion or the error, and the
     * same holds for deleteSource.
     */
    fun updateSource(source: Source): Completable =
        avSourceService.updateSource(source).toCompletable()

    fun getSources(): Observable<List<Source>> =
        avSourceService.getSources().map { it.sources }

    fun getSourceById(sourceId: String): Observable<Source> =
        avSourceService.getSourceById(sourceId).map { it.source }

    fun deleteSource(sourceId: String): Completable =
        avSourceService.deleteSource(sourceId).toCompletable()
}

package fenrero.internal.avplatform.source;

import java.util.List;

import rx.Completable;
import rx.Observable;

/**
 * Client-facing source calls. Unlike AvSourceService, deletes and updates report only completion,
 * and reads return Source rather than the response wrappers, so an implementation has to map
 * between the two shapes.
 */
public interface AvPlatformSourceOperations {

    /**
     * Creates a new Audio/Video Source
     * @param registrationForm Source information
     * @return Returns a {@link Observable} containing the Audio/Video Source
     */
    Observable<Source> createSource(SourceRegistrationForm registrationForm);

    /**
     * Deletes a Audio/Video Source
     * @param sourceId Source Id to delete
     * @return Returns a {@link Completable} of the result
     */
    Completable deleteSource(String sourceId);

    /**
     * Retrieves a list of Audio/Video Sources belonging to the client
     * @return Returns a {@link Observable} containing a list of Audio/Video Sources
     */
    Observable<List<Source>> getSources();

    /**
     * Retrieves a Audio/Video Source given its id
     * @return Returns a {@link Observable} containing the Audio/Video Sources
     */
    Observable<Source> getSourceById(String sourceId);

    /**
     * Updates a sourceId belonging to the client
     * @param source Source information to update
     * @return Returns a {@link Completable} of the result
     */
    Completable updateSource(Source source);
}

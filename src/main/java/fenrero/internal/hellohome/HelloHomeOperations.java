package fenrero.internal.hellohome;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.location.HelloHome;
import fenrero.models.location.Phrase;
import fenrero.rx.CacheObservable;

/**
 * API for using the HelloHome phrases.
 */
public interface HelloHomeOperations
{
    /**
     * Loads the HelloHome for the given location.
     *
     * @param locationId the id of the location
     * @return an {@link CacheObservable<HelloHome>} to notify of the HelloHome object and when the update has completed.
     */
    CacheObservable<HelloHome> loadHelloHome(@Nonnull final String locationId);

    /**
     * Executes a HelloHome phrase
     *
     * @param locationId the id of the location
     * @param phrase the phrase (button) to run
     * @return an {@link Observable} to notify of when the update has completed.
     */
    Observable<Void> executePhrase(@Nonnull final String locationId, @Nonnull final Phrase phrase);

    /**
     * @deprecated use {@link #executeAction(String, String)}
     *
     * Executes the specified HelloHome action
     *
     * @param action
     */
    @Deprecated
    Observable<Void> executeAction(@Nonnull final String action);

    /**
     * Executes the specified HelloHome action
     *
     * @param locationId the id of the location
     * @param action
     * @return an {@link Observable} to notify of when the update has completed.
     */
    Observable<Void> executeAction(@Nonnull final String locationId, @Nonnull final String action);
}

package fenrero.internal.paged_result;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.core.PagedResult;

/**
 * Follows next links. Because generic types are erased at runtime, each call takes Class<T> to
 * turn raw items into T.
 */
public interface PageRequester {

    /**
     * Continues to request the following pages until no next link is set in the links of the last returned page.
     *
     * @param pagedResultObservable emitting the first page
     * @return an Observable emitting a list of the type of all items requested.
     */
    <T> Observable<List<T>> getAllPages(@Nonnull Observable<PagedResult<T>> pagedResultObservable,
                                        @Nonnull Class<T> classOfT);

    /**
     * Requests the page linked as next in the links of the given {@link PagedResult}.
     *
     * @param pagedResult of type T if there are more pages to request
     * @return an Observable emitting a paged result of the type of all items requested,
     * or an error if no next page exists.
     */
    <T> Observable<PagedResult<T>> getNextPage(@Nonnull PagedResult<T> pagedResult,
                                               @Nonnull Class<T> classOfT);
}

/*
 * Collects paged results by following next links. getAllPages subscribes to a first page and adds
 * its items to a list. While that page has a next link, it requests the link through
 * PagedResultService and repeats. Each next page arrives as raw JSON objects, which Gson converts
 * to the requested class. Nothing is cached, so clearCache is empty.
 */
package fenrero.internal.paged_result;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.internal.Repository;
import fenrero.models.core.Link;
import fenrero.models.core.PagedResult;

public class PagedResultRepository implements Repository, PageRequester {
    private final PagedResultService pagedResultService;
    private final Gson gson;

    public PagedResultRepository(@Nonnull PagedResultService pagedResultService, @Nonnull Gson gson) {
        this.pagedResultService = pagedResultService;
        this.gson = gson;
    }

    @Override
    public void clearCache() {

    }

    @Override
    public <T> Observable<List<T>> getAllPages(
            @Nonnull final Observable<PagedResult<T>> pagedResultObservable,
            @Nonnull final Class<T> classOfT) {
        return Observable.defer(new Func0<Observable<List<T>>>() {
            @Override
            public Observable<List<T>> call() {
                // Each subscription gets its own list, shared by every step of the recursion; each
                // page adds its items to it.
                List<T> currentItems = new ArrayList<T>();
                return getAllPagesInternal(pagedResultObservable, classOfT, currentItems);
            }
        });
    }

    @Override
    public <T> Observable<PagedResult<T>> getNextPage(
            @Nonnull PagedResult<T> pagedResult,
            @Nonnull final Class<T> classOfT) {
        // A missing next link marks the last page.
        Link nextLink = pagedResult.getLinks().getNext().orNull();
        if (nextLink == null) {
            // The failure is returned as an error Observable, so it reaches subscribers instead of
            // being thrown to the caller.
            return getRetrofitError(
                    "getNextPage can only be called if there are more pages to request");
        }
        // The href is used as the full request URL, and the new page's links are kept so the
        // caller can go on from it.
        return pagedResultService
                .getNextPage(nextLink.getHref())
                .map(new Func1<PagedResult<JsonObject>, PagedResult<T>>() {
                    @Override
                    public PagedResult<T> call(final PagedResult<JsonObject> pagedResult) {
                        return new PagedResult<T>(getItemsForType(pagedResult.getItems(), classOfT), pagedResult.getLinks());
                    }
                });
    }

    private <T> Observable<List<T>> getAllPagesInternal(
            @Nonnull Observable<PagedResult<T>> pagedResultObservable,
            @Nonnull final Class<T> classOfT,
            @Nonnull final List<T> currentItems) {
        return pagedResultObservable
                .flatMap(new Func1<PagedResult<T>, Observable<List<T>>>() {

                    @Override
                    public Observable<List<T>> call(final PagedResult<T> pagedResult) {
                        // Items are added before the next link is checked, so the last page's
                        // items are included; pages of 20, 20 and 5 give a list of 45.
                        currentItems.addAll(pagedResult.getItems());
                        if (pagedResult.getLinks().getNext().isPresent()) {
                            // Each step nests one more flatMap, so a next page is requested only
                            // after the previous one has emitted.
                            return getAllPagesInternal(getNextPage(pagedResult, classOfT), classOfT, currentItems);
                        }

                        // Emits the same list instance that every page was added to.
                        return Observable.just(currentItems);
                    }
                });

    }

    private <T> List<T> getItemsForType(@Nonnull List<JsonObject> items, @Nonnull Class<T> classOfT) {
        List<T> returnItems = new ArrayList<T>();
        for (JsonObject jsonObject : items) {
            // Each object is decoded separately; a Gson failure thrown inside map reaches
            // subscribers as an error.
            returnItems.add(gson.fromJson(jsonObject, classOfT));
        }
        return returnItems;
    }

    private <T> Observable<PagedResult<T>> getRetrofitError(@Nonnull String message) {
        return Observable.error(RetrofitError.unexpectedError(new
                IllegalStateException(message)));
    }
}

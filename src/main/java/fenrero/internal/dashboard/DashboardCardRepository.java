/*
 * Keeps each location's dashboard cards in a map keyed by location id, which three paths change.
 * getDashboardCards asks PageRequester to gather every page of the service's result into one list
 * and stores that list. updateDashboardCards stores the list the server returns after a replace,
 * and deleteDashboardCards removes the entry. Reads return a CacheObservable that combines the
 * request with the entry present at call time.
 */
package fenrero.internal.dashboard;

import java.util.List;
import java.util.Map;

import com.google.common.collect.Maps;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.core.PagedResult;
import fenrero.models.dashboard.DashboardCardInfo;
import fenrero.rx.CacheObservable;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The cards of a location's dashboard, kept per location once read.
 */
public final class DashboardCardRepository implements Repository {
    /**
     * Changed only inside doOnNext callbacks, so entries change when the returned Observables
     * emit, not when the methods are called.
     */
    private final Map<String, List<DashboardCardInfo>> cardCache = Maps.newHashMap();
    private final DashboardCardService dashboardCardService;
    private final PageRequester pageRequester;

    public DashboardCardRepository(@Nonnull DashboardCardService dashboardCardService,
                                   @Nonnull PageRequester pageRequester) {
        this.dashboardCardService = dashboardCardService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        cardCache.clear();
    }

    public CacheObservable<List<DashboardCardInfo>> getDashboardCards(@Nonnull final String locationId) {
        // getAllPages gets the first page request and the element class; the cache holds the
        // combined list, not a single page.
        return CacheObservable.create(pageRequester
                        .getAllPages(dashboardCardService.getDashboardCards(locationId), DashboardCardInfo.class)
                        .doOnNext(new Action1<List<DashboardCardInfo>>() {
                            @Override
                            public void call(List<DashboardCardInfo> cards) {
                                cardCache.put(locationId, cards);
                            }
                        }),
                cardCache.get(locationId));
    }

    public Observable<List<DashboardCardInfo>> updateDashboardCards(@Nonnull final String locationId,
                                                                    @Nonnull List<DashboardCardInfo> cards) {
        return dashboardCardService.updateDashboardCards(locationId, cards)
                .map(new Func1<PagedResult<DashboardCardInfo>, List<DashboardCardInfo>>() {
                    @Override
                    public List<DashboardCardInfo> call(PagedResult<DashboardCardInfo> result) {
                        // The server's reply, not the cards sent, becomes the cache entry; only
                        // the items of that one reply are kept, and no further pages are fetched.
                        return result.getItems();
                    }
                })
                .doOnNext(new Action1<List<DashboardCardInfo>>() {
                    @Override
                    public void call(List<DashboardCardInfo> cards) {
                        cardCache.put(locationId, cards);
                    }
                });
    }

    public Observable<Void> deleteDashboardCards(@Nonnull final String locationId) {
        return dashboardCardService.deleteDashboardCards(locationId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The entry is removed rather than set to an empty list, so the next read
                        // has no cached value and must wait for the request.
                        cardCache.remove(locationId);
                    }
                });
    }
}

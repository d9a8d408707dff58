/*
 * Serves call-to-action requests through RecommendationService and follows pagination with a
 * PageRequester. It keeps in-memory caches of single actions by id, full lists by location, and
 * counts by location plus type or state. Each read builds a CacheObservable from a network stream
 * and a cached value taken at call time, and several network streams write their result back into
 * a cache as it arrives. Filtered lists and the viewed count are derived from the cached full list
 * rather than stored themselves. clearCache empties all four maps.
 */
package fenrero.internal.recommendation;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.core.PagedResult;
import fenrero.models.recommendation.CallToAction;
import fenrero.rx.CacheObservable;

public class RecommendationRepository implements Repository {
    /**
     * Keyed by call-to-action id alone, so the same id fetched under different locations shares
     * one entry.
     */
    private final Map<String, CallToAction> callToActionCache = Maps.newHashMap();
    /**
     * Holds the complete, unfiltered list per location id; filtered reads and the viewed count are
     * computed from it.
     */
    private final Map<String, List<CallToAction>> callToActionsCache = Maps.newHashMap();

    // key: locationId, value: map of counts
    private Map<String, Map<CallToAction.Type, Integer>> callToActionsCacheByType = Maps
            .newHashMap();
    /**
     * Like the type map above: location id to a map from state to the count last returned by the
     * server.
     */
    private Map<String, Map<CallToAction.State, Integer>> callToActionsCacheByState = Maps
            .newHashMap();

    private final RecommendationService recommendationService;
    private final PageRequester pageRequester;

    public RecommendationRepository(@Nonnull RecommendationService recommendationService,
                                    @Nonnull PageRequester pageRequester) {
        this.recommendationService = recommendationService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        callToActionCache.clear();
        callToActionsCache.clear();
        callToActionsCacheByType.clear();
        callToActionsCacheByState.clear();
    }

    public Observable<Void> completeCallToAction(
            @Nonnull final String locationId,
            @Nonnull final String callToActionId) {
        // Only sends the state change; no cache is touched, so cached lists and counts show the
        // old state until refetched or cleared.
        return recommendationService.updateCallToAction(callToActionId, locationId,
                new StateBody(CallToAction.State.COMPLETED));
    }

    public Observable<Void> deleteCallToAction(
            @Nonnull final String locationId,
            @Nonnull final String callToActionId) {
        return recommendationService.deleteCallToAction(callToActionId, locationId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        // Runs when the delete response is emitted and removes only the
                        // single-action entry; the per-location list and count maps are left
                        // unchanged.
                        callToActionCache.remove(callToActionId);
                    }
                });
    }

    public Observable<Void> dismissCallToAction(
            @Nonnull final String locationId,
            @Nonnull final String callToActionId) {
        // Same as completeCallToAction but with DISMISSED, and it also leaves the caches
        // unchanged.
        return recommendationService.updateCallToAction(callToActionId, locationId,
                new StateBody(CallToAction.State.DISMISSED));
    }

    public CacheObservable<CallToAction> getCallToAction(
            @Nonnull final String locationId,
            @Nonnull final String callToActionId) {
        // The cache lookup happens when the method is called, so it reflects only fetches that
        // have already emitted; it is null if there are none.
        return CacheObservable
                .create(recommendationService.getCallToAction(callToActionId, locationId)
                        .doOnNext(new Action1<CallToAction>() {
                            @Override
                            public void call(CallToAction callToAction) {
                                callToActionCache.put(callToActionId, callToAction);
                            }
                        }), callToActionCache.get(callToActionId));
    }

    public CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull final String locationId) {
        // Only the first page request is built here. getAllPages follows the next links and emits
        // every item as one list.
        Observable<PagedResult<CallToAction>> callCallToActions =
                recommendationService.getCallToActions(locationId);
        return CacheObservable
                .create(pageRequester.getAllPages(callCallToActions, CallToAction.class)
                        .doOnNext(new Action1<List<CallToAction>>() {
                            @Override
                            public void call(final List<CallToAction> callToActions) {
                                // The combined list replaces any earlier full list for this
                                // location.
                                callToActionsCache.put(locationId, callToActions);
                            }
                        }), callToActionsCache.get(locationId));
    }

    public CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull final String locationId,
            @Nullable final CallToAction.Type type) {
        if (type == null) {
            // A null type means no filter, which gives the one-argument overload's result, cache
            // write included.
            return getCallToActions(locationId);
        } else {
            List<CallToAction> cached = callToActionsCache.get(locationId);
            Observable<PagedResult<CallToAction>> callCallToActions =
                    recommendationService.getCallToActionsByType(locationId,
                            type.getName());
            // The filtered network result is written to no cache, so the full-list entry is never
            // replaced by a partial list.
            return CacheObservable.create(pageRequester.getAllPages(callCallToActions,
                    CallToAction.class),
                    cached == null ? null : Observable
                            .from(callToActionsCache.get(locationId))
                            .filter(new Func1<CallToAction, Boolean>() {
                                @Override
                                public Boolean call(final CallToAction callToAction) {
                                    // Cached value: the cached full list filtered to this type and
                                    // computed synchronously through toBlocking. For example, 5
                                    // cached actions with 2 of this type give those 2. It is an
                                    // empty list, not null, when none match.
                                    return type.equals(callToAction.getType());
                                }
                            }).toList().toBlocking().firstOrDefault(null));
        }
    }

    public CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull final String locationId,
            @Nullable final CallToAction.State state) {
        if (state == null) {
            // Same null handling as the type overload.
            return getCallToActions(locationId);
        } else {
            List<CallToAction> cached = callToActionsCache.get(locationId);
            Observable<PagedResult<CallToAction>> callCallToActions =
                    recommendationService.getCallToActionsByState(locationId,
                            state.getName());
            return CacheObservable.create(pageRequester.getAllPages(callCallToActions,
                    CallToAction.class),
                    cached == null ? null : Observable
                            .from(callToActionsCache.get(locationId))
                            .filter(new Func1<CallToAction, Boolean>() {
                                @Override
                                public Boolean call(final CallToAction callToAction) {
                                    // Filters the cached full list by state, the same way the type
                                    // overload filters by type.
                                    return state.equals(callToAction.getState());
                                }
                            }).toList().toBlocking().firstOrDefault(null));
        }
    }

    public CacheObservable<Integer> getCallToActionsCount(
            @Nonnull final String locationId,
            final boolean viewed) {
        // No cache is written for this count. The cached value counts the actions in the cached
        // full list whose viewed flag matches; 7 cached with 3 viewed gives 3 for true and 4 for
        // false.
        List<CallToAction> cached = callToActionsCache.get(locationId);
        return CacheObservable
                .create(recommendationService.getCallToActionsCountByViewed(locationId,
                        viewed).map(new Func1<Count, Integer>() {
                    @Override
                    public Integer call(final Count count) {
                        // Unwraps the server's Count into a plain Integer.
                        return count.getCount();
                    }
                }), cached == null ? null : Observable
                        .from(cached)
                        .filter(new Func1<CallToAction, Boolean>() {
                            @Override
                            public Boolean call(final CallToAction action) {
                                return action.isViewed() == viewed;
                            }
                        })
                        .toList()
                        .map(new Func1<List<CallToAction>, Integer>() {
                            @Override
                            public Integer call(final List<CallToAction> callToActions) {
                                // toList always emits one list, so a size is produced even when
                                // nothing matches, and firstOrDefault never falls back to null.
                                return callToActions.size();
                            }
                        })
                        .toBlocking().
                                firstOrDefault(null));
    }

    public CacheObservable<Integer> getCallToActionsCount(
            @Nonnull final String locationId,
            @Nonnull final CallToAction.Type type) {
        // Read at call time; the cached value is this type's count, or null when the location or
        // the type has no stored count. The doOnNext below reads the map again when the count
        // arrives.
        Map<CallToAction.Type, Integer> cached = callToActionsCacheByType.get(locationId);
        return CacheObservable
                .create(
                        recommendationService.getCallToActionsCountByType(locationId,
                                type.getName())
                                .map(new Func1<Count, Integer>() {
                                    @Override
                                    public Integer call(final Count count) {
                                        return count.getCount();
                                    }
                                })
                                .doOnNext(new Action1<Integer>() {
                                    @Override
                                    public void call(final Integer count) {
                                        Map<CallToAction.Type, Integer> callToActionMap =
                                                callToActionsCacheByType.get(locationId);
                                        // For the first count of a location, a new inner map is
                                        // created, and counts for its other types are added to it
                                        // later.
                                        if (callToActionMap == null) {
                                            callToActionMap = Maps.newHashMap();
                                        }
                                        callToActionMap.put(type, count);
                                        // Storing the map back matters only when it was just
                                        // created; an existing map simply replaces itself.
                                        callToActionsCacheByType.put(locationId, callToActionMap);
                                    }
                                }),
                        cached == null ? null : cached.get(type)
                );
    }

    public CacheObservable<Integer> getCallToActionsCount(
            @Nonnull final String locationId,
            @Nonnull final CallToAction.State state) {
        // Mirrors the type overload, keyed by state in callToActionsCacheByState.
        Map<CallToAction.State, Integer> cached = callToActionsCacheByState.get(locationId);
        return CacheObservable
                .create(
                        recommendationService.getCallToActionsCountByState(locationId,
                                state.getName())
                                .map(new Func1<Count, Integer>() {
                                    @Override
                                    public Integer call(final Count count) {
                                        return count.getCount();
                                    }
                                }).doOnNext(new Action1<Integer>() {
                            @Override
                            public void call(final Integer count) {
                                Map<CallToAction.State, Integer> callToActionMap =
                                        callToActionsCacheByState.get(locationId);
                                if (callToActionMap == null) {
                                    callToActionMap = Maps.newHashMap();
                                }
                                callToActionMap.put(state, count);
                                callToActionsCacheByState.put(locationId, callToActionMap);
                            }
                        }),
                        cached == null ? null : cached.get(state)
                );
    }

    public CacheObservable<List<CallToAction>> setCallToActions(
            @Nonnull final String locationId,
            @Nonnull List<CallToAction> callToActions) {
        // No cached value is passed, so the result comes only from the server.
        return CacheObservable
                .create(recommendationService.setCallToActions(locationId, callToActions)
                        .doOnNext(new Action1<List<CallToAction>>() {
                            @Override
                            public void call(final List<CallToAction> savedCallToActions) {
                                // The saved list returned by the server replaces the full-list
                                // cache for the location, so later filtered reads and the viewed
                                // count use it.
                                callToActionsCache.put(locationId, savedCallToActions);
                            }
                        }));
    }
}

/*
 * Fetches a location's support info from SupportService and keeps the latest answer per location
 * in memory. Each call pairs the live request with whatever is cached for that location through
 * CacheObservable. Every emitted answer overwrites that location's cache entry.
 */
package fenrero.internal.support;

import java.util.Map;

import com.google.common.collect.Maps;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.support.SupportInfo;
import fenrero.rx.CacheObservable;
import rx.functions.Action1;

/**
 * Where a location's users get help, kept per location once read.
 */
public final class SupportRepository implements Repository {
    private final Map<String, SupportInfo> supportCache = Maps.newHashMap();
    private final SupportService supportService;

    public SupportRepository(@Nonnull SupportService supportService) {
        this.supportService = supportService;
    }

    @Override
    public void clearCache() {
        supportCache.clear();
    }

    public CacheObservable<SupportInfo> getSupportInfo(@Nonnull final String locationId) {
        // The cached value is read when this method runs, not at subscription, so it is null on
        // the first request for a location.
        return CacheObservable.create(supportService.getSupportInfo(locationId)
                .doOnNext(new Action1<SupportInfo>() {
                    @Override
                    public void call(SupportInfo supportInfo) {
                        supportCache.put(locationId, supportInfo);
                    }
                }), supportCache.get(locationId));
    }
}

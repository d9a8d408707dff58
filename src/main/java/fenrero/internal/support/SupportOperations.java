package fenrero.internal.support;

import fenrero.models.support.SupportInfo;
import fenrero.rx.CacheObservable;
import javax.annotation.Nonnull;

/**
 * The Support calls of the SDK.
 */
public interface SupportOperations {
    CacheObservable<SupportInfo> getSupportInfo(@Nonnull String locationId);
}

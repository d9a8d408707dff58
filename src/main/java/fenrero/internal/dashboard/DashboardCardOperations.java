/*
 * Declares the dashboard card calls of the SDK for one location: read all cards with a cached
 * value, replace the card list, and delete the cards.
 */
package fenrero.internal.dashboard;

import fenrero.models.dashboard.DashboardCardInfo;
import fenrero.rx.CacheObservable;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The DashboardCard calls of the SDK.
 */
public interface DashboardCardOperations {
    Observable<Void> deleteDashboardCards(@Nonnull String locationId);

    CacheObservable<List<DashboardCardInfo>> getDashboardCards(@Nonnull String locationId);

    Observable<List<DashboardCardInfo>> updateDashboardCards(@Nonnull String locationId, @Nonnull List<DashboardCardInfo> cardList);
}

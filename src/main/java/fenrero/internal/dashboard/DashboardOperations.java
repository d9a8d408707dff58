package fenrero.internal.dashboard;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import rx.Observable;

import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.Intrusion;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.event.Event;
import fenrero.rx.CacheObservable;

/**
 * Contract for dashboard reads and writes. Each deprecated overload has no location id and sits
 * beside a location-scoped replacement, which callers should prefer. Methods returning
 * CacheObservable hand back a request paired with any previously stored value, so callers can show
 * the stored data before the network answers. Intrusion updates take the enum; implementations
 * decide how it is sent.
 */
public interface DashboardOperations {

    /**
     * Get a list of events for the module
     */
    Observable<List<Event>> getDashboardEventsAndFutureEvents(@Nonnull String moduleId);

    /**
     * Unlike the other event calls, this emits events one at a time rather than as a list, and it
     * takes no location id.
     */
    Observable<Event> getFutureDashboardEvents(@Nonnull String moduleId);

    /**
     * Get most recent "unstacked" events for the module
     */
    Observable<List<Event>> getDashboardEvents(@Nonnull String locationId, @Nonnull String moduleId);

    /**
     * Get most recent "unstacked" events for the module before the beforeDate provided
     */
    @Deprecated
    Observable<List<Event>> getDashboardEvents(@Nonnull String moduleId, @Nullable DateTime beforeDate);

    /**
     * Get most recent "unstacked" events for the module
     */
    @Deprecated
    Observable<List<Event>> getDashboardEvents(@Nonnull String moduleId);

    /**
     * Get most recent "unstacked" events for the module before the beforeDate provided
     */
    Observable<List<Event>> getDashboardEvents(@Nonnull String locationId, @Nonnull String moduleId, @Nullable DateTime beforeDate);

    /**
     * Get the the <code>PlusModules</code> for the resident and location
     */
    CacheObservable<List<PlusModule>> loadDashboard(@Nonnull String locationId);

    /**
     * Get solution module by Id for a location
     */
    CacheObservable<InstalledSolution> loadSolutionModule(@Nonnull String locationId, @Nonnull String moduleId);

    /**
     * Update the the <code>PlusModules</code> order for the resident and location
     */
    Observable<Void> updateDashboardModuleOrder(@Nonnull String locationId, @Nonnull List<String> order);

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    @Deprecated
    Observable<SmartHomeMonitor> getInitialShmData(@Nonnull String installedSmartAppId);

    /**
     * Gets the initial data for an installed shm using the installed smart app id
     */
    Observable<SmartHomeMonitor> getInitialShmData(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     */
    @Deprecated
    Observable<Intrusion> updateShmIntrusionState(
            @Nonnull String installedSmartAppId,
            @Nonnull SmartHomeMonitor.IntrusionState state);

    /**
     * Updates the intrusion state of the installed shm using the installed smart app
     * id and the provided state.
     */
    Observable<Intrusion> updateShmIntrusionState(
        @Nonnull String locationId,
        @Nonnull String installedSmartAppId,
        @Nonnull SmartHomeMonitor.IntrusionState state);
}

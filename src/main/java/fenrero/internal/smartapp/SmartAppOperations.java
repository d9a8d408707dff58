package fenrero.internal.smartapp;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import rx.Observable;

import fenrero.models.event.Event;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.models.smartapp.SmartAppAndSmartAppVersion;
import fenrero.models.tiles.SmartAppTile;
import fenrero.rx.CacheObservable;

/**
 * Contract for listing, installing, configuring, executing and removing installed smart apps, and
 * for reading their events. Each deprecated overload lacks a location id, and its replacement
 * takes the location id as its first parameter. Results come back as Observables, or as
 * CacheObservables for the load methods.
 */
public interface SmartAppOperations {

    /**
     * Both ids are required. The list comes back through a plain Observable, unlike the load
     * methods below.
     */
    Observable<List<InstalledSmartApp>> getInstalledSmartAppsForDevice(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Takes the same inputs as getInstalledSmartAppsForDevice, but returns a single Page rather
     * than a list of installations.
     */
    Observable<Page> getInstalledSmartAppsForDeviceInPage(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Keyed by location only. Returns a CacheObservable rather than a plain Observable.
     */
    CacheObservable<List<InstalledSmartApp>> loadInstalledSmartApps(@Nonnull String locationId);

    /**
     * Tiles are per location. Like loadInstalledSmartApps, the result is a CacheObservable.
     */
    CacheObservable<List<SmartAppTile>> loadSmartAppInstallationTiles(@Nonnull String locationId);

    /**
     * @deprecated Use {@link #loadInstalledSmartApps(String locationId)} and then find the correct {@link InstalledSmartApp}.
     */
    @Deprecated
    CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String smartAppId);

    /**
     * This replaces the deprecated one-argument form. That form's deprecation note points to
     * loadInstalledSmartApps instead, which returns the whole location's list.
     */
    CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * Unlike getSmartAppAndPage, no page name is passed, so the caller cannot choose which page is
     * returned.
     */
    Observable<InstallationAndPage> getRoutineConfig(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * A null pageName is allowed, but both ids are required. The result pairs the installation
     * with one page.
     */
    Observable<InstallationAndPage> getSmartAppAndPage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable String pageName);

    /**
     * Install a use case of the specified smart app for the specified version
     *
     * @param settings The optional settings to pre-fill the created use case
     * @return An observable pair of Installed Smart App and the installation Page
     */
    Observable<InstallationAndPage> installUseCase(@Nonnull String locationId, @Nullable Map<String, Object> settings,
                                                   @Nonnull String smartAppId, @Nonnull String versionId);

    /**
     * @param locationId            The location id the user is configuring the smart app for
     * @param installedSmartAppId   The installed smart app id
     * @param pageName              The current page
     * @param settings              The installed smart app settings from page name
     * @return An observable Page
     */
    Observable<Page> updatePage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String pageName, @Nonnull PageSettings settings);

    /**
     * The body may be null here. updatePage, by contrast, requires non-null settings and takes a
     * PageSettings rather than any Object.
     */
    Observable<Page> postPage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String pageName, @Nullable Object body);

    /**
     * This method is used to configure smart apps. The steps are a follows:
     * 1. Based on the location id, url location id, installed smart app parent id, and installed smart app id, the appropriate endpoint is chosen.
     * 2. Then based on the settings the correct request body is encoded (see use case body)
     *
     * @param smartAppId                The smart app id
     * @param versionId                 The smart app version id
     * @param locationId                The location id the user is configuring the smart app for
     * @param installedSmartAppParentId An optional smart app parent id to use in the endpoint
     * @param installedSmartAppId       The installed smart app id
     * @param settings                  The installed smart app settings from the current page
     * @return An observable InstalledSmartApp
     */
    Observable<InstallationAndPage> configureSmartApp(@Nonnull String smartAppId,
                                                      @Nonnull String versionId,
                                                      @Nonnull String locationId,
                                                      @Nullable String installedSmartAppParentId,
                                                      @Nullable String installedSmartAppId,
                                                      @Nullable Map<String, Object> settings);

    /**
     * A null modeIds is allowed. hasInstalledPlusParent is a plain boolean, so callers must always
     * state it.
     */
    Observable<Void> updateSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable List<Mode> modeIds, boolean hasInstalledPlusParent);

    /**
     * Both ids are required. See uninstallWithParent for removing the parent as well.
     */
    Observable<Void> deleteSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * Deprecated form without a location id; use the two-argument overload below.
     */
    @Deprecated Observable<Void> executeSmartApp(@Nonnull String installedSmartAppId);

    /**
     * Execute a smart app by id
     * @param locationId The location the smart app is installed in
     * @param installedSmartAppId The id of the smart app to execute.
     * @return Void
     */
    Observable<Void> executeSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * An API function to execute a smart app.
     *
     * @param buttonId            The button to execute
     * @param installedSmartAppId The smart app id to be executed.
     * @return An observable ExecutionResult
     */
    @Deprecated Observable<ExecutionResult> executeInstalledSmartAppActionWithExecutionResult(@Nonnull String installedSmartAppId, @Nonnull String buttonId);

    /**
     * This replaces executeInstalledSmartAppActionWithExecutionResult, with a different argument
     * order: locationId first, then installedSmartAppId, then buttonId. The deprecated form takes
     * installedSmartAppId before buttonId and has no location.
     */
    Observable<ExecutionResult> executeInstalledSmartAppAction(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String buttonId);

    /**
     * Deletes the installed smart app and its parent.
     */
    Observable<Void> uninstallWithParent(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * Retrieves the specified number of events that have occurred before the timestamp. If {@code includeFutureEvents} is true,
     * Also returns events which will occur after the timestamp.
     * @param installedSmartAppId The smart app to retrieve the events for.
     * @param before A timestamp indicating where to start retrieving the events.
     * @param eventTypes An Optional param (can be <code>null</code>) to provide specific event types to retrieve.
     * @param limit Optional limit for the number of events to return.
     * @param includeFutureEvents Whether or not future events should be included
     * @return An observable List of Events
     */
    @Deprecated
    Observable<List<Event>> getSmartAppEvents(@Nonnull String installedSmartAppId, @Nullable DateTime before, @Nullable EnumSet<Event.EventType> eventTypes, @Nullable Integer limit, boolean includeFutureEvents);

    /**
     * Retrieves the specified number of events that have occurred before the timestamp. If {@code includeFutureEvents} is true,
     * Also returns events which will occur after the timestamp.
     * @param locationId The location associated with the smart app
     * @param installedSmartAppId The smart app to retrieve the events for.
     * @param before A timestamp indicating where to start retrieving the events.
     * @param eventTypes An Optional param (can be <code>null</code>) to provide specific event types to retrieve.
     * @param limit Optional limit for the number of events to return.
     * @param includeFutureEvents Whether or not future events should be included
     * @return An observable List of Events
     */
    Observable<List<Event>> getSmartAppEvents(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable DateTime before, @Nullable EnumSet<Event.EventType> eventTypes, @Nullable Integer limit, boolean includeFutureEvents);

    /**
     * Interacts with the event service of smart app identified by the {@code installedSmartAppId} and returns scheduled
     * event updates since now. This method returns past event updates alongside future updates, it is recommended that
     * {@link #getFutureSmartAppEvents(String locationId, EnumSet, boolean)} be used which excludes
     * all past events and leverages the event services {@code since} parameter in order to prevent mutating the existing
     * data and eliminate extra network traffic induced by the client.
     *
     * @param installedSmartAppId The smart apps identifier to match on.
     * @param eventTypes An Optional param (can be <code>null</code>) to provide specific event types to retrieve.
     * @param includeFutureEvents Whether or not future events should be included
     * @return An observable set of events
     */
    @Deprecated
    Observable<List<Event>> getSmartAppEventsAndFutureEvents(@Nonnull String installedSmartAppId, @Nullable EnumSet<Event.EventType> eventTypes, boolean includeFutureEvents);

    /**
     * Interacts with the event service of smart app identified by the {@code installedSmartAppId} and returns scheduled
     * event updates since now. This method returns past event updates alongside future updates, it is recommended that
     * {@link #getFutureSmartAppEvents(String locationId, EnumSet, boolean)} be used which excludes
     * all past events and leverages the event services {@code since} parameter in order to prevent mutating the existing
     * data and eliminate extra network traffic induced by the client.
     *
     * @param locationId          The location associated with the smart app
     * @param installedSmartAppId The smart apps identifier to match on.
     * @param eventTypes          An Optional param (can be <code>null</code>) to provide specific event types to retrieve.
     * @param includeFutureEvents Whether or not future events should be included
     * @return An observable set of events
     */
    Observable<List<Event>> getSmartAppEventsAndFutureEvents(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable EnumSet<Event.EventType> eventTypes, boolean includeFutureEvents);

    /**
     * Interacts with the event service of smart app and returns scheduled
     * event updates since now.
     *
     * @param locationId           The location associated with the smart app
     * @param eventTypes           An Optional param (can be <code>null</code>) to provide specific event types to retrieve.
     * @param includeFutureEvents  Whether or not future events should be included
     * @return An observable list of events
     */
    Observable<Event> getFutureSmartAppEvents(@Nonnull String locationId, @Nullable EnumSet<Event.EventType> eventTypes, boolean includeFutureEvents);

    /**
     * Add a use case to the user's list of installed smart apps
     * @return An observable pair of Installed Smart App and a partially completed Page with an installed smart app id; meant to be fed into {@link #configureSmartApp(String, String, String, String, String, Map)}
     */
    Observable<InstallationAndPage> addRoutine(@Nonnull String locationId);

    Observable<SmartAppAndSmartAppVersion> findSmartAppAndSmartAppVersion(@Nonnull String locationId, @Nonnull String namespace, @Nonnull String smartAppName);
}

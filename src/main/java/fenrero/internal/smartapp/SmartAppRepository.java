/*
 * Wraps SmartAppService calls for installed smart apps, their configuration pages, button actions
 * and events as RxJava Observables, and keeps three in-memory maps of installed apps and tiles.
 * Load methods hand CacheObservable both the live request and whatever the maps hold at call time,
 * and a doOnNext step writes each emitted result back into the maps. Multi-step flows combine
 * service calls with zip or flatMap and pair an InstalledSmartApp with a Page as
 * InstallationAndPage. The maps are plain HashMaps filled only from those callbacks and emptied
 * together by clearCache.
 */
package fenrero.internal.smartapp;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import fenrero.internal.Repository;
import fenrero.models.event.Event;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledParent;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.models.smartapp.SmartAppAndSmartAppVersion;
import fenrero.models.smartapp.SmartAppVersion;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;
import fenrero.util.Strings;

/**
 * [data processing] = api calls (flatMap) > data combinations (flatMap / map) > side effects (doOnNext)
 */
@SuppressWarnings("unused")
public final class SmartAppRepository implements Repository {

    /**
     * Page name that getRoutineConfig requests through getSmartAppAndPage.
     */
    private static final String CONFIGURE_PHRASE_PAGE = "configurePhrase";
    /**
     * Keyed by installed smart app id; filled by loadInstalledSmartApps and both
     * loadInstalledSmartAppInternal variants, read as the cached value by loadInstalledSmartApp,
     * and one entry is dropped by deleteInstalledSmartApp.
     */
    private final Map<String, InstalledSmartApp> installedSmartAppCache = Maps.newHashMap();
    /**
     * Keyed by location id and written only by loadSmartAppInstallationTiles.
     */
    private final Map<String, List<SmartAppTile>> installedSmartAppTileCache = Maps.newHashMap();
    /**
     * Keyed by location id and holding the list object the service emitted; loadInstalledSmartApps
     * replaces an entry whole, while the single-app loaders remove items from these lists in
     * place, which requires the stored lists to support removal.
     */
    private final Map<String, List<InstalledSmartApp>> installedSmartAppCacheByLocation = Maps.newHashMap();

    private final SmartAppService smartAppService;

    public SmartAppRepository(@Nonnull SmartAppService smartAppService) {
        this.smartAppService = smartAppService;
    }

    @Override
    public void clearCache() {
        installedSmartAppCache.clear();
        installedSmartAppTileCache.clear();
        installedSmartAppCacheByLocation.clear();
    }

    /**
     * Pass-through to the service; neither this nor the next method reads or writes the maps.
     */
    public Observable<Page> getInstalledSmartAppsForDeviceInPage(@Nonnull final String locationId, @Nonnull final String deviceId) {
        return smartAppService.getInstalledSmartAppsForDeviceInPage(locationId, deviceId);
    }

    public Observable<List<InstalledSmartApp>> getInstalledSmartAppsForDevice(@Nonnull final String locationId, @Nonnull final String deviceId) {
        return smartAppService.getInstalledSmartAppsForDevice(locationId, deviceId);
    }

    /**
     * The cached argument is looked up when this method runs, so it is the list from an earlier
     * successful load, or null on the first call or after clearCache, not the list this request
     * fetches.
     */
    public CacheObservable<List<InstalledSmartApp>> loadInstalledSmartApps(@Nonnull final String locationId) {
        return CacheObservable.create(
                smartAppService.getInstalledSmartApps(locationId)
                    .doOnNext(new Action1<List<InstalledSmartApp>>() {
                        @Override
                        public void call(List<InstalledSmartApp> installedSmartApps) {
                            installedSmartAppCacheByLocation.put(locationId, installedSmartApps);
                            // Also indexes each app by id, so a later loadInstalledSmartApp can
                            // offer it as cached; an app already present under the same id is
                            // overwritten.
                            for (InstalledSmartApp smartApp : installedSmartApps) {
                                installedSmartAppCache.put(smartApp.getId(), smartApp);
                            }
                        }
                    }),
                installedSmartAppCacheByLocation.get(locationId)
        );
    }

    /**
     * Flattens the emitted sections into one list of tiles; for example two sections with three
     * and one tiles give a single list of four SmartAppTiles, emitted only once the source
     * completes because of toList.
     */
    public CacheObservable<List<SmartAppTile>> loadSmartAppInstallationTiles(@Nonnull final String locationId) {
        return CacheObservable.create(
                smartAppService.getInstalledSmartAppSections(locationId, locationId)
                        .flatMap(new Func1<List<Section>, Observable<Section>>() {
                            @Override
                            public Observable<Section> call(List<Section> result) {
                                return Observable.from(result);
                            }
                        })
                        .flatMap(new Func1<Section, Observable<Tile>>() {
                            @Override
                            public Observable<Tile> call(Section section) {
                                return Observable.from(section.getTiles());
                            }
                        })
                        .map(new Func1<Tile, SmartAppTile>() {
                            @Override
                            public SmartAppTile call(Tile tile) {
                                // Every tile must be a MasterTile; any other Tile makes the cast
                                // throw and the Observable fail, so nothing is cached.
                                return new SmartAppTile((MasterTile)tile);
                            }
                        })
                        .toList()
                        .doOnNext(new Action1<List<SmartAppTile>>() {
                            @Override
                            public void call(List<SmartAppTile> smartAppTiles) {
                                // Replaces the whole location entry, so tiles from an earlier load
                                // are not merged.
                                installedSmartAppTileCache.put(locationId, smartAppTiles);
                            }
                        }),
                installedSmartAppTileCache.get(locationId)
        );
    }

    @Deprecated
    public CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String installedSmartAppId) {
        // The cached value is looked up by id alone, whichever location the app belongs to.
        return CacheObservable.create(
                loadInstalledSmartAppInternal(installedSmartAppId),
              installedSmartAppCache.get(installedSmartAppId)
        );
    }

    public CacheObservable<InstalledSmartApp> loadInstalledSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId) {
        // Same cache lookup as the deprecated overload; only the request carries the location id.
        return CacheObservable.create(
                loadInstalledSmartAppInternal(locationId, installedSmartAppId),
                installedSmartAppCache.get(installedSmartAppId)
        );
    }

    @Deprecated
    private Observable<InstalledSmartApp> loadInstalledSmartAppInternal(@Nonnull final String installedSmartAppId) {
        return smartAppService.getInstalledSmartApp(installedSmartAppId)
                .doOnNext(new Action1<InstalledSmartApp>() {
                    @Override
                    public void call(InstalledSmartApp installedSmartApp) {
                        // Stores the fresh app under its id, then strips that id from every
                        // per-location list.
                        installedSmartAppCache.put(installedSmartAppId, installedSmartApp);
                        // Replacing the value of a key that is already present is not a structural
                        // change to a HashMap, so the put inside this keySet loop does not break
                        // the iteration.
                        for (String locationId : installedSmartAppCacheByLocation.keySet()) {
                            List<InstalledSmartApp> smartAppList = installedSmartAppCacheByLocation.get(locationId);
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that list.remove would cause inside
                            // a for-each, and removes every match, so a list [A, B, A] scrubbed
                            // for A becomes [B].
                            for (Iterator<InstalledSmartApp> iterator = smartAppList.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().getId().equals(installedSmartAppId)) {
                                    iterator.remove();
                                }
                            }
                            // put back corrected list
                            installedSmartAppCacheByLocation.put(locationId, smartAppList);
                        }
                    }
                });
    }
    /**
     * Same caching as the deprecated variant; inside the callback the loop variable locationId
     * hides the method parameter, so the scrub covers every cached location and not only this one.
     */
    private Observable<InstalledSmartApp> loadInstalledSmartAppInternal(@Nonnull String locationId, @Nonnull final String installedSmartAppId) {
        return smartAppService.getInstalledSmartApp(locationId, installedSmartAppId)
                .doOnNext(new Action1<InstalledSmartApp>() {
                    @Override
                    public void call(InstalledSmartApp installedSmartApp) {
                        installedSmartAppCache.put(installedSmartAppId, installedSmartApp);
                        for (String locationId : installedSmartAppCacheByLocation.keySet()) {
                            List<InstalledSmartApp> smartAppList = installedSmartAppCacheByLocation.get(locationId);
                            for (Iterator<InstalledSmartApp> iterator = smartAppList.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().getId().equals(installedSmartAppId)) {
                                    iterator.remove();
                                }
                            }
                            // put back corrected list
                            installedSmartAppCacheByLocation.put(locationId, smartAppList);
                        }
                    }
                });
    }

    public Observable<InstallationAndPage> getRoutineConfig(@Nonnull String locationId, @Nonnull String installedSmartAppId) {
        // The routine configuration is the page named by CONFIGURE_PHRASE_PAGE.
        return getSmartAppAndPage(locationId, installedSmartAppId, CONFIGURE_PHRASE_PAGE);
    }

    public Observable<InstallationAndPage> getSmartAppAndPage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable String pageName) {
        // zip subscribes to both sources, so the app fetch and the page post are independent
        // requests; the pair is emitted once both have emitted, and an error from either fails the
        // result.
        return Observable.zip(
                loadInstalledSmartAppInternal(locationId, installedSmartAppId),
                postPage(locationId, installedSmartAppId, pageName == null ? "" : pageName, ""),
                new Func2<InstalledSmartApp, Page, InstallationAndPage>() {
                    @Override
                    public InstallationAndPage call(InstalledSmartApp installedSmartApp, Page page) {
                        return new InstallationAndPage(installedSmartApp, page);
                    }
                }
        );
    }

    public Observable<Page> postPage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String pageName, @Nonnull Object body) {
        return smartAppService.postPage(locationId, installedSmartAppId, pageName, body);
    }

    public Observable<InstallationAndPage> configureUseCase(@Nonnull final String locationId, @Nullable Map<String, Object> settings, @Nonnull final String smartAppId, @Nonnull final String versionId) {
        // cache() makes the install request run once even though zip subscribes to it directly and
        // again through the flatMap below; without it the service would install twice.
        final Observable<InstalledParent> request = smartAppService.installWithParent(
                locationId,
                smartAppId,
                versionId,
                ConfigureUseCaseBody.getMapBody(locationId, settings)
        ).cache();

        return Observable.zip(
                request,
                request.flatMap(new Func1<InstalledParent, Observable<Page>>() {
                    @Override
                    public Observable<Page> call(InstalledParent installedParent) {
                        // The follow-up page post needs the installed app's id, the first page
                        // name and the params, all taken from the single install response.
                        return postPage(locationId, installedParent.getInstalledSmartApp().getId(), installedParent.getFirstPage(), installedParent.getParams());
                    }
                }),
                new Func2<InstalledParent, Page, InstallationAndPage>() {
                    @Override
                    public InstallationAndPage call(InstalledParent parent, Page page) {
                        return new InstallationAndPage(parent.getInstalledSmartApp(), page);
                    }
                }
        );
    }

    public Observable<Page> updatePage(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String pageName, @Nonnull PageSettings settings) {
        // Sends the page settings with a PUT, where postPage uses a POST.
        return smartAppService.putPage(locationId, installedSmartAppId, pageName, settings);
    }

    /**
     * Configures a smart app and pairs the resulting page with its installed smart app.
     */
    public Observable<InstallationAndPage> configureSmartApp(@Nonnull final String locationId,
                                                             @Nullable final String installedSmartAppParentId,
                                                             @Nullable final String installedSmartAppId,
                                                             @Nullable Map<String, Object> settings,
                                                             @Nonnull final String smartAppId,
                                                             @Nonnull final String versionId) {
        // map body using the ids and settings
        Map<String, Object> body = SmartAppConfiguration.getMapBody(locationId, installedSmartAppParentId, installedSmartAppId, settings);
        // The body is built before either call, and both calls run without depending on each
        // other; zip pairs the version with the configured page.
        return Observable.zip(
                        smartAppService.getSmartAppVersion(locationId, smartAppId, versionId),
                        smartAppService.configureNewSmartApp(locationId, smartAppId, versionId, body),
                        new Func2<SmartAppVersion, Page, InstallationAndPage>() {
                            @Override
                            public InstallationAndPage call(SmartAppVersion smartAppVersion, Page page) {
                                if (!page.getInstalledSmartAppId().isPresent()) {
                                    // A throw inside the zip function surfaces as an error on the
                                    // returned Observable, not as an exception to the caller.
                                    throw getError("Page with no installedSmartAppId in SmartAppRepository#configureUseCase()");
                                }
                                // The app is assembled locally from the version, the page's id and
                                // state, and the caller's parent id, which may be null, without
                                // another fetch.
                                InstalledSmartApp app = InstalledSmartApp.fromSmartAppVersionPageAndIds(smartAppVersion, page.getInstalledSmartAppId().get(), installedSmartAppParentId, page.getState());
                                return new InstallationAndPage(app, page);
                            }
                        });
    }

    public Observable<Void> updateSmartApp(@Nonnull final String locationId, @Nonnull final String installedSmartAppId, @Nullable List<Mode> modeIds, final boolean hasInstalledPlusParent) {
        // The PUT body always marks the installation COMPLETE; modeIds of null leaves modes null
        // in that body.
        return smartAppService.updateInstallation(locationId, installedSmartAppId, new SmartAppPutBody(modeIds))
                .flatMap(new Func1<InstalledSmartApp, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(InstalledSmartApp installedSmartApp) {
                        // Only apps with a parent need the second call, which marks the parents
                        // complete with an empty string body.
                        if (hasInstalledPlusParent) {
                            return smartAppService.markParentsComplete(locationId, installedSmartAppId, "");
                        } else {
                            // Emits a single null so subscribers see onNext in both branches.
                            return Observable.just(null);
                        }
                    }
                });
    }

    public Observable<Void> deleteInstalledSmartApp(@Nonnull final String locationId, @Nonnull final String installedSmartAppId) {
        return smartAppService.deleteInstallation(locationId, installedSmartAppId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only the by-id map is updated; the per-location and tile maps keep their
                        // entries until the next load or clearCache.
                        installedSmartAppCache.remove(installedSmartAppId);
                    }
                });
    }

    @Deprecated
    public Observable<Void> executeSmartApp(@Nonnull String installedSmartAppId) {
        // Executing a smart app posts the shared TOUCH body as an event.
        return smartAppService.postEvent(installedSmartAppId, DataBody.TOUCH);
    }

    public Observable<Void> executeSmartApp(@Nonnull String locationId, @Nonnull String installedSmartAppId) {
        return smartAppService.postEvent(locationId, installedSmartAppId, DataBody.TOUCH);
    }

    @Deprecated
    public Observable<ExecutionResult> executeSmartAppActionWithExecutionResult(@Nonnull String installedSmartAppId, @Nonnull String buttonId, @Nonnull Object body) {
        // The caller supplies the request body.
        return smartAppService.postSmartAppButtonActionWithExecutionResult(installedSmartAppId, buttonId, body);
    }

    public Observable<ExecutionResult> executeSmartAppAction(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nonnull String buttonId, @Nonnull Object buttonEventBody) {
        // The caller supplies the button event body; it is passed on unchanged.
        return smartAppService.postSmartAppButtonAction(locationId, installedSmartAppId, buttonId, buttonEventBody);
    }

    public Observable<Void> uninstallWithParent(@Nonnull final String locationId, @Nonnull String installedSmartAppId) {
        // Pass-through; no map is updated.
        return smartAppService.uninstallWithParent(locationId, installedSmartAppId);
    }

    /* Events */

    @Deprecated
    public Observable<List<Event>> getEvents(@Nonnull String installedSmartAppId, @Nullable DateTime before, @Nullable Integer limit, @Nullable EnumSet<Event.EventType> eventTypes, boolean includeFutureEvents) {
        // A null set stays null, and a non-null set goes through Strings.toCommaSeperatedList.
        String eventTypesIdentifier = eventTypes != null ? Strings.toCommaSeperatedList(eventTypes) : null;
        // The timestamp is moved to UTC before formatting, so 10:00 at offset +02:00 is sent as an
        // ISO string at 08:00Z; null stays null.
        String beforeDate = before == null ? null : before.toDateTime(DateTimeZone.UTC).toString();
        return smartAppService.getEvents(installedSmartAppId, beforeDate, limit, eventTypesIdentifier, includeFutureEvents);
    }

    public Observable<List<Event>> getEvents(@Nonnull String locationId, @Nonnull String installedSmartAppId, @Nullable DateTime before, @Nullable Integer limit, @Nullable EnumSet<Event.EventType> eventTypes, boolean includeFutureEvents) {
        // Same conversions as the deprecated overload, with the location id added to the request.
        String eventTypesIdentifier = eventTypes != null ? Strings.toCommaSeperatedList(eventTypes) : null;
        String beforeDate = before == null ? null : before.toDateTime(DateTimeZone.UTC).toString();
        return smartAppService.getEvents(locationId, installedSmartAppId, beforeDate, limit, eventTypesIdentifier, includeFutureEvents);
    }

    public Observable<InstallationAndPage> addRoutine(@Nonnull final String locationId) {
        // The map step below receives only the InstalledSmartApp, and anonymous classes can
        // capture only final locals, so this holder carries the page from the flatMap step to the
        // map step.
        final AtomicReference<Page> thePage = new AtomicReference<>();
        // A new routine is requested with an empty string body.
        return smartAppService.configureNewRoutine(locationId, "")
                .flatMap(new Func1<Page, Observable<InstalledSmartApp>>() {
                    @Override
                    public Observable<InstalledSmartApp> call(Page page) {
                        thePage.set(page);
                        Optional<String> installedSmartAppId = page.getInstalledSmartAppId();
                        // The page must carry an installed smart app id to fetch the installation;
                        // without one the chain ends with an IllegalStateException error.
                        if (installedSmartAppId.isPresent()) {
                            return smartAppService.getInstalledSmartApp(locationId, installedSmartAppId.get());
                        } else {
                            return Observable.error(getError("Page with no installedSmartAppId in SmartAppRepository#addRoutine()"));
                        }
                    }
                })
                .map(new Func1<InstalledSmartApp, InstallationAndPage>() {
                    @Override
                    public InstallationAndPage call(InstalledSmartApp installedSmartApp) {
                        // The page stored in the flatMap step is read here, after the fetch has
                        // emitted.
                        return new InstallationAndPage(installedSmartApp, thePage.get());
                    }
                });
    }

    public Observable<SmartAppAndSmartAppVersion> findSmartAppAndSmartAppVersion(@Nonnull String locationId, @Nonnull String namespace, @Nonnull String smartAppName) {
        // Pass-through; the lookup is by namespace and name within the location.
        return smartAppService.findSmartAppAndSmartAppVersion(locationId, namespace, smartAppName);
    }

    /* Helpers Methods */

    private RuntimeException getError(@Nonnull String message) {
        // Used both as a thrown exception in configureSmartApp and wrapped in Observable.error in
        // addRoutine.
        return new IllegalStateException(message);
    }
}

/*
 * Drives the routine list for one location: it loads the hub and routine tiles, shows them with an
 * add tile while migration has not started, then loads the location to learn the user's role and
 * fetches migration errors for failed or ignored routines. The tiles, role, hub and
 * migrationErrors fields are filled by that chain and read by the click handlers, so owner-only
 * actions depend on the location having loaded. onStart asks dataHelper to load and opens the
 * event and migration-status subscriptions; onStop calls unsubscribeAll on the subscriptionManager
 * that holds every request. Ignore and unignore act on the member id stored by the last migration
 * click.
 */
package com.bratelor.android.automations.routine.presenter;

import com.google.common.base.Optional;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.RoutineTileView;
import com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.widget.common.AllWidgetUpdater;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.routine.ChildApps;
import fenrero.models.routine.RoutineMigrationErrors;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SmartAppMigrationStatus;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class RoutineIndexPresenter extends BaseFragmentPresenter<RoutineIndexPresentation> implements EmptyStateView.OnRetryClickListener,
                                                                                                     TileAdapter.TileClickListener,
                                                                                                     PresenterDataHelper.DataLoader,
                                                                                                     AddTileView.AddTileListener,
                                                                                                     RoutineTileView.RoutineTileListener {

   private final SubscriptionManager subscriptionManager;
   private final FenreRo fenreRo;
   private final AppMigrationManager appMigrationManager;
   private final CommonSchedulers schedulers;
   private final OrientationLockManager orientationLockManager;
   private final ClientConnManager clientConnManager;
   private final TvExtendConnectivityManager tvConnectivityManager;
   private final HubConnectivityManager hubConnectivityManager;
   private final String locationId;
   private final AllWidgetUpdater widgetUpdater;
   private final StringPreference installedSmartAppIdPreference;

   /**
    * Built with this presenter as its DataLoader (reload, hasData); onStart, retry, events and
    * migration changes all request data through its loadData instead of calling reload directly.
    */
   PresenterDataHelper dataHelper;
   /**
    * Member id of the routine whose migration button was last clicked; ignoreMigration and
    * unignoreMigration send it, and it stays null until such a click.
    */
   String selectedMemberId;
   /**
    * First hub of the location, or null when the location lists none; set by loadHub and passed to
    * RoutineUtil when an execution result is shown.
    */
   Hub hub;
   /**
    * Formatted migration error lines per routine member id, rebuilt by loadMigrationErrors; a
    * concurrent map because entries are written inside the request streams while click handlers
    * read them.
    */
   Map<String, List<String>> migrationErrors = new ConcurrentHashMap<>();
   /**
    * Last tile list shown, including any add tile; setTiles replaces its contents in place, and an
    * empty list means no data for hasData.
    */
   List<Tile> tiles = new ArrayList<>();
   /**
    * User's role at this location; it stays NONE until onLocationLoaded finds a match, so owner
    * checks fail before then.
    */
   Account.Role role = Account.Role.NONE;

   @Inject public RoutineIndexPresenter(RoutineIndexPresentation presentation,
                                 DataAwareFragmentDelegate dataAwareFragmentDelegate,
                                 GenericLocationArguments locationId,
                                 FenreRo fenreRo,
                                 SubscriptionManager subscriptionManager,
                                 AppMigrationManager appMigrationManager,
                                 CommonSchedulers schedulers,
                                 OrientationLockManager orientationLockManager,
                                 ClientConnManager clientConnManager,
                                 HubConnectivityManager hubConnectivityManager,
                                 TvExtendConnectivityManager tvConnectivityManager,
                                 AllWidgetUpdater widgetUpdater,
                                 NetworkChangeReceiver networkChangeReceiver, StringPreference installedSmartAppIdPreference) {
      super(presentation);
      this.fenreRo = fenreRo;
      this.subscriptionManager = subscriptionManager;
      this.appMigrationManager = appMigrationManager;
      this.schedulers = schedulers;
      this.orientationLockManager = orientationLockManager;
      this.clientConnManager = clientConnManager;
      this.hubConnectivityManager = hubConnectivityManager;
      this.tvConnectivityManager = tvConnectivityManager;
      this.widgetUpdater = widgetUpdater;
      this.installedSmartAppIdPreference = installedSmartAppIdPreference;
      // Only the location id is kept from the arguments; every request below is scoped to it.
      this.locationId = locationId.getValue();
      this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
   }

   @Override public void onStart() {
      super.onStart();
      // Called before any subscription below is added, pairing with unsubscribeAll in onStop.
      subscriptionManager.refresh();
      dataHelper.onStart();
      dataHelper.loadData();
      subscribeToEvents();
      loadMigrationStatus();
   }

   @Override public void onStop() {
      super.onStop();
      // Cancels every running request, which also resets any tile still executing through the
      // doOnUnsubscribe step in runTileAction.
      subscriptionManager.unsubscribeAll();
      dataHelper.onStop();
      // A pending add-routine request was just cancelled, so the loading indicator set by
      // onTileAdded is cleared here.
      getView().setLoading(false);
   }

   @Override public void onTileAdded(AddTile tile) {
      // Loading stays on while the routine is installed; success opens the installation page, and
      // any error shows one fixed message whatever its cause.
      getView().setLoading(true);
      subscriptionManager.add(fenreRo.addRoutine(locationId)
         .compose(schedulers.<InstallationAndPage>ioTransformer())
         .subscribe(new RetrofitObserver<InstallationAndPage>() {
                       @Override public void onError(RetrofitError error) {
                          showAddRoutineError(error);
                       }

                       @Override public void onNext(InstallationAndPage value) {
                          onRoutineInstalled(value);
                       }
                    }));
   }

   @Override public void onRetryClick() {
      dataHelper.loadData();
   }

   @Override public boolean hasData() {
      // Any tile counts as data, including the add tile.
      return !tiles.isEmpty();
   }

   @Override public void reload() {
      // Loads the hub first so later execution results can use it; a failed hub load becomes null
      // so the tile load still runs, and the hub value itself is not passed on.
      subscriptionManager.add(
         loadHub()
            .onErrorReturn(new Func1<Throwable, Hub>() {
               @Override public Hub call(Throwable throwable) {
                  return null;
               }
            })
            .flatMap(new Func1<Hub, Observable<List<Tile>>>() {
               @Override public Observable<List<Tile>> call(Hub hub) {
                  return loadRoutineTiles();
               }
            })
            .compose(schedulers.<List<Tile>>ioTransformer())
            .subscribe(new RetrofitObserver<List<Tile>>() {
                          @Override public void onError(RetrofitError error) {
                             onRoutineTilesError(error);
                          }

                          @Override public void onNext(List<Tile> tileData) {
                             onTilesLoaded(tileData);
                          }
                       }));
   }

   @Override public void onGearClicked(RoutineTile tile) {
      // Settings are blocked while a migration is running; otherwise the tile opens by its
      // installed app id, titled by its label or else its name, and a tile without an id does
      // nothing.
      if(appMigrationManager.isAppMigrationEnabled() && appMigrationManager.getMigrationStatus(locationId) == AppMigrationStatus.Status.IN_PROGRESS) {
         getView().showMigrationInProgress();
      } else {
         Optional<String> installedSmartApp = tile.getInstalledSmartAppId();
         if (installedSmartApp.isPresent()) {
            getView().openInstalledSmartApp(installedSmartApp.get(), tile.getLabel().or(tile.getName()));
         }
      }
   }

   @Override public void onMigrationPrimaryClicked(RoutineTile tile) {
      // Non-owners see a permission message; owners get the stored errors for the tile's member,
      // and nothing is shown when loadMigrationErrors stored none for it.
      if(!isOwner()) {
         getView().showPermissionDenied();
      } else if(tile.getInstalledSmartAppId().orNull() != null) {
         // Saved so a following ignore or unignore targets this routine.
         selectedMemberId = tile.getMemberId().orNull();
         List<String> errors = migrationErrors.get(tile.getMemberId().orNull());
         if (errors != null) {
            // a single error is shown directly
            if(errors.size() == 1) {
               // formatErrorList joins a one-item list into just that item, so the message is the
               // single error text.
               getView().showMigrationError(formatErrorList(migrationErrors.get(tile.getMemberId().orNull())));
            } else {
               // An empty error list also lands here, since only size 1 takes the single-message
               // path.
               getView().showMigrationErrors(errors);
            }
         }
      }
   }

   @Override public void onMigrationSecondaryClicked(RoutineTile tile) {
      // Same owner and installed app checks as the primary button, but non-owners see the
      // edit-denied message and owners get a choice dialog for the errors.
      if(!isOwner()) {
         getView().showEditDenied();
      } else if(tile.getInstalledSmartAppId().orNull() != null) {
         selectedMemberId = tile.getMemberId().orNull();
         List<String> errors = migrationErrors.get(tile.getMemberId().orNull());
         if (errors != null) {
            getView().showMigrationErrorChoices(errors);
         }
      }
   }

   /**
    * Every tile routed here is treated as a routine tile. The action runs only when the binder
    * reports it is idle.
    */
   @Override public void onTileClick(Tile tile, final DataBinder<?> dataBinder) {
      final RoutineTile routineTile = (RoutineTile) TileType.get(tile);
      final RoutineTileDataBinder binder = (RoutineTileDataBinder) dataBinder;
      if (binder.isIdle()) {
         runTileAction(routineTile, binder);
      }
   }

   void runTileAction(final RoutineTile tile, final RoutineTileDataBinder binder) {
      // Marking the binder executing first makes later clicks skip this tile until it finishes,
      // because onTileClick runs only idle binders.
      binder.markExecuting();
      // Both Optionals must be present here, since Guava's get() throws on an absent value.
      final String action = tile.getAction().get();
      final String installedSmartAppId = tile.getInstalledSmartAppId().get();
      // Set when the request completes or fails; if it is unsubscribed first, for example by
      // onStop, only that case resets the binder, because the result handlers already finish it
      // otherwise.
      final AtomicBoolean finished = new AtomicBoolean(false);
      subscriptionManager.add(fenreRo.executeInstalledSmartAppAction(locationId, installedSmartAppId, action)
         .compose(orientationLockManager.<ExecutionResult>lockScreenFor(2000L))
         .observeOn(schedulers.mainThreadScheduler())
         .doOnTerminate(new Action0() {
                           @Override public void call() {
                              finished.set(true);
                           }
                        })
         .doOnUnsubscribe(new Action0() {
            @Override public void call() {
               if (!finished.get()) {
                  onTileExecutionCancelled(binder);
               }
            }
         })
         .compose(schedulers.<ExecutionResult>ioTransformer())
         .subscribe(new RetrofitObserver<ExecutionResult>() {
            @Override public void onError(RetrofitError error) {
               onTileExecutionError(error, binder);
            }

            @Override public void onNext(ExecutionResult value) {
               onTileExecuted(binder, tile, value);
            }
         }));
   }

   private boolean hasTileNamed(List<Tile> tiles, String name) {
      // Returns on the first match; used to avoid adding a second add tile.
      for(Tile tile: tiles) {
         if(tile.getName() == name) {
            return true;
         }
      }

      return false;
   }

   /**
    * Formats one setting or child app failure as a single line through the
    * migration_error_setting_dialog string.
    */
   String formatMigrationError(String setting, String message) {
      return getView().getString(R.string.migration_error_setting_dialog, setting, message);
   }

   /**
    * Joins errors with newlines, e.g. ["Lock missing", "Timeout"] gives "Lock missing\nTimeout";
    * null or empty gives the unknown-errors string.
    */
   String formatErrorList(List<String> errors) {
      if (errors == null || errors.isEmpty()) {
         return getView().getString(R.string.error_migration_errors_unknown);
      } else {
         return Strings.join(errors.toArray(new String[0]), "\n");
      }
   }

   /**
    * Emits the location's first hub, or null when its hub list is empty because firstOrDefault
    * supplies null, and stores it through setHub; errors pass on to the caller.
    */
   Observable<Hub> loadHub() {
      return fenreRo.loadLocation(locationId)
         .firstAvailableValue()
         .flatMap(new Func1<Location, Observable<Hub>>() {
            @Override public Observable<Hub> call(Location location) {
               return Observable.from(location.getHubs());
            }
         })
         .firstOrDefault(null)
         .doOnNext(new Action1<Hub>() {
            @Override public void call(Hub hub) {
               setHub(hub);
            }
         });
   }

   /**
    * Fetches the location after tiles load so the role can be set; on failure migration errors are
    * still loaded, with the role left as it was.
    */
   void loadLocation() {
      subscriptionManager.add(fenreRo.loadLocation(locationId)
         .firstAvailableValue()
         .compose(schedulers.<Location>ioTransformer())
         .subscribe(new RetrofitObserver<Location>() {
            @Override public void onError(RetrofitError error) {
               onLocationError(error);
            }

            @Override public void onNext(Location location) {
               onLocationLoaded(location);
            }
         }));
   }

   void loadMigrationErrors() {
      // Cleared first so routines that no longer fail lose their entries.
      migrationErrors.clear();
      if (hasData() && tiles != null) {
         List<Observable<?>> errorRequests = new ArrayList<>();
         for (Tile tile : tiles) {
            // The add tile is skipped by name before TileType.get and the RoutineTile cast, since
            // it is not a routine.
            if (!tile.getName().equals("Add Tile") && isMigrationFailed((RoutineTile) TileType.get(tile))) {
               // get() cannot fail here: isMigrationFailed already required the member id.
               final String memberId = tile.getMemberId().get();
               errorRequests.add(fenreRo.getRoutineMigrationErrors(locationId, memberId).doOnNext(new Action1<RoutineMigrationErrors>() {
                  @Override public void call(RoutineMigrationErrors errors) {
                     storeErrors(errors);
                  }

                  // Builds lines in order: settings with the key as setting name, then child apps
                  // by app name, then the other messages unchanged; the list replaces any earlier
                  // entry for this member.
                  void storeErrors(RoutineMigrationErrors errors) {
                     List<String> errs = new ArrayList<>();
                     Map<String, String> settings = errors.getSettings();
                     for (String key : settings.keySet()) {
                        errs.add(formatMigrationError(key, settings.get(key)));
                     }
                     List<ChildApps> childApps = errors.getChildApps();
                     for (ChildApps apps : childApps) {
                        errs.add(formatMigrationError(apps.getAppName(), apps.getMessage()));
                     }
                     errs.addAll(errors.getOther());
                     migrationErrors.put(memberId, errs);

                  }
               }));
            }
         }
         if (!errorRequests.isEmpty()) {
            // zip runs all requests together and its combined value is discarded, since results
            // are stored in doOnNext; one failure logs and ends the whole batch, keeping entries
            // already stored.
            subscriptionManager.add(Observable.zip(errorRequests, new FuncN<Void>() {
               @Override
               public Void call(Object... args) {
                  return null;
               }
            })
               .compose(schedulers.<Void>ioTransformer())
               .subscribe(new OnErrorObserver<Void>() {
                  @Override public void onError(Throwable e) {
                     logMigrationErrorsFailure(e);
                  }
               }));
         }
      }
   }

   private boolean isMigrationFailed(RoutineTile routine) {
      // Ignored routines count too, so their errors stay loaded; a tile without a member id never
      // counts.
      return routine.getMemberId()
         .isPresent() && (routine.getMigrationStatus() == SmartAppMigrationStatus.FAILED || routine.getMigrationStatus() == SmartAppMigrationStatus.IGNORED);
   }

   Observable<List<Tile>> loadRoutineTiles() {
      // Requests routine tiles in the COMPLETE config state and widens each List<RoutineTile> to
      // List<Tile> so onTilesLoaded can append an AddTile.
      return fenreRo.getRoutineTiles(locationId, AppConfigState.COMPLETE)
         .withCachedValue()
         .flatMap(new Func1<List<RoutineTile>, Observable<List<Tile>>>() {
            @Override public Observable<List<Tile>> call(List<RoutineTile> routineTiles) {
               return Observable.from(routineTiles).<Tile>map(new Func1<RoutineTile, Tile>() {
                  @Override public Tile call(RoutineTile routineTile) {
                     return routineTile;
                  }
               }).toList();
            }
         });
   }

   boolean isOwner() {
      return (role == Account.Role.OWNER);
   }

   void logMigrationErrorsFailure(Throwable e) {
      Timber.d(e, "Failed to get Routine Migration Errors");
   }

   void onLocationError(RetrofitError e) {
      // Migration errors are still loaded, using whatever role was last set.
      Timber.d(e, "Failed to get Location Info");
      loadMigrationErrors();
   }

   void onTilesLoaded(List<Tile> data) {
      // Appends the add tile only while migration has not started, stores the list, then starts
      // the location load for role and migration errors before the list is shown.
      if(!appMigrationManager.isMigrationStarted(locationId)) {
         data.add(new AddTile(R.string.tile_name_add_routine, 3, 3));
      }
      setTiles(data);
      loadLocation();
      getView().showTiles(data);
   }

   void onLocationLoaded(Location location) {
      // Picks the first role whose name equals the location's role ignoring case, e.g. "owner"
      // matches a role named "OWNER"; with no match the previous role is kept.
      final EnumSet<Account.Role> roles = EnumSet.allOf(Account.Role.class);
      for (Account.Role role : roles) {
         if (role.getName().equalsIgnoreCase(location.getRole())) {
            this.role = role;
            break;
         }
      }
      // Errors are loaded only after the role is known, so owner checks on the migration buttons
      // see the current role.
      loadMigrationErrors();
   }

   void onTileExecutionCancelled(RoutineTileDataBinder binder) {
      // Resets the binder without reporting success or failure, for runs unsubscribed before they
      // finished.
      binder.resetState();
   }

   void onTileExecutionError(RetrofitError error, RoutineTileDataBinder binder) {
      getView().showError(error, "Error executing phrase.");
      // The view shows the error before the binder is finished as failed.
      binder.finishExecution(false);
   }

   void logIgnoreError(RetrofitError e) {
      Timber.d(e, "Failed to mark Routine to be ignored");
   }

   void onTileExecuted(RoutineTileDataBinder binder, RoutineTile tile, ExecutionResult value) {
      // The label falls back to the routine name; it is used for the message and the analytics
      // event, and widgets are refreshed since the routine ran.
      String label = tile.getLabel().or(tile.getName());
      showExecutionResult(label, value);
      widgetUpdater.update();
      getView().logEvent("Routines", "Manually trigger", label);
      binder.finishExecution(true);
   }

   void onRoutineTilesError(RetrofitError e) {
      dataHelper.handleError(e, "Error getting routine tiles.");
   }

   public void ignoreMigration() {
      // Requires a prior migration click to set selectedMemberId; the list reloads only when the
      // server answers IGNORED.
      subscriptionManager.add(fenreRo.ignoreRoutineMigration(locationId, selectedMemberId)
         .compose(schedulers.<SmartAppMigrationStatus>ioTransformer())
         .subscribe(new RetrofitObserver<SmartAppMigrationStatus>() {
            @Override public void onError(RetrofitError error) {
               logIgnoreError(error);
            }

            @Override public void onNext(SmartAppMigrationStatus status) {
               onRoutineIgnored(status);
            }
         }));
   }

   void onRoutineIgnored(SmartAppMigrationStatus status) {
      if (status == SmartAppMigrationStatus.IGNORED) {
         dataHelper.loadData();
      }
   }

   public void unignoreMigration() {
      // Any successful reply reloads the list, whatever it contains.
      subscriptionManager.add(fenreRo.unignoreRoutineMigration(locationId, selectedMemberId)
         .compose(schedulers.<Void>ioTransformer())
         .subscribe(new RetrofitObserver<Void>() {
            @Override public void onError(RetrofitError error) {
               logUnignoreError(error);
            }

            @Override public void onNext(Void value) {
               refreshData();
            }
         }));
   }

   void logUnignoreError(RetrofitError error) {
      Timber.d(error, "Error to un ignore routine migration error");
   }

   void refreshData() {
      dataHelper.loadData();
   }

   private void removeTileNamed(List<Tile> tiles, String name) {
      // Stops after the first match, so removing during the loop never continues iterating the
      // changed list.
      for(Tile tile: tiles) {
         if(tile.getName() == name) {
            tiles.remove(tile);
            break;
         }
      }
   }

   void showExecutionResult(final String routineName, final ExecutionResult executionResult) {
      // The handler, chosen from the result and the stored hub, gives the message id; success
      // formats it with the routine name, otherwise the view's id for that name, the handler's id
      // and the name go to showResultMessage.
      RoutineUtil.ExecutionResultHandler executionResultHandler = RoutineUtil.getExecutionResultHandler(hubConnectivityManager, executionResult, hub);
      if (executionResultHandler.isSuccess()) {
         getView().showFormattedMessage(executionResultHandler.getMessageResId(), routineName);
      } else {
         getView().showResultMessage(
            getView().getMessageResId(
               routineName), executionResultHandler.getMessageResId(), routineName);
      }
   }

   void loadMigrationStatus() {
      // Each status emitted for this location updates the add tile and can trigger a reload.
      subscriptionManager.add(appMigrationManager.observeMigrationStatus(locationId)
         .compose(schedulers.<AppMigrationStatus>ioTransformer())
         .subscribe(new OnNextObserver<AppMigrationStatus>() {
            @Override public void onNext(AppMigrationStatus status) {
               onMigrationStatusChanged(status);
            }
         }));
   }

   void showAddRoutineError(RetrofitError error) {
      getView().showMessage(R.string.routine_add_error);
   }

   void onRoutineInstalled(InstallationAndPage value) {
      Page page = value.getPage();
      final InstalledSmartApp installedSmartApp = value.getInstalledSmartApp();

      getView().showInstallation(page, installedSmartApp);
      // Stores the new app id in the preference, or an empty string when the reply carries no
      // installed app.
      installedSmartAppIdPreference.set(installedSmartApp != null ? installedSmartApp.getId() : "");
   }

   public void showMigrationErrors(List<String> errors) {
      getView().openMigrationErrors(new AppMigrationErrorsArgument(errors, locationId, null));
   }

   void onMigrationStatusChanged(AppMigrationStatus status) {
      // Works on a copy because setTiles clears this.tiles before copying its argument, which
      // would empty the list if passed directly.
      final List<Tile> tiles = new ArrayList<>(this.tiles);

      // Adds the add tile when missing before migration starts, and removes the first one found
      // once it has started.
      if(!appMigrationManager.isMigrationStarted(locationId)) {
         if(!hasTileNamed(tiles, "Add Tile")) {
            tiles.add(new AddTile(R.string.tile_name_add_routine, 3, 3));
         }
      } else {
         removeTileNamed(tiles, "Add Tile");
      }
      setTiles(tiles);
      getView().showTiles(tiles);
      // An INCOMPLETE status also reloads the tiles from the server.
      if(status.getStatus() == AppMigrationStatus.Status.INCOMPLETE) {
         dataHelper.loadData();
      }
   }

   public void openNewRoutine() {
      // The current time in milliseconds serves as the id passed to the editor.
      getView().openRoutineEditor(locationId, String.valueOf(System.currentTimeMillis()));
   }

   void subscribeToEvents() {
      // Reloads on relevant installed app events and on any TV or hub connectivity signal; each
      // signal is reduced to a plain reload request.
      subscriptionManager.add(
         clientConnManager.observeEvents()
            .filter(EventHelper.eventTypeFilter(Event.EventType.ENTITY_UPDATE))
            .filter(new Func1<Event, Boolean>() {
               @Override
               public Boolean call(Event event) {
                  // Created apps count only once their state is COMPLETE, updates always count,
                  // and deletions only when the app is among the shown tiles; other names, or no
                  // name, are dropped.
                  switch (event.getName().or("")) {
                     case "InstalledSmartAppCreated":
                        return "COMPLETE".equals(event.getDataMap().get("state"));
                     case "InstalledSmartAppUpdated":
                        return true;
                     case "InstalledSmartAppDeleted":
                        return hasInstalledSmartApp(event.getInstalledSmartAppId().get());
                     default:
                        return false;
                  }
               }
            })
            .delay(1, TimeUnit.SECONDS)
            .map(new Func1<Event, Void>() {
               @Override public Void call(Event event) {
                  return null;
               }
            })
            // connectivity changes of the TV and the hub also trigger a reload
            .mergeWith(
               tvConnectivityManager.observeConnectivity(locationId)
               .mergeWith(hubConnectivityManager.observeConnectivityFor(locationId, hub))
               .map(new Func1<ConnectivityStatus, Void>() {
                  @Override public Void call(ConnectivityStatus status) {
                     return null;
                  }
               })
            )
            .compose(schedulers.awaitNetworkWithThreading())
            .subscribe(new EndlessObserver<Void>() {
               @Override public void onError(Throwable e) {
                  Timber.d(e, "Error getting events on RoutineIndexPresenter");
               }

               @Override public void onNext(Void value) {
                  // Every signal, whether event or connectivity change, goes through dataHelper
                  // rather than calling reload directly.
                  dataHelper.loadData();
               }
            }));
   }

   boolean hasInstalledSmartApp(String installedSmartAppId) {
      // Scans only RoutineTile entries; tiles without an installed app id give null and never
      // match.
      if (!tiles.isEmpty()) {
         for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i) instanceof RoutineTile && installedSmartAppId.equals(((RoutineTile) tiles.get(i)).getInstalledSmartAppId().orNull())) {
               return true;
            }
         }
      }
      return false;
   }

   void setHub(Hub hub) {
      this.hub = hub;
   }

   private void setTiles(List<Tile> tiles) {
      // Replaces the contents in place, so the list object held in the field never changes; the
      // argument must not be this.tiles.
      this.tiles.clear();
      this.tiles.addAll(tiles);
   }
}

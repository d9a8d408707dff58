/*
 * Handles wearable requests: handleRequest parses the JSON and picks a handler by command name.
 * Each handler subscribes to a FenreRo observable through the injected IO transformer. Observer
 * callbacks pass the outcome to one of the report methods, which build a response model, serialize
 * it with Gson and send the bytes. A routine request runs in two stages. First the location list
 * loads; then one tile request per location is zipped. Each location's result is appended to one
 * UserRoutines that is shared for that request until every source has emitted.
 */
package com.bratelor.android.wearable.samsung.presenter;

import com.google.gson.Gson;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.wearable.samsung.model.command.Command;
import com.bratelor.android.wearable.samsung.model.command.ExecuteRoutine;
import com.bratelor.android.wearable.samsung.model.response.LoginResponse;
import com.bratelor.android.wearable.samsung.model.response.routine.LocationRoutines;
import com.bratelor.android.wearable.samsung.model.response.routine.Routine;
import com.bratelor.android.wearable.samsung.model.response.routine.UserRoutines;
import com.bratelor.android.wearable.samsung.presentation.SamsungWearablePresentation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Turns JSON requests from the wearable into FenreRo calls and sends one JSON reply per handled
 * request through the presentation. Each subscription is registered with the SubscriptionManager.
 */
public class SamsungWearablePresenter {

    /**
     * Every report method ends with exactly one sendToWearable call.
     */
    private final SamsungWearablePresentation presentation;
    private final SubscriptionManager subscriptionManager;
    private final FenreRo fenreRo;
    /**
     * ioTransformer() is composed onto each observable before it is subscribed.
     */
    private final CommonSchedulers schedulers;
    private final Gson gson;

    @Inject SamsungWearablePresenter(SamsungWearablePresentation presentation,
                                    SubscriptionManager subscriptionManager,
                                    FenreRo fenreRo,
                                    CommonSchedulers schedulers,
                                    Gson gson) {
        this.presentation = presentation;
        this.subscriptionManager = subscriptionManager;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.gson = gson;
    }

    /**
     * For execute_routine the JSON is parsed twice. The first pass, as a plain Command, reads the
     * name; the second, as ExecuteRoutine, picks up location_id and routine_id, which Command has
     * no fields for. Names match case-insensitively, so "GET_ROUTINES" is handled too; any other
     * name gets no reply.
     */
    public void handleRequest(String json) {

        Command command = gson.fromJson(json, Command.class);

        if (command.getCommand().equalsIgnoreCase("is_logged_in")) {
            checkLoggedIn(command);
        } else if (command.getCommand().equalsIgnoreCase("get_routines")) {
            Timber.d("Request to fetch Routines");
            // The request's id and command name are not passed on; the routine reply carries only
            // the list and a result.
            fetchRoutines();
        } else if (command.getCommand().equalsIgnoreCase("execute_routine")) {
            ExecuteRoutine executeRoutine = gson.fromJson(json, ExecuteRoutine.class);
            executeRoutine(executeRoutine);
        }
    }

    /**
     * Verify if the current user is logged in
     */
    void checkLoggedIn(final Command command) {
        // The reply echoes the request's id and command name. A failed user load still produces a
        // reply, with result "error" and the flag false.
        subscriptionManager.add(fenreRo.loadUser()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        reportLoginSuccess(command, user);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        reportLoginError(command, e);
                    }
                }));
    }

    /**
     * Execute the given ExecuteRoutine command by interacting with BrateLor
     */
    void executeRoutine(final ExecuteRoutine executeRoutine) {
        // Invokes the routine's installed app action named "execute". The ExecutionResult content
        // is never read; only whether the call emitted or failed decides the reply.
        subscriptionManager.add(fenreRo.executeInstalledSmartAppAction(executeRoutine.getLocationId(),
                executeRoutine.getRoutineId(), "execute")
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<ExecutionResult>() {
                    @Override public void onNext(ExecutionResult executionResult) {
                        reportExecuteSuccess(executeRoutine);
                    }

                    @Override public void onError(RetrofitError e) {
                        reportExecuteError(executeRoutine, e);
                    }
                }));
    }

    /**
     * Fetch Locations and Routines for each location
     */
    void fetchRoutines() {
        // A failure to load locations sends an empty routine list with result "error", and no tile
        // requests are made.
        subscriptionManager.add(fenreRo.loadLocationInfos()
                .withCachedValue()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<List<LocationInfo>>() {
                    @Override public void onNext(List<LocationInfo> locationInfos) {
                        fetchAllRoutines(locationInfos);
                    }

                    @Override public void onError(RetrofitError e) {
                        reportLocationsError(e);
                    }
                }));
    }

    /**
     * Fetch the routines for each location in the given list
     */
    void fetchAllRoutines(List<LocationInfo> locationInfos) {
        Timber.d("Fetching routines for a location");

        // Accumulator shared by every location chain built below. It is created with result
        // "success", and reportRoutinesSuccess wraps its list again.
        final UserRoutines userRoutines = new UserRoutines(new ArrayList<>(), "success");

        List<Observable<LocationRoutines>> locationRoutinesObservableList = new ArrayList<>();

        for (LocationInfo location : locationInfos) {
            locationRoutinesObservableList.add(fetchLocationRoutines(location, userRoutines));
        }

        // With no locations there is nothing to wait for, so the empty list is sent at once.
        if (locationRoutinesObservableList.isEmpty()) {
            reportRoutinesSuccess(userRoutines);
            return;
        }

        // zip subscribes to every location observable and emits only after each has produced a
        // value. The combined value is ignored because the results are already in userRoutines. If
        // any source fails, zip fails and onError sends an empty error reply, which drops any
        // entries already appended.
        subscriptionManager.add(Observable.zip(locationRoutinesObservableList, new FuncN<Void>() {
            @Override
            public Void call(Object... args) {
                Timber.d("Done with Observable: %s", args);
                return null;
            }
        })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        reportRoutinesSuccess(userRoutines);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        reportRoutinesError(e);
                    }
                }));
    }

    /**
     * Fetch the routines for a given location and add them to
     * the given UserRoutines
     */
    Observable<LocationRoutines> fetchLocationRoutines(final LocationInfo locationInfo, final UserRoutines userRoutines) {
        // Returns the chain without subscribing; fetchAllRoutines subscribes to it through zip.
        return fenreRo.getRoutineTiles(locationInfo.getLocationId(), AppConfigState.COMPLETE)
                .withCachedValue()
                .flatMap(new Func1<List<RoutineTile>, Observable<List<Routine>>>() {
                    @Override
                    public Observable<List<Routine>> call(List<RoutineTile> routineTiles) {
                        Timber.d("Fetched Routines:%s", routineTiles.size());
                        return Observable.from(routineTiles)
                                .map(new Func1<RoutineTile, Routine>() {
                                    @Override
                                    public Routine call(RoutineTile routineTile) {
                                        // The unwrapped member id becomes the routine id, and the
                                        // label becomes the routine's label.
                                        return new Routine(routineTile.getMemberId().get(), routineTile.getLabel().get());
                                    }
                                })
                                .toList();
                    }
                })
                .map(new Func1<List<Routine>, LocationRoutines>() {
                    @Override
                    public LocationRoutines call(List<Routine> routines) {
                        return new LocationRoutines(locationInfo.getLocationId(), locationInfo.getName(), routines);
                    }
                })
                .doOnNext(new Action1<LocationRoutines>() {
                    @Override
                    public void call(LocationRoutines locationRoutines) {
                        // Runs before zip receives this value, so every location's entry is
                        // already in the list when zip's onNext reports it. Entries appear in the
                        // order the location requests emit.
                        userRoutines.getRoutines().add(locationRoutines);
                    }
                });
    }

    /**
     * Result reporters
     */

    void reportExecuteError(ExecuteRoutine executeRoutine, RetrofitError error) {
        Timber.d(error, "Routine Execution failed");
        // Copies the request's id, command, location and routine into a new reply with result
        // "error". build() throws if the parsed request had no location_id or routine_id.
        ExecuteRoutine executeRoutineError = new ExecuteRoutine.Builder()
                .setCommand(executeRoutine.getCommand())
                .setCommandId(executeRoutine.getCommandId())
                .setLocationId(executeRoutine.getLocationId())
                .setRoutineId(executeRoutine.getRoutineId())
                .setResult("error").build();
        // Gson writes the inherited id, command and result as well as both ids. getBytes uses the
        // platform default charset, which is UTF-8 on Android.
        presentation.sendToWearable(gson.toJson(executeRoutineError).getBytes());
    }

    void reportExecuteSuccess(ExecuteRoutine executeRoutine) {
        Timber.d("Routine Execution Success");
        ExecuteRoutine executeRoutineError = new ExecuteRoutine.Builder()
                .setCommand(executeRoutine.getCommand())
                .setCommandId(executeRoutine.getCommandId())
                .setLocationId(executeRoutine.getLocationId())
                .setRoutineId(executeRoutine.getRoutineId())
                .setResult("success").build();
        presentation.sendToWearable(gson.toJson(executeRoutineError).getBytes());
    }

    void reportRoutinesError(RetrofitError error) {
        Timber.d(error, "Fetch UserRoutines Error");
        // An error reply always carries an empty list, never partial results.
        final UserRoutines userRoutinesError = new UserRoutines(new ArrayList<LocationRoutines>(), "error");
        presentation.sendToWearable(gson.toJson(userRoutinesError).getBytes());
    }

    void reportRoutinesSuccess(UserRoutines userRoutines) {
        Timber.d("Fetch UserRoutines Success: %s", userRoutines.getRoutines());
        // Wraps the same list object, not a copy, in a new UserRoutines with result "success".
        final UserRoutines userRoutinesError = new UserRoutines(userRoutines.getRoutines(), "success");
        presentation.sendToWearable(gson.toJson(userRoutinesError).getBytes());
    }

    void reportLoginError(Command command, RetrofitError error) {
        Timber.d("Login Request failed");
        // A failed user load is reported as not logged in.
        final LoginResponse loginResponseError = new LoginResponse(command.getCommandId(), command.getCommand(), "error", false);
        presentation.sendToWearable(gson.toJson(loginResponseError).getBytes());
    }

    void reportLoginSuccess(Command command, User user) {
        Timber.d("Login Request Success");
        // The "success" result only means the user load worked; the logged-in flag comes from
        // user.isLoggedIn().
        final LoginResponse loginResponseError = new LoginResponse(command.getCommandId(), command.getCommand(), "success", user.isLoggedIn());
        presentation.sendToWearable(gson.toJson(loginResponseError).getBytes());
    }

    void reportLocationsError(RetrofitError error) {
        Timber.d(error, "Fetch Locations Error");
        // The same empty error reply as reportRoutinesError, sent when the location list itself
        // could not be loaded.
        final UserRoutines userRoutinesError = new UserRoutines(new ArrayList<LocationRoutines>(), "error");
        presentation.sendToWearable(gson.toJson(userRoutinesError).getBytes());
    }
}

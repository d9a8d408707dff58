/*
 * Runs an app widget that shows one saved routine and executes it when tapped. Each widget id has
 * a routine id and a location id stored in SharedPreferences under keys built from that id.
 * onUpdate, or a refresh tap, loads the location and the routine tile and then draws the routine.
 * A routine tap re-fetches the tile, runs its smart app action and steps the widget through
 * executing, done and back to the routine. Each screen state builds a fresh RemoteViews and
 * replaces the widget's whole view, and onDeleted removes the stored keys.
 */
package com.bratelor.android.widget.routine.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.util.RemoteViewsUtil;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.widget.routine.model.WidgetRoutine;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.RoutineTile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class RoutineWidget1x1Provider extends AppWidgetProvider {

    /**
     * Extra key for the widget id in the two click intents built below.
     */
    private static final String key_app_widget_id = "appWidgetId";
    private static final String key_intent_routine = "intent_routine";
    /**
     * Actions for the two click intents: execute the parceled routine, or reload the widget's
     * stored routine.
     */
    private static final String action_routine = "action_routine";
    private static final String refresh_routine = "refresh_routine";
    /**
     * Preference key templates in which %s takes the widget id, so widget 7 stores its routine
     * under 7|key_routine_id and its location under 7|key_routine_location.
     */
    private static final String key_routine_id = "%s|key_routine_id";
    private static final String key_routine_location = "%s|key_routine_location";

    /**
     * Set by injectDependencies; they are null until one of onReceive, onUpdate or onDeleted has
     * run it.
     */
    @Inject SharedPreferences preferences;
    @Inject FenreRo fenreRo;
    @Inject CommonSchedulers schedulers;
    @Inject SmartAppActuationTracker actuationTracker;
    @Inject LocationManager locationManager;
    @Inject MaxDurationDelay maxDurationDelay;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // onReceive calls super first, which dispatches here before onReceive's own injection
        // runs, so this method must inject for itself.
        injectDependencies(context);

        // Each deleted widget loses both of its keys in one editor; apply writes asynchronously.
        for (int widgetId : appWidgetIds) {
            preferences.edit()
                .remove(routineIdKey(widgetId))
                .remove(locationKey(widgetId))
                .apply();
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate and onDeleted, which inject
        // for themselves; the custom actions are handled after that.
        super.onReceive(context, intent);
        Timber.d("onReceive action: %s", intent.getAction());
        injectDependencies(context);

        // When the extra is absent, the id falls back to INVALID_APPWIDGET_ID.
        final int widgetId = intent.getIntExtra(key_app_widget_id, AppWidgetManager.INVALID_APPWIDGET_ID);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Only the two actions built by the pending-intent helpers are handled here; every other
        // action falls to default and does nothing more.
        switch (intent.getAction()) {
            case action_routine:
                // The routine in the intent is used only for drawing the states; the action that
                // runs comes from the stored ids.
                final WidgetRoutine routine = intent.getParcelableExtra(key_intent_routine);
                executeRoutine(context, appWidgetManager, routine, widgetId);
                break;
            case refresh_routine:
                updateWidget(context, appWidgetManager, widgetId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Injected here as well, because super.onReceive reaches onUpdate before onReceive's own
        // injection.
        injectDependencies(context);

        for (int widgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, widgetId);
        }
    }

    /**
     * Runs the widget's stored routine and animates the widget: a spinner on subscribe, a check
     * mark once the result arrives, then after 2000 ms the routine view again and an actuation
     * record. With no stored routine id or location id it returns without any UI change.
     */
    private void executeRoutine(final Context context, final AppWidgetManager appWidgetManager, final WidgetRoutine widgetRoutine, final int widgetId) {
        Timber.d("Executing Routine \"%s\" for Widget #%s", widgetRoutine.getName(), widgetId);
        final String routineId = getPref(widgetId, key_routine_id).orNull();
        final String locationId = getPref(widgetId, key_routine_location).orNull();
        if (routineId == null || locationId == null) {
            return;
        }
        // The tile is re-fetched by the stored ids, and its installed smart app id and action are
        // passed to the execute call.
        fenreRo.getRoutineTile(locationId, routineId)
            .flatMap(new Func1<RoutineTile, Observable<ExecutionResult>>() {
                @Override
                public Observable<ExecutionResult> call(RoutineTile routineTile) {
                    return fenreRo.executeInstalledSmartAppAction(
                        locationId,
                        routineTile.getInstalledSmartAppId().get(),
                        routineTile.getAction().get()
                    );
                }
            })
            .compose(maxDurationDelay.createTransformer(500L))
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    showExecuting(context, appWidgetManager, widgetRoutine, widgetId);
                }
            })
            .observeOn(schedulers.mainThreadScheduler())
            .doOnNext(new Action1<ExecutionResult>() {
                @Override
                public void call(ExecutionResult executionResult) {
                    afterExecution(executionResult);
                }

                private void afterExecution(ExecutionResult executionResult) {
                    showExecuted(context, appWidgetManager, widgetRoutine, widgetId);
                }
            })
            .flatMap(new Func1<ExecutionResult, Observable<Long>>() {
                @Override
                public Observable<Long> call(ExecutionResult executionResult) {
                    return startDelay(executionResult);
                }

                Observable<Long> startDelay(ExecutionResult executionResult) {
                    // Observable.timer emits a single 0L after 2000 ms, so the check mark stays
                    // for two seconds and the emitted value goes unused.
                    return Observable.timer(2000, TimeUnit.MILLISECONDS);
                }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver() {
                // A failure reported to this observer replaces the widget with the error state,
                // and tapping that state requests a refresh.
                @Override
                public void onError(RetrofitError error) {
                    showErrorUi(error, context, appWidgetManager, widgetId);
                }

                @Override
                public void onNext(Object o) {
                    afterDelay((Long) o);
                }

                // Runs when the timer fires: it records the actuation and restores the routine
                // view, which puts the execute tap back in place.
                private void afterDelay(Long o) {
                    finishExecution(context, appWidgetManager, widgetRoutine, widgetId);
                }
            });
    }

    /**
     * Logs with the widget id and shows the shared execution error text; used for failures while
     * running a routine.
     */
    private void showErrorUi(RetrofitError error, Context context, AppWidgetManager appWidgetManager, int widgetId) {
        Timber.d(error, "Widget Action Error UI: %s", String.valueOf(widgetId));
        showError(context, appWidgetManager, widgetId, R.string.widget_execution_error);
    }

    /**
     * Last step after a successful run: the tracker gets the installed smart app id from the
     * widget's routine, and the widget returns to its idle routine view.
     */
    private void finishExecution(Context context, AppWidgetManager appWidgetManager, WidgetRoutine routine, int widgetId) {
        actuationTracker.onSmartAppActuated(routine.getInstalledSmartAppId());
        showRoutineWidget(context, appWidgetManager, widgetId, routine);
    }

    /**
     * Fetch failures reuse the same execution error string as run failures; only the log message
     * differs.
     */
    private void showFetchError(RetrofitError error, Context context, AppWidgetManager appWidgetManager, String routineId, int widgetId) {
        Timber.d(error, "Failed to fetch Widget Routine: %s", routineId);
        showError(context, appWidgetManager, widgetId, R.string.widget_execution_error);
    }

    private void showRoutine(Context context, AppWidgetManager appWidgetManager, WidgetRoutine routine, int widgetId) {
        showRoutineWidget(context, appWidgetManager, widgetId, routine);
    }

    /**
     * Reloads the stored routine for one widget: a loading state on subscribe, then the location,
     * then the routine tile, then a WidgetRoutine drawn as the idle view. If either stored id is
     * missing, nothing is drawn and the widget keeps its current view.
     */
    private void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int widgetId) {
        final String routineId = getPref(widgetId, key_routine_id).orNull();
        final String locationId = getPref(widgetId, key_routine_location).orNull();

        if (routineId != null && locationId != null) {
            // Carries the location name from the first request to the mapping step, because the
            // anonymous classes can only read final locals.
            final AtomicReference<String> locationName = new AtomicReference<>();

            fenreRo.loadLocation(locationId)
                .flatMap(new Func1<Location, Observable<RoutineTile>>() {
                    @Override
                    public Observable<RoutineTile> call(Location location) {
                        return fetchRoutineTile(location);
                    }

                    Observable<RoutineTile> fetchRoutineTile(Location location) {
                        // Set before the tile request starts, so the name is present when the map
                        // below builds the WidgetRoutine.
                        locationName.set(location.getName());
                        return fenreRo.getRoutineTile(locationId, routineId);
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        onFetching();
                    }

                    void onFetching() {
                        showLoading(context, appWidgetManager, widgetId, R.string.widget_loading);
                    }
                })
                .map(new Func1<RoutineTile, WidgetRoutine>() {
                    @Override
                    public WidgetRoutine call(RoutineTile routineTile) {
                        return toWidgetRoutine(routineTile);
                    }

                    WidgetRoutine toWidgetRoutine(RoutineTile routineTile) {
                        // Built from the tile's app id and action, the stored location id, the
                        // name captured above, and the label with the name as fallback;
                        // fillRoutineViews parcels this same object into the execute tap.
                        return new WidgetRoutine(
                            routineTile.getInstalledSmartAppId().get(),
                            routineTile.getAction().get(),
                            locationId,
                            locationName.get(),
                            routineTile.getLabel().or(routineTile.getName())
                        );
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onError(RetrofitError error) {
                        showFetchError(error, context, appWidgetManager, routineId, widgetId);
                    }

                    @Override
                    public void onNext(Object o) {
                        onRoutineLoaded((WidgetRoutine) o);
                    }

                    void onRoutineLoaded(WidgetRoutine widgetRoutine) {
                        showRoutine(context, appWidgetManager, widgetRoutine, widgetId);
                    }
                });
        }
    }

    /**
     * Common base for the loading and error states: the whole row taps to refresh, the circle is
     * tinted green, the message replaces the name, and the check image slot shows the refresh
     * icon. The location line is INVISIBLE rather than GONE, so it keeps its space.
     */
    private void showStatusText(
        final Context context,
        final RemoteViews remoteViews,
        final int widgetId,
        final int affirmationTextResId
    ) {
        remoteViews.setOnClickPendingIntent(R.id.routine_container_and_row, createRefreshPendingIntent(context, widgetId));
        remoteViews.setInt(R.id.routine_circle, "setColorFilter", ContextCompat.getColor(context, R.color.st_green));
        remoteViews.setTextViewText(R.id.affirmation_text, context.getString(affirmationTextResId));

        remoteViews.setViewVisibility(R.id.affirmation_text, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.routine_name, View.GONE);
        remoteViews.setViewVisibility(R.id.routine_location, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.spinner, View.GONE);
        remoteViews.setViewVisibility(R.id.routine_image, View.GONE);
        remoteViews.setViewVisibility(R.id.check_image, View.VISIBLE);
        RemoteViewsUtil.setImageDrawable(context, remoteViews, R.id.check_image, R.drawable.widget_refresh);
    }

    /**
     * Draws the idle routine: tapping runs it, and the icon and circle color are looked up from
     * the routine's name. Every view's visibility is set explicitly, because each state starts
     * from a freshly inflated RemoteViews.
     */
    private void fillRoutineViews(
        final Context context,
        final RemoteViews remoteViews,
        final WidgetRoutine routine,
        final int widgetId
    ) {
        remoteViews.setOnClickPendingIntent(R.id.routine_container_and_row, createRoutinePendingIntent(context, widgetId, routine));
        RemoteViewsUtil.setImageDrawable(context, remoteViews, R.id.routine_image, RoutineUtil.getRoutineIcon(context, routine.getName()));
        remoteViews.setInt(R.id.routine_circle, "setColorFilter", RoutineUtil.getRoutineColor(context, routine.getName()));

        remoteViews.setViewVisibility(R.id.affirmation_text, View.GONE);
        remoteViews.setViewVisibility(R.id.routine_name, View.VISIBLE);
        remoteViews.setTextViewText(R.id.routine_name, routine.getName());
        remoteViews.setViewVisibility(R.id.routine_location, View.VISIBLE);
        remoteViews.setTextViewText(R.id.routine_location, routine.getLocationName());
        remoteViews.setViewVisibility(R.id.spinner, View.GONE);
        remoteViews.setViewVisibility(R.id.check_image, View.GONE);
        remoteViews.setViewVisibility(R.id.routine_image, View.VISIBLE);
    }

    private void showLoading(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final int widgetId,
        final int loadingTextResId
    ) {
        // Builds on the status base, then swaps the refresh icon for the spinner; these overrides
        // must come after showStatusText, which sets both views.
        final RemoteViews remoteViews = createViews(context);
        showStatusText(context, remoteViews, widgetId, loadingTextResId);

        remoteViews.setViewVisibility(R.id.spinner, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.check_image, View.GONE);

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private void showError(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final int widgetId,
        final int errorTextResId
    ) {
        // The error state is the status base unchanged, so its refresh icon and refresh tap
        // remain.
        final RemoteViews remoteViews = createViews(context);
        showStatusText(context, remoteViews, widgetId, errorTextResId);

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private void showRoutineWidget(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final int widgetId,
        final WidgetRoutine routine
    ) {
        // Each update sends a complete RemoteViews for this id, which replaces the previous view.
        final RemoteViews remoteViews = createViews(context);
        fillRoutineViews(context, remoteViews, routine, widgetId);

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private void showExecuting(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final WidgetRoutine routine,
        final int widgetId
    ) {
        // Executing state: the routine view with the spinner in place of the routine icon; the
        // execute tap set by fillRoutineViews stays active.
        final RemoteViews remoteViews = createViews(context);
        fillRoutineViews(context, remoteViews, routine, widgetId);

        remoteViews.setViewVisibility(R.id.spinner, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.routine_image, View.GONE);

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private void showExecuted(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final WidgetRoutine routine,
        final int widgetId
    ) {
        // Done state: the routine view with a check mark in place of the icon, shown until
        // finishExecution redraws it.
        final RemoteViews remoteViews = createViews(context);
        fillRoutineViews(context, remoteViews, routine, widgetId);

        remoteViews.setViewVisibility(R.id.routine_image, View.GONE);
        remoteViews.setViewVisibility(R.id.check_image, View.VISIBLE);
        RemoteViewsUtil.setImageDrawable(context, remoteViews, R.id.check_image, R.drawable.ic_check);

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Builds the same keys that getPref reads, so widget 12 maps to 12|key_routine_location;
     * removal in onDeleted depends on the two agreeing.
     */
    private String locationKey(int id) {
        return String.format(key_routine_location, id);
    }

    private String routineIdKey(int id) {
        return String.format(key_routine_id, id);
    }

    /**
     * The template is formatted with the widget id here, so callers pass the template rather than
     * a built key; a missing value becomes an absent Optional.
     */
    private Optional<String> getPref(int id, String key) {
        return Optional.fromNullable(preferences.getString(String.format(key, id), null));
    }

    private RemoteViews createViews(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.widget_routine_1x1);
    }

    /**
     * The execute-tap intent is a broadcast back to this provider carrying the widget id and the
     * routine to draw. The request code is the widget id, and FLAG_UPDATE_CURRENT replaces the
     * extras of an existing matching intent, so each redraw refreshes the parceled routine.
     */
    private PendingIntent createRoutinePendingIntent(Context context, int appWidgetId, WidgetRoutine widgetRoutine) {
        final Intent intent = new Intent(context, RoutineWidget1x1Provider.class);
        intent.setAction(action_routine);
        intent.putExtra(key_app_widget_id, appWidgetId);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))); // Makes each widget's intent distinct for PendingIntent matching
        // Added after setData, so the data URI holds the action, target class and widget id but
        // not the routine.
        intent.putExtra(key_intent_routine, widgetRoutine);

        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same pattern as the execute intent, but with the refresh action and no routine extra.
     */
    private PendingIntent createRefreshPendingIntent(Context context, int appWidgetId) {
        final Intent intent = new Intent(context, RoutineWidget1x1Provider.class);
        intent.setAction(refresh_routine);
        intent.putExtra(key_app_widget_id, appWidgetId);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))); // Makes each widget's intent distinct for PendingIntent matching

        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void injectDependencies(Context context) {
        BrateLorApplication.from(context).getComponent().injectRoutineWidget1x1Provider(this);
    }

}

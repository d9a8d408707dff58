/*
 * Runs a home-screen widget that lists phrases for a location and runs one when tapped. onUpdate
 * reads each widget's location id from shared preferences, shows a placeholder and loads the
 * location through fenreRo. It then wires the phrase list adapter, the click templates and the
 * location name. Taps come back as broadcasts to this class, and onReceive sorts them by action:
 * run a phrase, switch location and open the dashboard, or rerun onUpdate. Per-phrase progress
 * lives in a JSON preference keyed by widget id and moves through NORMAL, EXECUTING and EXECUTED.
 */
package com.bratelor.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.widget.common.WidgetUtil;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Implementation of App Widget functionality.
 */
public final class PhrasesAppWidgetProvider extends AppWidgetProvider {

  /**
   * How long a phrase stays EXECUTED before it goes back to NORMAL: 2 seconds, or 2000 ms.
   */
  private static final int resetDelayMillis = (int) TimeUnit.SECONDS.toMillis(2);

  @Inject FenreRo fenreRo;
  @Inject SmartAppActuationTracker actuationTracker;
  /**
   * Number of ids in the last onUpdate call; showToastIfNoWidgets treats 0 as no widgets placed.
   */
  @Inject IntPreference widgetCountPreference;
  /**
   * Maps a widget id to the states of its phrases, indexed by list position; the whole map is read
   * and written on each change.
   */
  @Inject JsonPreference<Map<Integer, List<PhraseExecutionState>>> phraseStatePreference;
  /**
   * Holds each widget's location id under the widget id written as a string, e.g. widget 42 under
   * the key "42".
   */
  @Inject SharedPreferences preferences;
  @Inject LocationManager locationManager;
  @Inject Handler handler;


  @Override
  public void onUpdate(final Context context, final AppWidgetManager manager, final int[] appWidgetIds) {

    Timber.d("onUpdate, widget arr size is %d", appWidgetIds.length);
    // The platform creates the receiver instance itself, so the fields are injected here before
    // any of them is used.
    BrateLorApplication.from(context).getComponent().injectPhrasesAppWidgetProvider(this);
    widgetCountPreference.set(appWidgetIds.length);

    for (final int appWidgetId : appWidgetIds) {
      final String locationId = preferences.getString(Integer.toString(appWidgetId), null);
      // Each widget gets its own RemoteViews, which the async callbacks keep changing and
      // resending, so later pushes carry earlier visibility settings too.
      final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.phrases_app_widget);

      // A widget with no stored location id shows the setup prompt and makes no network call.
      if (locationId == null) {
        Timber.d("%d does not have location id, continuing onUpdate", appWidgetId);
        showErrorState(context, manager, appWidgetId, views);
      } else {
        // The placeholder is pushed at once so the widget shows it while the location loads.
        showSetupView(views);
        manager.updateAppWidget(appWidgetId, views);

        fenreRo.loadLocation(locationId) //there is location id
            .compose(CommonSchedulers.ioTransform()).subscribe(new RetrofitObserver<Location>() {
          @Override
          public void onError(RetrofitError error) {
            Timber.d("Retrofit error message %s", error.getMessage());
            // 401 and 403 get their own messages. Any other code only reveals the error view with
            // whatever text it already has.
            switch (error.getCode()) {
              case HttpURLConnection.HTTP_UNAUTHORIZED:
                showUnauthorized(context, views);
                break;

              case HttpURLConnection.HTTP_FORBIDDEN:
                showForbidden(context, views);
                break;

              default:
                views.setViewVisibility(R.id.error_view, View.VISIBLE);
            }

            // For any error the placeholder is hidden, the content area shown and the refresh
            // button wired, so a refresh can be tapped.
            hidePlaceholder(views);
            views.setViewVisibility(R.id.widget_content_view, View.VISIBLE);
            setRefreshIntent(context, views);
            manager.updateAppWidget(appWidgetId, views);
          }

          @Override
          public void onNext(Location readyLocation) {
            onLocationLoaded(readyLocation);
          }

          public void onLocationLoaded(Location location) {
            Timber.d("[%d, %s] loaded location %s", appWidgetId, locationId, location.getName());
            manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listview_widget_body);

            hidePlaceholder(views);
            views.setViewVisibility(R.id.widget_content_view, View.VISIBLE);

            views.setViewVisibility(R.id.listview_widget_body, View.VISIBLE);
            setRefreshIntent(context, views);

            // Create an intent which will move us to the DashboardFragment
            Intent intentLocation = new Intent(context, PhrasesAppWidgetProvider.class);
            // Tapping the location name sends this broadcast with the location id under "LOCID";
            // onReceive uses it to set the current location and open the dashboard.
            intentLocation.setAction("widget_set_prefs");//extra, the action tells the widget what to do with this

            Timber.d("Storing %s into bundle", location.getName());
            intentLocation.putExtra("LOCID", location.getId());
            PendingIntent clickPendingIntentTemplate =
                PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentLocation, 0);
            views.setOnClickPendingIntent(R.id.widget_location_name, clickPendingIntentTemplate);

            //continue setting up the widget
            bindRemoteAdapter(appWidgetId, context, views);
            setExecutePhraseIntent(appWidgetId, context, views);
            views.setTextViewText(R.id.widget_location_name, location.getName());
            manager.updateAppWidget(appWidgetId, views);
          }
        });
      }
    }
  }

  private void showErrorState(final Context context,
                              AppWidgetManager appWidgetManager,
                              int appWidgetId, final RemoteViews views) {
    hidePlaceholder(views);
    hideContent(views);
    views.setViewVisibility(R.id.error_view, View.VISIBLE);
    views.setTextViewText(R.id.error_view, context.getString(R.string.widget_setup_prompt));
    appWidgetManager.updateAppWidget(appWidgetId, views);
  }

  /**
   * Like showErrorState, but pushes one shared RemoteViews to every id given; an empty array
   * updates nothing.
   */
  private void showErrorForAllWidgets(final Context context,
                              AppWidgetManager appWidgetManager,
                              int appWidgetIds[], final RemoteViews views) {
    for (final int appWidgetId : appWidgetIds) {
      hidePlaceholder(views);
      hideContent(views);
      views.setViewVisibility(R.id.error_view, View.VISIBLE);
      views.setTextViewText(R.id.error_view, context.getString(R.string.widget_setup_prompt));
      appWidgetManager.updateAppWidget(appWidgetId, views);
    }
  }

  /**
   * Only changes the RemoteViews; the caller must still push it with updateAppWidget.
   */
  private void showUnauthorized(Context context, final RemoteViews views) {
    views.setViewVisibility(R.id.error_view, View.VISIBLE);
    views.setTextViewText(R.id.error_view, context.getString(R.string.widget_unauthorized));
  }

  private void showForbidden(Context context, final RemoteViews views) {
    views.setViewVisibility(R.id.error_view, View.VISIBLE);
    views.setTextViewText(R.id.error_view, context.getString(R.string.widget_forbidden));
  }

  private void hideContent(RemoteViews views) {
    views.setViewVisibility(R.id.widget_content_view, View.GONE);
    views.setViewVisibility(R.id.listview_widget_body, View.GONE);
  }

  /**
   * The loading state: content, list and error hidden, placeholder shown. hidePlaceholder undoes
   * only the placeholder part.
   */
  private void showSetupView(RemoteViews views) {
    views.setViewVisibility(R.id.widget_content_view, View.GONE);
    views.setViewVisibility(R.id.listview_widget_body, View.GONE);
    views.setViewVisibility(R.id.error_view, View.GONE);
    views.setViewVisibility(R.id.widget_setup, View.VISIBLE);
  }

  private void hidePlaceholder(RemoteViews views) {
    views.setViewVisibility(R.id.widget_setup, View.GONE);
  }

  /**
   * Wires the refresh button to a "widget_refresh" broadcast, which onReceive answers by rerunning
   * onUpdate for every widget id.
   */
  private void setRefreshIntent(Context context, RemoteViews views) {
    Intent intentRefresh = new Intent(context, PhrasesAppWidgetProvider.class);
    intentRefresh.setAction("widget_refresh");//extra, the action tells the widget what to do with this
    views.setOnClickPendingIntent(
        R.id.refresh_phrases,
        PendingIntent.getBroadcast(
            context, (int) System.currentTimeMillis(), intentRefresh, 0));
  }

  /**
   * When the stored count is 0, shows the setup prompt as a toast and returns true; callers then
   * show the error state on all widgets instead of acting.
   */
  public boolean showToastIfNoWidgets(Context context) {
    final Integer widgetCount = widgetCountPreference.get();
    if (widgetCount == 0) {
      Toast.makeText(context, context.getString(R.string.widget_setup_prompt), Toast.LENGTH_LONG).show();
      return true;
    }
    return false;
  }

  private void openDashboard(Context context) {
    context.startActivity(
        PrimaryActivity.createClearTopIntent(context, PrimaryActivity.PrimaryNavigationIntent.DASHBOARD));
  }


  @Override
  public void onReceive(Context context, Intent intent) {

    // The base class dispatches the standard widget broadcasts, so an update broadcast reaches
    // onUpdate from here before the custom actions are checked.
    super.onReceive(context, intent);
    Timber.d("onReceive intent: %s.", intent);
    BrateLorApplication.from(context).getComponent().injectPhrasesAppWidgetProvider(this);

    final String action = intent.getAction();

    final int[] appWidgetIds = WidgetUtil.getWidgetIds(context, PhrasesAppWidgetProvider.class);

    final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.phrases_app_widget);

    // execute the phrase the user clicked on
    if (action.equals("widget_execute_phrase")) {

      if (showToastIfNoWidgets(context)) {
        showErrorForAllWidgets(context, AppWidgetManager.getInstance(context), appWidgetIds, views);

      } else {
        //get the info out of the bundle
        final String phraseLabel = intent.getStringExtra("widget_phrase_label");
        final String phraseId = intent.getStringExtra("widget_phrase_id");
        final String phraseActionId = intent.getStringExtra("widget_phrase_action");
        // Missing extras fall back to -1 for both the widget id and the position.
        final int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        final int phrasePosition = intent.getIntExtra("widget_phrase_position", -1);

        // Only a phrase in NORMAL starts. A tap while it is EXECUTING or EXECUTED is dropped, so
        // the same phrase cannot run twice at once.
        if (getPhraseState(phrasePosition, widgetId) == PhraseExecutionState.NORMAL) {

          final String locationId = preferences.getString(Integer.toString(widgetId), null);

          if (locationId == null) {
            //no location stored for this widget
            Toast.makeText(context, String.format(context.getString(R.string.failed_to_execute_phrase), phraseLabel), Toast.LENGTH_LONG).show();
          } else {
            // If the preference holds no list for this widget, this and every later state change
            // is a no-op, but the request still runs.
            setPhraseState(phrasePosition, PhraseExecutionState.EXECUTING, context, widgetId);

            // delay shifts the success result by one second, so on success EXECUTING stays visible
            // at least that long.
            fenreRo.executeAction(locationId, phraseActionId)
                .delay(1, TimeUnit.SECONDS)
                .compose(CommonSchedulers.ioTransform()).subscribe(new RetrofitObserver<Void>() {

              @Override
              public void onNext(Void result) {
                onPhraseExecuted(result);
              }

              public void onPhraseExecuted(Void result) {
                actuationTracker.onSmartAppActuated(phraseId);
                // EXECUTED shows for 2 s before the posted runnable sets NORMAL and allows another
                // run.
                setPhraseState(phrasePosition, PhraseExecutionState.EXECUTED, context, widgetId);

                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    setPhraseState(phrasePosition, PhraseExecutionState.NORMAL, context, widgetId);
                  }
                }, resetDelayMillis);
              }

              @Override
              public void onError(RetrofitError error) {
                // On failure the phrase goes straight back to NORMAL so it can be tapped again,
                // and the toast names the phrase label.
                setPhraseState(phrasePosition, PhraseExecutionState.NORMAL, context, widgetId);
                Toast.makeText(context, String.format(context.getString(R.string.failed_to_execute_phrase), phraseLabel), Toast.LENGTH_LONG).show();
                Timber.d(error, "Error executing phrase.");
              }
            });
          }
        }
      }

      //switch to the chosen location and open the dashboard
    } else if (action.equals("widget_set_prefs")) {
      if (showToastIfNoWidgets(context)) {
        showErrorForAllWidgets(context, AppWidgetManager.getInstance(context), appWidgetIds, views);
      } else {
        //get the info out of the bundle
        final String headerLocId = intent.getStringExtra("LOCID");
        Timber.d("In onReceive, headerLocID=%s", headerLocId);
        locationManager.setCurrentLocation(headerLocId);
        openDashboard(context);
      }

      //  refresh
    } else if (action.equals("widget_refresh")) {
      onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
    }
  }

  @Keep
  public enum PhraseExecutionState {
    NORMAL,
    EXECUTING,
    EXECUTED
  }


  /**
   * Sets the broadcast that list rows send when tapped. It carries only the widget id, so the
   * phrase label, id, action and position that onReceive reads must come from each row's fill-in
   * intent.
   */
  private void setExecutePhraseIntent(final int appWidgetId, final Context context, final RemoteViews views) {
    Intent intentPhraseTemplate = new Intent(context, PhrasesAppWidgetProvider.class);
    intentPhraseTemplate.setAction("widget_execute_phrase");
    intentPhraseTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

    //make this intent unique per widget
    intentPhraseTemplate.setData(Uri.parse(intentPhraseTemplate.toUri(Intent.URI_INTENT_SCHEME)));

    // The widget id as request code, plus FLAG_UPDATE_CURRENT, keeps one template per widget and
    // refreshes its extras on each update.
    final PendingIntent pendingIntentTemplate = PendingIntent.getBroadcast(context, appWidgetId, intentPhraseTemplate, PendingIntent.FLAG_UPDATE_CURRENT);
    views.setPendingIntentTemplate(R.id.listview_widget_body, pendingIntentTemplate);
  }


  /**
   * Points the phrase list at PhrasesRemoteViewsService, passing the widget id; the data URI keeps
   * each widget's adapter intent distinct.
   */
  private void bindRemoteAdapter(final int appWidgetId, final Context context, final RemoteViews views) {
    final Intent intentRemoteAdapter = new Intent(context, PhrasesRemoteViewsService.class);
    //pass the appWidgetId to the remote views service
    intentRemoteAdapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

    //make this intent unique per widget
    intentRemoteAdapter.setData(Uri.parse(intentRemoteAdapter.toUri(Intent.URI_INTENT_SCHEME)));

    views.setRemoteAdapter(R.id.listview_widget_body, intentRemoteAdapter);
  }


  /**
   * Returns NORMAL when the preference is unset or holds no list for this widget. Otherwise it
   * returns the state at phrasePosition in that widget's list.
   */
  private PhraseExecutionState getPhraseState(final int phrasePosition, final int widgetId) {
    Map<Integer, List<PhraseExecutionState>> phraseStates = this.phraseStatePreference.isSet()
        ? this.phraseStatePreference.get()
        : null;

    PhraseExecutionState phraseState;

    if (phraseStates == null) {
      phraseState = PhraseExecutionState.NORMAL;
    } else {
      List<PhraseExecutionState> widgetPhraseStates = phraseStates.get(widgetId);
      if (widgetPhraseStates == null) {
        phraseState = PhraseExecutionState.NORMAL;
      } else {
        phraseState = widgetPhraseStates.get(phrasePosition);
      }
    }

    return phraseState;
  }


  /**
   * Acts only when the preference holds a list for this widget. It writes the whole map back, then
   * tells the list view to reload so the rows show the new state.
   */
  private void setPhraseState(final int phrasePosition, PhraseExecutionState phraseState, final Context context, final int widgetId) {
    Map<Integer, List<PhraseExecutionState>> phraseStates = this.phraseStatePreference.isSet()
        ? this.phraseStatePreference.get()
        : null;

    if (phraseStates != null) {
      List<PhraseExecutionState> widgetPhraseStates = phraseStates.get(widgetId);
      if (widgetPhraseStates != null) {
        widgetPhraseStates.set(phrasePosition, phraseState);
        phraseStates.put(widgetId, widgetPhraseStates);
        this.phraseStatePreference.set(phraseStates);

        // update list view
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.notifyAppWidgetViewDataChanged(widgetId, R.id.listview_widget_body);
      }
    }
  }
}

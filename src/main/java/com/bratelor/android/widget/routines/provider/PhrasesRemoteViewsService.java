/*
 * Supplies the rows of the phrases app widget from the phrases of a location. The service is
 * injected from the application component in onCreate. For each request it reads the widget id
 * from the intent, looks up the location id that the configuration presenter stored under that id
 * in SharedPreferences, and builds a factory for that widget. The factory loads phrases
 * synchronously when the data set changes, keeps a per-widget list of execution states in a JSON
 * preference sized to match the phrase count, and draws each row with an icon, a spinner or a
 * checkmark according to that state. Each row's fill-in intent carries the phrase action, id,
 * label and position.
 */
package com.bratelor.android.widget.routines.provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.common.collect.Maps;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.util.RemoteViewsUtil;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.location.HelloHome;
import fenrero.models.location.Phrase;

import timber.log.Timber;

public final class PhrasesRemoteViewsService extends RemoteViewsService {

    @Inject FenreRo fenreRo;
    @Inject SharedPreferences preferences;
    /**
     * Maps a widget id to one execution state per phrase position; the map is shared by all
     * widgets, so a factory reads and writes only its own widget's entry.
     */
    @Inject
    JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>> executionStatePreference;

    @Override
    public void onCreate() {
        // The platform creates the service, so injection happens here instead of in a constructor;
        // the fields stay null until this runs, and onGetViewFactory relies on it having run.
        BrateLorApplication.from(getApplicationContext())
                .getComponent()
                .injectPhrasesRemoteViewsService(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        // A missing extra yields -1, which becomes the preference key "-1"; with no value stored
        // there, the location id is null and loadPhrases only logs an error.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        String locationId = preferences.getString(Integer.toString(appWidgetId), null);
        return new PhrasesRemoteWidgetFactory(
                context,
                fenreRo,
                appWidgetId,
                locationId,
                executionStatePreference);
    }

    /**
     * One factory per request, bound to a single widget id and the location id that was read when
     * it was created.
     */
    private static final class PhrasesRemoteWidgetFactory
            implements RemoteViewsFactory {

        private final Context context;
        private final FenreRo fenreRo;
        private final int appWidgetId;
        private final String locationId;

        /**
         * Starts empty, so getCount returns 0 until a load succeeds.
         */
        private List<Phrase> phrases = Collections.emptyList();
        private JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>
                executionStatePreference;
        /**
         * Set by applyRoutineStyle from the current row's label and read later in the same
         * getViewAt call.
         */
        private int normalIconRes, colorFilter;

        PhrasesRemoteWidgetFactory(Context context, FenreRo fenreRo,
                                   int appWidgetId, String locationId,
                                   JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>> executionStatePreference) {
            this.context = context;
            this.fenreRo = fenreRo;
            this.appWidgetId = appWidgetId;
            this.locationId = locationId;
            this.executionStatePreference = executionStatePreference;
        }

        @Override
        public void onCreate() { }

        @Override
        public void onDataSetChanged() {
            // Runs before the list is redrawn, so the blocking load in loadPhrases ends before
            // getCount and getViewAt read phrases.
            Timber.d("onDataSetChanged for widget id %d--->", appWidgetId);
            loadPhrases();
        }

        @Override
        public void onDestroy() { }

        @Override
        public int getCount() {
            return phrases.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews widget = new RemoteViews(context.getPackageName(),
                    R.layout.widget_item_phrase);

            // A position past the current list gets the bare layout with no label, icon state or
            // click intent.
            if (position < phrases.size()) {
                Phrase phrase = phrases.get(position);

                String phraseLabel = phrase.getLabel();
                widget.setTextViewText(R.id.phrase_label, phraseLabel);
                // Must run before the icon code below, which reads normalIconRes and colorFilter.
                applyRoutineStyle(phraseLabel);

                widget.setViewVisibility(R.id.phrase_icon_container, View.VISIBLE);
                widget.setViewVisibility(R.id.phrase_icon_background, View.VISIBLE);

                // States are read from the preference again for every row, so values written
                // elsewhere appear on the next redraw.
                Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>> executionStates =
                        executionStatePreference.isSet()
                                ? executionStatePreference.get()
                                : null;
                // Null when nothing is stored or this widget has no entry; the row then falls back
                // to the normal icon in the else branch.
                List<PhrasesAppWidgetProvider.PhraseExecutionState> phraseExecutionStates =
                        executionStates != null
                                ? executionStates.get(appWidgetId)
                                : null;
                if (phraseExecutionStates != null) {
                    widget.setInt(R.id.phrase_icon_background, "setColorFilter", colorFilter);

                    // Indexed by row position; after a successful load, loadPhrases leaves this
                    // list the same length as phrases.
                    switch (phraseExecutionStates.get(position)) {
                        // Each case sets all three visibilities, so exactly one of icon, spinner
                        // and checkmark shows: EXECUTING shows the spinner and EXECUTED the
                        // checkmark.
                        case EXECUTING:
                            widget.setViewVisibility(R.id.phrase_icon, View.GONE);
                            widget.setViewVisibility(R.id.phrase_spinner, View.VISIBLE);
                            widget.setViewVisibility(R.id.phrase_checkmark, View.GONE);
                            break;

                        case EXECUTED:
                            RemoteViewsUtil.setImageDrawable(context, widget, R.id.phrase_checkmark,
                                    R.drawable.ic_check_circle_color_accent_24dp);
                            widget.setViewVisibility(R.id.phrase_icon, View.GONE);
                            widget.setViewVisibility(R.id.phrase_spinner, View.GONE);
                            widget.setViewVisibility(R.id.phrase_checkmark, View.VISIBLE);
                            break;

                        // NORMAL and any other value draw the icon derived from the label, the
                        // same as when no states are stored.
                        case NORMAL:
                        default:
                            RemoteViewsUtil.setImageDrawable(context, widget, R.id.phrase_icon, normalIconRes);
                            widget.setViewVisibility(R.id.phrase_icon, View.VISIBLE);
                            widget.setViewVisibility(R.id.phrase_spinner, View.GONE);
                            widget.setViewVisibility(R.id.phrase_checkmark, View.GONE);
                            break;
                    }
                } else {
                    widget.setInt(R.id.phrase_icon_background, "setColorFilter", colorFilter);
                    RemoteViewsUtil.setImageDrawable(context, widget, R.id.phrase_icon, normalIconRes);
                    widget.setViewVisibility(R.id.phrase_icon, View.VISIBLE);
                    widget.setViewVisibility(R.id.phrase_spinner, View.GONE);
                    widget.setViewVisibility(R.id.phrase_checkmark, View.GONE);
                }

                // The platform merges these extras into the widget's pending intent template when
                // the row is clicked.
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra("widget_phrase_action", phrase.getAction());
                fillInIntent.putExtra("widget_phrase_id", phrase.getId());
                fillInIntent.putExtra("widget_phrase_label", phrase.getLabel());
                fillInIntent.putExtra("widget_phrase_position", position);
                widget.setOnClickFillInIntent(R.id.phrase_root, fillInIntent);
            }

            return widget;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Placeholder row: the spinner is visible and the label shows the loading string.
            RemoteViews widget = new RemoteViews(context.getPackageName(),
                    R.layout.widget_item_phrase);
            widget.setViewVisibility(R.id.phrase_spinner, View.VISIBLE);
            widget.setTextViewText(R.id.phrase_label,
                    context.getString(R.string.widget_phrase_loading));
            return widget;
        }

        @Override
        public int getViewTypeCount() {
            // Every row, including out-of-range ones, uses the single widget_item_phrase layout.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so an id names whatever phrase currently sits at that index.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        private void loadPhrases() {
            // With no stored location, nothing is loaded or written, and phrases and the stored
            // states stay as they were.
            if (locationId != null) {
                // Blocks the calling thread until the load ends. onErrorReturn turns any error
                // into null, and singleOrDefault gives null for an empty stream, so hello is null
                // on failure; a stream with more than one item makes singleOrDefault throw.
                HelloHome hello = fenreRo
                        .loadHelloHome(locationId)
                        .onErrorReturn(new Func1<Throwable, HelloHome>() {
                            @Override
                            public HelloHome call(Throwable throwable) {
                                return null;
                            }
                        })
                        .toBlocking()
                        .singleOrDefault(null);

                // Starting from the stored map keeps the entries of other widgets when the map is
                // written back.
                Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>> executionStates =
                        executionStatePreference.isSet()
                                ? executionStatePreference.get()
                                : null;
                if (executionStates == null) {
                    executionStates = Maps.newHashMap();
                }

                if (hello != null) {
                    // Replaces the list that getCount and getViewAt read.
                    phrases = hello.getPhrases();

                    // synchronize the execution tracking data structure to reflect actual number of
                    // phrases
                    List<PhrasesAppWidgetProvider.PhraseExecutionState> phraseExecutionStates =
                            executionStates.get(appWidgetId);
                    // The list is rebuilt only when it is missing or its size differs. For
                    // example, a stored [EXECUTED, NORMAL] with three phrases becomes [NORMAL,
                    // NORMAL, NORMAL], while a stored two-item list with two phrases keeps its
                    // states.
                    if (phraseExecutionStates == null || phraseExecutionStates.size() != phrases.size()) {
                        phraseExecutionStates = new ArrayList<>(phrases.size());
                        for (int i = 0; i < phrases.size(); ++i) {
                            phraseExecutionStates.add(i, PhrasesAppWidgetProvider.PhraseExecutionState.NORMAL);
                        }
                        executionStates.put(appWidgetId, phraseExecutionStates);
                    }
                } else {
                    // A failed load drops the stored states of this widget only.
                    // phrases keeps its previous list.
                    executionStates.remove(appWidgetId);
                }

                // Written back after both branches, so the preference is set from here on even if
                // it was empty before.
                executionStatePreference.set(executionStates);
            } else {
                Timber.e("Unable to load HelloHome - locationId is null");
            }
        }

        private void applyRoutineStyle(String routineLabel) {
            // Both values come from the label alone, so phrases with equal labels get the same
            // icon and color.
            normalIconRes = RoutineUtil.getRoutineIcon(context, routineLabel);
            colorFilter = RoutineUtil.getRoutineColor(context, routineLabel);
        }
    }

}

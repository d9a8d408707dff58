/*
 * Drives the routine step of the 1x1 widget setup for one location. It loads that location's
 * routine tiles through FenreRo and shows them. When a tile is picked, it stores the choice in
 * SharedPreferences under keys tied to the widget id, asks the updater to refresh that widget, and
 * finishes with a result intent naming the widget. Loading follows the location step:
 * PresenterDataHelper takes this presenter as its DataLoader, onStart refreshes subscriptions and
 * loads, and onStop unsubscribes all and stops the helper.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routine.fragment.adapter.RoutineWidgetAdapter;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.RoutineTile;
import fenrero.rx.RetrofitObserver;

public class RoutineWidget1x1RoutinePresenter extends BaseFragmentPresenter<RoutineWidget1x1RoutinePresentation> implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, RoutineWidgetAdapter.RoutineSelectListener {

    /**
     * Supplies the location id for the request and the stored key, and the location name for the
     * menu title. It also supplies the app widget id used for the keys, the update and the result.
     */
    private final RoutineWidget1x1RoutineArguments arguments;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final SharedPreferences preferences;
    private final RoutineWidget1x1Updater updater;

    PresenterDataHelper dataHelper;

    /**
     * Restored by the Icepick helper and refilled on each load. When it is empty, hasData reports
     * no data.
     */
    @State ArrayList<RoutineTile> routineTiles = new ArrayList<>();

    @Inject
    public RoutineWidget1x1RoutinePresenter(final RoutineWidget1x1RoutinePresentation presentation, final DataAwareFragmentDelegate delegate,
                                            final RoutineWidget1x1RoutineArguments arguments, final CommonSchedulers schedulers, final FenreRo fenreRo,
                                            final SubscriptionManager subscriptions, final SharedPreferences preferences, final RoutineWidget1x1Updater updater,
                                            final NetworkChangeReceiver networkChangeReceiver) {
        super(presentation);
        this.arguments = arguments;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        this.preferences = preferences;
        this.updater = updater;
        dataHelper = new PresenterDataHelper(delegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The literal is passed as the menu item id whose title becomes the location name. Save is
        // visible here, unlike on the location step.
        getView().setMenuItemTitle(2131297870, arguments.getLocationName());
        getView().setSaveVisible(true);
    }

    @Override public void onStart() {
        super.onStart();
        // refresh() runs before loadData because onStop unsubscribed everything, and reload adds to
        // this manager.
        subscriptions.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    @Override public void onStop() {
        super.onStop();
        // Cancels any tile request still held, which pairs with the refresh in onStart.
        subscriptions.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override public boolean hasData() {
        return !routineTiles.isEmpty();
    }

    /**
     * Requests the tiles for the location in the arguments. Results go to showRoutines and
     * failures go to showError.
     */
    @Override public void reload() {
        subscriptions.add(fenreRo.getRoutineTiles(arguments.getLocationId())
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<List<RoutineTile>>() {
                    @Override public void onNext(final List<RoutineTile> routineTiles) {
                        showRoutines(routineTiles);
                    }

                    @Override public void onError(final RetrofitError error) {
                        showError(error);
                    }
                }));
    }

    @Override public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override public void onRoutineSelected(final RoutineTile tile) {
        // Order of steps: the choice is written to preferences first, then the widget update is
        // requested for the same id, and then the view finishes with the result. The stored
        // routine id comes from getInstalledSmartAppId().get().
        saveRoutineKey(tile.getInstalledSmartAppId().get(), arguments.getAppWidgetId());
        updater.updateWidget(arguments.getAppWidgetId());
        getView().finishWithResult(createResultIntent());
    }

    void showError(final RetrofitError error) {
        dataHelper.handleError(error, "Failed to retrieve Routines");
    }

    /**
     * Replaces the held tiles in place and marks the view empty only when the list is empty. For
     * example, 0 tiles gives setEmpty(true) and 4 gives setEmpty(false).
     */
    void showRoutines(final List<RoutineTile> routineTiles) {
        this.routineTiles.clear();
        this.routineTiles.addAll(routineTiles);
        getView().showRoutines(routineTiles);
        getView().setEmpty(routineTiles.size() <= 0);
    }

    /**
     * Both keys are prefixed with the widget id, so each widget keeps its own pair. For widget 42
     * they are "42|key_routine_location" and "42|key_routine_id". apply saves both in one edit,
     * updating memory at once and writing to disk in the background.
     */
    void saveRoutineKey(final String routineId, final int widgetId) {
        preferences.edit()
                .putString(String.format("%s|key_routine_location", widgetId), arguments.getLocationId())
                .putString(String.format("%s|key_routine_id", widgetId), routineId)
                .apply();
    }

    Intent createResultIntent() {
        // Puts the widget id under the platform's EXTRA_APPWIDGET_ID key, the extra through which
        // a widget configuration result names its widget.
        final Intent data = new Intent();
        data.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, arguments.getAppWidgetId());
        return data;
    }

}

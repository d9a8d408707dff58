/*
 * Presenter for the widget configuration screen: it loads the user's locations and records which
 * one a given widget should show. On start it renews its subscriptions and asks a
 * PresenterDataHelper, which is given this presenter as its DataLoader, to load data; reload
 * fetches locations through the io transformer and sends results to handleLocations and errors to
 * showLoadError. Choosing a location writes a widget id to location id entry into
 * SharedPreferences, requests a redraw of that one widget and gives the activity a result intent
 * carrying the widget id. The locationInfos list survives state saves through the Icepick bundler.
 */
package com.bratelor.android.widget.routines.activity.presenter;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.R;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareActivityDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routine.fragment.adapter.LocationWidgetAdapter;
import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class PhrasesWidgetConfigPresenter
        extends BaseActivityPresenter<PhrasesWidgetConfigPresentation>
        implements EmptyStateView.OnRetryClickListener,
                PresenterDataHelper.DataLoader,
                LocationWidgetAdapter.LocationSelectListener {

    /**
     * Saved and restored as a Serializable by the bundler, so it must stay an ArrayList; hasData
     * reports false while it is empty.
     */
    @State
    ArrayList<LocationInfo> locationInfos = new ArrayList<>();

    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final SharedPreferences preferences;
    private final PhrasesWidgetUpdater widgetUpdater;

    /**
     * Built in the constructor with this presenter as its DataLoader, the delegate, the network
     * receiver and the schedulers.
     */
    PresenterDataHelper helper;

    @Inject
    public PhrasesWidgetConfigPresenter(PhrasesWidgetConfigPresentation presentation,
                                        DataAwareActivityDelegate delegate,
                                        CommonSchedulers schedulers,
                                        FenreRo fenreRo,
                                        SubscriptionManager subscriptions,
                                        SharedPreferences preferences,
                                        PhrasesWidgetUpdater widgetUpdater,
                                        NetworkChangeReceiver receiver) {
        super(presentation);
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        this.preferences = preferences;
        this.widgetUpdater = widgetUpdater;
        helper = new PresenterDataHelper(delegate, this, receiver, schedulers);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Done starts disabled each time the menu is built, and this class only ever passes false,
        // because choosing a location sets the result directly.
        getView().setToolbarTitle(R.string.choose_location);
        getView().setDoneEnabled(false);
        return super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Order matters: subscriptions are refreshed before helper.loadData, which may end in
        // reload adding a new subscription to the manager.
        subscriptions.refresh();
        helper.onStart();
        helper.loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing drops any location request still in flight, so handleLocations is not
        // called on a stopped view.
        subscriptions.unsubscribeAll();
        helper.onStop();
    }

    @Override
    public boolean hasData() {
        // An empty list counts as no data, and that includes a successful load that returned zero
        // locations.
        return !locationInfos.isEmpty();
    }

    @Override
    public void reload() {
        // The request runs through the schedulers' io transformer; onNext replaces the stored list
        // and onError hands the RetrofitError to the helper. Adding the subscription to the
        // manager lets onStop cancel it.
        subscriptions.add(fenreRo.loadLocationInfos()
                .compose(schedulers.<List<LocationInfo>>ioTransformer())
                .subscribe(new RetrofitObserver<List<LocationInfo>>() {
                    @Override
                    public void onNext(List<LocationInfo> locationInfos) {
                        handleLocations(locationInfos);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        showLoadError(error);
                    }
                })
        );
    }

    @Override
    public void onRetryClick() {
        helper.loadData();
    }

    @Override
    public void onLocationSelected(LocationInfo location) {
        // The id is read once, so the stored entry, the redraw request and the result intent all
        // name the same widget.
        int appWidgetId = getView().getAppWidgetId();
        // The location is stored before the update request, so a rebuild that the request triggers
        // can find it under the widget's id.
        saveWidgetLocation(appWidgetId, location.getLocationId());
        widgetUpdater.updateWidget(appWidgetId);
        getView().setResult(createResultIntent(appWidgetId));
    }

    void showLoadError(RetrofitError error) {
        helper.handleError(error, "Failed to load locations");
    }

    void handleLocations(List<LocationInfo> locationInfos) {
        // Clear followed by addAll keeps the same ArrayList instance that the bundler saves
        // instead of storing the caller's list, which is only typed as a List.
        this.locationInfos.clear();
        this.locationInfos.addAll(locationInfos);
        getView().showLocations(locationInfos);
        getView().setLoading(false);
    }

    Intent createResultIntent(int appWidgetId) {
        Intent resultValue = new Intent();
        // The result carries only the widget id under AppWidgetManager.EXTRA_APPWIDGET_ID, the
        // extra that an app widget configuration activity hands back.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return resultValue;
    }

    void saveWidgetLocation(int appWidgetId, String locationId) {
        Timber.d("Writing [%s, %s] to preferences", appWidgetId, locationId);
        // The key is the decimal widget id, so widget 42 is stored under "42";
        // PhrasesRemoteViewsService reads it back with the same Integer.toString key. apply writes
        // asynchronously.
        preferences.edit().putString(Integer.toString(appWidgetId), locationId).apply();
    }

}

/*
 * Checks whether a location has any routine tiles and reports the result to the view. The
 * presenter hands itself to PresenterDataHelper as the DataLoader whose hasData and reload it
 * implements. reload fetches routine tiles for locationId and turns them into a boolean; on
 * success it clears the view and, on the first result, shows routines with AutomationArguments.
 * Errors go to the data helper. onStart starts the helper and asks it to load, and onStop
 * unsubscribes every tracked subscription and stops the helper.
 */
package com.bratelor.android.automations.presenter;

import com.bratelor.android.automations.model.AutomationArguments;
import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.tiles.RoutineTile;
import fenrero.rx.RetrofitObserver;

public class LaunchAutomationIndexPresenter extends BaseFragmentPresenter<LaunchAutomationIndexPresentation>
        implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader {
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    /**
     * Built in the constructor with this presenter as its loader, so the helper and presenter
     * share one lifetime.
     */
    PresenterDataHelper dataHelper;
    private final String locationId;
    /**
     * Survives state restore through the Icepick class, and is reported by hasData.
     */
    @State
    boolean isLoaded;

    @Inject
    public LaunchAutomationIndexPresenter(LaunchAutomationIndexPresentation view, DataAwareFragmentDelegate dataAwareDelegate,
                                          GenericLocationArguments arguments, FenreRo fenreRo, SubscriptionManager subscriptionManager, CommonSchedulers schedulers, NetworkChangeReceiver networkChangeReceiver) {
        super(view);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        // The location id is read once here and stays fixed for the presenter's lifetime.
        this.locationId = arguments.getValue();
        this.dataHelper = new PresenterDataHelper(dataAwareDelegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public boolean hasData() {
        return isLoaded;
    }

    @Override
    public void reload() {
        // The subscription is registered with the manager so onStop's unsubscribeAll cancels any
        // request still in flight.
        subscriptionManager.add(
                hasRoutineTiles(locationId)
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                                dispatchResult(result);
                            }

                            @Override
                            public void onError(RetrofitError retrofitError) {
                                LaunchAutomationIndexPresenter.this.showError(retrofitError);
                            }

                            public void dispatchResult(Boolean returnValue) {
                                showRoutineState(returnValue);
                            }
                        })
        );
    }

    @Override
    public void onRetryClick() {
        // Retry goes through the data helper rather than calling reload directly, so the helper's
        // own loading path runs.
        dataHelper.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The manager is refreshed and the helper started before loadData, so any subscription
        // created by this load is added after the refresh.
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    /**
     * Emits true when the location has at least one routine tile, taking the value from
     * firstAvailableValue. For example, an empty list maps to false and a list of three tiles maps
     * to true.
     */
    private Observable<Boolean> hasRoutineTiles(String locationId) {
        return fenreRo.getRoutineTiles(locationId, AppConfigState.COMPLETE)
                .firstAvailableValue()
                .map(new Func1<List<RoutineTile>, Boolean>() {
                    @Override
                    public Boolean call(List<RoutineTile> routineTiles) {
                        return hasTiles(routineTiles);
                    }

                    public Boolean hasTiles(List<RoutineTile> routineTiles) {
                        return routineTiles.size() > 0;
                    }
                });
    }

    private void showError(RetrofitError retrofitError) {
        dataHelper.handleError(retrofitError, "Error getting routine tiles");
    }

    private void showRoutineState(boolean hasRoutines) {
        // Results are dropped when the base presenter reports it is not ready; isLoaded then stays
        // false, so a later load can still show routines.
        if (isReadyForUpdates()) {
            getView().clearRoutines();
            // The view is always cleared first, but routines are shown only while isLoaded is
            // false, and that same step sets it to true.
            if (!isLoaded) {
                getView().showRoutines(new AutomationArguments(locationId, hasRoutines));
                isLoaded = true;
            }
        }
    }

}

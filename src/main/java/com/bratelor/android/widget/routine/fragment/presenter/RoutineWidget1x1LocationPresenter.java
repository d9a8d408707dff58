/*
 * Drives the location step of a 1x1 routine widget setup. Locations are fetched through FenreRo,
 * kept in a saved list and shown by the view. A tapped location becomes the arguments for the
 * routine step. The presenter passes itself to PresenterDataHelper as the DataLoader, so loading
 * starts through dataHelper.loadData, while reload and hasData supply the request and the has-data
 * check. onStart refreshes the subscription manager before loading, and onStop unsubscribes
 * everything and stops the helper.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routine.fragment.adapter.LocationWidgetAdapter;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;
import fenrero.rx.RetrofitObserver;

public class RoutineWidget1x1LocationPresenter extends BaseFragmentPresenter<RoutineWidget1x1LocationPresentation> implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, LocationWidgetAdapter.LocationSelectListener {

    /**
     * Only the index is read here, and it is copied into the routine step's arguments.
     */
    private final RoutineWidget1x1LocationArguments arguments;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;

    PresenterDataHelper dataHelper;

    /**
     * Restored by the Icepick helper, and its contents are replaced on each load. When it is
     * empty, hasData reports no data.
     */
    @State ArrayList<LocationInfo> locationInfos = new ArrayList<>();

    @Inject
    public RoutineWidget1x1LocationPresenter(final RoutineWidget1x1LocationPresentation presentation, final DataAwareFragmentDelegate delegate,
                                             final RoutineWidget1x1LocationArguments arguments, final CommonSchedulers schedulers, final FenreRo fenreRo,
                                             final SubscriptionManager subscriptions, final NetworkChangeReceiver networkChangeReceiver) {
        super(presentation);
        this.arguments = arguments;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        dataHelper = new PresenterDataHelper(delegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The literal is passed to the view as the menu resource id. Save stays hidden on this
        // step, while the routine step makes it visible.
        getView().inflateMenu(2131297871);
        getView().setSaveVisible(false);
    }

    @Override public void onStart() {
        super.onStart();
        // refresh() runs before loadData because onStop unsubscribed everything, and reload adds
        // its subscription to this same manager.
        subscriptions.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    /**
     * Cancels the request that reload added, which pairs with the refresh at the start of onStart.
     */
    @Override public void onStop() {
        super.onStop();
        subscriptions.unsubscribeAll();
        dataHelper.onStop();
    }


    @Override public boolean hasData() {
        return !locationInfos.isEmpty();
    }

    /**
     * Adds the location request to the shared subscription manager. A result goes to
     * onLocationsLoaded and a failure goes to showError.
     */
    @Override public void reload() {
        subscriptions.add(fenreRo.loadLocationInfos()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<List<LocationInfo>>() {
                    @Override public void onNext(final List<LocationInfo> locationInfos) {
                        onLocationsLoaded(locationInfos);
                    }

                    @Override public void onError(final RetrofitError error) {
                        showError(error);
                    }
                }));
    }

    @Override public void onRetryClick() {
        dataHelper.loadData();
    }

    /**
     * The local arguments shadows the field, so this.arguments is needed to read the step index.
     * The location id and name come from the tapped row.
     */
    @Override public void onLocationSelected(final LocationInfo info) {
        final RoutineWidget1x1RoutineArguments arguments =
                new RoutineWidget1x1RoutineArguments(info.getLocationId(), info.getName(), this.arguments.getIndex());
        getView().showRoutineSetup(arguments);
    }

    void showError(final RetrofitError error) {
        dataHelper.handleError(error, "Failed to load locations");
    }

    void onLocationsLoaded(final List<LocationInfo> locationInfos) {
        this.locationInfos.clear();
        this.locationInfos.addAll(locationInfos);
        getView().showLocations(locationInfos);
        getView().setEmpty(false);
    }

}

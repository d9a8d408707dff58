/*
 * Loads every PlusNode for a location and shows them as a list; PresenterDataHelper decides when
 * loading happens. The presenter implements the helper's DataLoader methods hasData and reload and
 * passes itself to the helper, and onStart and retry clicks both ask the helper to load data.
 * reload fetches the marketplace list. Results come back to onPlusNodesLoaded, and errors go to
 * the helper's error handling. The shown list is kept in saved state, and onStop cancels
 * subscriptions.
 */
package com.bratelor.android.plus.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LaunchSmartSetupPresenter extends BaseFragmentPresenter<LaunchSmartSetupPresentation>
    implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader {
    private final String locationId;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    PresenterDataHelper dataHelper;
    /**
     * Copy of the last shown list. It starts empty and is saved and restored across recreation,
     * and an empty list makes hasData return false.
     */
    @State ArrayList<PlusNode> plusNodes = new ArrayList<>();

    @Inject
    public LaunchSmartSetupPresenter(LaunchSmartSetupPresentation presentation, DataAwareFragmentDelegate delegate,
                                     GenericLocationArguments arguments,
                                     FenreRo fenreRo,
                                     SubscriptionManager subscriptionManager,
                                     CommonSchedulers schedulers, NetworkChangeReceiver receiver) {
        super(presentation);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        locationId = arguments.getValue();
        // The helper is created once per presenter; the delegate, receiver and schedulers are only
        // passed through to it.
        dataHelper = new PresenterDataHelper(delegate, this, receiver, schedulers);
    }

    @Override
    public boolean hasData() {
        return !plusNodes.isEmpty();
    }

    @Override
    public void reload() {
        // Fetches the whole list for locationId without filtering; the subscription is tracked so
        // that onStop can cancel it.
        final Subscription plusNodeSubscription = fenreRo.loadMarketplace(locationId)
                .compose(schedulers.<List<PlusNode>>ioTransformer())
                .subscribe(new RetrofitObserver<List<PlusNode>>() {
                    @Override
                    public void onNext(List<PlusNode> plusNodes) {
                        onPlusNodesLoaded(plusNodes);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        showLoadError(error);
                    }
                });
        subscriptionManager.add(plusNodeSubscription);
    }

    @Override
    public void onRetryClick() {
        // Retrying goes through the helper rather than calling reload directly, so the helper
        // handles it the same way as the load in onStart.
        dataHelper.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        dataHelper.onStart();
        // The subscription manager is refreshed and the helper started before loadData, so any
        // load started here is tracked and later stopped by onStop.
        dataHelper.loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    void showLoadError(RetrofitError error) {
        // Errors go to the helper with a fixed log message, not straight to the view.
        dataHelper.handleError(error, "Error loading Marketplace");
    }

    void onPlusNodesLoaded(List<PlusNode> plusNodeList) {
        // A result that arrives when the presenter is not ready for updates is dropped entirely.
        if (isReadyForUpdates()) {
            // Loading is hidden for every result delivered while the presenter is ready, including
            // an empty one.
            getView().hideLoading();
            // An empty list only logs an error; the view and the stored list stay as they were, so
            // hasData keeps its previous value.
            if (plusNodeList.size() <= 0) {
                Timber.e("There are no PlusNodes to display.");
            } else {
                // Lists are compared element by element with equals, so the same two nodes in the
                // same order skip the redraw. The stored list is refilled with clear and addAll,
                // so it never becomes the same object as the delivered list.
                if (!plusNodeList.equals(plusNodes)) {
                    getView().showPlusNodes(plusNodeList);
                    plusNodes.clear();
                    plusNodes.addAll(plusNodeList);
                }
            }
        }
    }
}

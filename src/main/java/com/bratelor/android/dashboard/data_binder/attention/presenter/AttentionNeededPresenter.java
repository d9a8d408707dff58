/*
 * Feeds the attention dialog the devices that block a security system, and keeps that list current
 * while the dialog is started. onStart subscribes to merged state updates through stateObserver.
 * On the first start it shows the blocking devices already in the arguments; on later starts it
 * requests a fresh state instead. Each state that arrives from either source becomes a list of
 * SecurityManagerItems and reaches the view through showTiles. onStop drops all subscriptions, and
 * the needsRefresh flag survives recreation through saved state.
 */
package com.bratelor.android.dashboard.data_binder.attention.presenter;

import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AttentionNeededPresenter extends BaseDialogFragmentPresenter<AttentionNeededPresentation> {

    private final SecuritySystemsManager systemsManager;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final SecuritySystemsArguments arguments;

    /**
     * False until the first onStart shows the tiles from the arguments, and true from then on;
     * saved state keeps it true across recreation, so later starts fetch a new state instead.
     */
    @State boolean needsRefresh;

    /**
     * fetchState and refreshState both subscribe this observer, so updates from either stream
     * reach the view the same way; errors are only logged.
     */
    private final RetrofitObserver<SecuritySystemStateWrapper> stateObserver = new RetrofitObserver<SecuritySystemStateWrapper>() {
        @Override public void onError(RetrofitError retrofitError) {
            logError(retrofitError);
        }

        @Override public void onNext(SecuritySystemStateWrapper stateWrapper) {
            handleState(stateWrapper);
        }

        private void handleState(SecuritySystemStateWrapper stateWrapper) {
            showTiles(stateWrapper.getBlockingDevices());
        }
    };

    @Inject public AttentionNeededPresenter(AttentionNeededPresentation view,
                                            SubscriptionManager subscriptionManager,
                                            CommonSchedulers schedulers,
                                            SecuritySystemsManager systemsManager,
                                            SecuritySystemsArguments arguments) {
        super(view);
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.systemsManager = systemsManager;
        this.arguments = arguments;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        fetchState();

        // Example: on the first start needsRefresh is false, so the tiles from the arguments are
        // shown and the flag is set; a second start after onStop calls refreshState and shows
        // items only once a state arrives.
        if (needsRefresh) {
            refreshState();
        } else {
            showTiles(getTiles());
            needsRefresh = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    List<MultiAttributeTile> getTiles() {
        return arguments.getSecurityData().getSecuritySystemStateWrapper().getBlockingDevices();
    }

    /**
     * Builds one item per tile, in order; an empty tile list gives an empty item list, which is
     * still passed to the view.
     */
    List<SecurityManagerItem> toItems(List<MultiAttributeTile> tiles) {
        List<SecurityManagerItem> arrayList = new ArrayList<>(tiles.size());
        for (MultiAttributeTile tile : tiles) {
            arrayList.add(new SecurityManagerItem(tile));
        }

        return arrayList;
    }

    void fetchState() {
        AdtHomeSecurityData data = arguments.getSecurityData();
        SecuritySystemStateWrapper stateWrapper = data.getSecuritySystemStateWrapper();

        // Added to the subscription manager so that onStop's unsubscribeAll also covers this
        // subscription.
        subscriptionManager.add(systemsManager.mergeStateUpdates(stateWrapper, data.getDeviceId(), data.getHub())
                .compose(schedulers.<SecuritySystemStateWrapper>ioTransformer())
                .subscribe(stateObserver));
    }

    void logError(Throwable retrofitError) {
        Timber.d(retrofitError, "Failed to get state");
    }

    /**
     * Unlike fetchState, this calls the manager's fetchState with only the device id and hub,
     * without the current state wrapper.
     */
    void refreshState() {
        AdtHomeSecurityData data = arguments.getSecurityData();
        subscriptionManager.add(systemsManager.fetchState(data.getDeviceId(), data.getHub())
                .compose(schedulers.<SecuritySystemStateWrapper>ioTransformer())
                .subscribe(stateObserver));
    }

    void showTiles(List<MultiAttributeTile> tiles) {
        getView().showItems(toItems(tiles));
    }
}

/*
 * Loads one PlusNode for a fragment: it fetches a marketplace's node list by id, picks the first
 * node whose group matches the arguments, and passes it to the view. The fetch starts in onStart
 * only when no node is held, so a node restored from saved state skips the network. onStop cancels
 * in-flight work through the subscription manager. Creating the options menu posts bus events that
 * set a close icon and the title text.
 */
package com.bratelor.android.plus.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.rx.RetrofitObserver;

public class LaunchPlusNodePresenter extends BaseFragmentPresenter<LaunchPlusNodePresentation> {

    private final PlusNode.Group groupType;
    private final String marketplaceId;
    private final int titleResId;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final Bus bus;
    /**
     * Last node shown; null until a load succeeds. Icepick saves and restores it across
     * recreation, and a non-null value suppresses loading.
     */
    @State PlusNode plusNode;

    @Inject
    public LaunchPlusNodePresenter(LaunchPlusNodePresentation presentation, LaunchPlusNodeArguments arguments,
                                   FenreRo fenreRo,
                                   SubscriptionManager subscriptionManager,
                                   CommonSchedulers schedulers, Bus bus) {
        super(presentation);
        groupType = arguments.getGroup();
        titleResId = arguments.getIndex();
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.bus = bus;
        this.marketplaceId = arguments.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        // The title is resolved by the view from titleResId, which the constructor takes from the
        // arguments' index.
        bus.post(new ActionBarTitleEvent(getView().getString(titleResId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The manager is refreshed before loadPlusNode adds a subscription to it, pairing with
        // unsubscribeAll in onStop.
        subscriptionManager.refresh();
        if (plusNode == null) {
            loadPlusNode();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    void loadPlusNode() {
        // Shows the spinner only while no node is held, so a load over an existing node keeps the
        // old content visible without a spinner.
        getView().setLoading(plusNode == null);
        // The list is flattened into single nodes, and first(predicate) emits the first node whose
        // group equals groupType, e.g. [A in group X, B in group Y, C in group Y] with groupType Y
        // yields B. If no node matches, the stream ends in an error instead of a node. The io
        // transformer is applied last, before subscribe.
        final Subscription subscription =
                fenreRo.loadMarketplace(marketplaceId)
                        .flatMap(new Func1<List<PlusNode>, Observable<PlusNode>>() {
                            @Override
                            public Observable<PlusNode> call(List<PlusNode> plusNodes) {
                                return Observable.from(plusNodes);
                            }
                        })
                        .first(new Func1<PlusNode, Boolean>() {
                            @Override
                            public Boolean call(PlusNode plusNode) {
                                return plusNode.getGroupType() == groupType;
                            }
                        })
                        .compose(schedulers.<PlusNode>ioTransformer())
                        .subscribe(new RetrofitObserver<PlusNode>() {
                            @Override
                            public void onNext(PlusNode plusNode) {
                                onPlusNodeLoaded(plusNode);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                showLoadError(error);
                            }
                        });

        // Tracked so that onStop can cancel the request if the fragment stops before the response
        // arrives.
        subscriptionManager.add(subscription);
    }

    void showLoadError(RetrofitError error) {
        // The log text ends with the group's enum constant name, identifying which group failed.
        getView().showError(error, "Error loading PlusNode: " + groupType.name());
        getView().setLoading(false);
    }

    void onPlusNodeLoaded(PlusNode plusNode) {
        // A result that arrives when the presenter is not ready for updates is dropped and
        // plusNode stays unchanged, so the next onStart loads again if plusNode is still null.
        if (isReadyForUpdates()) {
            getView().setLoading(false);

            // Only a node that differs by equals from the held one is stored and shown, which
            // avoids redrawing the same content.
            if (!plusNode.equals(this.plusNode)) {
                this.plusNode = plusNode;
                getView().showPlusNode(plusNode);
            }
        }
    }
}

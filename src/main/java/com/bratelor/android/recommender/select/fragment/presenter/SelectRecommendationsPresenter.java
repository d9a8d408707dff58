/*
 * Loads the location's calls to action, groups them by type into header-plus-card lists and hands
 * them to the view, then handles card buttons by dismissing, completing, showing, or joining
 * through the first hub. Every network call goes through the same subscription manager, so onPause
 * cancels all in-flight work and onResume resubscribes and reloads. Results arrive through
 * RetrofitObserver callbacks that route into small package-private handlers, and those handlers
 * are what update the view after a request. Loading is set true before the fetch and cleared on
 * success, on error or on pause.
 */
package com.bratelor.android.recommender.select.fragment.presenter;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.R;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.recommender.select.model.CompositeCta;
import com.bratelor.android.recommender.select.model.HeaderCta;
import com.bratelor.android.recommender.select.model.RegularCta;
import com.bratelor.android.recommender.select.view.AutomationCardView;
import com.bratelor.android.recommender.select.view.DeviceCardView;
import com.bratelor.android.recommender.select.view.MediumCardView;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.recommendation.CallToAction;
import fenrero.rx.RetrofitObserver;

public class SelectRecommendationsPresenter extends BaseFragmentPresenter<SelectRecommendationsPresentation> implements AutomationCardView.AutomationCardListener, DeviceCardView.DeviceCardListener, MediumCardView.MediumCardListener {

    public static final String TAG = SelectRecommendationsPresenter.class.getName();
    /**
     * Casting the hash to short bounds it to -32768..32767 before abs, so the code falls in
     * 0..32768; a hash whose low 16 bits are 0x8001 gives short -32767 and code 32767.
     */
    public static final int REQUEST_CODE = Math.abs((short) TAG.hashCode());

    private final String locationId;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;

    @Inject
    public SelectRecommendationsPresenter(SelectRecommendationsPresentation presentation,
                                          GenericLocationArguments arguments,
                                          FenreRo fenreRo,
                                          SubscriptionManager subscriptionManager,
                                          CommonSchedulers schedulers) {
        super(presentation);
        // The location id is fixed at construction and used by every request this presenter makes.
        this.locationId = arguments.getValue();
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing comes after the pause-time unsubscribeAll and before loadCallToActions adds
        // the new subscription.
        subscriptionManager.refresh();

        // Reloads on every resume, not only the first, since onPause cancelled any pending load.
        loadCallToActions();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling drops any pending response, so setLoading(false) is needed here: otherwise no
        // callback would ever clear the indicator.
        subscriptionManager.unsubscribeAll();
        getView().setLoading(false);
    }

    private void loadCallToActions() {
        getView().setLoading(true);
        // Each emission, cached or fresh, goes through onCtasLoaded; any failure goes through
        // onLoadError, which also clears loading.
        subscriptionManager.add(fenreRo.getCallToActions(locationId).withCachedValue()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<List<CallToAction>>() {
                    @Override
                    public void onNext(List<CallToAction> callToActions) {
                        onCtasLoaded(callToActions);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        onLoadError(retrofitError);
                    }
                }));
    }

    /**
     * Groups cards by type, inserting a header as the first entry the first time a type is seen,
     * then flattens in fixed type order; e.g. [SHOP a, THING b, SHOP c] becomes [devices header,
     * b, shop header, a, c]. Within a type the input order is kept.
     */
    private List<CompositeCta> buildCompositeList(List<CallToAction> ctas) {
        Map<CallToAction.Type, List<CompositeCta>> callToActionMap = new HashMap<>();
        for (CallToAction cta : ctas) {
            List<CompositeCta> compositeCtaList = callToActionMap.get(cta.getType());
            CompositeCta regularCta = new RegularCta(cta);

            if (compositeCtaList == null) {
                compositeCtaList = new ArrayList<>();

                // getHeaderTitle throws for any type outside the four it handles, so such a card
                // aborts the whole build.
                String title = getHeaderTitle(cta.getType());
                CompositeCta headerCta = new HeaderCta(title);
                compositeCtaList.add(headerCta);
            }

            compositeCtaList.add(regularCta);
            // Putting back is needed for a newly created list; for an existing one it stores the
            // same reference again.
            callToActionMap.put(cta.getType(), compositeCtaList);
        }

        return orderByType(callToActionMap);
    }

    /**
     * Fixed order is devices, apps, shop, education; a missing type contributes nothing, and types
     * not listed here would be dropped.
     */
    private List<CompositeCta> orderByType(Map<CallToAction.Type, List<CompositeCta>> callToActionMap) {
        List<CompositeCta> deviceCtas = callToActionMap.get(CallToAction.Type.THING);
        List<CompositeCta> smartAppCtas = callToActionMap.get(CallToAction.Type.SMART_APP);
        List<CompositeCta> shopCtas = callToActionMap.get(CallToAction.Type.SHOP);
        List<CompositeCta> educationCtas = callToActionMap.get(CallToAction.Type.EDUCATION);

        List<CompositeCta> ordered = new ArrayList<>();
        if (deviceCtas != null) {
            ordered.addAll(deviceCtas);
        }
        if (smartAppCtas != null) {
            ordered.addAll(smartAppCtas);
        }
        if (shopCtas != null) {
            ordered.addAll(shopCtas);
        }
        if (educationCtas != null) {
            ordered.addAll(educationCtas);
        }

        return ordered;
    }

    /**
     * Header text is resolved through the view's getString, one lookup per new type group.
     */
    String getHeaderTitle(CallToAction.Type type) {
        switch (type) {
            case THING:
                return getView().getString(R.string.select_recommendations_title_your_devices);

            case SMART_APP:
                return getView().getString(R.string.select_recommendations_title_your_apps);

            case SHOP:
                return getView().getString(R.string.select_recommendations_title_shop);

            case EDUCATION:
                return getView().getString(R.string.select_recommendations_title_education);

            default:
                throw new IllegalArgumentException("No associated header for an invalid regular card type");
        }
    }

    @Override
    public void onAddAutomation() {
        // no-op
    }

    /**
     * Same behaviour as onLearnMore: the card's action is shown only when one is present.
     */
    public void onLearnMore2(RegularCta regularCta) {
        if (regularCta.getCallToAction().isPresent()) {
            getView().showCallToAction(regularCta.getCallToAction().get());
        }
    }

    @Override
    public void onJoinDevice(final RegularCta regularCta) {
        // Uses only the first available location value, takes its first hub, and turns an empty
        // hub list into an error carrying NoHubsException so onHubError can show a specific
        // message.
        subscriptionManager.add(fenreRo.loadLocation(locationId).firstAvailableValue()
            .flatMap(new Func1<Location, Observable<Hub>>() {
                Observable<Hub> firstHub(Location location) {
                    List<Hub> hubList = location.getHubs();

                    if (!hubList.isEmpty()) {
                        return Observable.just(hubList.get(0));
                    } else {
                        return Observable.error(RetrofitError.unexpectedError(new NoHubsException()));
                    }
                }

                @Override
                public Observable<Hub> call(Location location) {
                    return firstHub(location);
                }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Hub>() {
                @Override
                public void onNext(Hub hub) {
                    showCtaForHub(hub, regularCta);
                }

                @Override
                public void onError(RetrofitError error) {
                    onHubError(error);
                }
            }));
    }

    @Override
    public void onLearnMore(RegularCta regularCta) {
        if (regularCta.getCallToAction().isPresent()) {
            getView().showCallToAction(regularCta.getCallToAction().get());
        }
    }

    @Override
    public void onMainButton(RegularCta regularCta) {
        if (!regularCta.getCallToAction().isPresent()) {
            getView().showToast(R.string.select_recommendations_error_no_action_specified);
            getView().hideProgress();
            return;
        }

        CallToAction cta = regularCta.getCallToAction().get();
        // Only SHOP and EDUCATION do anything: SHOP shows progress and fires completion, EDUCATION
        // opens the action, and other types fall through silently.
        switch (cta.getType()) {
            case SHOP:
                getView().showProgress();
                onCtaCompleted(regularCta.getCallToAction().get().getId());
                break;

            case EDUCATION:
                getView().showCallToAction(regularCta.getCallToAction().get());
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCardDismissed(final RegularCta regularCta) {
        if (!regularCta.getCallToAction().isPresent()) {
            return false;
        }

        final String ctaId = regularCta.getCallToAction().get().getId();
        subscriptionManager.add(fenreRo.dismissCallToAction(locationId, ctaId)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void v) {
                        // The position is looked up at response time in the view's current list,
                        // matched through RegularCta.equals on the wrapped action.
                        onCardRemoved(getView().getCtas().indexOf(regularCta));
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        onDismissError(retrofitError, ctaId);
                    }
                }));

        return true;
    }

    public void hideProgress() {
        getView().hideProgress();
    }

    public void showProgress() {
        getView().showProgress();
    }

    /**
     * Returns true once the request is subscribed, whatever its outcome; a failure is reported
     * only through onCompleteError.
     */
    public boolean onCtaCompleted(final String ctaId) {
        subscriptionManager.add(fenreRo.completeCallToAction(locationId, ctaId)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void v) {
                        // no-op
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        onCompleteError(retrofitError, ctaId);
                    }
                }));

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != REQUEST_CODE || resultCode == Activity.RESULT_OK) {
            return;
        }
    }

    /**
     * Clears loading before reporting, so the indicator does not keep spinning behind the error.
     */
    void onLoadError(RetrofitError error) {
        getView().setLoading(false);

        getView().showError(error,
                "There was an error retrieving the recommendations",
                R.string.select_recommendations_error_loading);
    }

    /**
     * An empty list shows the empty state instead of building an empty composite list.
     */
    void onCtasLoaded(List<CallToAction> ctas) {
        getView().setLoading(false);

        if (ctas.size() > 0) {
            List<CompositeCta> compositeCtaList = buildCompositeList(ctas);
            getView().showCtas(compositeCtaList);
        } else {
            getView().showEmptyState();
        }
    }

    void onHubError(RetrofitError error) {
        Throwable cause = error.getCause();
        // Only a NoHubsException cause, raised by onJoinDevice when the location has no hubs, gets
        // its own resource message; other failures get a generic message.
        if (cause instanceof NoHubsException) {
            // grab subclass instance to retrieve message
            NoHubsException noHubsException = (NoHubsException) cause;
            getView().showError(error,
                    "No hub to retrieve",
                    noHubsException.getDisplayableErrorMessage());
        } else {
            getView().showErrorMessage(error, "Failed to retrieve hub");
        }
    }

    void showCtaForHub(Hub hub, RegularCta cta) {
        getView().showCtaForHub(hub, cta.getCallToAction().get());
    }

    void onDismissError(RetrofitError error, String ctaId) {
        getView().showError(error,
                "Error dismissing device cta with id "+ctaId,
                R.string.select_recommendations_error_dismissing);
    }

    void onCardRemoved(int position) {
        getView().removeCta(position);
        // Header entries count toward the size, so the empty state appears only once every card
        // and header is gone.
        if (getView().getCtas().size() <= 0) {
            getView().showEmptyState();
        }
    }

    void onCompleteError(RetrofitError error, String ctaId) {
        getView().showError(error,
                "Error completing cta with id "+ctaId,
                R.string.select_recommendations_error_completing);
    }

    /**
     * Marker failure for a location with no hubs; it carries the resource id that onHubError
     * shows.
     */
    static class NoHubsException extends Exception {
        int getDisplayableErrorMessage() {
            return R.string.select_recommendations_error_load_no_hub;
        }
    }
}

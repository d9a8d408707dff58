/*
 * A drawer header that shows the current location and expands a container listing the other
 * locations. configure supplies the collaborators, resets the drop-down and triggers loading.
 * Lifecycle callbacks registered in initView reload on activity start and drop subscriptions on
 * stop. loadLocations takes location lists from locationManager, binds the matching entry to
 * currentLocationView and adds the rest to the container; it may then reselect a location, open
 * the dashboard or log out. A separate event subscription reloads the list whenever a location is
 * created or deleted.
 */
package com.bratelor.android.homeburger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.RetryWithExponentialBackoffDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExpandAnimationUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.location.LocationInfo;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

public class DrawerLocationHeaderView extends LinearLayout {

    /**
     * Tracks whether the host activity is started. configure reloads immediately only while this
     * is true.
     */
    private boolean initialized;
    /**
     * Flipped right after an animation starts, so while one runs it already holds the target
     * state.
     */
    private boolean expanded = false;

    private String currentLocationId;
    /**
     * The id that was current when the last list was applied. When it differs from
     * currentLocationId, the next load lets every emitted list through the filter.
     */
    private String loadedLocationId;

    private FenreRo fenreRo;
    private Endpoint endpoint;
    private CommonSchedulers schedulers;
    private LocationManager locationManager;
    private ClientConnManager clientConnManager;
    private CircleTransform circleTransform;
    private Picasso picasso;
    private GaussianBlurTransformation blurTransformation;
    private FeatureToggle featureToggle;
    private AppMigrationManager appMigrationManager;

    @BindView(R.id.current_location_view)
    DrawerLocationView currentLocationView;

    @BindView(R.id.drawer_location_header_divider)
    View headerDivider;

    private DrawerLocationContainerView containerView;
    private OnLocationSettingsClickListener settingsClickListener;

    /**
     * Starts as an empty set that never ran, so isRunning is false on the first toggle.
     */
    private AnimatorSet expandAnimator = new AnimatorSet();
    /**
     * The last applied list. Incoming lists are compared against it, and its emptiness triggers
     * logout.
     */
    private List<LocationInfo> locations = new ArrayList<>();
    /**
     * Replaced with a new composite for each load, because an unsubscribed CompositeSubscription
     * immediately unsubscribes anything added to it later.
     */
    private CompositeSubscription locationsSubscriptions = new CompositeSubscription();

    /**
     * Starts as an empty subscription, so unsubscribe can be called before the first event
     * subscription exists.
     */
    private Subscription eventSubscription = Subscriptions.empty();

    private SubscriptionManager subscriptionManager = new SubscriptionManager();

    public interface OnLocationSettingsClickListener {
        void onLocationSelected(String location);
    }

    /**
     * Posted by configure, so the event subscription starts on a later pass of the main loop,
     * after the collaborators are set.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            subscribeToLocationEvents();
        }
    };

    /**
     * Gives currentLocationView the collaborators and two callbacks. One forwards a chosen
     * location id to settingsClickListener if one is set, and the other toggles the drop-down.
     * This runs each time a new list contains the current location.
     */
    private void bindCurrentLocation(final LocationInfo location) {
        currentLocationView.initialize(location, fenreRo, schedulers, clientConnManager, endpoint, picasso,
                new Action1<String>() {
                    @Override
                    public void call(String location) {
                        onLocationSelected(location);
                    }

                    public void onLocationSelected(String location) {
                        if (settingsClickListener != null) {
                            settingsClickListener.onLocationSelected(location);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        toggleExpanded();
                    }
                }, circleTransform, blurTransformation, featureToggle, appMigrationManager);
    }

    /**
     * Every constructor ends in initView, so inflation, view binding and lifecycle registration
     * happen however the view is created.
     */
    public DrawerLocationHeaderView(Context context) {
        super(context);
        initView();
    }

    public DrawerLocationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DrawerLocationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerLocationHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Must run before any load: until then fenreRo is null, so onActivityStarted skips loading.
     * It resets the drop-down to collapsed without animation and reloads at once only if the
     * activity is already started.
     */
    public void configure(String currentLocationId,
            FenreRo fenreRo,
            CommonSchedulers schedulers,
            LocationManager locationManager,
            ClientConnManager clientConnManager,
            Endpoint endpoint,
            Picasso picasso,
            CircleTransform circleTransform,
            GaussianBlurTransformation blurTransformation,
            DrawerLocationContainerView containerView,
            FeatureToggle featureToggle,
            AppMigrationManager appMigrationManager
                 ) {
        subscriptionManager.refresh();
        this.currentLocationId = currentLocationId;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.locationManager = locationManager;
        this.clientConnManager = clientConnManager;
        this.endpoint = endpoint;
        this.picasso = picasso;
        this.circleTransform = circleTransform;
        this.blurTransformation = blurTransformation;
        this.containerView = containerView;
        this.featureToggle = featureToggle;
        this.appMigrationManager = appMigrationManager;

        // A repeated configure posts again; subscribeToLocationEvents drops the previous event
        // subscription before creating a new one.
        post(refreshRunnable);

        // Any open drop-down is closed instantly, so a reconfigured header always starts
        // collapsed.
        containerView.setVisibility(GONE);
        expanded = false;
        currentLocationView.setDropDownArrowExpanded(false);

        if (initialized) {
            refresh();
        }
    }

    public void selectLocation(String locationId) {
        selectLocationWithRefresh(locationId, false);
    }

    /**
     * Without force, selecting the id that is already current does nothing. locationId must be
     * non-null in that case, because equals is called on it.
     */
    public void selectLocationWithRefresh(String locationId, boolean force) {
        if (force || !locationId.equals(currentLocationId)) {
            subscriptionManager.unsubscribeAll();
            subscriptionManager.refresh();
            locationManager.setCurrentLocation(locationId);
        }
    }

    /**
     * Calling this on a collapsed header does nothing.
     */
    public void collapse() {
        if (expanded) {
            toggleExpanded();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_drawer_location_header, this);
        // Fills currentLocationView and headerDivider through the binder. The inflate call must
        // come first so that both ids exist.
        ButterKnife.bind(this);

        BaseActivity activity = BaseActivity.get(getContext());
        activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Activity start marks the view active and reloads without animation.
                initialized = true;
                subscriptionManager.ensureSubscribed();
                // fenreRo stays null until configure has run, so it doubles as the configured
                // check.
                if (fenreRo != null) {
                    refreshLocations(false);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Stopping drops every subscription that subscriptionManager holds, including the
                // current location load. The event subscription is kept until destroy.
                initialized = false;
                subscriptionManager.unsubscribeAll();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroy cancels any pending refreshRunnable post and ends the event
                // subscription.
                removeCallbacks(refreshRunnable);
                eventSubscription.unsubscribe();
            }
        });
        // Seeds the flag from the activity's current state instead of waiting for the next
        // onActivityStarted.
        initialized = activity.isStarted();
    }

    /**
     * Acts only while the window has focus and no GseV2 flow is in progress. An empty list clears
     * the current location, logs out and opens the logged-out screen. Otherwise the dashboard
     * opens only when allowDashboard is true.
     */
    private void navigateIfNoLocations(boolean allowDashboard) {
        if (hasWindowFocus()) {
            // Assumes the view's context is an Activity.
            Activity context = (Activity) getContext();
            if (GseV2Activity.isInProgress(context)) return;

            if (locations.isEmpty()) {
                locationManager.setCurrentLocation(null);
                BrateLorApplication.from(context).logout();
                LoggedOutActivity.start(context);
            } else if (allowDashboard) {
                startDashboard();
            }
        }
    }

    private void startDashboard() {
        Intent intent = PrimaryActivity.createClearTopIntent(getContext(), PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
        // FLAG_ACTIVITY_SINGLE_TOP lets a PrimaryActivity already at the top receive the intent
        // instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getContext().startActivity(intent);
    }

    public void setCurrentLocationId(String currentLocationId) {
        // TextUtils.equals accepts null on either side. An unchanged id returns early, so no
        // reload happens.
        if (TextUtils.equals(currentLocationId, this.currentLocationId)) {
            return;
        }
        this.currentLocationId = currentLocationId;
        refresh();
    }

    public void setOnLocationSettingsClickListener(OnLocationSettingsClickListener settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
    }

    private void toggleExpanded() {
        animateExpansion(null);
    }

    /**
     * If an animation is already running, no new one starts, but the callback runs at once so a
     * pending load still happens. Otherwise the container and the arrow animate together for 300
     * ms in the direction opposite to expanded.
     */
    private void animateExpansion(final Action0 callback) {
        if (expandAnimator != null && expandAnimator.isRunning()) {
            if (callback != null) {
                callback.call();
            }
            return;
        }
        // The divider is shown before expanding and hidden only when a collapse ends, so it stays
        // visible while the container collapses.
        if (!expanded) headerDivider.setVisibility(View.VISIBLE);

        ValueAnimator expansionAnimator = (expanded) ? ExpandAnimationUtil.collapse(containerView) : ExpandAnimationUtil.expand(containerView);
        Animator arrowAnimator = currentLocationView.createDropDownArrowAnimator(!expanded);

        expandAnimator = new AnimatorSet();
        expandAnimator.playTogether(expansionAnimator, arrowAnimator);
        expandAnimator.setDuration(300);
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The callback runs before the layout cleanup, at the end of the animation.
                if (callback != null) {
                    callback.call();
                }
                if (expanded) {
                    // Returning the height to WRAP_CONTENT lets the expanded container size itself
                    // to its contents after the animation.
                    containerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    containerView.requestLayout();
                } else {
                    headerDivider.setVisibility(View.GONE);
                }
            }
        });

        expandAnimator.start();
        // Because expanded is flipped here, onAnimationEnd sees the new state: true after an
        // expand and false after a collapse.
        expanded = !expanded;
    }

    /**
     * Drops the previous event subscription first, so repeated calls leave only one active. Only
     * LocationCreated and LocationDeleted events pass through, and each one triggers a reload
     * without animation. Errors are only logged.
     */
    private void subscribeToLocationEvents() {
        eventSubscription.unsubscribe();
        eventSubscription = clientConnManager.observeEvents()
                                             .filter(EventHelper.nameFilter(new String[]{"LocationCreated", "LocationDeleted"}))
                                             .compose(schedulers.ioTransformer())
                                             .subscribe(new EndlessObserver<Event>() {
                                                 @Override
                                                 public void onNext(Event event) {
                                                     onLocationEvent(event);
                                                 }

                                                 @Override
                                                 public void onError(Throwable throwable) {
                                                     Timber.d(throwable, "Error in client connection");
                                                 }

                                                 public void onLocationEvent(Event event) {
                                                     refreshLocations(false);
                                                 }
                                             });
    }

    /**
     * The animated reload path, used after configure and after the current id changes.
     */
    private void refresh() {
        refreshLocations(true);
    }

    private void refreshLocations(boolean animate) {
        // Example: with expanded true and animate true, the drop-down collapses first and
        // loadLocations runs when the animation ends. If an animation is already running, it runs
        // at once. In every other case it loads directly.
        if (expanded && animate) {
            animateExpansion(new Action0() {
                @Override
                public void call() {
                    loadLocations();
                }
            });
        } else {
            loadLocations();
        }
    }

    private void loadLocations() {
        // True when the current id changed since the last applied list. For example, with loaded
        // "a" and current "b", every emission passes the filter.
        final boolean forceRefresh = !TextUtils.equals(loadedLocationId, currentLocationId);

        // Without a current id, the error is logged and nothing is subscribed.
        if (currentLocationId == null) {
            Timber.e("Tried to update locations but current location ID is not set");
            return;
        }

        // The old load is cancelled and replaced when it holds a subscription or is already
        // unsubscribed. A fresh, empty composite is reused as it is, and the old one is also
        // removed from subscriptionManager.
        if (locationsSubscriptions.hasSubscriptions() || locationsSubscriptions.isUnsubscribed()) {
            locationsSubscriptions.unsubscribe();
            subscriptionManager.remove(locationsSubscriptions);
            locationsSubscriptions = new CompositeSubscription();
        }
        locationsSubscriptions.add(
                locationManager.getLocationInfos()
                               .filter(new Func1<List<LocationInfo>, Boolean>() {
                                   @Override
                                   public Boolean call(List<LocationInfo> locationInfos) {
                                       return filterLocations(locationInfos);
                                   }

                                   public Boolean filterLocations(List<LocationInfo> locationInfos) {
                                       // A list passes when the load is forced or the list differs
                                       // from the last applied one. An empty list always passes,
                                       // so the logout path runs even if locations was already
                                       // empty.
                                       return forceRefresh || !locations.equals(locationInfos) || locationInfos.isEmpty();

                                   }
                               })
                               .observeOn(schedulers.mainThreadScheduler())
                               .doOnNext(new Action1<List<LocationInfo>>() {
                                   @Override
                                   public void call(List<LocationInfo> locationInfos) {
                                       updateLocations(locationInfos);
                                   }

                                   public void updateLocations(List<LocationInfo> locationInfos) {
                                       boolean currentLocationMissing = true;
                                       // Recorded here, so later emissions for the same id are
                                       // filtered only by equality.
                                       loadedLocationId = currentLocationId;

                                       // The old contents are copied before locations, which is
                                       // reused in place, is cleared.
                                       List<LocationInfo> oldLocations = new ArrayList<>(locations);

                                       locations.clear();
                                       locations.addAll(locationInfos);

                                       // The container is rebuilt from scratch on each update.
                                       containerView.removeLocations();

                                       // The current location was not in a non-empty previous list, so select it again
                                       boolean needsSelectLocation = !oldLocations.isEmpty();
                                       // The flag stays true only if the old list was non-empty
                                       // and lacked the current id. For example, with old list [a,
                                       // b] and current c, c is reselected with force.
                                       for (LocationInfo location : oldLocations) {
                                           if (location.getLocationId().equals(currentLocationId)) {
                                               needsSelectLocation = false;
                                               break;
                                           }
                                       }

                                       // The current entry is bound to the header and supplies the
                                       // background image. Every other entry becomes a row in the
                                       // container.
                                       for (LocationInfo location : locations) {
                                           if (location.getLocationId().equals(currentLocationId)) {
                                               containerView.loadLocationImage(location.getBackgroundImage());
                                               bindCurrentLocation(location);
                                               currentLocationMissing = false;
                                           } else {
                                               containerView.addLocation(location);
                                           }
                                       }

                                       // A forced reselect takes priority. Otherwise, if a
                                       // non-empty new list lacks the current id, its first entry
                                       // is selected. For example, with new list [x, y] and
                                       // current c, selectLocation("x") is called.
                                       if (needsSelectLocation) {
                                           selectLocationWithRefresh(currentLocationId, true);
                                       } else if (currentLocationMissing && !locations.isEmpty()) {
                                           selectLocation(locations.get(0)
                                                                   .getLocationId());
                                       }

                                       // The dashboard opens only when the current location was
                                       // not found in the new list.
                                       navigateIfNoLocations(currentLocationMissing);
                                   }
                               })
                               .map(new Func1<List<LocationInfo>, Void>() {
                                   @Override
                                   public Void call(List<LocationInfo> locationInfos) {
                                       return toVoid(locationInfos);
                                   }

                                   public Void toVoid(List<LocationInfo> it) {
                                       return null;
                                   }
                               })
                               .retryWhen(new RetryWithExponentialBackoffDelay.Builder().setMaxRetries(3)
                                                                                        .setBaseDelay(1000)
                                                                                        .setTimeUnit(TimeUnit.MILLISECONDS)
                                                                                        .build())
                               .compose(schedulers.awaitNetworkWithThreading())
                               .subscribe(new OnErrorObserver<Void>() {
                                   @Override
                                   public void onError(Throwable throwable) {
                                       Timber.d(throwable, "Error retrieving list of locations.");
                                   }
                               })
        );
        // Registering the load with subscriptionManager lets onActivityStopped cancel it.
        subscriptionManager.add(locationsSubscriptions);
    }

}

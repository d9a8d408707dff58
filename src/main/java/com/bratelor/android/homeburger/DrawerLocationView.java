/*
 * A drawer header that shows one location's name, a circle-cropped and a blurred image of it, its
 * mode, a sharing indicator and an app-migration icon. The constructor inflates and binds the
 * child views, applies styled attributes and follows the host activity's lifecycle, but nothing
 * loads until initialize supplies the location and services. initialize subscribes to client
 * connection events and, if the activity is started, calls refreshLocation, which loads the
 * location with its migration status and updates the mode, sharing and migration views. Matching
 * client events later update the mode text, name and images in place. Activity stop ends the
 * location load and the next start reloads it, while activity destroy ends the event subscription.
 */
package com.bratelor.android.homeburger;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.picasso.CircleTransform;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.event.Event;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.location.Mode;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * View used for the header of the drawer. Used for selecting locations and changing location settings.
 */
public class DrawerLocationView extends FrameLayout {
    /**
     * Picasso holds targets only weakly, so keeping this one in a field keeps it reachable until
     * the circle-cropped bitmap arrives for the RingView.
     */
    private final Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            locationImage.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // errorDrawable is null when the request set no error image, and that clears the
            // ring's image.
            locationImage.setImageDrawable(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            locationImage.setImageDrawable(placeHolderDrawable);
        }
    };

    private FenreRo fenreRo;
    private CommonSchedulers commonSchedulers;
    private ClientConnManager clientConnManager;

    /**
     * These defaults are no-ops, so clicks before initialize do nothing; initialize may replace
     * them with null, which the click handlers check for.
     */
    private Action0 dropDownClickAction = Actions.empty();
    private Action1<String> locationSettingsAction = Actions.empty();
    private Picasso picasso;
    private CircleTransform circleTransform;
    private GaussianBlurTransformation blurTransformation;
    private Endpoint endpoint;
    private FeatureToggle featureToggle;
    private AppMigrationManager appMigrationManager;

    /**
     * The last visibility requested through setLocationModeVisible; refreshLocation applies it
     * again.
     */
    private boolean locationModeVisible;
    /**
     * Mirrors whether the host activity is started, and decides whether initialize and
     * onActivityStarted load the location.
     */
    private boolean started;

    /**
     * Both start empty so unsubscribe can run unconditionally before the first real subscription
     * replaces them.
     */
    private Subscription clientConnSubscription = Subscriptions.empty();
    private Subscription locationSubscription = Subscriptions.empty();

    @BindView(2131887462)
    ImageView backgroundImageView;
    @BindView(2131887463)
    View contentContainer;
    @BindView(2131887467)
    View dropDownArrow;
    @BindView(2131887464)
    RingView locationImage;
    @BindView(2131887465)
    View appMigrationStatusIcon;
    @BindView(2131887466)
    ImageView locationSharingIndicator;
    @BindView(2131887468)
    TextView locationNameText;
    @BindView(2131887470)
    TextView locationModeText;
    @BindView(2131887461)
    View overlay;

    @BindView(2131887469)
    TextView locationModeLabel;

    /**
     * Null until initialize runs; refreshLocation does nothing while it is null.
     */
    private LocationInfo locationInfo;

    public DrawerLocationView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before ButterKnife.bind, because binding looks each child view up in
        // this hierarchy and fails on any that is missing.
        inflate(context, R.layout.view_drawer_location, this);
        ButterKnife.bind(this);
        BaseActivity activity = BaseActivity.get(getContext());

        activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                started = true;
                // A null fenreRo means initialize has not run yet; in that case initialize starts
                // the load itself, since started is already true by then.
                if (fenreRo != null) {
                    refreshLocation();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started = false;
                // Clearing started makes a later initialize skip the load until the next start.
                locationSubscription.unsubscribe();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The event subscription survives stop and start and ends only with the activity.
                clientConnSubscription.unsubscribe();
            }
        });

        // The callbacks report only later transitions, so the current state is read once here.
        started = activity.isStarted();

        // Styled attributes are read by index: 0 is the content top margin in pixels (default 0),
        // 1 is arrow visibility (default true), 2 is mode visibility (default true) and 3 is
        // overlay visibility (default false). Without attrs, the inflated layout's own settings
        // stay.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DrawerLocationView, 0, 0);
            int topPadding = a.getDimensionPixelSize(0, 0);
            boolean arrowVisible = a.getBoolean(1, true);
            boolean modeVisible = a.getBoolean(2, true);
            boolean overlayVisible = a.getBoolean(3, false);

            // The top padding attribute becomes the content container's top margin; the cast
            // assumes FrameLayout layout params.
            FrameLayout.LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
            lp.topMargin = topPadding;

            setDropDownArrowVisible(arrowVisible);
            setLocationModeVisible(modeVisible);
            setOverlayVisible(overlayVisible);
        }
    }

    /**
     * Must be called with working services before the view shows any data. It stores them,
     * replaces any previous event subscription, and loads the location now only if the activity is
     * started; otherwise onActivityStarted loads it. Calling it again with another location swaps
     * both subscriptions.
     */
    void initialize(final LocationInfo locationInfo,
                    final FenreRo fenreRo,
                    final CommonSchedulers commonSchedulers,
                    final ClientConnManager clientConnManager,
                    final Endpoint endpoint,
                    final Picasso picasso,
                    final Action1<String> locationSettingsAction,
                    final Action0 dropDownClickAction,
                    final CircleTransform circleTransform,
                    final GaussianBlurTransformation blurTransformation,
                    final FeatureToggle featureToggle,
                    final AppMigrationManager appMigrationManager) {
        this.locationInfo = locationInfo;
        this.fenreRo = fenreRo;
        this.commonSchedulers = commonSchedulers;
        this.clientConnManager = clientConnManager;
        this.picasso = picasso;
        this.endpoint = endpoint;
        this.locationSettingsAction = locationSettingsAction;
        this.dropDownClickAction = dropDownClickAction;
        this.circleTransform = circleTransform;
        this.blurTransformation = blurTransformation;
        this.featureToggle = featureToggle;
        this.appMigrationManager = appMigrationManager;

        contentContainer.setVisibility(View.VISIBLE);

        subscribeClientEvents();

        if (started) {
            refreshLocation();
        }
    }

    @OnClick(2131887467)
    void dropDownArrowClick() {
        // initialize may pass a null action, which this check tolerates.
        if (dropDownClickAction != null) {
            dropDownClickAction.call();
        }
    }

    @OnClick(2131887471)
    void locationSettingsClick() {
        if (locationSettingsAction != null) {
            // Passes the ID of the location currently shown.
            locationSettingsAction.call(locationInfo.getLocationId());
        }
    }

    /**
     * Starts from the arrow's current rotation, so a reversal mid-animation continues from where
     * it is; for example, collapsing from 0 goes to 180 degrees and expanding goes back to 0. The
     * caller starts the animator.
     */
    public Animator createDropDownArrowAnimator(boolean expanding) {
        float endRotation = expanding ? 0.0F : 180.0F;
        return ObjectAnimator.ofFloat(dropDownArrow, View.ROTATION, dropDownArrow.getRotation(), endRotation);
    }

    private void loadBackgroundImage(final String imageUrl) {

        // Filter image URLs are replaced by this location's image path from the endpoint; any
        // other URL, including null, is loaded as given, and an empty one (no picture) as null.
        String postUrl = Strings.emptyToNull(imageUrl);
        if (imageUrl != null && ImageFilterHelper.isManagedImage(imageUrl)) {
            // The replacement path comes from the location ID, not from the URL given.
            postUrl = endpoint.getLocationImagePath(locationInfo.getLocationId());
        }

        // The same URL is loaded twice: once circle-cropped into imageTarget for the ring, and
        // once blurred straight into the background view.
        picasso.load(postUrl)
                .transform(circleTransform)
                .into(imageTarget);

        picasso.load(postUrl)
                .transform(blurTransformation)
                .into(backgroundImageView);
    }

    /**
     * Uses the same angles as createDropDownArrowAnimator but applies them immediately.
     */
    public void setDropDownArrowExpanded(boolean expanded) {
        float amount = (expanded) ? 0.0F : 180.0F;
        dropDownArrow.setRotation(amount);
    }

    public void setDropDownArrowVisible(boolean visible) {
        dropDownArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLocationModeVisible(boolean visible) {
        updateLocationModeVisibility(visible, true);
    }

    /**
     * The mode text and its label always toggle together; updateField decides whether the choice
     * is remembered in locationModeVisible.
     */
    private void updateLocationModeVisibility(boolean visible, boolean updateField) {
        if (updateField) {
            locationModeVisible = visible;
        }
        locationModeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        locationModeLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOverlayVisible(boolean visible) {
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLocationSharingVisible(boolean visible) {
        locationSharingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Name, images and mode visibility are set at once from locationInfo; the network chain then
     * fills in the mode text, sharing indicator and migration icon.
     */
    private void refreshLocation() {
        if (locationInfo != null) {
            locationNameText.setText(locationInfo.getName());
            loadBackgroundImage(locationInfo.getBackgroundImage());
            setLocationModeVisible(locationModeVisible);

            // The previous load is cancelled first so two loads cannot race to update the same
            // views.
            locationSubscription.unsubscribe();
            locationSubscription = fenreRo.loadLocation(locationInfo.getLocationId())
                    .withCachedValue()
                    .filter(new Func1<Location, Boolean>() {
                        @Override
                        public Boolean call(Location location) {
                            // Compares against locationInfo's ID at emission time, so results for
                            // a location that is no longer shown are dropped.
                            return location.getId().equals(locationInfo.getLocationId());
                        }
                    })
                    .flatMap(new Func1<Location, Observable<Pair<Location, Boolean>>>() {
                        @Override
                        public Observable<Pair<Location, Boolean>> call(final Location location) {
                            // The Boolean in the pair is always false here, and it reaches the
                            // wrapper as its third argument.
                            return Observable.just(Pair.create(location, false));
                        }
                    })
                    .flatMap(new Func1<Pair<Location, Boolean>, Observable<AppMigrationLocationWrapper>>() {
                        @Override
                        public Observable<AppMigrationLocationWrapper> call(final Pair<Location, Boolean> pair) {
                            // Each emitted location triggers its own migration-status request, and
                            // each status becomes one wrapper that combines status, location and
                            // flag.
                            return fenreRo.getAppMigrationStatus(pair.first.getId())
                                    .map(new Func1<AppMigrationStatus, AppMigrationLocationWrapper>() {
                                        @Override
                                        public AppMigrationLocationWrapper call(AppMigrationStatus appMigrationStatus) {
                                            return new AppMigrationLocationWrapper(appMigrationStatus, pair.first, pair.second);
                                        }
                                    });
                        }
                    })
                    .compose(commonSchedulers.<AppMigrationLocationWrapper>awaitNetworkWithThreading())
                    .subscribe(new RetrofitObserver<AppMigrationLocationWrapper>() {
                        @Override
                        public void onNext(AppMigrationLocationWrapper wrapper) {
                            updateLocationUi(wrapper);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            // Load errors are only logged, and the views keep whatever was already
                            // set.
                            Timber.d(error, "Error loading location");
                        }

                        private void updateLocationUi(AppMigrationLocationWrapper wrapper) {
                            Location location = wrapper.getLocation();
                            Optional<Mode> mode = location.getMode();
                            // A location without a mode clears the mode text.
                            locationModeText.setText((mode.isPresent() ? mode.get().getName() : null));
                            setLocationSharingVisible(wrapper.isLocationShared());
                            updateAppMigrationIcon(location.getRole(), wrapper.getAppMigrationStatus().getStatus());
                        }
                    });
        }
    }

    /**
     * The role string is matched case-insensitively against each Account.Role name, and the first
     * match wins; a null or unmatched role stays NONE. The icon shows only when migration is
     * enabled, the role is OWNER and the status is READY or INCOMPLETE. For example, "owner" with
     * READY shows it, but "owner" with any other status hides it.
     */
    private void updateAppMigrationIcon(String role, AppMigrationStatus.Status status) {

        Account.Role userRole = Account.Role.NONE;
        for (Account.Role enumRole : Account.Role.values()) {
            if (enumRole.getName().equalsIgnoreCase(role)) {
                userRole = enumRole;
                break;
            }
        }

        boolean isOwner = (userRole == Account.Role.OWNER);
        boolean isStatusAction = (status == AppMigrationStatus.Status.READY || status == AppMigrationStatus.Status.INCOMPLETE);

        if (appMigrationManager.isAppMigrationEnabled() && isOwner && isStatusAction) {
            appMigrationStatusIcon.setVisibility(View.VISIBLE);
        } else {
            appMigrationStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier event subscription; events go through the main-thread transformer
     * before the handlers touch views.
     */
    private void subscribeClientEvents() {
        clientConnSubscription.unsubscribe();
        clientConnSubscription = clientConnManager.observeEvents()
                .compose(commonSchedulers.<Event>mainThreadTransformer())
                .subscribe(new EndlessObserver<Event>() {
                    @Override
                    public void onNext(Event event) {
                        handleClientEvent(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error in client connection");
                    }

                    private void handleClientEvent(Event event) {
                        // An event without a location ID gives null here, and TextUtils.equals
                        // treats it as matching only when the current location ID is also null.
                        boolean updateForLocation = TextUtils.equals(locationInfo.getLocationId(), event.getLocationId().orNull());

                        switch (event.getEventType()) {
                            // The event's value carries the new mode name.
                            case LOCATION_MODE_CHANGE:
                                if (updateForLocation) {
                                    locationModeText.setText(event.getValue());
                                }
                                break;
                            // Only a "LocationUpdated" event (any case) from the LOCATION source
                            // for this location is handled. Its data map supplies the new name and
                            // background image, and a missing key yields null for that value.
                            // Event types without a case are ignored.
                            case UNKNOWN:
                                final String eventName = event.getName().orNull();
                                final boolean areLocationChangeEventChange = event.getEventSource() == Event.EventSource.LOCATION;
                                final boolean isLocationUpdateEvent = "LocationUpdated".equalsIgnoreCase(eventName);
                                if (updateForLocation && areLocationChangeEventChange && isLocationUpdateEvent) {
                                    Map<String, Object> dataMap = event.getDataMap();
                                    String newName = (String) dataMap.get("name");
                                    String backgroundImage = (String) dataMap.get("backgroundImage");
                                    locationNameText.setText(newName);
                                    loadBackgroundImage(backgroundImage);
                                }
                                break;
                        }
                    }
                });
    }
}

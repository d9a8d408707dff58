package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.google.common.base.Optional;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.Fonts;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

/**
 * Drawer button showing whether the bound hub is online. Data loads only while the host activity
 * is started, and the state comes both from a live connectivity stream and from a one-off hub
 * fetch.
 */
public class HubStatusButton extends DrawerItemButton {
    private HubConnectivityManager connectivityManager;
    private FenreRo fenreRo;
    private CommonSchedulers schedulers;

    private Hub hub;
    private Subscription subscription = Subscriptions.empty();
    private SubscriptionManager subscriptions = new SubscriptionManager();
    private boolean started;

    public HubStatusButton(Context context) {
        super(context);

        init();
    }

    public HubStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HubStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HubStatusButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        int iconPadding = getResources().getDimensionPixelSize(2131428050);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        // We'll use the activity's onStart lifecycle methods to determine when to load data.
        BaseActivity baseActivity = BaseActivity.get(getContext());
        // The context must resolve to a BaseActivity, because the callbacks registered here drive
        // every load.
        baseActivity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                started = true;
                // Re-arm the manager emptied in onActivityStopped. The connectivity stream is
                // resubscribed and the hub refetched only if bind() has already supplied fenreRo;
                // otherwise bind() does both itself.
                subscriptions.ensureSubscribed();
                if (fenreRo != null) {
                    if (subscription.isUnsubscribed()) {
                        subscribeStatus();
                    }
                    refreshHub();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started = false;
                // This also drops the connectivity subscription that subscribeStatus() added to
                // the manager.
                subscriptions.unsubscribeAll();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The connectivity subscription is also kept in its own field, so destroy can
                // cancel it directly.
                subscription.unsubscribe();
            }
        });
        // Seed from the current state, because onActivityStarted will not fire for a start that
        // already happened. Without this, a button created after onStart would not fetch on
        // bind().
        started = baseActivity.isStarted();
    }

    /**
     * Bind view to given hub, kit, scheduler, and connectivity manager.
     * @param hub The hub for which we'll be displaying connectivity info.
     * @param fenreRo FenreRo
     * @param commonSchedulers Schedulers
     * @param connectivityManager HubConnectivityManager
     */
    public void bind(Hub hub, FenreRo fenreRo, CommonSchedulers commonSchedulers, HubConnectivityManager connectivityManager) {
        // Reset the manager before this hub's streams are added to it below.
        subscriptions.refresh();

        this.hub = hub;
        this.fenreRo = fenreRo;
        this.schedulers = commonSchedulers;
        this.connectivityManager = connectivityManager;

        // Show the status cached on the hub model at once, before any live value or fetch result
        // arrives.
        updateStatus(HubConnectivityManager.Status.from(hub.getStatus()));

        subscribeStatus();

        // The activity is already started, so no start callback will trigger this fetch.
        if (started) {
            refreshHub();
        }
    }

    /**
     * May return a reference to the Hub that has been bound to this
     * HubStatusButton, or {@link Optional#absent()} if no reference exists.
     * @return A reference to the Hub that has been bound to this HubStatusButton,
     * or {@link Optional#absent()} if no reference exists.
     */
    public Optional<Hub> getHub() {
        return Optional.fromNullable(hub);
    }

    /**
     * Subscribe to the hub's connectivity status(es).
     */
    private void subscribeStatus() {
        // Kept in the field as well as the manager so onActivityDestroyed can reach it.
        subscription = connectivityManager.observeConnectivityFor(hub.getLocationId(), hub)
            .compose(schedulers.<ConnectivityStatus>ioTransformer())
            .subscribe(new EndlessObserver<ConnectivityStatus>() {
                @Override
                public void onNext(ConnectivityStatus connectivityStatus) {
                    handleStatus(connectivityStatus);
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e, "Error fetching HubStatus");
                }

                public void handleStatus(ConnectivityStatus connectivityStatus) {
                    // The raw value goes through Hub.HubStatus first, so it maps the same way as a
                    // fetched hub's status.
                    Hub.HubStatus hubStatus = Hub.HubStatus.from(connectivityStatus.getValue());
                    updateStatus(HubConnectivityManager.Status.from(hubStatus));
                }
            });
        subscriptions.add(subscription);
    }

    /**
     * Update the hub status display.
     * @param status The computed status that we use to generate the display text & icon.
     */
    public void updateStatus(HubConnectivityManager.Status status) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The label depends only on the hardware type. The status word is appended after it.
        builder.append(getContext().getString(hub.getHardwareType() == Hub.HardwareType.TV_HUB ? 2131297777 : 2131297270));

        int icon;
        String statusText;
        // Every status other than ONLINE, including null, takes the second text and icon.
        if (HubConnectivityManager.Status.ONLINE == status) {
            statusText = getContext().getString(2131297279);
            icon = 2130837785;
        } else {
            statusText = getContext().getString(2131297278);
            icon = 2130837786;
        }

        SpannableString statusSpannable = new SpannableString(statusText);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(Fonts.getStatusTypeface(getContext()));
        // The typeface span covers only the status word, not the label, because it is set before
        // the append.
        statusSpannable.setSpan(typefaceSpan, 0, statusSpannable.length(), 0);

        builder.append(statusSpannable);
        setIcon(icon);
        setText(builder);
    }

    /**
     * Make a call to FenreRo#getHub to refresh the hub and its displayed status.
     */
    private void refreshHub() {
        // Added to the manager so stopping the activity cancels a request still in flight.
        subscriptions.add(fenreRo.getHub(hub.getLocationId(), hub.getId())
            .compose(schedulers.<Hub>awaitNetworkWithThreading())
            .doOnNext(new Action1<Hub>() {
                @Override
                public void call(Hub hub) {
                    handleHub(hub);
                }

                public void handleHub(Hub hub) {
                    // The fetched hub replaces the bound one, so later getHub() calls and
                    // refreshes use it.
                    HubStatusButton.this.hub = hub;
                    updateStatus(HubConnectivityManager.Status.from(hub.getStatus()));
                }
            }).onErrorReturn(new Func1<Throwable, Hub>() {
                @Override
                public Hub call(Throwable throwable) {
                    return handleError(throwable);
                }

                public Hub handleError(Throwable e) {
                    Timber.d(e, "Error fetching Hub data");
                    return null;
                }
            }).subscribe());
    }
}

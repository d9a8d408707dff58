/*
 * Keeps one server-sent-events connection in step with a reference-counted set of subscription
 * filters, and fans its messages out to per-event-type streams. start creates a remote
 * subscription through SseConnectService, then opens an EventSource on its registration URL.
 * SseHandler moves the state to CONNECTED and routes each message through processEvent, which
 * parses it with Gson into the matching subject. addFilters and removeFilters call update whenever
 * the set of distinct filters changes; update either waits, sends one request, or does nothing,
 * depending on sseConnectState. stop closes the EventSource and deletes the remote subscription,
 * and a start made while stopping waits for STOPPED before running again.
 */
package fenrero.internal.clientconn;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.internal.clientconn.sse.protocol.EventHandler;
import fenrero.internal.clientconn.sse.protocol.EventSource;
import fenrero.internal.clientconn.sse.protocol.MessageEvent;
import fenrero.models.event.DeviceEvent;
import fenrero.models.event.DeviceHealthEvent;
import fenrero.models.event.DeviceJoinEvent;
import fenrero.models.event.DeviceLifecycleEvent;
import fenrero.models.event.EventType;
import fenrero.models.event.HubHealthEvent;
import fenrero.models.event.InstalledAppLifecycleEvent;
import fenrero.models.event.LocationLifecycleEvent;
import fenrero.models.event.ModeEvent;
import fenrero.models.event.SecurityArmFailureEvent;
import fenrero.models.event.SecurityArmStateEvent;
import fenrero.models.event.SmartAppEvent;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetryWithExponentialBackoffDelay;

public class SseConnect {
    /**
     * Passed to the EventSource builder as its connect timeout, in milliseconds.
     */
    private static final int CONNECTION_TIMEOUT_MS = 300;
    /**
     * Upper bound, in milliseconds, on the backoff delay between retries of the create and update
     * requests.
     */
    private static final int MAX_RETRY_DELAY_MS = 15000;
    private static final SseSubscriptionFilter ALL_FILTERS = new SseSubscriptionFilter.Builder()
            .setType(SseSubscriptionFilter.SseFilterType.LOCATION_IDS)
            .addValue("ALL")
            .build();
    private final Logger logger = LoggerFactory.getLogger(SseConnect.class);

    /**
     * The usual path is STOPPED, then INITIALIZING (start), CONNECTING (subscription created),
     * CONNECTED (onOpen). onClosed drops CONNECTED back to CONNECTING. stop passes through
     * STOPPING to STOPPED, or goes straight to STOPPED when no event source exists yet.
     */
    public static enum SseConnectState {
        INITIALIZING,
        CONNECTING,
        CONNECTED,
        STOPPING,
        STOPPED
    }

    /**
     * Created with no initial value, so it emits nothing until the first setState that changes the
     * state; from then on it replays the latest state to each new subscriber.
     */
    final BehaviorSubject<SseConnectState> stateSubject = BehaviorSubject.create();
    /**
     * Receives a value on every setSubscription call, including repeats; Optional.absent marks the
     * time after stop, when no subscription exists.
     */
    final BehaviorSubject<Optional<SseSubscription>> subscriptionSubject = BehaviorSubject.create();
    /**
     * Maps each filter to the number of live requests for it; the key set is the filter list sent
     * to the server. A filter is a key only while its count is at least 1.
     */
    final Map<SseSubscriptionFilter, Integer> filterMap = new ConcurrentHashMap<>();

    /**
     * Fed only by processEvent and shared by every caller of the matching getter; a PublishSubject
     * delivers only the events that arrive after a subscriber joins.
     */
    final PublishSubject<DeviceEvent> deviceEventsSubject = PublishSubject.create();
    final PublishSubject<DeviceHealthEvent> deviceHealthEventsSubject = PublishSubject.create();
    final PublishSubject<DeviceJoinEvent> deviceJoinEventsSubject = PublishSubject.create();
    final PublishSubject<DeviceLifecycleEvent> deviceLifecycleEventsSubject = PublishSubject.create();
    final PublishSubject<HubHealthEvent> hubHealthEventsSubject = PublishSubject.create();
    final PublishSubject<InstalledAppLifecycleEvent> installedAppLifecycleEventsSubject = PublishSubject.create();
    final PublishSubject<LocationLifecycleEvent> locationLifecycleEventsSubject = PublishSubject.create();
    final PublishSubject<ModeEvent> modeEventsSubject = PublishSubject.create();
    final PublishSubject<SecurityArmFailureEvent> securityArmFailureEventsSubject = PublishSubject.create();
    final PublishSubject<SecurityArmStateEvent> securityArmStateEventsSubject = PublishSubject.create();
    final PublishSubject<SmartAppEvent> smartAppEventsSubject = PublishSubject.create();

    /**
     * Written only through setSubscription, so it always matches the last value on
     * subscriptionSubject; it is null after the stopping observable runs.
     */
    volatile SseSubscription sseSubscription;
    volatile SseConnectState sseConnectState = SseConnectState.STOPPED;
    /**
     * Holds the create and update requests so that stop can cancel them together. start swaps in a
     * fresh instance because an unsubscribed CompositeSubscription unsubscribes anything added to
     * it later.
     */
    private volatile CompositeSubscription rxSubscriptions = new CompositeSubscription();
    /**
     * The single pending wait on stateSubject, started by start or by update; each new wait
     * cancels the previous one.
     */
    volatile Subscription updateSubscription = Subscriptions.empty();
    /**
     * Set in the starting observable's callback and cleared by the stopping observable; stop uses
     * it to tell whether anything must be closed.
     */
    volatile EventSource eventSource;
    /**
     * True while an update request is in flight, so that only one runs at a time; cleared when the
     * response arrives and by stop.
     */
    volatile boolean isUpdating;

    private final Gson gson;
    private final OkHttpClient client;
    private final SseConnectService sseConnectService;

    /**
     * A filter with no entry counts as defaultValue, which lets the add and remove loops treat an
     * unknown filter as count 0.
     */
    private static Integer getOrDefault(@Nonnull Map<SseSubscriptionFilter, Integer> map,
            @Nonnull SseSubscriptionFilter key,
            @Nonnull Integer defaultValue) {
        final Integer result = map.get(key);
        return (result != null) ? result : defaultValue;
    }

    public SseConnect(@Nonnull OkHttpClient client,
            @Nonnull SseConnectService sseConnectService,
            @Nonnull Gson gson) {
        this.client = client;
        this.sseConnectService = sseConnectService;
        this.gson = gson;
    }

    /**
     * Raises each filter's count by one, so a filter listed twice is counted twice. A request goes
     * out only when a new key appears. For example, {A:1} plus [A, B] becomes {A:2, B:1}, the size
     * goes from 1 to 2, and update runs with [A, B]. A later [A] only makes {A:3}, and no request
     * is sent.
     */
    void addFilters(@Nonnull List<SseSubscriptionFilter> sseSubscriptionFilters) {
        final int count = filterMap.size();
        for (SseSubscriptionFilter sseSubscriptionFilter : sseSubscriptionFilters) {
            Integer filterCount = getOrDefault(filterMap, sseSubscriptionFilter, 0) + 1;
            filterMap.put(sseSubscriptionFilter, filterCount);
        }

        if (filterMap.size() > count) {
            update(new ArrayList<>(filterMap.keySet()));
        }
    }

    /**
     * Rejects an empty varargs array. Each getter calls this first, so it fails before building
     * any transformer.
     */
    void checkFilterCount(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        if (sseSubscriptionFilters.length <= 0) {
            throw new IllegalArgumentException("You must provide at least one filter.");
        }
    }

    /**
     * Creates an {@link EventSource} connected to the registration URL of the given subscription.
     */
    EventSource createEventSource(@Nonnull SseSubscription subscription) {
        // The new SseHandler sends all of this source's callbacks back into this instance.
        // URI.create throws IllegalArgumentException if the registration URL is malformed.
        return new EventSource.Builder(new SseHandler(),
                URI.create(subscription.getRegistrationUrl()))
                .name("SseConnect")
                .connectTimeoutMs(CONNECTION_TIMEOUT_MS)
                .client(client)
                .build();
    }

    /**
     * Returns an {@link Observable} combining the latest SSE connection state and subscription.
     */
    public Observable<SseConnectionData> getConnectionData() {
        // combineLatest emits only after both subjects have a value. subscriptionSubject gets its
        // first value when the starting observable records a subscription, so nothing appears
        // before that. Afterwards, each change to either subject emits a new pair, with a null
        // subscription once stopped.
        return Observable.combineLatest(stateSubject, subscriptionSubject,
                new Func2<SseConnectState, Optional<SseSubscription>, SseConnectionData>() {
                    @Override
                    public SseConnectionData call(SseConnectState sseConnectState,
                            Optional<SseSubscription> subscriptionOptional) {
                        return new SseConnectionData(sseConnectState,
                                subscriptionOptional.orNull());
                    }
                });
    }

    /**
     * Returns an {@link Observable} of the SSE connection state changes.
     */
    @Deprecated
    public Observable<SseConnectState> getConnectionState() {
        // Also used inside start and update to wait for a particular state. Because the subject is
        // a BehaviorSubject, a waiter sees the current state at once.
        return stateSubject;
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<DeviceEvent> getDeviceEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Every device event from the shared subject passes through the transformer, which
        // receives this instance and the caller's filters. The local filter then keeps only events
        // whose location and device ids match this caller's own filters, since the server streams
        // events for the union of all filters.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<DeviceEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return deviceEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<DeviceEvent, Boolean>() {
                    @Override
                    public Boolean call(DeviceEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setDeviceId(data.getDeviceId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<DeviceHealthEvent> getDeviceHealthEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Same pattern as getDeviceEvents, matching on location and device id.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<DeviceHealthEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return deviceHealthEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<DeviceHealthEvent, Boolean>() {
                    @Override
                    public Boolean call(DeviceHealthEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setDeviceId(data.getDeviceId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<DeviceJoinEvent> getDeviceJoinEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Same pattern as getDeviceEvents, matching on location and device id.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<DeviceJoinEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return deviceJoinEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<DeviceJoinEvent, Boolean>() {
                    @Override
                    public Boolean call(DeviceJoinEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setDeviceId(data.getDeviceId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<DeviceLifecycleEvent> getDeviceLifecycleEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Only lifecycle events whose change type is not UNKNOWN reach this subject, because
        // processEvent drops the others.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<DeviceLifecycleEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return deviceLifecycleEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<DeviceLifecycleEvent, Boolean>() {
                    @Override
                    public Boolean call(DeviceLifecycleEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setDeviceId(data.getDeviceId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<HubHealthEvent> getHubHealthEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Hub health events are matched on location id alone; no device id is set on the
        // filterable data.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<HubHealthEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return hubHealthEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<HubHealthEvent, Boolean>() {
                    @Override
                    public Boolean call(HubHealthEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<InstalledAppLifecycleEvent> getInstalledAppLifecycleEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location and installed app id rather than device id. asObservable hides the
        // subject, so subscribers cannot push into it.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<InstalledAppLifecycleEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return installedAppLifecycleEventsSubject.asObservable()
                .compose(subscriptionTransformer)
                .filter(new Func1<InstalledAppLifecycleEvent, Boolean>() {
                    @Override
                    public Boolean call(InstalledAppLifecycleEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setInstalledSmartAppId(data.getInstalledAppId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<LocationLifecycleEvent> getLocationLifecycleEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location id alone; UNKNOWN change types never arrive here.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<LocationLifecycleEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return locationLifecycleEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<LocationLifecycleEvent, Boolean>() {
                    @Override
                    public Boolean call(LocationLifecycleEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<ModeEvent> getModeEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location id alone.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<ModeEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return modeEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<ModeEvent, Boolean>() {
                    @Override
                    public Boolean call(ModeEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<SecurityArmFailureEvent> getSecurityArmFailureEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location id alone.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<SecurityArmFailureEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return securityArmFailureEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<SecurityArmFailureEvent, Boolean>() {
                    @Override
                    public Boolean call(SecurityArmFailureEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<SecurityArmStateEvent> getSecurityArmStateEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location id alone.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<SecurityArmStateEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return securityArmStateEventsSubject.compose(subscriptionTransformer)
                .filter(new Func1<SecurityArmStateEvent, Boolean>() {
                    @Override
                    public Boolean call(SecurityArmStateEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Returns an {@link Observable} instance bound to the user provided
     * {@link SseSubscriptionFilter SubscriptionFilters}.
     *
     * @see SseSubscriptionFilter.Builder
     * @see EventType
     */
    public Observable<SmartAppEvent> getSmartAppEvents(@Nonnull SseSubscriptionFilter... sseSubscriptionFilters) {
        // Matches on location and installed app id, in the same way as
        // getInstalledAppLifecycleEvents.
        checkFilterCount(sseSubscriptionFilters);

        final SubscriptionFilterTransformer<SmartAppEvent> subscriptionTransformer =
                new SubscriptionFilterTransformer<>(this, sseSubscriptionFilters);

        return smartAppEventsSubject.asObservable().compose(subscriptionTransformer)
                .filter(new Func1<SmartAppEvent, Boolean>() {
                    @Override
                    public Boolean call(SmartAppEvent data) {
                        final SseEventFilter.FilterableData filterableData =
                                new SseEventFilter.FilterableData.Builder()
                                        .setLocationId(data.getLocationId())
                                        .setInstalledSmartAppId(data.getInstalledAppId())
                                        .build();
                        return SseEventFilter.filterData(filterableData, sseSubscriptionFilters);
                    }
                });
    }

    /**
     * Creates an {@link Observable} that creates an inactive {@link SseSubscription} for the
     * current {@link SseSubscriptionFilter}s and starts an {@link EventSource} for it.
     */
    synchronized Observable<SseSubscription> getStartingObservable() {
        // Takes a snapshot of the filter keys when the observable is built, not when it is
        // subscribed. Filters added afterwards are sent by a later update once the state reaches
        // CONNECTING.
        final List<SseSubscriptionFilter> subscriptionFilters =
                new ArrayList<>(filterMap.keySet());

        // On each error, retryWhen resubscribes the create request after an exponentially growing
        // delay capped at MAX_RETRY_DELAY_MS, so the callback below runs only after a successful
        // response.
        return sseConnectService.createInactiveSubscription(subscriptionFilters)
                .retryWhen(new RetryWithExponentialBackoffDelay.Builder()
                        .setMaxDelay(MAX_RETRY_DELAY_MS)
                        .build())
                .doOnNext(new Action1<SseSubscription>() {
                    @Override
                    public void call(SseSubscription subscription) {
                        // Recorded before the state change because setState(CONNECTING)
                        // synchronously wakes any update waiting in INITIALIZING. That update
                        // reads sseSubscription's id, and would fail if the subscription were
                        // still null.
                        setSubscription(subscription);
                        setState(SseConnectState.CONNECTING);
                        // Assigned before start so that a concurrent stop finds a non-null event
                        // source to close.
                        eventSource = createEventSource(subscription);
                        eventSource.start();
                    }
                });
    }

    /**
     * Creates an {@link Observable} that closes the {@link EventSource} and deletes the
     * inner {@link SseSubscription}.
     */
    synchronized Observable<Void> getStoppingObservable() {
        // defer postpones closing, clearing and the state change until subscription on the io
        // scheduler. STOPPED is set before the delete request completes, so a start waiting for
        // STOPPED can go ahead while the delete is still in flight.
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                eventSource.close();
                eventSource = null;

                // The id is captured before the field is cleared, because the delete request below
                // runs after setSubscription(null).
                final String subscriptionId = sseSubscription.getSubscriptionId();
                setSubscription(null);
                setState(SseConnectState.STOPPED);

                return Observable.just(subscriptionId);
            }
        }).flatMap(new Func1<String, Observable<Void>>() {
            @Override
            public Observable<Void> call(String subscriptionId) {
                // Deletes the remote subscription using the id captured above; errors reach the
                // observer that stop supplies, which logs them.
                return sseConnectService.deleteSubscription(subscriptionId);
            }
        });
    }

    /**
     * Creates an {@link Observable} that updates the inner {@link SseSubscription} with the
     * given {@link SseSubscriptionFilter}s, and updates again if the filters changed meanwhile.
     */
    synchronized Observable<SseSubscription> getUpdateObservable(@Nonnull List<SseSubscriptionFilter> subscriptionFilters) {
        // The subscription id is read when the observable is built, so a subscription must already
        // be recorded; update calls this only in CONNECTING or CONNECTED.
        return sseConnectService.updateSubscription(sseSubscription.getSubscriptionId(),
                subscriptionFilters)
                .retryWhen(new RetryWithExponentialBackoffDelay.Builder()
                        .setMaxDelay(MAX_RETRY_DELAY_MS)
                        .build())
                .doOnNext(new Action1<SseSubscription>() {
                    @Override
                    public void call(SseSubscription sseSubscription) {
                        // This parameter shadows the field; the filters compared below come from
                        // the server's response.
                        setSubscription(sseSubscription);

                        final List<SseSubscriptionFilter> newSubscriptionFilters =
                                new ArrayList<>(filterMap.keySet());
                        final List<SseSubscriptionFilter> oldSubscriptionFilters =
                                sseSubscription.getSubscriptionFilters();

                        // Cleared before the comparison so that the follow-up update below is not
                        // blocked by the guard in update.
                        isUpdating = false;

                        // Catches filter changes made while the request was in flight. For
                        // example, a request carries [A], B is added meanwhile, and update is
                        // skipped because isUpdating is true. The response lists [A] while the map
                        // holds [A, B], so update([A, B]) is sent.
                        if (!SseSubscriptionFilter.filtersEqual(newSubscriptionFilters, oldSubscriptionFilters)) {
                            update(newSubscriptionFilters);
                        }
                    }
                });
    }

    /**
     * Lowers each filter's count by one and drops the key at zero. A filter that was never added
     * computes -1 and is removed as a no-op. For example, {A:2, B:1} minus [A, B] leaves {A:1};
     * the size falls from 2 to 1, so update runs with [A].
     */
    void removeFilters(@Nonnull List<SseSubscriptionFilter> sseSubscriptionFilters) {
        final int count = filterMap.size();
        for (SseSubscriptionFilter sseSubscriptionFilter : sseSubscriptionFilters) {
            Integer filterCount = getOrDefault(filterMap, sseSubscriptionFilter, 0) - 1;
            if (filterCount <= 0) {
                filterMap.remove(sseSubscriptionFilter);
            } else if (filterCount >= 1) {
                filterMap.put(sseSubscriptionFilter, filterCount);
            }
        }

        if (filterMap.size() < count) {
            update(new ArrayList<>(filterMap.keySet()));
        }
    }

    /**
     * Emits only on a real change, so repeated transitions to the same state do not notify anyone.
     * Subscribers run synchronously while the lock is held, and the waiters in start and update
     * re-enter synchronized methods on the same thread.
     */
    synchronized void setState(@Nonnull SseConnectState sseConnectState) {
        if (this.sseConnectState != sseConnectState) {
            logger.debug(String.format("SSE Connection State: %1$s -> %2$s",
                    this.sseConnectState,
                    sseConnectState));
            this.sseConnectState = sseConnectState;
            this.stateSubject.onNext(sseConnectState);
        }
    }

    /**
     * Emits even when the value is unchanged, unlike setState.
     */
    synchronized void setSubscription(@Nullable SseSubscription subscription) {
        this.sseSubscription = subscription;
        this.subscriptionSubject.onNext(Optional.fromNullable(subscription));
    }

    /**
     * Cancels any earlier wait first, so repeated calls leave at most one pending restart. Calls
     * in INITIALIZING, CONNECTING or CONNECTED do nothing because a connection is already on its
     * way.
     */
    public synchronized void start() {
        updateSubscription.unsubscribe();
        if (sseConnectState == SseConnectState.STOPPING) {
            // While stopping, waits for STOPPED and then runs start again, which then takes the
            // STOPPED branch.
            updateSubscription = getConnectionState()
                    .first(new Func1<SseConnectState, Boolean>() {
                        @Override
                        public Boolean call(SseConnectState sseConnectState) {
                            return sseConnectState == SseConnectState.STOPPED;
                        }
                    })
                    .subscribe(new OnNextObserver<SseConnectState>() {
                        @Override
                        public void onNext(SseConnectState sseConnectState) {
                            start();
                        }
                    });
        } else if (sseConnectState == SseConnectState.STOPPED) {
            setState(SseConnectState.INITIALIZING);
            // Any request left over from the previous run is cancelled before the new composite
            // replaces it.
            rxSubscriptions.unsubscribe();
            rxSubscriptions = new CompositeSubscription();
            // The create request and its retries run on the io scheduler; once retries are
            // exhausted, errors are only logged and the state stays INITIALIZING.
            rxSubscriptions.add(getStartingObservable()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RetrofitErrorObserver<SseSubscription>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logger.error("SSE Start Error", error);
                        }
                    }));
        }
    }

    public synchronized void stop() {
        switch (sseConnectState) {
            case STOPPING:
            case STOPPED:
                break;
            default:
                // Pending create and update requests are dropped; the next start makes a new set.
                rxSubscriptions.unsubscribe();
                // With no event source there is nothing to close or delete, so the state goes
                // straight to STOPPED.
                if (eventSource == null) {
                    setState(SseConnectState.STOPPED);
                    break;
                }

                setState(SseConnectState.STOPPING);

                // The update request cancelled above never clears this flag, so stop resets it;
                // otherwise every update on the next connection would be skipped.
                isUpdating = false;

                // Not added to rxSubscriptions, so a later start cannot cancel the close and
                // delete already in progress.
                getStoppingObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new RetrofitErrorObserver<Void>() {
                            @Override
                            public void onError(RetrofitError error) {
                                logger.warn("SSE Stop Error", error);
                            }
                        });
                break;
        }
    }

    /**
     * Decides by state. INITIALIZING waits for CONNECTING or CONNECTED and then retries with the
     * same list, and a newer call replaces that wait. CONNECTING and CONNECTED send one request at
     * a time, and any call skipped during a request is reconciled by the check in
     * getUpdateObservable. STOPPING and STOPPED ignore the call because the next start sends the
     * current filterMap.
     */
    synchronized void update(@Nonnull final List<SseSubscriptionFilter> sseFilters) {
        switch (sseConnectState) {
            case INITIALIZING:
                updateSubscription.unsubscribe();
                updateSubscription = getConnectionState()
                        .first(new Func1<SseConnectState, Boolean>() {
                            @Override
                            public Boolean call(SseConnectState sseConnectState) {
                                return (sseConnectState == SseConnectState.CONNECTED ||
                                        sseConnectState == SseConnectState.CONNECTING);
                            }
                        })
                        .subscribe(new OnNextObserver<SseConnectState>() {
                            @Override
                            public void onNext(SseConnectState sseConnectState) {
                                update(sseFilters);
                            }
                        });
                break;
            case CONNECTING:
            case CONNECTED:
                if (!isUpdating) {
                    isUpdating = true;
                    rxSubscriptions.add(getUpdateObservable(sseFilters)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new RetrofitErrorObserver<SseSubscription>() {
                                @Override
                                public void onError(RetrofitError error) {
                                    logger.error("SSE Update Error", error);
                                }
                            }));
                }
                break;
            case STOPPING:
            case STOPPED:
                break;
        }
    }

    /**
     * Selects the target type from eventType, parses data with Gson, and pushes the result to that
     * type's subject. Device, installed app and location lifecycle events with change type UNKNOWN
     * are dropped. Control events and unrecognised types are only logged.
     */
    void processEvent(@Nonnull EventType eventType, @Nonnull String data) {
        switch (eventType) {
            case DEVICE: {
                logger.debug(String.format("SSE Device event: %s", data));
                DeviceEvent deviceEvent = gson.fromJson(data, DeviceEvent.class);
                deviceEventsSubject.onNext(deviceEvent);
                break;
            }
            case DEVICE_HEALTH: {
                logger.debug(String.format("SSE Device Health Event: %s", data));
                DeviceHealthEvent deviceHealthEvent = gson.fromJson(data, DeviceHealthEvent.class);
                deviceHealthEventsSubject.onNext(deviceHealthEvent);
                break;
            }
            case DEVICE_JOIN: {
                logger.debug(String.format("SSE Device Join Event: %s", data));
                DeviceJoinEvent deviceJoinEvent = gson.fromJson(data, DeviceJoinEvent.class);
                deviceJoinEventsSubject.onNext(deviceJoinEvent);
                break;
            }
            case DEVICE_LIFECYCLE: {
                logger.debug(String.format("SSE Device Lifecycle Event: %s", data));
                DeviceLifecycleEvent deviceLifecycleEvent = gson.fromJson(data,
                        DeviceLifecycleEvent.class);
                // Only device lifecycle events with a known change type reach subscribers.
                if (deviceLifecycleEvent.getChangeType() != DeviceLifecycleEvent.ChangeType.UNKNOWN) {
                    deviceLifecycleEventsSubject.onNext(deviceLifecycleEvent);
                }

                break;
            }
            case HUB_HEALTH: {
                logger.debug(String.format("SSE Hub Health Event: %s", data));
                HubHealthEvent hubHealthEvent = gson.fromJson(data, HubHealthEvent.class);
                hubHealthEventsSubject.onNext(hubHealthEvent);
                break;
            }
            case INSTALLED_APP_LIFECYCLE: {
                logger.debug(String.format("SSE Installed App Lifecycle Event: %s", data));
                InstalledAppLifecycleEvent installedAppLifecycleEvent = gson.fromJson(data, InstalledAppLifecycleEvent.class);
                // Installed app lifecycle events with an UNKNOWN change type are dropped here.
                if (installedAppLifecycleEvent.getChangeType() != InstalledAppLifecycleEvent.ChangeType.UNKNOWN) {
                    installedAppLifecycleEventsSubject.onNext(installedAppLifecycleEvent);
                }
                break;
            }
            case LOCATION_LIFECYCLE: {
                logger.debug(String.format("SSE Location Lifecycle Event: %s", data));
                LocationLifecycleEvent locationLifecycleEvent = gson.fromJson(data, LocationLifecycleEvent.class);
                // Location lifecycle events with an UNKNOWN change type are dropped here.
                if (locationLifecycleEvent.getChangeType() != LocationLifecycleEvent.ChangeType.UNKNOWN) {
                    locationLifecycleEventsSubject.onNext(locationLifecycleEvent);
                }
                break;
            }
            case MODE: {
                logger.debug(String.format("SSE Mode Event: %s", data));
                ModeEvent modeEvent = gson.fromJson(data, ModeEvent.class);
                modeEventsSubject.onNext(modeEvent);
                break;
            }
            case SMART_APP: {
                logger.debug(String.format("SSE SmartApp Event: %s", data));
                SmartAppEvent smartAppEvent = gson.fromJson(data, SmartAppEvent.class);
                smartAppEventsSubject.onNext(smartAppEvent);
                break;
            }
            case SECURITY_ARM_FAILURE: {
                logger.debug(String.format("SSE Security Arm Failure Event: %s", data));
                SecurityArmFailureEvent securityArmFailureEvent = gson.fromJson(data, SecurityArmFailureEvent.class);
                securityArmFailureEventsSubject.onNext(securityArmFailureEvent);
                break;
            }
            case SECURITY_ARM_STATE: {
                logger.debug(String.format("SSE Security Arm State Event: %s", data));
                SecurityArmStateEvent securityArmStateEvent = gson.fromJson(data, SecurityArmStateEvent.class);
                securityArmStateEventsSubject.onNext(securityArmStateEvent);
                break;
            }
            // Control messages are logged and not published to any subject.
            case CONTROL:
                logger.debug(String.format("SSE Control Event: %s", data));
                break;
            default:
                logger.debug(String.format("SSE Unknown Event: %s", data));
                break;
        }
    }

    /**
     * Receives the EventSource's callbacks and turns them into state changes on the enclosing
     * instance or into calls to processEvent.
     */
    private class SseHandler implements EventHandler {
        SseHandler() {
        }

        @Override
        public void onClosed() {
            logger.info("EventSource has closed internally");
            // The check and the change run under the outer instance's lock, so they cannot
            // interleave with start, stop or update. Only CONNECTED falls back to CONNECTING; any
            // other state stays as it is.
            synchronized (SseConnect.this) {
                if (sseConnectState == SseConnectState.CONNECTED) {
                    setState(SseConnectState.CONNECTING);
                }
            }
        }

        @Override
        public void onComment(String s) {
            logger.info(String.format("EventSource comment: %s", s));
        }

        @Override
        public void onError(Throwable t) {
            // Only the message is logged; the state is not changed here.
            logger.warn(String.format("SSE Connection Error: %s", t.getMessage()));
        }

        @Override
        public void onMessage(String s, MessageEvent messageEvent) {
            // The event name picks the EventType, and the raw data string goes to processEvent
            // unparsed.
            processEvent(EventType.from(s), messageEvent.getData());
        }

        @Override
        public void onOpen() {
            // Set every time the stream opens, including when it reopens after onClosed moved the
            // state back to CONNECTING.
            setState(SseConnectState.CONNECTED);
        }
    }
}

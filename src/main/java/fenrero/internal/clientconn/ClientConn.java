package fenrero.internal.clientconn;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import fenrero.internal.gson.TypeTokens;
import fenrero.internal.rx.SubscriptionManager;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.event.Event;
import fenrero.models.location.ClientConnConnectInfo;
import fenrero.rx.EndlessObserver;
import fenrero.rx.OnNextObserver;

/**
 * Keeps one TCP stream per start. Its events go into eventSubject, and solution summary events
 * also rewrite the shared dashboardCache entry for their location.
 */
@ParametersAreNonnullByDefault
public final class ClientConn {
    //Server events
    private static final String CLIENT_REGISTRATION_DESCRIPTION = "Received new client registration";
    private static final String CLIENT_CHECKING_CONNECT_DESCRIPTION = "Checking connection";
    private static final String CLIENT_CONNECTION_HEALTH_DESCRIPTION = "Connection is healthy";

    // Client Messages
    private static final String REGISTRATION = "register %s";
    /**
     * Any incoming line that starts with this prefix becomes a registration event and is never
     * parsed as JSON or acknowledged.
     */
    private static final String REGISTER = "register";
    private static final String ACK = "ack %s";
    private static final String PING = "ping";
    /**
     * Compared after trimming, so "echo" with surrounding whitespace still counts as a health
     * reply.
     */
    private static final String ECHO = "echo";

    private final ClientConnService clientConnService;
    private final SubscriptionManager subscriptionManager;
    private final SocketFactory socketFactory;
    private final Map<String, List<PlusModule>> dashboardCache;
    private final Gson gson;
    private final Logger logger = LoggerFactory.getLogger(ClientConn.class);

    private String clientId;
    private ConnectionManager connection;
    private PublishSubject<Event> eventSubject;
    private Subscription subscription;
    private Observer<Event> startedObserver; //non-null if started
    private String locationId;

    public ClientConn(@Nonnull final Gson gson,
               @Nonnull final ClientConnService clientConnService,
               @Nonnull final SubscriptionManager subscriptionManager,
               @Nonnull final Map<String, List<PlusModule>> dashboardCache,
               @Nullable final SocketFactory socketFactory) {
        this.eventSubject = PublishSubject.create();
        this.subscription = Subscriptions.empty();
        this.gson = gson;
        this.clientConnService = clientConnService;
        this.subscriptionManager = subscriptionManager;
        this.dashboardCache = dashboardCache;

        // With no factory supplied, the socket comes from the default SSL factory, so the stream
        // uses TLS.
        if (socketFactory != null) {
            this.socketFactory = socketFactory;
        } else {
            this.socketFactory = SSLSocketFactory.getDefault();
        }
    }

    /**
     * Starts listening to events using the connection information that is provided.<br />
     * Subscribe to {@link #getEventObservable()} to get a sanitized {@link Event} observable.
     *
     * @param connection connection information to use for retrieving events from readily
     *                   available clientconn stream.
     * @throws SocketException      if {@link SocketFactory#createSocket(String, int)}
     *                              throws exception.
     * @throws UnknownHostException if {@link SocketFactory#createSocket(String, int)}
     *                              throws exception.
     * @throws IllegalStateException if client conn is already started.
     */
    public void start(ConnectionManager connection)
            throws SocketException, UnknownHostException {

        if (startedObserver != null) {
            throw new IllegalStateException("The connection has already been started.");
        }

        logger.trace("Starting...");

        // The observer subscribes to a PublishSubject after connect(), so it only sees events
        // emitted after that subscription.
        this.startedObserver = getStartObserver();
        this.connection = connection;
        connect();

        subscriptionManager.setSubscriptionThreading(eventSubject)
                .subscribe(startedObserver);
    }

    /**
     * Start or re-enable the ClientConn connection
     *
     * @param locationId Location to generate new ConnectInfo
     * @return Returns an {@link Observable<Void>} that emits an event once the ClientConn connection has been started.
     */
    public Observable<Void> start(@Nonnull String locationId) {
        // Kept so registerClient can fetch a new client id on reconnect, after clientId has been
        // cleared.
        this.locationId = locationId;
        // Passes the current clientId, which is null on a first start. The returned id replaces it
        // before the socket is opened.
        return subscriptionManager.setSubscriptionThreading(clientConnService.getClientConnConnectInfo(locationId, clientId)
                .flatMap(new Func1<ClientConnConnectInfo, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(ClientConnConnectInfo clientConnConnectInfo) {
                        clientId = clientConnConnectInfo.getClientId();
                        try {
                            // Socket failures become onError on the returned Observable. An
                            // IllegalStateException from an already started connection is thrown
                            // out of call, and RxJava routes it to onError as well.
                            ClientConn.this.start(new ConnectionManager(clientConnConnectInfo.getHost(), clientConnConnectInfo.getPort()));
                        } catch (IOException e) {
                            return Observable.error(e);
                        }
                        // A single null item serves as the Void "started" signal.
                        return Observable.just(null);
                    }
                }));

    }

    /**
     * Stops the client conn stream, kills connection and invalidates the client id. Afterwards
     * {@link #getEventObservable() getEventObservable} returns a new subject.
     */
    public void stop() {
        // The stream is unsubscribed before the socket is closed. Clearing clientId makes the next
        // start ask the server for a new id.
        subscription.unsubscribe();
        subscription = Subscriptions.empty();
        clientId = null;
        startedObserver = null;

        if (connection != null) {
            connection.disconnect();
            connection = null;
        }

        // Subscribers holding the old subject stop receiving events. Call getEventObservable again
        // after a restart.
        eventSubject = PublishSubject.create();
    }

    /**
     * Notifies the client conn that there was a change in connectivity. The connection is
     * immediately refreshed.
     */
    public void notifyConnectionChange() {
        // Does nothing when never started or after stop().
        if (connection != null) {
            connection.requestRefreshConnection(new OnNextObserver<Void> () {
                @Override
                public void onNext(Void next) {
                    // Reconnects only once the refresh emits. A failed refresh leaves the current
                    // stream in place.
                    reconnect();
                }
            });
        }
    }

    /**
     * Returns the subject that emits sanitized events from a client conn stream. The events include
     * proper messages generated using {@link #createInternalEvent(String)}.
     * <p>
     * This observable has hot semantics and its connection must be maintained using
     * {@link #start(String)} and {@link #stop()} methods.
     *
     * @return a subject for events from client conn
     */
    public Observable<Event> getEventObservable() {
        // Returns whichever subject is current. stop() replaces it, so a stored reference goes
        // stale after a restart.
        return eventSubject;
    }

    /**
     * Connects to the host and port specified by {@link ConnectionManager} and
     * sets the {@link #subscription} upon success.
     * <p>
     * The newly connected clientconn channel is immediately subscribed.
     *
     * @throws IOException if socket creation fails
     */
    private void connect()
            throws SocketException, UnknownHostException {
        //First connect
        //Register
        //Heartbeat replies/pings
        connection.connect(socketFactory);
        // The socket is opened first and throws synchronously. Then the client id is resolved,
        // from the cache or from the server, before anything is written.
        subscription = registerClient()
                .flatMap(new Func1<String, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(String id) {
                        // Must be set before getRegistrationObservable, which reads clientId when
                        // it is built: id "42" is sent as "register 42".
                        clientId = id;
                        Observable<Event> pingObservable = getPingObservable(connection);

                        // concat starts reading messages and pinging only after the registration
                        // write completes. An error from either merged source ends the whole
                        // stream.
                        return Observable.concat(
                                getRegistrationObservable(connection),
                                Observable.merge(
                                        getMessageHandlerObserver(connection),
                                        pingObservable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Event>() {
                    @Override
                    public void onCompleted() {
                        eventSubject.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.error("ClientConn stream error", e);
                    }

                    @Override
                    public void onNext(Event event) {
                        eventSubject.onNext(event);
                    }
                });
    }

    /**
     * Resets and reconnects to the stream using the previous connection information provided by
     * {@link #connect()}.
     */
    private void reconnect() {
        // clientId is cleared so registerClient asks the server for a new id using the stored
        // locationId.
        subscription.unsubscribe();
        subscription = Subscriptions.empty();
        clientId = null;
        try {
            // connection is non-null here because the only caller checks it first.
            connection.disconnect();
            connect();
        } catch (IOException e) {
            // On failure the error is only logged. subscription stays empty and nothing retries.
            logger.error("Exception on reconnect {}", e);
        }
    }

    /**
     * Returns {@link Observer} that receives clientconn events and handles the known event types
     *
     * @return new observer
     */
    private Observer<Event> getStartObserver() {
        return new Observer<Event>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                logger.error("Event observer error", e);
            }

            @Override
            public void onNext(Event event) {
                logger.trace("Processing Event {}", event);
                // Only solution summary events change state. All other types are just logged.
                switch (event.getEventType()) {
                    case SOLUTION_SUMMARY:
                        logger.trace("Solution Summary Event");
                        handleSolutionSummaryEvent(event);
                        break;
                    default:
                        logger.trace("Non-specific event");
                        break;
                }
            }
        };
    }

    /**
     * Parses the incoming messages from the {@link #connection} and converts the parsed data into
     * {@link Event}.
     * <p>
     * The {@link Event#getId()} is sent back as acknowledgement and also included the generated
     * event when successful.
     *
     * @param connection the connection to read messages from
     * @return newly created observable
     */
    private Observable<Event> getMessageHandlerObserver(@Nonnull final ConnectionManager connection) {
        return connection.getInput()
                .subscribeOn(Schedulers.io())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String message) {
                        // Drops bare newlines and empty lines before any parsing.
                        return !("\n".equals(message)) && !Strings.isNullOrEmpty(message);
                    }
                })
                .map(new Func1<String, Event>() {
                    @Override
                    public Event call(String message) {
                        Event event = null;
                        String eventId;

                        if (message.startsWith(REGISTER)) {
                            event = createInternalEvent(CLIENT_REGISTRATION_DESCRIPTION);
                        } else if (message.trim().equals(ECHO)) {
                            event = createInternalEvent(CLIENT_CONNECTION_HEALTH_DESCRIPTION);
                        } else {
                            try {
                                // A message without an "event" key parses but leaves event null,
                                // so no acknowledgement is sent.
                                EventWrapper wrapper = gson.fromJson(message, EventWrapper.class);
                                event = wrapper.event;

                                logger.trace("Parsed event {}", event);
                            } catch (JsonSyntaxException ex) {
                                logger.error("Error parsing json {}", message, ex);
                            }

                            if (event != null) {
                                eventId = event.getId();
                                // The ack is fire-and-forget on the computation scheduler. The
                                // event is passed on without waiting, and a failed ack is only
                                // logged.
                                connection.writeAndFlush(String.format(Locale.ENGLISH, ACK, eventId))
                                        .subscribeOn(Schedulers.computation())
                                        .subscribe(new EndlessObserver<Void>() {
                                            @Override
                                            public void onError(Throwable ex) {
                                                logger.error(
                                                        "ClientConn ACK failed for event ID: {}", eventId, ex);
                                            }

                                            @Override
                                            public void onNext(Void aVoid) {
                                                logger.trace(
                                                        "ClientConn ACK Success for event ID: {}", eventId);
                                            }
                                        });
                            }
                        }
                        return event;
                    }
                })
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        return event != null;
                    }
                });
    }

    /**
     * Returns an {@code Observable<Event>} that writes request for client registration to the given
     * connection.
     *
     * @param connection connection to register the {@link #clientId}
     * @return a registration observable
     */
    private Observable<Event> getRegistrationObservable(@Nonnull final ConnectionManager connection) {
        // clientId is read when this method is called, not when the write is subscribed.
        return connection.writeAndFlush(String.format(Locale.ENGLISH, REGISTRATION, clientId))
                .map(
                        new Func1<Void, Event>() {
                            @Override
                            public Event call(Void aVoid) {
                                logger.trace("Registering {}", clientId);
                                return createInternalEvent("Registering to client conn.");
                            }
                        });
    }

    /**
     * Returns an observable that pings the server {@link #connection} every 30 seconds.
     *
     * @param connection connection to ping
     * @return a ping observable
     */
    private Observable<Event> getPingObservable(@Nonnull final ConnectionManager connection) {

        // The first ping goes out 30 seconds after subscription, not immediately. A failed ping
        // write errors the merged stream.
        final Observable<Event> pingObservable =
                Observable.interval(30, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(Long aLong) {
                        logger.trace("Pinging Server");
                        return connection.writeAndFlush(PING).map(new Func1<Void, Event>() {
                            @Override
                            public Event call(Void aVoid) {
                                return createInternalEvent(CLIENT_CHECKING_CONNECT_DESCRIPTION);
                            }
                        });
                    }
                });

        return pingObservable;
    }

    /**
     * Returns an {@code Observable<String>} that registers {@link #clientId}.
     *
     * @return an registration observable
     */
    private Observable<String> registerClient() {
        // A cached id is reused with no request. On the other branch clientId is null, so the
        // server assigns a new one, and the lookup uses the locationId stored by start(String).
        return (clientId != null) ? Observable.just(clientId)
                : subscriptionManager.setSubscriptionThreading(clientConnService.getClientConnConnectInfo(locationId, clientId)
                .map(new Func1<ClientConnConnectInfo, String>() {
                    @Override
                    public String call(ClientConnConnectInfo clientConnConnectInfo) {
                        clientId = clientConnConnectInfo.getClientId();
                        return clientId;
                    }
                }));
    }

    //
    // EVENT HANDLERS
    //

    /**
     * Handles solution summary events from a client conn.
     * <p>
     * The parsed module summaries are applied to the matching cached {@link PlusModule modules}.
     *
     * @param event client conn event
     */
    private void handleSolutionSummaryEvent(Event event) {
        final Optional<String> data = event.getData();
        final Optional<String> locationId = event.getLocationId();
        final Optional<String> installedSmartAppId = event.getInstalledSmartAppId();

        // All three fields must be present. Otherwise the event is ignored without a log.
        if (data.isPresent() && locationId.isPresent() && installedSmartAppId.isPresent()) {
            try {
                // Parse new module summary
                final List summaries = gson.fromJson(data.get(), TypeTokens.MODULE_SUMMARY_TYPE_TOKEN.getType());

                // Find any matching modules and update with new summaries
                List<PlusModule> modules = dashboardCache.get(locationId.get());

                // Verifying that modules is data has been pulled and correctly cached in.
                // If its not then just dont apply the event and log a message
                if (modules == null) {
                    // The event is dropped, not queued, so this summary is lost until a later
                    // event arrives.
                    logger.trace("Plus Module is null, events are being loaded before module has been retrieved");
                } else {
                    // Extend this function for newer module types as needed
                    List<PlusModule> transformedModules = Lists.transform(modules, new Function<PlusModule, PlusModule>() {
                        @Nullable
                        @Override
                        public PlusModule apply(@Nullable PlusModule module) {
                            // Null entries stay null in the copied list.
                            if (module == null) {
                                return null;
                            }

                            // If the installed smart app matches, then we will apply the summary
                            String solutionSummaryId = installedSmartAppId.get();
                            // Only the module with the matching installed smart app id is rebuilt
                            // with the new summaries. All others keep the same instance.
                            if (solutionSummaryId.equals(module.getInstalledSmartAppId().orNull())) {
                                return new PlusModule.Builder(module).setModuleSummary(summaries).build();
                            }

                            return module;
                        }
                    });
                    // Lists.transform is a lazy view, so copy it into the cache
                    dashboardCache.put(locationId.get(), Lists.newArrayList(transformedModules));
                }
            } catch (JsonSyntaxException e) {
                // Parsing happens before the cache write, so malformed data leaves the cache
                // untouched.
                logger.error("Error parsing Event data for " + event, e);
            }
        }
    }

    /**
     * Creates an internal event that can be consumed similar to other events received from client
     * conn or generic platform. Internal events are identified with the {@code internal-event}
     * identifier.
     *
     * @param description text describing the event
     * @return new event object
     */
    private Event createInternalEvent(@Nonnull String description) {
        // Every internal event shares this fixed id, so only the description tells them apart.
        // They are created locally and never acknowledged.
        return new Event.Builder()
                .setId("internal-event")
                .setDescription(description)
                .setDate(DateTime.now())
                .build();
    }

    /**
     * An container for a server event.
     * <p>
     * The JSON payload appears as:
     *
     * <pre>{@code
     *  {
     *    "event":
     *    {
     *      ...
     *    }
     *  }
     * }</pre>
     */
    private static final class EventWrapper {
        /**
         * Gson fills this from the top-level "event" key and leaves it null when the key is
         * absent.
         */
        final Event event;

        EventWrapper(Event event) {
            this.event = event;
        }
    }


}

/*
 * Loads device group info and group events from the remote service, and merges identical calls
 * that are still running so each distinct request is fetched once. Each fetch feeds a
 * PublishSubject stored in a map under its request key. Callers subscribe to that subject, and a
 * bookkeeping observer removes the map entry when the request ends. Fetched group info is also
 * cached and handed to later callers before their fresh fetch. Event fetches forward every event
 * to the shared eventObservers set and add the caller's observer to that set once its request
 * ends.
 */
package fenrero.internal.device.group;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import fenrero.GroupCreation;
import fenrero.internal.Repository;
import fenrero.internal.rx.Observers;
import fenrero.internal.rx.SubscriptionManager;
import fenrero.internal.util.WeakSet;
import fenrero.models.event.Event;
import fenrero.models.group.Group;
import fenrero.models.group.GroupInfo;
import fenrero.rx.EndObserver;

@ParametersAreNonnullByDefault
public class DeviceGroupRepository implements Repository {

    private final DeviceGroupService deviceGroupService;
    private final WeakSet<Observer<Event>> eventObservers;
    private final SubscriptionManager subscriptionManager;

    /**
     * Last known GroupInfo per group id; each fetched value is stored here and the map is emptied
     * only by clearCache.
     */
    private final Map<String, GroupInfo> groupInfoCache = Maps.newLinkedHashMap();
    /**
     * Group info fetches still running, keyed by group id; an entry exists from the first call
     * until that fetch ends.
     */
    private final Map<String, PublishSubject<GroupInfo>> groupInfoRequests = Maps.newLinkedHashMap();
    /**
     * Event fetches still running, keyed by the string built in getEvents, so calls with different
     * arguments never share a fetch.
     */
    private final Map<String, PublishSubject<Event>> eventsRequests = Maps.newLinkedHashMap();

    public DeviceGroupRepository(
            DeviceGroupService deviceGroupService,
            WeakSet<Observer<Event>> eventObservers,
            SubscriptionManager subscriptionManager) {
        this.deviceGroupService = deviceGroupService;
        this.eventObservers = eventObservers;
        this.subscriptionManager = subscriptionManager;
    }

    /* Repository */

    @Override
    public void clearCache() {
        // Only the group info cache is cleared; running requests in the two request maps continue
        // and can still be joined.
        groupInfoCache.clear();
    }

    /* Public */

    public Subscription loadGroupInfo(final String groupId, Observer<GroupInfo> observer) {

        // if we have something in our cache, immediately supply it
        final GroupInfo cachedGroupInfo = groupInfoCache.get(groupId);
        // A cache hit is delivered at once and does not stop the fetch, so the observer can get
        // two onNext calls: the cached value now and the fresh one later.
        if (cachedGroupInfo != null) {
            observer.onNext(cachedGroupInfo);
        }

        // if this is a duplicate request, wait to join the existing one
        PublishSubject<GroupInfo> request = groupInfoRequests.get(groupId);
        Subscription subscription;
        // A PublishSubject does not replay, so an observer joining here receives only the items
        // emitted after it subscribes.
        if (request != null) {
            subscription = request.subscribe(observer);
        }

        // otherwise create a new request
        else {

            request = PublishSubject.create();
            // The entry is stored before the fetch starts so that a call made while the fetch runs
            // finds it and joins instead of fetching again.
            groupInfoRequests.put(groupId, request);

            // register the new observer
            subscription = request.subscribe(observer);

            // subscriber that will update cache and clean up ongoing requests
            request.subscribe(new EndObserver<GroupInfo>() {
                @Override public void onEnd() {
                    // Removing the entry lets the next call start a new fetch instead of joining a
                    // subject that has already ended.
                    groupInfoRequests.remove(groupId);
                }

                @Override public void onNext(GroupInfo groupInfo) {
                    // Each emitted GroupInfo replaces the cached one, so later calls first receive
                    // the latest value.
                    groupInfoCache.put(groupId, groupInfo);
                }
            });

            // The subject is subscribed to the service last, so the caller and the bookkeeping
            // observer are attached before any item can be emitted; if this came first, a fetch
            // that emits right away would lose its items.
            subscriptionManager.setSubscriptionThreading(deviceGroupService.getGroupInfo(groupId)).subscribe(request);
        }

        return subscription;
    }

    /**
     * Fetches events with timeBefore and max, narrows them by eventFilter on the client, and emits
     * each one to observer and to every observer in eventObservers.
     */
    public Subscription getEvents(final String groupId,
                                  @Nullable DateTime timeBefore,
                                  @Nullable final Event.EventType eventFilter,
                                  @Nullable Integer max,
                                  final Observer<Event> observer) {
        // Key is groupId followed by timeBefore, with a null time giving e.g. "g1null", then
        // eventFilter and max, so only calls with the same arguments share one fetch.
        final String key = String.format("%s%s|%s|%s", groupId, timeBefore, eventFilter, max);

        // if this is a duplicate request, wait to join the existing one
        PublishSubject<Event> request = eventsRequests.get(key);
        Subscription subscription;
        if (request != null) {
            // A joining observer, like the first caller's observer, goes into eventObservers only
            // when the request ends.
            subscription = request.subscribe(observer);
            // This observer only adds the joiner to eventObservers; it never removes the map
            // entry, which only the first caller's observer does.
            request.subscribe(new EndObserver<Event>() {
                @Override
                public void onEnd() {
                    eventObservers.add(observer);
                }

                @Override
                public void onNext(Event event) {
                }
            });
        }

        // otherwise create a new request
        else {

            request = PublishSubject.create();
            // Stored before the fetch starts so that identical calls made in the meantime join
            // this subject.
            eventsRequests.put(key, request);

            // register the new observer
            subscription = request.subscribe(observer);

            // subscriber that will notify event observers and clean up ongoing requests
            request.subscribe(new EndObserver<Event>() {
                @Override
                public void onEnd() {
                    // From now on this caller's observer also receives events from later getEvents
                    // fetches, through the onNext below.
                    eventObservers.add(observer);
                    eventsRequests.remove(key);
                }

                @Override
                public void onNext(Event event) {
                    // Each event goes to every observer already in eventObservers, under whatever
                    // key it was added; the caller's own observer gets the event directly through
                    // its subscription.
                    Observers.notifyObservers(eventObservers, event);
                }
            });

            // A non-null timeBefore becomes a UTC ISO 8601 string for the beforeDate query, and a
            // null one stays null; the flatMap splits each returned list into single events, so an
            // empty list only completes.
            Observable<Event> observable =
                    deviceGroupService.getEvents(groupId,
                                                 timeBefore == null
                                                 ? null
                                                 : timeBefore.toDateTime(DateTimeZone.UTC).toString(),
                                                 max)
                                      .flatMap(new Func1<List<Event>, Observable<Event>>() {
                                          @Override
                                          public Observable<Event> call(List<Event> events) {
                                              return Observable.from(events);
                                          }
                                      });

            // optionally filter out those events that are not explicitly requested
            if (eventFilter != null) {
                // Filtering happens after the server has applied max, so with max 20 and a filter
                // matching 5 of the 20 returned events, the caller gets 5.
                observable =
                        observable.filter(new Func1<Event, Boolean>() {
                            @Override
                            public Boolean call(Event event) {
                                return event.getEventType() == eventFilter;
                            }
                        });
            }

            // As in loadGroupInfo, the subject is subscribed to the source only after both
            // observers are attached.
            subscriptionManager.setSubscriptionThreading(observable).subscribe(request);
        }

        return subscription;
    }

    public Observable<Group> createGroup(GroupCreation groupCreation) {
        // Only createGroup goes through setSubscriptionThreading; the update and delete methods
        // return the service Observable unchanged.
        return subscriptionManager.setSubscriptionThreading(deviceGroupService.createGroup(groupCreation));
    }

    public Observable<Void> updateName(String groupId, String name) {
        // The body sets only the name; backgroundImage stays null and sortOrder stays 0, the
        // Builder defaults.
        GroupUpdateBody body = new GroupUpdateBody.Builder().setName(name).build();
        return deviceGroupService.updateGroup(groupId, body);
    }

    public Observable<Void> updateImage(String groupId, String s3Id) {
        // Sends the same update request as updateName, but only backgroundImage is set; name stays
        // null and sortOrder stays 0.
        GroupUpdateBody body = new GroupUpdateBody.Builder().setBackgroundImage(s3Id).build();
        return deviceGroupService.updateGroup(groupId, body);
    }

    /**
     * Neither this nor the update methods touch groupInfoCache, so a cached GroupInfo stays until
     * clearCache or a new fetch replaces it.
     */
    public Observable<Void> deleteGroup(String groupId) {
        return deviceGroupService.deleteGroup(groupId);
    }

}

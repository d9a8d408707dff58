/*
 * Builds RxJava Func1 predicates over Event objects for filtering an event stream by source and
 * id, type, name, value, link text, location, data key or time. Each factory method captures its
 * arguments in an anonymous Func1 whose call reads the event's fields. Text comparisons ignore
 * case, and absent Optional ids are turned into null so that they never match. Several filters
 * test for an empty argument array inside call, so misuse surfaces on the first event rather than
 * when the filter is built.
 */
package com.bratelor.android.clientconn;

import com.google.common.base.Optional;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.util.Strings;

import java.util.Map;

import rx.functions.Func1;

import fenrero.models.event.Event;

public final class EventHelper {
    private EventHelper() {
    }

    /**
     * Rejects any event from another source, then compares the id field that belongs to the
     * source. For example, eventSourceFilter(DEVICE, "ab", "CD") keeps a DEVICE event whose device
     * id is "cd", but drops a LOCATION event and a DEVICE event with no device id.
     */
    public static Func1<Event, Boolean> eventSourceFilter(final Event.EventSource eventSource, final String... ids) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                if (event.getEventSource() != eventSource) {
                    return false;
                }


                switch (eventSource) {
                    case DEVICE:
                        return matchesAnyIgnoreCase(event.getDeviceId().orNull(), ids);
                    case LOCATION:
                        return matchesAnyIgnoreCase(event.getLocationId().orNull(), ids);
                    case APP:
                        return matchesAnyIgnoreCase(event.getSmartAppId().orNull(), ids);
                    case COMMAND:
                        return matchesAnyIgnoreCase(event.getCommandId().orNull(), ids);
                    case HUB:
                        return matchesAnyIgnoreCase(event.getHubId().orNull(), ids);
                }

                return false;
            }
        };
    }

    /**
     * Linear case-insensitive scan. A null search never equals a candidate, and an empty
     * candidates array yields false rather than throwing, unlike matchesLinkText.
     */
    private static boolean matchesAnyIgnoreCase(final String search, final String... candidates) {
        boolean matchFound = false;
        for (String candidate : candidates) {
            if (candidate.equalsIgnoreCase(search)) {
                matchFound = true;
                break;
            }
        }
        return matchFound;
    }

    public static Func1<Event, Boolean> eventTypeFilter(final Event.EventType eventType) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                return event.getEventType() == eventType;
            }
        };
    }

    /**
     * Keeps events whose link text equals one of linkTexts; an event with a null link text is
     * dropped.
     */
    public static Func1<Event, Boolean> linkTextFilter(final String... linkTexts) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                return matchesLinkText(event.getLinkText(), linkTexts);
            }
        };
    }

    public static Func1<Event, Boolean> nameFilter(final String[] names) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // This is checked on each call, not at construction, so an empty array throws
                // IllegalArgumentException only once an event reaches the filter.
                if (names.length == 0) {
                    throw new IllegalArgumentException("Need to provide at least one name");
                }
                Optional<String> name = event.getName();
                for (String checkName : names) {
                    if (name.isPresent() && name.get().equalsIgnoreCase(checkName)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static Func1<Event, Boolean> entityUpdateNameFilter(final String[] names) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                if (names.length == 0) {
                    throw new IllegalArgumentException("Need to provide at least one name");
                }
                // Uses the same name match as nameFilter, limited to ENTITY_UPDATE events. The
                // empty-array check runs first, so it throws even for events of other types.
                if (event.getEventType() == Event.EventType.ENTITY_UPDATE) {
                    Optional<String> name = event.getName();
                    for (String checkName : names) {
                        if (name.isPresent() && name.get().equalsIgnoreCase(checkName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        };
    }

    public static Func1<Event, Boolean> hubStatusValueFilter(final String[] values) { //todo: convert to enum value?
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                Optional<String> name = event.getName();
                // Only a present name other than hubStatus is rejected; an unnamed event goes on
                // to the value check. Because this comes before the empty-values check, a
                // non-hubStatus event returns false even when values is empty.
                if (name.isPresent() && !name.get().equalsIgnoreCase("hubStatus")) {
                    return false;
                }
                if (values.length == 0) {
                    throw new IllegalArgumentException("Need to provide at least one value");
                }
                for (String value : values) {
                    if (event.getValue() != null && event.getValue().equalsIgnoreCase(value)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static Func1<Event, Boolean> activityValueFilter(final String[] values) { //todo: convert to enum value?
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // Runs before the name and empty-array checks, so a null or empty value returns
                // false in every case.
                if (Strings.isNullOrEmpty(event.getValue())) {
                    return false;
                }
                Optional<String> name = event.getName();
                if (name.isPresent() && !name.get().equalsIgnoreCase("activity")) {
                    return false;
                }
                if (values.length == 0) {
                    throw new IllegalArgumentException("Need to provide at least one value");
                }
                for (String value : values) {
                    if (event.getValue().equalsIgnoreCase(value)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static Func1<Event, Boolean> currentLocationFilter(final LocationManager locationManager) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // The stored id is read on every call rather than captured once, so a location
                // change applies to the next events filtered. With no stored id the result is
                // false.
                String currentLocationId = locationManager.getStoredLocationId().orNull();
                return currentLocationId != null && currentLocationId.equalsIgnoreCase(event.getLocationId().orNull());
            }
        };
    }

    public static Func1<Event, Boolean> locationIdFilter(final String locationId) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // A null locationId rejects every event. An event without a location id also
                // fails, since equalsIgnoreCase(null) is false.
                return locationId != null && locationId.equalsIgnoreCase(event.getLocationId().orNull());
            }
        };
    }

    public static Func1<Event, Boolean> dataKeyFilter(final String key) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                Map<String, Object> dataMap = event.getDataMap();
                // A key mapped to null counts as missing, just like an absent key or a null map.
                return dataMap != null && dataMap.get(key) != null;
            }
        };
    }

    public static Func1<Event, Boolean> excludingLinkTextFilter(final String... linkTexts) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // Negation of the link-text match, so events with a null link text are kept; an
                // empty linkTexts still throws.
                return !matchesLinkText(event.getLinkText(), linkTexts);
            }
        };
    }

    public static Func1<Event, Boolean> afterUnixTimeFilter(final long unixTime) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // Strictly after: with unixTime 1000, an event at 1000 is dropped and one at 1001
                // is kept.
                return event.getUnixTime() > unixTime;
            }
        };
    }

    /**
     * Keeps events whose value equals one of values, ignoring case.
     */
    public static Func1<Event, Boolean> hasValue(final String[] values) {
        return new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // Unlike the name-based filters, an empty values array makes this return false
                // instead of throwing.
                return matchesAnyIgnoreCase(event.getValue(), values);
            }
        };
    }

    /**
     * Keeps device events whose value, the device's status, equals one of statuses, ignoring case.
     */
    public static Func1<Event, Boolean> hasDeviceStatus(final String[] statuses) {
        // Returns hasValue's filter unchanged, so no event source or name is checked here.
        return hasValue(statuses);
    }

    /**
     * Throws IllegalArgumentException on an empty candidates array before scanning.
     */
    private static boolean matchesLinkText(final String linkText, final String... candidates) {
        if (candidates.length == 0) {
            throw new IllegalArgumentException("Need to provide at least one linkText");
        }
        boolean matchFound = false;
        for (String candidate : candidates) {
            if (linkText != null && linkText.equalsIgnoreCase(candidate)) {
                matchFound = true;
                break;
            }
        }
        return matchFound;
    }
}

package fenrero.internal.clientconn;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static java.util.Arrays.asList;

/**
 * Checks an event's ids against a caller's subscription filters: for each filter type that the
 * event carries an id for (location, device, installed SmartApp), the id must be among that
 * type's values, or the values must hold {@link SseSubscriptionFilter#ALL_EVENTS}.
 */
final class SseEventFilter {

    private SseEventFilter() {
    }

    static boolean filterData(@Nonnull FilterableData data,
                              @Nonnull SseSubscriptionFilter... filters) {
        final Map<SseSubscriptionFilter.SseFilterType, Set<String>> filterMap =
                SseSubscriptionFilter.getFilterMapFromList(asList(filters));
        return matches(filterMap.get(SseSubscriptionFilter.SseFilterType.LOCATION_IDS), data.locationId)
                && matches(filterMap.get(SseSubscriptionFilter.SseFilterType.DEVICE_IDS), data.deviceId)
                && matches(filterMap.get(SseSubscriptionFilter.SseFilterType.INSTALLED_SMART_APP_IDS),
                data.installedSmartAppId);
    }

    private static boolean matches(@Nullable Set<String> values, @Nullable String id) {
        return values == null || id == null || values.contains(SseSubscriptionFilter.ALL_EVENTS)
                || values.contains(id);
    }

    /**
     * The ids of one event that the filters are checked against; an id not set is not checked.
     */
    static final class FilterableData {
        private final String locationId;
        private final String deviceId;
        private final String installedSmartAppId;

        private FilterableData(Builder builder) {
            this.locationId = builder.locationId;
            this.deviceId = builder.deviceId;
            this.installedSmartAppId = builder.installedSmartAppId;
        }

        static final class Builder {
            private String locationId;
            private String deviceId;
            private String installedSmartAppId;

            Builder setLocationId(@Nullable String locationId) {
                this.locationId = locationId;
                return this;
            }

            Builder setDeviceId(@Nullable String deviceId) {
                this.deviceId = deviceId;
                return this;
            }

            Builder setInstalledSmartAppId(@Nullable String installedSmartAppId) {
                this.installedSmartAppId = installedSmartAppId;
                return this;
            }

            FilterableData build() {
                return new FilterableData(this);
            }
        }
    }
}

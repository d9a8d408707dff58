/*
 * Describes one SSE subscription filter, a filter type plus a set of non-empty string values,
 * built through the nested Builder, which checks its input before construction. The type is stored
 * as its wire name, so Gson writes the string under type, and getType maps it back to an enum
 * constant. The static helpers merge a list of filters per type, so two lists can be compared
 * regardless of order, splitting or repeated values.
 */
package fenrero.internal.clientconn;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

@SuppressWarnings({"Guava", "WeakerAccess"})
public final class SseSubscriptionFilter implements Serializable {
	private static final long serialVersionUID = 827032881837184440L;

	public static final String ALL_EVENTS = "ALL";

	// Holds the wire name such as DEVICEIDS rather than the enum, so a name from JSON that matches
	// no constant is kept as is and getType reports UNKNOWN for it.
	@SerializedName("type")
	private final String type;
	@SerializedName("value")
	private final Set<String> value;

	public static boolean filtersEqual(@Nonnull final List<SseSubscriptionFilter> listOne,
	                                   @Nonnull final List<SseSubscriptionFilter> listTwo) {
		// Compares the merged per-type value sets, so [DEVICEIDS {a}, DEVICEIDS {b}] equals
		// [DEVICEIDS {b, a}], and list order and duplicated values make no difference.
		return getFilterMapFromList(listOne).equals(getFilterMapFromList(listTwo));
	}

	public static Map<SseFilterType, Set<String>> getFilterMapFromList(@Nonnull final List<SseSubscriptionFilter> list) {
		final Map<SseFilterType, Set<String>> filterTypeSetMap = new HashMap<>();

		for (final SseSubscriptionFilter sseSubscriptionFilter : list) {
			// Copy so merging values of the same type doesn't alter the filters themselves
			final Set<String> filterValues = new HashSet<>(sseSubscriptionFilter.getValue());
			// Drops empty strings so they never affect a comparison; a type whose only value is ""
			// still maps to an empty set, which differs from the type being absent.
			filterValues.remove("");

			if (filterTypeSetMap.get(sseSubscriptionFilter.getType()) == null) {
				filterTypeSetMap.put(sseSubscriptionFilter.getType(), filterValues);
			} else {
				filterTypeSetMap.get(sseSubscriptionFilter.getType()).addAll(filterValues);
			}
		}
		return filterTypeSetMap;
	}

	private SseSubscriptionFilter(@Nonnull final Builder builder) {
		this.type = builder.type.name;
		// Copies the builder's set so that later addValue calls on the same builder leave filters
		// already built unchanged.
		this.value = new HashSet<>(builder.value);
	}

	public SseFilterType getType() { return SseFilterType.from(type); }

	public Set<String> getValue() { return value; }

	@Override
	public boolean equals(final Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }

		SseSubscriptionFilter that = (SseSubscriptionFilter) o;

		if (type != null ? !type.equals(that.type) : that.type != null) { return false; }
		return value != null ? value.equals(that.value) : that.value == null;

	}

	@Override
	public int hashCode() {
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SseSubscriptionFilter{" +
				       "type='" + type + '\'' +
				       ", value=" + value +
				       '}';
	}

	public static class Builder implements fenrero.internal.common.Builder<SseSubscriptionFilter> {
		private SseFilterType type;
		private Set<String> value;

		public Builder() {
			value = new HashSet<>();
		}

		public Builder(@Nonnull final SseFilterType type) {
			this();
			this.type = type;
		}

		@Override
		public SseSubscriptionFilter build() {
			Preconditions.checkNotNull(type, "Type must not be null.");
			// A missing type, an empty value set, or any null or empty value is rejected here,
			// surfacing as NullPointerException or IllegalArgumentException from Guava
			// Preconditions.
			Preconditions.checkArgument(value.size() > 0, "You must have at least one value.");
			for (final String aValue : value) {
				Preconditions.checkNotNull(aValue, "Each Value must not be null.");
				Preconditions.checkArgument(!aValue.isEmpty(), "Each Value must not be empty.");
			}

			return new SseSubscriptionFilter(this);
		}

		public Builder setType(@Nonnull final SseFilterType type) {
			this.type = type;
			return this;
		}

		public Builder addValue(@Nonnull final String value) {
			this.value.add(value);
			return this;
		}

		public Builder addValues(@Nonnull final Collection<String> values) {
			this.value.addAll(values);
			return this;
		}

		public Builder addValues(@Nonnull final String... values) {
			this.value.addAll(Arrays.asList(values));
			return this;
		}
	}

	@SuppressWarnings("EnumSwitchStatementWhichMissesCases")
	public enum SseFilterType {
		LOCATION_IDS("LOCATIONIDS"),
		DEVICE_IDS("DEVICEIDS"),
		ROOM_IDS("ROOMIDS"),
		INSTALLED_SMART_APP_IDS("INSTALLEDSMARTAPPIDS"),
		UNKNOWN("UNKNOWN");

		private final String name;

		SseFilterType(@Nonnull final String name) {this.name = name;}

		public static SseFilterType from(@Nonnull final String eventTypeAsString) {
			for (final SseFilterType sseFilterType : SseFilterType.values()) {
				// Matching ignores case, so "deviceIds" gives DEVICE_IDS; an unmatched string
				// gives UNKNOWN, and so does null, because equalsIgnoreCase returns false for it.
				if (sseFilterType.name.equalsIgnoreCase(eventTypeAsString)) {return sseFilterType;}
			}
			return UNKNOWN;
		}
	}
}

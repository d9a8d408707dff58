/*
 * Holds a server-side SSE subscription as mapped by Gson from the subscription endpoints: its id,
 * the registration URL and the filters it carries. The constructor stores the filter list by
 * reference and the getter returns that same list, so changes made through either show up in this
 * object and in its equals and hashCode.
 */
package fenrero.internal.clientconn;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public class SseSubscription implements Serializable {
	private static final long serialVersionUID = -4466529286979804217L;

	/**
	 * Gson reads and writes this field under the JSON key subscriptionId; the other two fields map
	 * the same way to their own names.
	 */
	@SerializedName("subscriptionId")
	@Nonnull
	private final String subscriptionId;
	@SerializedName("registrationUrl")
	@Nonnull
	private final String registrationUrl;
	@SerializedName("subscriptionFilters")
	@Nonnull
	private final List<SseSubscriptionFilter> subscriptionFilters;

	public SseSubscription(@Nonnull final String subscriptionId,
	                       @Nonnull final String registrationUrl,
	                       @Nonnull final List<SseSubscriptionFilter> subscriptionFilters) {
		this.subscriptionId = subscriptionId;
		this.registrationUrl = registrationUrl;
		this.subscriptionFilters = subscriptionFilters;
	}

	public String getSubscriptionId() { return subscriptionId; }

	public String getRegistrationUrl() { return registrationUrl; }

	public List<SseSubscriptionFilter> getSubscriptionFilters() { return subscriptionFilters; }

	@Override
	public boolean equals(final Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }

		SseSubscription that = (SseSubscription) o;

		// Equality needs all three fields to match, and filter lists are compared in order by
		// List.equals, so the same filters in another order are unequal;
		// SseSubscriptionFilter.filtersEqual ignores order.
		if (subscriptionId != null ? !subscriptionId.equals(that.subscriptionId) : that.subscriptionId != null) { return false; }
		if (registrationUrl != null ? !registrationUrl.equals(that.registrationUrl) : that.registrationUrl != null) { return false; }
		return subscriptionFilters != null ? subscriptionFilters.equals(that.subscriptionFilters) : that.subscriptionFilters == null;

	}

	@Override
	public int hashCode() {
		int result = subscriptionId != null ? subscriptionId.hashCode() : 0;
		result = 31 * result + (registrationUrl != null ? registrationUrl.hashCode() : 0);
		result = 31 * result + (subscriptionFilters != null ? subscriptionFilters.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SseSubscription{" +
				       "subscriptionId='" + subscriptionId + '\'' +
				       ", registrationUrl='" + registrationUrl + '\'' +
				       ", subscriptionFilters=" + subscriptionFilters +
				       '}';
	}
}

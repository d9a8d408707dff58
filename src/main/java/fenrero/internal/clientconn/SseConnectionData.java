/*
 * Pairs an SSE connection state with the subscription present at that moment, if any, as a value
 * object: both fields are final, equals and hashCode cover both, and the nullable subscription is
 * handed out as a Guava Optional.
 */
package fenrero.internal.clientconn;

import com.google.common.base.Optional;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An immutable container for SSE connection state and subscription.
 */
public class SseConnectionData implements Serializable {
	private static final long serialVersionUID = 4699011591604170861L;

	/**
	 * Null when there is no subscription for this state; getSseSubscription turns that into
	 * Optional.absent() instead of returning null.
	 */
	@Nullable
	private final SseSubscription sseSubscription;
	@Nonnull
	private final SseConnect.SseConnectState sseConnectState;

	public SseConnectionData(@Nonnull final SseConnect.SseConnectState sseConnectState,
	                         @Nullable final SseSubscription sseSubscription) {
		this.sseConnectState = sseConnectState;
		this.sseSubscription = sseSubscription;
	}

	public Optional<SseSubscription> getSseSubscription() {
		return Optional.fromNullable(sseSubscription);
	}

	public SseConnect.SseConnectState getSseConnectState() {
		return sseConnectState;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }

		SseConnectionData that = (SseConnectionData) o;

		// Two instances with null subscriptions are equal when their states match, while a null
		// and a non-null subscription never are; states are compared by reference.
		if (sseSubscription != null ? !sseSubscription.equals(that.sseSubscription) : that.sseSubscription != null) { return false; }
		return sseConnectState == that.sseConnectState;

	}

	@Override
	public int hashCode() {
		int result = sseSubscription != null ? sseSubscription.hashCode() : 0;
		result = 31 * result + (sseConnectState != null ? sseConnectState.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SseConnectionData{" +
				       "sseSubscription=" + sseSubscription +
				       ", sseConnectState=" + sseConnectState +
				       '}';
	}
}

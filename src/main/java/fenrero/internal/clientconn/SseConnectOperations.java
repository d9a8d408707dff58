package fenrero.internal.clientconn;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.event.DeviceEvent;
import fenrero.models.event.DeviceHealthEvent;
import fenrero.models.event.DeviceJoinEvent;
import fenrero.models.event.DeviceLifecycleEvent;
import fenrero.models.event.HubHealthEvent;
import fenrero.models.event.InstalledAppLifecycleEvent;
import fenrero.models.event.LocationLifecycleEvent;
import fenrero.models.event.ModeEvent;
import fenrero.models.event.SecurityArmFailureEvent;
import fenrero.models.event.SecurityArmStateEvent;
import fenrero.models.event.SmartAppEvent;

/**
 * Entry point for server-sent event streams. Each getSse*Events method takes SseSubscriptionFilter
 * varargs, so a call with no filters passes a zero-length array, not null. The streams only carry
 * events while the connection is started, and stopSseConnection ends them. getSseConnectionData
 * pairs the connection state with the current subscription, which may be absent.
 * getSseConnectionState emits the state alone and is deprecated in favour of getSseConnectionData.
 */
@SuppressWarnings("EnumSwitchStatementWhichMissesCases")
public interface SseConnectOperations {
	/**
	 * Starts all SSE connect activity including the {@link Observable<DeviceEvent>} returned by {@link #getSseDeviceEvents(SseSubscriptionFilter...)}
	 */
	void startSseConnection();

	/**
	 * Stops all SSE connect activity killing the {@link Observable<DeviceEvent>} returned by {@link #getSseDeviceEvents(SseSubscriptionFilter...)}
	 */
	void stopSseConnection();

	/**
	 * Get an {@link Observable} of the current {@link SseConnect.SseConnectState}
	 *
	 * @return {@link Observable} that emits the current {@link SseConnect.SseConnectState}
	 */
	@Deprecated
	Observable<SseConnect.SseConnectState> getSseConnectionState();

	/**
	 * Get the current {@link SseConnect}
	 * {@link SseConnect.SseConnectState} and {@link SseSubscription}
	 *
	 * @return {@link Observable} that emits the {@link SseConnectionData}
	 */
	Observable<SseConnectionData> getSseConnectionData();

	/**
	 * Get an {@link Observable} of type {@link DeviceEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link DeviceEvent}
	 */
	Observable<DeviceEvent> getSseDeviceEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link DeviceHealthEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link DeviceHealthEvent}
	 */
	Observable<DeviceHealthEvent> getSseDeviceHealthEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link DeviceJoinEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link DeviceJoinEvent}
	 */
	Observable<DeviceJoinEvent> getSseDeviceJoinEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link DeviceLifecycleEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link DeviceLifecycleEvent}
	 */
	Observable<DeviceLifecycleEvent> getSseDeviceLifecycleEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link HubHealthEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link HubHealthEvent}
	 */
	Observable<HubHealthEvent> getSseHubHealthEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link InstalledAppLifecycleEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link InstalledAppLifecycleEvent}
	 */
	Observable<InstalledAppLifecycleEvent> getSseInstalledAppLifecycleEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link LocationLifecycleEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link LocationLifecycleEvent}
	 */
	Observable<LocationLifecycleEvent> getSseLocationLifecycleEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link ModeEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link ModeEvent}
	 */
	Observable<ModeEvent> getSseModeEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link SecurityArmFailureEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link SecurityArmFailureEvent}
	 */
	Observable<SecurityArmFailureEvent> getSseSecurityArmFailureEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link SecurityArmStateEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link SecurityArmStateEvent}
	 */
	Observable<SecurityArmStateEvent> getSseSecurityArmStateEvents(@Nonnull final SseSubscriptionFilter... sseFilters);

	/**
	 * Get an {@link Observable} of type {@link SmartAppEvent} from all added event sources
	 *
	 * @return {@link Observable} of type {@link SmartAppEvent}
	 */
	Observable<SmartAppEvent> getSseSmartAppEvents(@Nonnull final SseSubscriptionFilter... sseFilters);
}

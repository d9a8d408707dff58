package fenrero.internal.hub;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

import fenrero.models.hub.FirmwareStatus;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.Hub;
import fenrero.models.hub.InsecureRejoin;
import fenrero.models.hub.Kit;

/**
 * Hub operations addressed by a location ID plus either a hub ID or a Zigbee EUI.
 */
public interface HubOperations {
  /**
   * Checks for a kit on the specified hub.
   *
   * @param locationId - the location id of the user's location
   * @param hubId - the ID of the target hub
   * @return a {@link Kit}
   */
  Observable<Kit> checkForKit(@Nonnull String locationId, @Nonnull String hubId);

  /**
   * Cancels the Hub join command for the specified hub.
   *
   * @param locationId - the location id of the user's location
   * @param hubId - the ID of the target hub
   */
  Observable<Void> endJoinCommand(@Nonnull String locationId, @Nonnull String hubId);

  /**
   * @deprecated DO NOT USE; USE {@link #getHub(String, String)} INSTEAD.
   */
  @Deprecated Observable<Hub> getHub(@Nonnull String hubId);

  /**
   * Retrieves a hub provided a hub ID.
   *
   * @param locationId - the location id of the user's location
   * @param hubId - the ID of the target hub
   */
  Observable<Hub> getHub(@Nonnull String locationId, @Nonnull String hubId);

  /**
   * Fetches the firmware status reported for the given hub.
   */
  Observable<FirmwareStatus> getHubFirmwareDetails(
      @Nonnull String locationId, @Nonnull String hubId);

  /**
   * Looks up whether insecure rejoin is enabled for the device with the given Zigbee EUI. This
   * takes an EUI, not a hub ID.
   */
  Observable<InsecureRejoin> isInsecureRejoinEnabled(
      @Nonnull String locationId, @Nonnull String zigbeeEui);

  /**
   * Starts a timed Hub join command for the specified hub.
   *
   * @param locationId - the location id of the user's location
   * @param hubId - the ID of the target hub
   * @param time - the duration of the join
   * @param unit - the unit of {@code time}
   */
  Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, int time, @Nullable TimeUnit unit);

  /**
   * Starts a Hub join command with a join code for the specified hub.
   *
   * @param locationId - the location id of the user's location
   * @param hubId - the ID of the target hub
   * @param code - the join code to set for the Hub
   */
  Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String code);

  /**
   * Starts a Hub join command with a join code and an Euid for the specified hub.
   *
   * @param locationId The location id of the user's location
   * @param hubId      The hub identifier
   * @param code       The join code to set for the Hub
   * @param euid       The Euid to send with the code
   */
  Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String code, @Nonnull String euid);

  /**
   * Turns insecure rejoin on or off for the device with the given Zigbee EUI.
   */
  Observable<Void> toggleInsecureRejoin(
      @Nonnull String locationId, @Nonnull String zigbeeEui, boolean enabled);

  /**
   * Requests a firmware update for the hub and emits the resulting FirmwareUpdateStatus.
   */
  Observable<FirmwareUpdateStatus> updateHubFirmware(
      @Nonnull String locationId, @Nonnull String hubId);

  /**
   * A second firmware update request that emits the FirmwareUpdateStatusV2 model instead.
   */
  Observable<FirmwareUpdateStatusV2> updateHubFirmwareV2(
      @Nonnull String locationId, @Nonnull String hubId);
}

/*
 * Exposes hub operations by forwarding each one to HubService and building the request bodies the
 * service needs. Join control goes through postCommand. A timed JOIN starts joining, and a JOIN
 * with a zero timeout ends it. Code-based joins send ADD_CODE bodies, either with a Zigbee euid or
 * without one. getHub unwraps the HubGetResult envelope into a Hub, and firmware updates send an
 * empty string as the body. The only state held is the service, so clearCache has nothing to
 * clear.
 */
package fenrero.internal.hub;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.models.hub.FirmwareStatus;
import fenrero.models.hub.FirmwareUpdateStatus;
import fenrero.models.hub.FirmwareUpdateStatusV2;
import fenrero.models.hub.Hub;
import fenrero.models.hub.InsecureRejoin;
import fenrero.models.hub.Kit;

public final class HubRepository implements Repository {

  private final HubService hubService;

  public HubRepository(@Nonnull HubService hubService) {
    this.hubService = hubService;
  }

  @Override
  public void clearCache() {}

  public Observable<Kit> checkForKit(@Nonnull String locationId, @Nonnull String hubId) {
    return hubService.checkForKit(locationId, hubId);
  }

  public Observable<Void> endJoinCommand(@Nonnull String locationId, @Nonnull String hubId) {
    // Ending a join reuses the JOIN command with a timeout of 0 seconds instead of a separate stop
    // command.
    return hubService.postCommand(
        locationId, hubId, new HubCommandBody(HubCommand.JOIN, 0L, TimeUnit.SECONDS));
  }

  @Deprecated
  public Observable<Hub> getHub(@Nonnull String hubId) {
    // The service emits a HubGetResult wrapper, and map pulls the Hub out of each emitted result.
    return hubService.getHub(hubId).map(new Func1<HubGetResult, Hub>() {
      @Override
      public Hub call(HubGetResult result) {
        return result.getHub();
      }
    });
  }

  public Observable<Hub> getHub(@Nonnull String locationId, @Nonnull String hubId) {
    return hubService.getHub(locationId, hubId).map(new Func1<HubGetResult, Hub>() {
      @Override
      public Hub call(HubGetResult result) {
        return result.getHub();
      }
    });
  }

  public Observable<FirmwareStatus> getHubFirmwareDetails(
      @Nonnull String locationId, @Nonnull String hubId) {
    return hubService.getHubFirmwareDetails(locationId, hubId);
  }

  /**
   * HubCommandBody truncates time to whole seconds. Anything under one second of the given unit
   * therefore sends 0, the same value endJoinCommand uses to stop joining.
   */
  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, long time, @Nonnull TimeUnit unit) {
    return hubService.postCommand(
            locationId, hubId, new HubCommandBody(HubCommand.JOIN, time, unit));
  }

  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String code) {
    return hubService.postCommand(
            locationId, hubId, new CodeJoinHubCommandBody(code));
  }

  public Observable<Void> startJoinCommand(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String code, @Nonnull String euid) {
    // The body carries the ADD_CODE name and the code from its parent class, plus the euid.
    return hubService.postCommand(
            locationId, hubId, new ZigbeeCodeJoinHubCommandBody(code, euid));
  }

  public Observable<FirmwareUpdateStatus> updateHubFirmware(
      @Nonnull String locationId, @Nonnull String hubId) {
    return hubService.updateHubFirmware(locationId, hubId, "");
  }

  public Observable<FirmwareUpdateStatusV2> updateHubFirmwareV2(
          @Nonnull String locationId, @Nonnull String hubId) {
    return hubService.updateHubFirmwareV2(locationId, hubId, "");
  }

  public Observable<InsecureRejoin> isInsecureRejoinEnabled(
      @Nonnull String locationId, @Nonnull String zigbeeEui) {
    return hubService.isInsecureRejoinEnabled(locationId, zigbeeEui);
  }

  public Observable<Void> toggleInsecureRejoin(
      @Nonnull String locationId, @Nonnull String zigbeeEui, boolean enabled) {
    // The flag is wrapped in InsecureRejoinEnabledBody so that it is posted as an object body
    // rather than as a bare boolean.
    return hubService.toggleInsecureRejoin(
        locationId, zigbeeEui, new InsecureRejoinEnabledBody(enabled));
  }
}

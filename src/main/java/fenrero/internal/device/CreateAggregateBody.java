/*
 * Immutable request body for aggregate device creation, holding the four values
 * DeviceRepository.createAggregateDevice receives, locationId included even though it also appears
 * in the path.
 */
package fenrero.internal.device;

public class CreateAggregateBody {
  private final String typeId;
  private final String hubId;
  private final String locationId;
  private final String name;

  public CreateAggregateBody(String typeId, String hubId, String locationId, String name) {
    this.typeId = typeId;
    this.hubId = hubId;
    this.locationId = locationId;
    this.name = name;
  }
}

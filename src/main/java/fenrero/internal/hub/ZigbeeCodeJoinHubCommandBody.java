/*
 * Code join body that adds a Zigbee euid alongside the ADD_CODE command name and the code.
 */
package fenrero.internal.hub;

import javax.annotation.Nonnull;

class ZigbeeCodeJoinHubCommandBody extends CodeJoinHubCommandBody {

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  private final String euid;

  ZigbeeCodeJoinHubCommandBody(@Nonnull String code, @Nonnull String euid) {
    super(code);
    this.euid = euid;
  }
}

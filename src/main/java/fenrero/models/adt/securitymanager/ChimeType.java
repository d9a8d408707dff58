/*
 * Chime sounds a device can use, with a lenient parser from strings.
 */
package fenrero.models.adt.securitymanager;

import javax.annotation.Nonnull;

public enum ChimeType {

  CHIME_1, CHIME_1_W_VOICE,
  CHIME_2, CHIME_2_W_VOICE,
  DING_DING, DING_DING_W_VOICE,
  DING_DONG_1, DING_DONG_1_W_VOICE,
  DING_DONG_2, DING_DONG_2_W_VOICE,
  DING_DONG_3, DING_DONG_3_W_VOICE,
  DISABLED, UNKNOWN, VOICE_ONLY;

  /**
   * Matches enum names ignoring case, so "ding_dong_2" gives DING_DONG_2; any unmatched text gives
   * UNKNOWN instead of throwing.
   */
  public static ChimeType from(@Nonnull String value) {

    for (ChimeType fault : ChimeType.values()) {
      if (fault.name().equalsIgnoreCase(value)) {
        return fault;
      }
    }

    return UNKNOWN;
  }
}

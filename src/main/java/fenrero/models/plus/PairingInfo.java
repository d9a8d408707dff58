/*
 * Describes how a device is paired: a pairing Type, its capability strings, and optional SmartApp
 * and device type identifiers. The getters hide nulls from callers in different ways. getType
 * falls back to Type.UNKNOWN, the string ids come back as Guava Optional, and getCapabilities
 * returns a cached unmodifiable view or an empty list. equals, hashCode and toString read the raw
 * fields, so they still see the nulls that the getters hide.
 */
package fenrero.models.plus;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * IMPL class representing the pairing information for a device.
 */
public final class PairingInfo implements Serializable {

  private static final long serialVersionUID = 2854673768027411835L;

  private final String deviceTypeId;

  private final String deviceTypeName;

  private final String smartAppId;

  private final String smartAppVersionId;

  private final Type type;

  private final List<String> capabilities;

  /**
   * Read-only view of capabilities, created lazily. Because it is transient, it is null again
   * after Java deserialization, and getCapabilities rebuilds it on the next call.
   */
  private transient List<String> unmodifiableCapabilities;

  /**
   * Constructor.
   *
   * @param type
   *          The pairing type
   * @param capabilities
   *          The capabilities of this device
   * @param smartAppId
   *          The SmartApp ID associated with this device
   * @param smartAppVersionId
   *          The SmartApp version ID associated with this device
   * @param deviceTypeId
   *          The device type ID code associated with this device
   * @param deviceTypeName
   *          The device type name associated with this device.
   */
  public PairingInfo(final Type type, final List<String> capabilities, final String smartAppId,
      final String smartAppVersionId, final String deviceTypeId, final String deviceTypeName) {
    super();
    this.type = type;
    this.capabilities = capabilities;
    this.smartAppId = smartAppId;
    this.smartAppVersionId = smartAppVersionId;
    this.deviceTypeId = deviceTypeId;
    this.deviceTypeName = deviceTypeName;
  }

  /**
   * A null type is reported as UNKNOWN, but equals still treats null and UNKNOWN as different
   * values.
   */
  public Type getType() {
    return type == null ? Type.UNKNOWN : type;
  }

  public Optional<String> getSmartAppVersionId() {
    return Optional.fromNullable(smartAppVersionId);
  }

  public Optional<String> getSmartAppId() {
    return Optional.fromNullable(smartAppId);
  }

  /**
   * The first call chooses the view and caches it. When capabilities is null the result is an
   * empty immutable list; otherwise it is a view that reflects later changes to the list passed to
   * the constructor.
   */
  public List<String> getCapabilities() {
    if (unmodifiableCapabilities == null) {
      if (capabilities == null) {
        unmodifiableCapabilities = Collections.emptyList();
      } else {
        unmodifiableCapabilities = Collections.unmodifiableList(capabilities);
      }
    }
    return unmodifiableCapabilities;
  }

  /**
   * @return the deviceTypeId
   */
  public Optional<String> getDeviceTypeId() {
    return Optional.fromNullable(deviceTypeId);
  }

  /**
   * @return the deviceTypeName
   */
  public Optional<String> getDeviceTypeName() {
    return Optional.fromNullable(deviceTypeName);
  }

  /**
   * Compares field by field and stops at the first difference. Capabilities must match in both
   * order and content through List.equals, and type is compared by reference, which is exact for
   * enum constants.
   */
  @Override
  public boolean equals(final Object o) {
    boolean result = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        result = false;
      } else {
        final PairingInfo that = (PairingInfo) o;
        if (capabilities != null ? !capabilities.equals(that.capabilities) : that.capabilities != null) {
          result = false;
        } else if (smartAppId != null ? !smartAppId.equals(that.smartAppId) : that.smartAppId != null) {
          result = false;
        } else if (smartAppVersionId != null ? !smartAppVersionId.equals(that.smartAppVersionId)
            : that.smartAppVersionId != null) {
          result = false;
        } else if (type != that.type) {
          result = false;
        } else if (deviceTypeId != null ? !deviceTypeId.equals(that.deviceTypeId) : that.deviceTypeId != null) {
          result = false;
        } else if (deviceTypeName != null ? !deviceTypeName.equals(that.deviceTypeName) : that.deviceTypeName != null) {
          result = false;
        }
      }
    }
    return result;
  }

  /**
   * Uses the same six fields as equals with the usual multiplier of 31, so instances that compare
   * equal get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = type != null ? type.hashCode() : 0;
    result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
    result = 31 * result + (smartAppId != null ? smartAppId.hashCode() : 0);
    result = 31 * result + (smartAppVersionId != null ? smartAppVersionId.hashCode() : 0);
    result = 31 * result + (deviceTypeId != null ? deviceTypeId.hashCode() : 0);
    result = 31 * result + (deviceTypeName != null ? deviceTypeName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("PairingInfo{");
    sb.append("type=").append(type);
    sb.append(", capabilities=").append(capabilities);
    sb.append(", smartAppId='").append(smartAppId).append('\'');
    sb.append(", smartAppVersionId='").append(smartAppVersionId).append('\'');
    sb.append(", deviceTypeId='").append(deviceTypeId).append('\'');
    sb.append(", deviceTypeName='").append(deviceTypeName).append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * The pairing type, as an enum.
   */
  public enum Type {
    /**
     * Apart from UNKNOWN, each constant stores the lowercase form of its name in jsonValue; for
     * example, MOBILE_PRESENCE holds "mobile_presence".
     */
    AGGREGATE("aggregate"),
    ENDPOINT_APP("endpoint_app"),
    PJOIN("pjoin"),
    SMARTAPP("smartapp"),
    MOBILE_PRESENCE("mobile_presence"),
    UNKNOWN("");

    @SuppressWarnings("UnusedDeclaration")
    private final String jsonValue;

    Type(final String jsonValue) {
      this.jsonValue = jsonValue;
    }
  }
}
